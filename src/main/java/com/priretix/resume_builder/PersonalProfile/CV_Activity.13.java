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

// Fills an HTML resume template loaded from the assets with the profile's personal details and its lists
// of skills, languages, education, experience and certifications, then shows the result in a WebView.
public class CV_Activity extends AppCompatActivity {
    /**
     * filters2 and filters start as null, so their sections are skipped until a list is assigned.
     * The other three lists start empty.
     */
    ArrayList<Experience> filters2;
    ArrayList<Education> filters;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Certification> filters5 = new ArrayList<>();
    String  name , designation, address , email ,
            contact, items, profile;
    String profile_image = "";
    WebView webView;

    /**
     * Returns null for a null value; otherwise the value's string form with HTML special
     * characters encoded, so profile text shows as text rather than markup.
     */
    private static String escapeHtml(Object value) {
        return value == null ? null : TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Every section swaps sample markup in the asset template for profile data. A section whose
     * list is empty leaves the template's sample entry in the page.
     */
    public void Resume14(){

        try {
            InputStream is = getAssets().open("Resume14.html");
            // The buffer is sized from available(), and the bytes are decoded with the platform
            // default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            items = new String(buffer);
            // String.replace swaps every occurrence of the literal and is case-sensitive, so
            // "Alan" is replaced wherever it appears in the template, and "Address" does not match
            // "address".
            items = items.replace("Alan",escapeHtml(name)); // name
            items = items.replace("BUSSINESS ADMINISTRATOR",escapeHtml(designation)); // occupation
            items = items.replace("my profile",escapeHtml(profile)); // profile
            items = items.replace("Address",escapeHtml(address)); // address
            items = items.replace("email",escapeHtml(email)); // email
            items = items.replace("phonee",escapeHtml(contact)); // phone
            // The image value goes in unescaped, in place of the path prefix. With the default ""
            // the prefix is just removed.
            items = items.replace("assets/images/", profile_image); // profile image

            if (filters3 != null){
                String x ="<ul><li><p>Android/iOS</p></li></ul>";

                // With one item, that item's markup replaces the placeholder directly. With more,
                // the first item replaces the seed in x, later items are appended, and the joined
                // markup replaces the placeholder after the loop.
                for (int i=0;i< filters3.size();i++) {

                    if (filters3.size()==1) {
                        x = x.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>");
                        items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", x);

                    }else if (filters3.size() > 1){

                        if (i==0) {

                            x = x.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>");;
                        }else{
                            String bulletchar = "<ul><li><p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p></li></ul>";

                            x = x+bulletchar;
                        }
                    }
                }if (filters3.size() > 1) {
                    // For example, skills "Java" and "Kotlin" give
                    // "<ul><li><p>Java</p></li></ul><ul><li><p>Kotlin</p></li></ul>".
                    items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", x);
                }

            }



            if (filters4 != null){
                // This works like the skills section, but the marker has two leading spaces. It
                // must match the template text exactly.
                String x ="  <ul><li><p>Android/iOS</p></li></ul>";

                for (int i=0;i< filters4.size();i++) {

                    if (filters4.size()==1) {
                        x = x.replace("  <ul><li><p>Android/iOS</p></li></ul>", "  <ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>");
                        items = items.replace("  <ul><li><p>Android/iOS</p></li></ul>", x);

                    }else if (filters4.size() > 1){

                        if (i==0) {

                            x = x.replace("  <ul><li><p>Android/iOS</p></li></ul>", "  <ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>");
                        }else{
                            String bulletchar = "  <ul><li><p>"+escapeHtml(filters4.get(i).getLanguage())+"</p></li></ul>";

                            x = x+bulletchar;
                        }
                    }
                }if (filters4.size() > 1) {
                    items = items.replace("  <ul><li><p>Android/iOS</p></li></ul>", x);
                }

            }


            if (filters != null){
                // Each education entry becomes one list, with the start and end dates joined by "
                // - ". For example, 2018 and 2021 give "2018 - 2021".
                String m=" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>";;
                for (int i=0;i< filters.size();i++) {

                    if (filters.size()==1) {
                        m = m.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", " <ul class=\"li1-edu\"><li>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</li><li>"+escapeHtml(filters.get(i).getInstitute_name())+"</li><li>"+escapeHtml(filters.get(i).getSubject())+"</li></ul>");
                        items = items.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", m);

                    }else if (filters.size() > 1){

                        if (i==0) {

                            m = m.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", " <ul class=\"li1-edu\"><li>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</li><li>"+escapeHtml(filters.get(i).getInstitute_name())+"</li><li>"+escapeHtml(filters.get(i).getSubject())+"</li></ul>");
                        }else{
                            String bulletchar = " <ul class=\"li1-edu\"><li>"+escapeHtml(filters.get(i).getDateofjoining())+" - "+escapeHtml(filters.get(i).getDateofending())+"</li><li>"+escapeHtml(filters.get(i).getInstitute_name())+"</li><li>"+escapeHtml(filters.get(i).getSubject())+"</li></ul>";

                            m = m+bulletchar;
                        }
                    }
                }if (filters.size() > 1) {
                    items = items.replace(" <ul class=\"li1-edu\"><li>2013 - 2016</li><li>University Name</li><li>Course details</li></ul>", m);
                }

            }




            if (filters2 != null){

                // Experience and certification entries share the same classes. Their markers
                // differ only in the sample text, so each template entry must keep its own sample
                // wording to be found.
                String m=" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>";;
                for (int i=0;i< filters2.size();i++) {

                    if (filters2.size()==1) {

                        m = m.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p> "+escapeHtml(filters2.get(i).getDateofjoining())+" - "+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></li></ul><br>");
                        items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", m);

                    }else if (filters2.size() > 1){

                        if (i==0) {

                            m = m.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p> "+escapeHtml(filters2.get(i).getDateofjoining())+" - "+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></li></ul><br>");
                        }else{
                            String bulletchar = " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p> "+escapeHtml(filters2.get(i).getDateofjoining())+" - "+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></li></ul><br>";

                            m = m+bulletchar;
                        }
                    }
                }if (filters2.size() > 1) {
                    items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p><p>Job Detail</p></div></li></ul><br>", m);
                }

            }


            if (filters5 != null){
                // This marker has no leading space, unlike the experience marker.
                String m ="<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>";;
                for (int i=0;i< filters5.size();i++) {

                    if (filters5.size()==1) {

                        m = m.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", "<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p> "+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");
                        items = items.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", m);

                    }else if (filters5.size() > 1){

                        if (i==0) {

                            m = m.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", "<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p> "+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");
                        }else{
                            String bulletchar = "<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p> "+escapeHtml(filters5.get(i).getDateofjoining())+" - "+escapeHtml(filters5.get(i).getDateofending())+"</p></div><div class=\"edu-ul\"><p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>";

                            m = m+bulletchar;
                        }
                    }
                }if (filters5.size() > 1) {
                    items = items.replace("<ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Institute Name</h3><p> 2017 - 2018</p></div><div class=\"edu-ul\"><p>CS</p></div></li></ul><br>", m);
                }

            }

        } catch (IOException e) {
            // On a failed read, execution still falls through to the WebView setup with items as
            // it was before the call.
            e.printStackTrace();
        }


        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // Scale 1, together with overview mode and a wide viewport, starts the page zoomed out to
        // its full width. Built-in zoom then lets the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // A null base URL and null history URL mean the page is loaded from the string alone.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }



}
