/*
 * Holds one skill entry as four public strings with plain accessors and no validation.
 */
package com.priretix.resume_builder.Model;

public class Skills {
    public String skill_name;
    public  String skill_level;
    /**
     * Kept as a string like the level, so any numeric use must parse it first and handle text that
     * is not a number.
     */
    public String skill_percent;
    public String skill_id;

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public String getSkill_level() {
        return skill_level;
    }

    public void setSkill_level(String skill_level) {
        this.skill_level = skill_level;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public String getSkill_percent() {
        return skill_percent;
    }

    public void setSkill_percent(String skill_percent) {
        this.skill_percent = skill_percent;
    }
}
