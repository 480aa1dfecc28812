package com.priretix.resume_builder.PersonalProfile;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import com.priretix.resume_builder.Model.Certification;
import com.priretix.resume_builder.Model.Education;
import com.priretix.resume_builder.Model.Experience;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.Model.Skills;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CV_Activity extends AppCompatActivity {
    WebView webView;
    String items, name, contact, designation, profile, email, address;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Experience> filters2;
    ArrayList<Education> filters;
    ArrayList<Certification> filters5 = new ArrayList<>();

    String profile_image = "";

    /**
     * Builds the resume HTML from the Resume05 template asset by filling in the profile text
     * and the repeated skill, language, education, experience and certification entries,
     * then loads it into the web view.
     */
    public void Resume05() {
        try {
            InputStream stream = getAssets().open("Resume05.html");
            // Sizes the buffer from available() and reads once, so the template is taken as a
            // single block; new String uses the platform default charset, which on Android is
            // UTF-8 and matches the encoding passed to loadDataWithBaseURL.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            items = new String(bytes);
            // Each replace is literal and hits every occurrence, and later replacements also scan
            // text already inserted, so a name containing "email" or "Address" would be rewritten
            // by the steps below. A null field throws NullPointerException, which the IOException
            // catch does not handle.
            items = items.replace("JOHN", name);
            items = items.replace("ACCOUNTANT", designation);
            items = items.replace("my profile", profile);
            items = items.replace("Address", address);
            items = items.replace("email", email);
            items = items.replace("phonee", contact);
            // Every occurrence of the image directory prefix in the template becomes
            // profile_image.
            items = items.replace("assets/images/", profile_image);
            if (filters3 != null) {
                // The placeholder must match the asset text character for character, including the
                // leading space, or the replace leaves the sample entry in the page. With an empty
                // list nothing is replaced and the sample skill stays visible.
                String pt = " <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>";
                for (int i = 0; i < filters3.size(); i++) {
                    if (filters3.size() == 1) {
                        // The percent goes straight into the CSS width, so it must carry its unit,
                        // for example "60%".
                        pt = pt.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");
                        items = items.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", pt);
                    } else if (filters3.size() > 1) {
                        if (i == 0) {
                            pt = pt.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");
                        } else {
                            // Entries after the first are appended in list order. For three
                            // skills, pt ends up as three blocks that replace the single template
                            // block once, after the loop.
                            pt += " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>";
                        }
                    }
                }
                // A single entry was already substituted inside the loop, so this only runs for
                // two or more.
                if (filters3.size() > 1) {
                    items = items.replace(" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>", pt);
                }
            }
            if (filters4 != null) {
                // Languages follow the same rule as skills: size 1 is replaced in the loop, larger
                // lists are replaced once afterwards, and an empty list keeps the sample row.
                String ptn = "  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {

                        ptn = ptn.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", ptn);

                    } else if (filters4.size() > 1) {
                        if (i == 0) {
                            ptn = ptn.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        } else {
                            ptn += "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                if (filters4.size() > 1) {
                    items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", ptn);
                }
            }
            // filters and filters2 are never initialized here, so this null check is what skips
            // the section when they were never assigned.
            if (filters != null) {
                // The education placeholder's sample dates and text are part of the match string
                // and must stay identical to the template.
                String ptn = " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>";
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        ptn = ptn.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");
                        items = items.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", ptn);

                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            ptn = ptn.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");
                        } else {
                            ptn += " <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>";
                        }
                    }
                }
                if (filters.size() > 1) {
                    items = items.replace(" <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>", ptn);
                }
            }
            if (filters2 != null) {
                // "Expereince" is spelled as it appears in the template; changing the spelling
                // here breaks the match.
                String ptn = "<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";
                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        // The template's "Accountant - Location" heading is replaced by the
                        // designation alone.
                        ptn = ptn.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        items = items.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", ptn);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            ptn = ptn.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        } else {
                            ptn += "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>";
                        }
                    }
                }
                if (filters2.size() > 1) {
                    items = items.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", ptn);
                }
            }
            if (filters5 != null) {
                // This shares the li1-e class with experience but begins with a space and ends in
                // a Certification paragraph, so the two replacements target different text.
                String ptn = " <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>";
                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        ptn = ptn.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", " <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", ptn);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            ptn = ptn.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", " <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        } else {
                            ptn += " <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>";
                        }
                    }
                }
                if (filters5.size() > 1) {
                    items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>", ptn);
                }
            }
        } catch (IOException e) {
            // If the asset cannot be read, execution still falls through and loads whatever items
            // holds.
            e.printStackTrace();
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // Together with overview mode and a wide viewport, this zooms the page out so the full
        // resume width fits the screen.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // With a null base URL the page's origin is about:blank, so profile_image must be a
        // complete URL or data URI to display.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }
}
