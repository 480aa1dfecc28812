package com.priretix.resume_builder.PersonalProfile;
import android.text.TextUtils;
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

/**
 * Holds the profile data that Resume16 writes into an HTML template. Skills, languages and
 * certifications start as empty lists. Education and experience start as null, so their sections
 * are skipped unless they are assigned first.
 */
public class CV_Activity extends AppCompatActivity {
    WebView webView;
    String items;
    ArrayList<Skills> filters3=new ArrayList<>();
    ArrayList<Language> filters4=new ArrayList<>();
    ArrayList<Education> filters=null;
    ArrayList<Experience> filters2=null;
    ArrayList<Certification> filters5=new ArrayList<>();
    String name,address,email,designation,contact,profile;
    String profile_image = "";

    private static String htmlText(String value) {
        // Null passes through as null, and String.replace then throws NullPointerException, which
        // the IOException handler does not catch, so every field and getter read in Resume16 must
        // be non-null. Encoding turns <, >, & and quotes into entities, so user text shows as text
        // rather than as markup.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    // Loads the resume_16 template from the assets, fills its placeholders and lists
    // from the profile data, and shows the result in the web view.
    public void Resume16() {
        InputStream open;
        try {
            // The asset is read into one buffer sized by available(). It is decoded with the
            // platform default charset, which is UTF-8 on Android and matches the encoding passed
            // to loadDataWithBaseURL.
            open = getAssets().open("resume_16.html");
            int available = open.available();
            byte[] bArr = new byte[available];
            open.read(bArr);
            items = new String(bArr);
            // String.replace swaps every occurrence of a marker across the whole template, so each
            // marker word must appear only where its value belongs. Text inserted by an earlier
            // call is also searched by later calls, so the order of these calls matters: a
            // designation containing "email" gets the email value spliced into it.
            items = items.replace("JOHN", htmlText(name));
            items = items.replace("ACCOUNTANT", htmlText(designation));
            items = items.replace("my proifle", htmlText(profile));
            items = items.replace("Address", htmlText(address));
            items = items.replace("email", htmlText(email));
            items = items.replace("phonee", htmlText(contact));
            // Replaces the template's image path prefix, so profile_image becomes the start of
            // each image source that used it.
            items = items.replace("assets/images/", htmlText(profile_image));

            String s1="<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" +
                    "<br>";
            // Each list uses the same scheme. s1 starts as the template's sample block. With one
            // entry, that block is replaced inside the loop. With several, the first entry
            // overwrites the sample in s1, the rest are appended, and the sample in items is
            // swapped for s1 once after the loop. For example, three skills give three blocks in
            // place of the one sample. With no entries the sample stays in the page.
            if(filters3!=null)
            {
                for(int i=0;i<filters3.size();i++) {
                    if (filters3.size() == 1) {

                        s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + htmlText(filters3.get(i).getSkill_name()) + "</p></div></li></ul>" + "<br>");
                        items = items.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>", s1);
                    } else if (filters3.size() > 1) {
                        if (i == 0) {
                            s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + htmlText(filters3.get(i).getSkill_name()) + "</p></div></li></ul>" + "<br>");
                        } else {
                            s1 = s1 + "<ul><li><div class=\"lanoc\"><p>" + htmlText(filters3.get(i).getSkill_name()) + "</p></div></li></ul>" + "<br>";
                        }

                    }


                }
                // Runs only for two or more entries, because the single-entry case was already
                // written into items inside the loop.
                if(filters3.size()>1)
                {
                    items=items.replace("<ul><li><div class=\"lanoc\"><p>figma</p></div></li></ul>" + "<br>",s1);
                }
            }


            s1="<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" +
                    "<br>";
            if(filters4!=null)
            {
                for(int i=0;i<filters4.size();i++) {
                    if (filters4.size() == 1) {
                        s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + htmlText(filters4.get(i).getLanguage()) + "</p></div></li></ul>" + "<br>");
                        items = items.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>", s1);
                    } else if (filters4.size() > 1) {
                        if (i == 0) {
                            s1 = s1.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>", "<ul><li><div class=\"lanoc\"><p>" + htmlText(filters4.get(i).getLanguage()) + "</p></div></li></ul>" + "<br>");
                        } else {
                            s1 = s1 + "<ul><li><div class=\"lanoc\"><p>" + htmlText(filters4.get(i).getLanguage()) + "</p></div></li></ul>" + "<br>";
                        }

                    }


                }
                if(filters4.size()>1)
                {
                    items=items.replace("<ul><li><div class=\"lanoc\"><p>English</p></div></li></ul>" + "<br>",s1);
                }
            }

            // The marker must match the template exactly, including spacing. If it does not, the
            // sample block stays in the page and the entries are dropped.
            s1="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>";
            if(filters!=null)
            {
                for(int i=0;i<filters.size();i++) {
                    if (filters.size() == 1) {
                        s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                                , "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + htmlText(filters.get(i).getInstitute_name()) + "</h3><h3>" + htmlText(filters.get(i).getDateofjoining()) + " - " + htmlText(filters.get(i).getDateofending()) + "</h3></div><p>" + htmlText(filters.get(i).getSubject()) + "</p></li></ul>");
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                                , s1);
                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                                    , "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + htmlText(filters.get(i).getInstitute_name()) + "</h3><h3>" + htmlText(filters.get(i).getDateofjoining()) + " - " + htmlText(filters.get(i).getDateofending()) + "</h3></div><p>" + htmlText(filters.get(i).getSubject()) + "</p></li></ul>");
                        } else {
                            s1 = s1 + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + htmlText(filters.get(i).getInstitute_name()) + "</h3><h3>" + htmlText(filters.get(i).getDateofjoining()) + " - " + htmlText(filters.get(i).getDateofending()) + "</h3></div><p>" + htmlText(filters.get(i).getSubject()) + "</p></li></ul>";

                        }

                    }
                }

                if(filters.size()>1)
                {
                    items=items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3>2013 - 2014</h3></div><p>Program</p></li></ul>"
                            ,s1);
                }


            }



            // The leading space in class=" expi" is part of the marker. Dates here are joined by a
            // bare "-", unlike the " - " used for education and certification.
            s1="<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>";

            if(filters2!=null)
            {
                for(int i=0;i<filters2.size();i++) {
                    if (filters2.size() == 1) {
                        s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",
                                "<ul class=\"edu-li\"><li><div class=\" expi\"><h3>" + htmlText(filters2.get(i).getCompany_name()) + "</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>" + htmlText(filters2.get(i).getDesignation()) + "</p></div><div class=\"edu-ul\"><h3>" + htmlText(filters2.get(i).getDateofjoining()) + "-" + htmlText(filters2.get(i).getDateofending()) + "</h3></div></div><p>" + htmlText(filters2.get(i).getRole()) + "</p></li></ul>");
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",
                                s1);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",
                                    "<ul class=\"edu-li\"><li><div class=\" expi\"><h3>" + htmlText(filters2.get(i).getCompany_name()) + "</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>" + htmlText(filters2.get(i).getDesignation()) + "</p></div><div class=\"edu-ul\"><h3>" + htmlText(filters2.get(i).getDateofjoining()) + "-" + htmlText(filters2.get(i).getDateofending()) + "</h3></div></div><p>" + htmlText(filters2.get(i).getRole()) + "</p></li></ul>");
                        } else {
                            s1 = s1 + "<ul class=\"edu-li\"><li><div class=\" expi\"><h3>" + htmlText(filters2.get(i).getCompany_name()) + "</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>" + htmlText(filters2.get(i).getDesignation()) + "</p></div><div class=\"edu-ul\"><h3>" + htmlText(filters2.get(i).getDateofjoining()) + "-" + htmlText(filters2.get(i).getDateofending()) + "</h3></div></div><p>" + htmlText(filters2.get(i).getRole()) + "</p></li></ul>";

                        }

                    }
                }

                if(filters2.size()>1)
                {
                    items=items.replace("<ul class=\"edu-li\"><li><div class=\" expi\"><h3>Company Name</h3></div><div class=\"inecper\"><div class=\"edu-ul-2\"><p>Designation</p></div><div class=\"edu-ul\"><h3>2016-Present</h3></div></div><p>Role</p></li></ul>",s1
                            );
                }
            }


            // Unlike the education marker, this one includes the trailing <br>, so each
            // certification block carries its own line break.
            s1="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul><br>";
            if(filters5!=null)
            {
                for(int i=0;i<filters5.size();i++) {
                    if (filters5.size() == 1) {
                        s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>"
                                        + "<br>",
                                "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + htmlText(filters5.get(i).getInstitute_name()) + "</h3><h3>" + htmlText(filters5.get(i).getDateofjoining()) + " - " + htmlText(filters5.get(i).getDateofending()) + "</h3></div><p>" + htmlText(filters5.get(i).getSubject()) + "</p></li></ul>" + "<br>");
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>" + "<br>",
                                s1);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            s1 = s1.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>" + "<br>",
                                    "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + htmlText(filters5.get(i).getInstitute_name()) + "</h3><h3>" + htmlText(filters5.get(i).getDateofjoining()) + " - " + htmlText(filters5.get(i).getDateofending()) + "</h3></div><p>" + htmlText(filters5.get(i).getSubject()) + "</p></li></ul>" + "<br>");
                        } else {
                            s1 = s1 + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>" + htmlText(filters5.get(i).getInstitute_name()) + "</h3><h3>" + htmlText(filters5.get(i).getDateofjoining()) + " - " + htmlText(filters5.get(i).getDateofending()) + "</h3></div><p>" + htmlText(filters5.get(i).getSubject()) + "</p></li></ul>" + "<br>";

                        }

                    }
                }

                if(filters5.size()>1)
                {
                    items=items.replace("<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3>2020 - 2022</h3></div><p>Field</p></li></ul>" + "<br>",s1
                    );
                }
            }
        } catch (IOException e) {
            // After a read failure, execution falls through to the web view setup with items
            // unchanged from any earlier call, which is null on the first call.
            e.printStackTrace();


        }
        // webView must be assigned before this method runs.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // The value is in percent. Together with overview mode and the wide viewport, the page
        // starts zoomed out to fit the screen width, and built-in zoom lets the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }
}
