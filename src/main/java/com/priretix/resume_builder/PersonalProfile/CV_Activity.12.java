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

/**
 * Builds a resume page from an HTML template in the assets by text substitution, using the profile
 * fields and the five entry lists, and shows it in the WebView.
 */
public class CV_Activity extends AppCompatActivity {
    String name ;
    String address;
    String email;
    String contact;

    String designation;
    String profile;
    WebView webView;
    // array list for education list
    ArrayList<Education> filters;

    // array list for experience list
    ArrayList<Experience> filters2;

    // array list for skills list
    ArrayList<Skills> filters3 = new ArrayList<>();

    // array list for Languages list
    ArrayList<Language> filters4 = new ArrayList<>();

    // array list for Certification list
    ArrayList<Certification> filters5 = new ArrayList<>();
    /**
     * Replaces the "assets/images/" path prefix in the template, so this decides where the picture
     * is loaded from.
     */
    String profile_image = "";
    String items;

    // Loads the Resume13 template from the assets, fills in the profile data and list entries, and shows it in the WebView
    public void Resume13()
    {

                try {

                    InputStream is = getAssets().open("Resume13b.html");


                    int size = is.available();

                    byte[] buffer = new byte[size];

                    is.read(buffer);

                    // Decoded with the platform default charset, which is UTF-8 on Android and
                    // matches the encoding passed to loadDataWithBaseURL below.
                    items = new String(buffer);
                    // String.replace changes every occurrence, and it throws NullPointerException
                    // on a null replacement, which the IOException catch does not handle. So all
                    // six fields must be set before this runs. Later replaces also scan text
                    // inserted earlier, so a name containing "email" would be altered by the email
                    // step.
                    items = items.replace("Alan Walker",name);
                    items = items.replace("ACCOUNTANT",designation);
                    items = items.replace("my proifle",profile);
                    items = items.replace("Address",address);
                    items = items.replace("email",email);
                    items = items.replace("phonee",contact);
                    // Each list block swaps the template's sample entry for one entry per list
                    // item. The marker must match the template byte for byte, including leading
                    // spaces, or replace silently changes nothing. An empty list leaves the sample
                    // entry showing.
                    items = items.replace("assets/images/",profile_image);                    if(filters3!=null)
                    {
                        String Help = "<ul><li><p>Android/iOS</p></li></ul>";
                        for (int i = 0; i < filters3.size(); i++) {
                            // With a single item the page is patched inside the loop; with
                            // several, the blocks are built up in Help and patched once after the
                            // loop.
                            if (filters3.size() == 1) {
                                Help = Help.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");
                                items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", Help);

                            } else if (filters3.size() > 1) {
                                if (i == 0) {
                                    Help = Help.replace("<ul><li><p>Android/iOS</p></li></ul>", "<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");

                                } else {
                                    // For skills A, B and C, Help ends as three <ul> blocks, A
                                    // then B then C, which take the place of the one sample block.
                                    Help = Help + "<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>";

                                }
                            }
                        }
                        if (filters3.size()>1){
                            items = items.replace("<ul><li><p>Android/iOS</p></li></ul>", Help);

                        }
                    }
                    if(filters4!=null)
                    {
                        // The language marker starts with two spaces; the experience and
                        // certification markers below start with one. Keep them in step with the
                        // template.
                        String Help = "  <ul class=\"li1\"><li><p>English</p></li></ul>";
                        for (int i = 0; i < filters4.size(); i++) {
                            if (filters4.size() == 1) {
                                Help = Help.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", "  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");
                                items = items.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", Help);

                            } else if (filters4.size() > 1) {
                                if (i == 0) {
                                    Help = Help.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", "  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");

                                } else {
                                    Help = Help + "  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>";

                                }
                            }
                        }
                        if (filters4.size()>1){
                            items = items.replace("  <ul class=\"li1\"><li><p>English</p></li></ul>", Help);

                        }
                    }
                    // filters and filters2 have no initial value, so these sections are skipped
                    // until they are assigned.
                    if (filters != null) {
                        // The education and experience entries share the "edu-li" markup. Their
                        // markers differ only in the experience entry's extra "Job Detail"
                        // paragraph and its single leading space, and that difference keeps each
                        // replace on its own section.
                        String Help = "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>";
                        for (int i = 0; i < filters.size(); i++) {
                            if (filters.size() == 1) {
                                Help = Help.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                                items = items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", Help);
                            } else if (filters.size() > 1) {
                                if (i == 0) {
                                    Help = Help.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                                } else {
                                    Help = Help + "  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>";
                                }
                            }
                        }
                        if (filters.size()>1){
                            items = items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>", Help);

                        }

                    }
                    if (filters2 != null) {
                        String Help = " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>";
                        for (int i = 0; i < filters2.size(); i++) {
                            if (filters2.size() == 1) {
                                Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                                items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", Help);
                            } else if (filters2.size() > 1) {
                                if (i == 0) {
                                    Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                                } else {
                                    Help = Help + " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>";
                                }
                            }
                        }
                        if (filters2.size()>1){
                            items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", Help);

                        }

                    }
                    if (filters5 != null) {
                        // Certifications reuse the education markup and the same accessors, but
                        // the template has a different sample entry.
                        String Help = " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>";
                        for (int i = 0; i < filters5.size(); i++) {
                            if (filters5.size() == 1) {
                                Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                                items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", Help);
                            } else if (filters5.size() > 1) {
                                if (i == 0) {
                                    Help = Help.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                                } else {
                                    Help = Help + " <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>";
                                }
                            }
                        }
                        if (filters5.size()>1){
                            items = items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p> 2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>", Help);

                        }

                    }
                } catch (IOException e) {
                    // When reading fails, items keeps its previous value, null on the first call,
                    // and that value is still loaded below.
                    e.printStackTrace();
                }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // Together with overview mode and the wide viewport, this opens the page zoomed out to fit
        // the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // The data is passed as a string with no base URL, so it is not tied to any page origin.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }






}
