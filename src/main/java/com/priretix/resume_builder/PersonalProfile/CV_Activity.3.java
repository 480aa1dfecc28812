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

    String address,contact,name,email,designation,profile;

    /**
     * filters and filters2 have no initial list, so they stay null until assigned, and the checks
     * below then skip the education and experience sections.
     */
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;

    /**
     * These lists start empty, so unless they are replaced or filled, their sections keep the
     * template's sample text.
     */
    ArrayList<Skills> filters3=new ArrayList<>();
    ArrayList<Language> filters4=new ArrayList<>();
    ArrayList<Certification> filters5=new ArrayList<>();

    String items;
    WebView webView;

    String profile_image="";

    // Fills the Resume02 HTML template from the assets with the personal details and the lists of
    // skills, languages, education, experience and certifications, then shows it in the WebView.
    public void Resume02() {


        try {
            // The whole asset is read with a single read call into a buffer sized by available().
            // new String(bytes) decodes it with the platform default charset.
            InputStream stream = getAssets().open("Resume02.html");
            int size = stream.available();
            byte[] bytes = new byte[size];
            stream.read(bytes);
            items = new String(bytes);

            // String.replace swaps every literal occurrence, and each later replace also scans
            // text inserted by earlier ones. For example, a profile text containing "email" or
            // "Address" is rewritten by the later replaces. The values must be non-null, since
            // replace then throws NullPointerException, which the IOException handler below does
            // not catch.
            items = items.replace("JOHN", name);
            items = items.replace("ACCOUNTANT", designation);
            items = items.replace("my proifle", profile);
            items = items.replace("Address", address);

            items = items.replace("email", email);
            items = items.replace("phonee", contact);

            // Every "assets/images/" prefix in the template is swapped for profile_image, so image
            // paths in the page start with that value instead.
            items=items.replace("assets/images/",profile_image);

            // The starting value is the template's own sample block, so the first entry can be
            // swapped into it with the same literal.
            String pvalue=" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";



            if(filters3!=null) {
                for (int i = 0; i < filters3.size(); i++) {
                    // A list of exactly one entry is filled in place during the loop. An empty
                    // list leaves the template's sample block unchanged.
                    if (filters3.size() == 1) {

                        // The skill percent is pasted raw into the CSS width, so it must carry its
                        // own unit, as in the placeholder's "width:60%". A bare "60" would give an
                        // unitless width.
                        pvalue = pvalue.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>" + filters3.get(i).getSkill_name() + "</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");
                        items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", pvalue);
                    } else if (filters3.size() > 1) {
                        // With several entries, the first one overwrites the placeholder block
                        // inside pvalue and the rest are appended. So three skills give three
                        // blocks in list order, and the template is touched once, after the loop.
                        if (i == 0) {

                            pvalue = pvalue.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>" + filters3.get(i).getSkill_name() + "</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");

                        } else {

                            pvalue += "<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>" + filters3.get(i).getSkill_name() + "</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>";

                        }
                    }


                }

                // This target has no trailing "<br>", unlike the one used for a single skill, so
                // the template's own "<br>" stays after the last generated block.
                if (filters3.size() > 1) {
                    items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>", pvalue);
                }
            }

            String lanvalue="  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>";


            if(filters4!=null) {
                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {

                        // The language percent follows the same rule as skills and goes straight
                        // into the width style.
                        lanvalue = lanvalue.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>"  , "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul>");
                        items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>",lanvalue);
                    } else if (filters4.size() > 1) {
                        if (i == 0) {
                            lanvalue = lanvalue.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>", "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul>");
                        } else {
                            lanvalue = lanvalue + "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul>";
                        }
                    }
                }
                if (filters4.size() > 1) {
                    items = items.replace("  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul>", lanvalue);
                }
            }


            String value="<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>";

            if(filters!=null) {
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        // Education dates are written as start + " - " + end, mirroring the sample
                        // "2013 - 2016".
                        value = value.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getInstitute_name() + "</p></div><p>" + filters.get(i).getSubject() + "</p></li></ul>");
                        items = items.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", value);
                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            value = value.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getInstitute_name() + "</p></div><p>" + filters.get(i).getSubject() + "</p></li></ul>");
                        } else {
                            value = value + "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getInstitute_name() + "</p></div><p>" + filters.get(i).getSubject() + "</p></li></ul>";
                        }
                    }
                }
                if (filters.size() > 1) {
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>2013 - 2016</p><p>University Name</p></div><p>Course details</p></li></ul>", value);
                }
            }



            String yvalue=" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";


            if(filters2!=null) {
                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        // Experience entries render company and date range as a list, then
                        // designation as the heading and role as the paragraph.
                        yvalue = yvalue.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", " <ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", yvalue);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            yvalue = yvalue.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", " <ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        } else {
                            yvalue = yvalue + " <ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>";
                        }
                    }
                }
                if (filters2.size() > 1) {
                    items = items.replace(" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>", yvalue);
                }
            }


            // Certifications share the "li1-e" list class with experience, but their placeholder
            // starts with two spaces and holds "Insitute Name", which keeps the two targets
            // distinct.
            String certvalue="  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>";


            if(filters5!=null) {
                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        certvalue = certvalue.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", "  <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        items = items.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", certvalue);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            certvalue = certvalue.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", "  <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>");
                        } else {
                            certvalue = certvalue + "  <ul class=\"li1-e\"><li>" + filters5.get(i).getInstitute_name() + "</li><li>" + filters5.get(i).getDateofjoining() + " - " + filters5.get(i).getDateofending() + "</li></ul><p>" + filters5.get(i).getSubject() + "</p><br>";
                        }
                    }
                }
                if (filters5.size() > 1) {
                    items = items.replace("  <ul class=\"li1-e\"><li>Insitute Name</li><li>2016 - Present</li></ul><p>Subject</p><br>", certvalue);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // An initial scale of 1 percent together with overview mode and a wide viewport makes the
        // page open zoomed out to fit its width. Built-in zoom then lets the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // With a null base URL, relative links in the page are not resolved against the assets
        // folder.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }
}
