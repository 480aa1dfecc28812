package com.priretix.resume_builder.Model;

/**
 * One language entry. The field names are the keys stored under Language/<key>; lang_id is that key and
 * lang_percent the bar width that the CV templates draw for the level.
 */
public class Language {
    public String language;
    public String level;
    public String lang_id;
    public String lang_percent;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getLang_percent() {
        return lang_percent;
    }

    public void setLang_percent(String lang_percent) {
        this.lang_percent = lang_percent;
    }
}
