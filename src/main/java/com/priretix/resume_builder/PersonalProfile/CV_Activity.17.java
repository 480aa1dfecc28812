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
    String items, name, designation, profile, address, email, contact;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Education> filters;
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Experience> filters2;

    ArrayList<Certification> filters5 = new ArrayList<>();
    String profile_image = "";


    // Fills the placeholders of the eighteenth resume template with the stored profile details
    // and lists, then shows the result in the web view.
    public void Resume18() {
        try {
            // Loads the whole template into a single string. Every placeholder below must match
            // that text exactly, or its replace leaves the sample content in place.
            InputStream inputStream = getAssets().open("resume_18.html");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);

            // If opening or reading fails, the catch below only prints the trace, and the web view
            // still loads whatever items held before, which may be null.
            items = new String(buffer);

            // String.replace changes every occurrence, not just the first. name, designation,
            // profile, address, email and contact must be non-null, because a null replacement
            // throws, and only IOException is caught.
            items = items.replace("JOHN", name);
            items = items.replace("ACCOUNTANT", designation);
            items = items.replace("my proifle", profile);
            items = items.replace("Address", address);
            items = items.replace("email", email);
            items = items.replace("phonee", contact);
            // Replaces the template's image path prefix. With the default empty profile_image,
            // "assets/images/x.png" becomes "x.png".
            items = items.replace("assets/images/", profile_image);
            // The template's sample skill block acts as the anchor. If filters3 is empty, the
            // sample "Android" entry stays in the page.
            String edu_re = "<ul><li><p>Android</p></li></ul>";
            String edu_replace = edu_re;

            // Lists without an initializer, such as filters and filters2, may be null, so each
            // section is checked first.
            if (filters3 != null) {
                for (int i = 0; i < filters3.size(); i++) {
                    // With exactly one item, the sample block is swapped for that item right away.
                    // The size check after the loop skips this case so the swap does not happen
                    // twice.
                    if (filters3.size() == 1) {

                        edu_replace = edu_re.replace("<ul><li><p>Android</p></li></ul>", "<ul><li><p>" + filters3.get(i).getSkill_name() + "</p></li></ul>");
                        items = items.replace(edu_re, edu_replace);
                    } else if (filters3.size() > 1) {

                        // The first item takes over the sample block's text. Each later item is
                        // appended as another block, so skills A, B and C give three <ul> blocks
                        // placed where the single sample was.
                        if (i == 0) {
                            edu_replace = edu_replace.replace("<ul><li><p>Android</p></li></ul>", "<ul><li><p>" + filters3.get(i).getSkill_name() + "</p></li></ul>");


                        } else {
                            edu_replace = edu_replace + "<ul><li><p>" + filters3.get(i).getSkill_name() + "</p></li></ul>";

                        }
                    }

                }
                // The built string replaces the anchor only once, after all items have been added.
                // Replacing inside the loop would stack partial lists.
                if (filters3.size() > 1) {


                    items = items.replace(edu_re, edu_replace);


                }

            }

            // Follows the same one-or-many pattern as skills, using the sample "English" language
            // block as the anchor.
            String edu_re3 = "<ul><li><p>English</p></li></ul>";
            String edu_replace3 = edu_re3;

            if (filters4 != null) {
                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {

                        edu_replace3 = edu_re3.replace("<ul><li><p>English</p></li></ul>", "<ul><li><p>" + filters4.get(i).getLanguage() + "</p></li></ul>");
                        items = items.replace(edu_re3, edu_replace3);
                    } else if (filters4.size() > 1) {

                        if (i == 0) {
                            edu_replace3 = edu_replace3.replace("<ul><li><p>English</p></li></ul>", "<ul><li><p>" + filters4.get(i).getLanguage() + "</p></li></ul>");


                        } else {
                            edu_replace3 = edu_replace3 + "<ul><li><p>" + filters4.get(i).getLanguage() + "</p></li></ul>";

                        }
                    }

                }
                if (filters4.size() > 1) {


                    items = items.replace(edu_re3, edu_replace3);


                }

            }


            // Each education entry renders as "join - end" in the second heading. For example,
            // joining 2015 and ending 2019 gives "2015 - 2019".
            String edu_re1 = "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2004 - 2006</h3></div><p>Program</p></div></li></ul>";
            String edu_replace1 = edu_re1;

            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {

                        edu_replace1 = edu_re1.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2004 - 2006</h3></div><p>Program</p></div></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters.get(i).getInstitute_name() + "</h3><h3>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</h3></div><p>" + filters.get(i).getSubject() + "</p></div></li></ul>");
                        items = items.replace(edu_re1, edu_replace1);
                    } else if (filters.size() > 1) {

                        if (i == 0) {
                            edu_replace1 = edu_replace1.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2004 - 2006</h3></div><p>Program</p></div></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters.get(i).getInstitute_name() + "</h3><h3>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</h3></div><p>" + filters.get(i).getSubject() + "</p></div></li></ul>");


                        } else {

                            edu_replace1 = edu_replace1 + "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters.get(i).getInstitute_name() + "</h3><h3>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</h3></div><p>" + filters.get(i).getSubject() + "</p></div></li></ul>";

                        }
                    }

                }
                if (filters.size() > 1) {


                    items = items.replace(edu_re1, edu_replace1);


                }
            }


            // The experience anchor must match the template byte for byte, including the
            // "Designatiom" spelling and the <br> between the two paragraphs.
            String edu_re2 = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2010 - 2012</h3></div><p>Designatiom</p><br><p>Role</p></div></div></li></ul></div>";
            String edu_replace2 = edu_re2;

            if (filters2 != null) {
                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {

                        edu_replace2 = edu_re2.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2010 - 2012</h3></div><p>Designatiom</p><br><p>Role</p></div></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + filters2.get(i).getCompany_name() + "</h3><h3>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h3></div><p>" + filters2.get(i).getDesignation() + "</p><br><p>" + filters2.get(i).getRole()
                                + "</p></div></div></li></ul></div>");
                        items = items.replace(edu_re2, edu_replace2);
                    } else if (filters2.size() > 1) {

                        if (i == 0) {
                            edu_replace2 = edu_replace2.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2010 - 2012</h3></div><p>Designatiom</p><br><p>Role</p></div></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + filters2.get(i).getCompany_name() + "</h3><h3>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h3></div><p>" + filters2.get(i).getDesignation() + "</p><br><p>" + filters2.get(i).getRole()
                                    + "</p></div></div></li></ul></div>");


                        } else {
                            edu_replace2 = edu_replace2 + "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + filters2.get(i).getCompany_name() + "</h3><h3>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h3></div><p>" + filters2.get(i).getDesignation() + "</p><br><p>" + filters2.get(i).getRole()
                                    + "</p></div></div></li></ul></div>";

                        }
                    }

                }
                if (filters2.size() > 1) {


                    items = items.replace(edu_re2, edu_replace2);


                }


            }

            // The certification anchor differs from the education one by its outer edu div and the
            // "Inst Name" text, so the two replacements cannot match each other's block.
            String edu_re4 = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>";
            String edu_replace4 = edu_re4;

            if (filters5 != null) {
                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {

                        edu_replace4 = edu_re4.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters5.get(i).getInstitute_name() + "</h3><h3>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</h3></div><p>" + filters5.get(i).getSubject() + "</p></div></li></ul></div>");
                        items = items.replace(edu_re4, edu_replace4);
                    } else if (filters5.size() > 1) {

                        if (i == 0) {
                            edu_replace4 = edu_replace4.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>", "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters5.get(i).getInstitute_name() + "</h3><h3>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</h3></div><p>" + filters5.get(i).getSubject() + "</p></div></li></ul></div>");


                        } else {
                            edu_replace4 = edu_replace4 + "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>" + filters5.get(i).getInstitute_name() + "</h3><h3>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</h3></div><p>" + filters5.get(i).getSubject() + "</p></div></li></ul></div>";

                        }
                    }

                }
                if (filters5.size() > 1) {


                    items = items.replace(edu_re4, edu_replace4);


                }


            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        // File access stays on so that relative image paths left in the page can still resolve.
        webView.getSettings().setAllowFileAccess(true);
        // Starting at the smallest scale, together with overview mode and a wide viewport, fits
        // the full page width on screen at first.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
         webView.getSettings().setBuiltInZoomControls(true);
        // With a null base URL, the HTML is loaded directly from the string and not fetched from
        // the assets folder.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }
}
