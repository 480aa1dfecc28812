package com.priretix.resume_builder.PersonalProfile;

import android.view.View;
import android.webkit.WebSettings;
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

/**
 * Fills the Resume01.html asset template with profile data through literal string replacement and
 * shows the result in a WebView. webView and the string fields must be set before show() or
 * Resume01() is called.
 */
public class CV_Activity extends AppCompatActivity {

    WebView webView;

    String name, designation, profile, address, email, contact, items;

    /**
     * These two lists may stay null, and the methods then leave those template sections untouched.
     * filters3, filters4 and filters5 start as empty lists.
     */
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Language> filters4 = new ArrayList<>();

    ArrayList<Certification> filters5 = new ArrayList<>();
    String profile_image = "";



    /**
     * Fills the header fields plus the education and experience sections, then loads the result
     * into the WebView with file access, DOM storage and JavaScript enabled.
     */
    public void show() {
        String newlocation2 = "<ul class=\"li1\"> <li>2013 - 2016</li> <li>University Name</li> <li>Education description 1</li> </ul>";
        String newlocation3 = "<ul class=\"li1\"><li>Company Name</li> <li>2014 - 2018</li> <li>Lorem Ipsum</li> </ul><h3>Accountant - Location</h3> <p>Experiencedt</p>";
        try {
            // Load the resume HTML template from assets
            InputStream inputStream = getAssets().open("Resume01.html");
            // The buffer is sized from available() and filled by a single read. new String uses
            // the platform default charset, UTF-8 on Android, which matches the "utf-8" passed to
            // loadDataWithBaseURL.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            items = new String(buffer);
            //First Row Replacement..
            items = items.replace("JOHN EDWARDS", name);
            items = items.replace("ACCOUNTANT", designation);
            items = items.replace("my proifle", profile);
            items = items.replace("address", address);
            items = items.replace("email", email);
            items = items.replace("phone", contact);

            // The seed string must equal newlocation2 character for character, including spaces.
            // If the template holds different text, nothing is replaced.
            if (filters != null) {
                String str = "<ul class=\"li1\"> <li>2013 - 2016</li> <li>University Name</li> <li>Education description 1</li> </ul>";
                // For one entry the template block is rewritten and written into items at once.
                // For several, entry 0 replaces the seeded block in str and later entries are
                // appended, so items is written only once, after the loop. Example: three entries
                // give str three ul blocks, which take the place of the single template block.
                for (int z = 0; z < filters.size();
                     z++
                ) {
                    if (filters.size() == 1) {
                        str = str.replace(newlocation2, "<ul class=\"li1\"> <li>" + filters.get(z).getDateofjoining()
                                + "-" + filters.get(z).getDateofending() + "</li>"
                                + " <li>" + filters.get(z).getInstitute_name() + "</li>"
                                + " <li>" + filters.get(z).getSubject() + "</li> </ul>");
                        items = items.replace(newlocation2, str);
                    } else if (filters.size() > 1) {
                        if (z == 0) {
                            str = str.replace(newlocation2, "<ul class=\"li1\"> <li>" + filters.get(z).getDateofjoining()
                                    + "-" + filters.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + " <li>" + filters.get(z).getSubject() + "</li> </ul>");
                        } else {
                            str += "<ul class=\"li1\"> <li>" + filters.get(z).getDateofjoining()
                                    + "-" + filters.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + " <li>" + filters.get(z).getSubject() + "</li> </ul>";
                        }
                    }
                }
                // Without this check a multi-entry list would never reach items, since the loop
                // only writes items when the list has exactly one entry. An empty list skips both
                // paths and leaves the template's sample block as it is.
                if (filters.size() > 1) {
                    items = items.replace(newlocation2, str);
                }
            }


            if (filters2 != null) {
                String str2 = "<ul class=\"li1\"><li>Company Name</li> <li>2014 - 2018</li> <li>Lorem Ipsum</li> </ul><h3>Accountant - Location</h3> <p>Experiencedt</p>";
                for (int z = 0; z < filters2.size();
                     z++
                ) {
                    if (filters2.size() == 1) {
                        str2 = str2.replace(newlocation3, "<ul class=\"li1\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                + " <li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li>"
                                + " <li>" + filters2.get(z).getDesignation() + "</li></ul>"
                                + "<h3>Role</h3> <p>" + filters2.get(z).getRole() + "</p>");
                        items = items.replace(newlocation3, str2);
                    } else if (filters2.size() > 1) {
                        if (z == 0) {
                            str2 = str2.replace(newlocation3, "<ul class=\"li1\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + " <li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters2.get(z).getDesignation() + "</li></ul>"
                                    + "<h3>Role</h3> <p>" + filters2.get(z).getRole() + "</p>");
                        } else {
                            str2 += "<ul class=\"li1\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + " <li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li>"
                                    + " <li>" + filters2.get(z).getDesignation() + "</li></ul>"
                                    + "<h3>Role</h3> <p>" + filters2.get(z).getRole() + "</p>";
                        }
                    }
                }
                if (filters2.size() > 1) {

                    items = items.replace(newlocation3, str2);
                }
            }
        } catch (IOException e) {
            // On failure the exception is only logged. items keeps whatever it held before, and
            // the WebView setup and load below still run with it.
            e.printStackTrace();
        }
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // A 1 percent initial scale, together with overview mode and the wide viewport, opens the
        // page zoomed out to fit its width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        // The HTML is passed in as a string with no base URL, so nothing is fetched for the page
        // itself.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }

    /**
     * Fills the header, photo path, skills, languages, education, experience and certification
     * sections, using placeholders that differ from those in show(). Built-in zoom is turned on as
     * well.
     */
    public void Resume01() {
        try {
            // Load the resume HTML template from assets
            InputStream inputStream = getAssets().open("Resume01.html");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            items = new String(buffer);
            //First Row Replacement..
            items = items.replace("JOHN", name);
            items = items.replace("ACCOUNTANT", designation);
            items = items.replace("my proifle", profile);
            items = items.replace("Address", address);
            items = items.replace("email", email);
            items = items.replace("phonee", contact);
            // Every occurrence of this path prefix in the template is replaced by profile_image.
            items = items.replace("assets/images/", profile_image);
            if (filters3 != null) {
                String newlocation4 = "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                String str7 = "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                for (int z = 0; z < filters3.size(); z++) {
                    if (filters3.size() == 1) {
                        // The percent is placed straight into the CSS width without a unit being
                        // added, so it must carry its own, for example "75%" giving
                        // style="width:75%". The level becomes the visible bar label.
                        str7 = str7.replace(newlocation4, "<ul class=\"li1\"><li><div class=\"progrs\"> " + filters3.get(z).getSkill_name() + "  <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                + filters3.get(z).getSkill_percent() + "\">" + filters3.get(z).getSkill_level() + "</div></div></div></li></ul>");
                        items = items.replace(newlocation4, str7);
                    } else if (filters3.size() > 1) {
                        if (z == 0) {
                            str7 = str7.replace(newlocation4, "<ul class=\"li1\"><li><div class=\"progrs\"> " + filters3.get(z).getSkill_name() + "  <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters3.get(z).getSkill_percent() + "\">" + filters3.get(z).getSkill_level() + "</div></div></div></li></ul>");
                        } else {
                            str7 += "<ul class=\"li1\"><li><div class=\"progrs\"> " + filters3.get(z).getSkill_name() + "  <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters3.get(z).getSkill_percent() + "\">" + filters3.get(z).getSkill_level() + "</div></div></div></li></ul>";
                        }
                    }
                }
                // As in show(), only the multi-entry path writes its result after the loop.
                if (filters3.size() > 1) {
                    items = items.replace(newlocation4, str7);
                }
            }

            if (filters4 != null) {
                // The leading space is part of the key. Dropping it stops the match against the
                // template.
                String newlocation5 = " <ul class=\"li1\"><li><div class=\"progrs\"> Lang   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                String loc = " <ul class=\"li1\"><li><div class=\"progrs\"> Lang   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";
                for (int e = 0; e < filters4.size(); e++) {
                    if (filters4.size() == 1) {
                        loc = loc.replace(newlocation5, " <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(e).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                + filters4.get(e).getLang_percent() + "\">" + filters4.get(e).getLevel() + "</div></div></div></li></ul>");
                        items = items.replace(newlocation5, loc);
                    } else if (filters4.size() > 1) {
                        if (e == 0) {
                            loc = loc.replace(newlocation5, " <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(e).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(e).getLang_percent() + "\">" + filters4.get(e).getLevel() + "</div></div></div></li></ul>");
                        } else {
                            loc += " <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(e).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(e).getLang_percent() + "\">" + filters4.get(e).getLevel() + "</div></div></div></li></ul>";
                        }
                    }
                }
                if (filters4.size() > 1) {
                    items = items.replace(newlocation5, loc);
                }
            }

            if (filters != null) {
                // These education keys use class li1-edu and end in a br, unlike the li1 block in
                // show().
                String newlocation2 = " <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul><br>";
                String str = " <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul><br>";
                for (int z = 0; z < filters.size();
                     z++
                ) {
                    if (filters.size() == 1) {
                        str = str.replace(newlocation2, " <ul class=\"li1-edu\"><li>" + filters.get(z).getDateofjoining() + " - " + filters.get(z).getDateofending() + "</li>"
                                + "<li>" + filters.get(z).getInstitute_name() + "</li>"
                                + "<li>" + filters.get(z).getSubject() + "</li></ul><br>");
                        items = items.replace(newlocation2, str);
                    } else if (filters.size() > 1) {
                        if (z == 0) {
                            str = str.replace(newlocation2, " <ul class=\"li1-edu\"><li>" + filters.get(z).getDateofjoining() + " - " + filters.get(z).getDateofending() + "</li>"
                                    + "<li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters.get(z).getSubject() + "</li></ul><br>");
                        } else {
                            str += " <ul class=\"li1-edu\"><li>" + filters.get(z).getDateofjoining() + " - " + filters.get(z).getDateofending() + "</li>"
                                    + "<li>" + filters.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters.get(z).getSubject() + "</li></ul><br>";
                        }
                    }
                }

                if (filters.size() > 1) {
                    items = items.replace(newlocation2, str);
                }

            }

            if (filters2 != null) {
                String newlocation3 = " <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";

                String str2 = " <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";

                for (int z = 0; z < filters2.size();
                     z++
                ) {
                    if (filters2.size() == 1) {
                        str2 = str2.replace(newlocation3, " <ul class=\"li1-e\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                + "<li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li></ul>"
                                + "<h3>" + filters2.get(z).getDesignation() + "</h3><p>" + filters2.get(z).getRole() + "</p><br>");
                        items = items.replace(newlocation3, str2);
                    } else if (filters2.size() > 1) {
                        if (z == 0) {
                            str2 = str2.replace(newlocation3, " <ul class=\"li1-e\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + "<li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters2.get(z).getDesignation() + "</h3><p>" + filters2.get(z).getRole() + "</p><br>");
                        } else {
                            str2 += " <ul class=\"li1-e\"><li>" + filters2.get(z).getCompany_name() + "</li>"
                                    + "<li>" + filters2.get(z).getDateofjoining() + " - " + filters2.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters2.get(z).getDesignation() + "</h3><p>" + filters2.get(z).getRole() + "</p><br>";
                        }
                    }
                }
                if (filters2.size() > 1) {
                    items = items.replace(newlocation3, str2);
                }
            }

            if (filters5 != null) {
                // The certification key is written inline in three places below. All three must
                // stay identical for the single-entry and multi-entry paths to match.
                String str5 = "<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>";
                for (int z = 0; z < filters5.size();
                     z++
                ) {
                    if (filters5.size() == 1) {
                        str5 = str5.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", "<ul class=\"li1-e\"><li>" + filters5.get(z).getInstitute_name() + "</li>"
                                + "<li>" + filters5.get(z).getDateofjoining() + " - " + filters5.get(z).getDateofending() + "</li></ul>"
                                + "<h3>" + filters5.get(z).getSubject() + "</h3>");
                        items = items.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", str5);
                    } else if (filters5.size() > 1) {
                        if (z == 0) {
                            str5 = str5.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", "<ul class=\"li1-e\"><li>" + filters5.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters5.get(z).getDateofjoining() + " - " + filters5.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters5.get(z).getSubject() + "</h3>");
                        } else {
                            str5 += "<ul class=\"li1-e\"><li>" + filters5.get(z).getInstitute_name() + "</li>"
                                    + "<li>" + filters5.get(z).getDateofjoining() + " - " + filters5.get(z).getDateofending() + "</li></ul>"
                                    + "<h3>" + filters5.get(z).getSubject() + "</h3>";
                        }
                    }
                }
                if (filters5.size() > 1) {
                    items = items.replace("<ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><h3>Subject</h3>", str5);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // Built-in zoom lets the user pinch-zoom the fitted page.
        webSettings.setBuiltInZoomControls(true);
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }
}
