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
 * Holds the user's details and lists that Resume15 merges into the resume_15.html template.
 * Skills, languages and certifications start as empty lists, while filters and filters2 stay null
 * until assigned.
 */
public class CV_Activity extends AppCompatActivity {
   String profile_image = "";
   ArrayList<Experience> filters2;
   ArrayList<Skills> filters3 = new ArrayList<Skills>();
   ArrayList<Language> filters4 = new ArrayList<Language>();
   ArrayList<Certification> filters5 = new ArrayList<Certification>();
   ArrayList<Education> filters;
   String items;
   WebView webView;
    String name, designation , email ,contact, profile ,address;

    /*
     * Loads the resume_15 HTML template from the assets, replaces its
     * placeholder texts with the user's details and lists, and shows the
     * result in the web view.
     */
    public void Resume15()
    {

        try {
            InputStream is = getAssets().open("resume_15.html");

            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);

            // Convert the buffer into a string.
            items = new String(buffer);
            // Each replace changes every occurrence in the whole page, including markup and text
            // put in by an earlier line. The order of these lines therefore decides which value a
            // shared word ends up as.
            items = items.replace("JOHN",name);
            items = items.replace("ACCOUNTANT",designation);
            items = items.replace("my proifle",profile);
            items = items.replace("Address",address);
            items = items.replace("email",email);
            items = items.replace("phonee",contact);
            // Every image path beginning with this prefix gets profile_image in place of the
            // prefix.
            items = items.replace("assets/images/",profile_image);






            // Each list section follows the same pattern. new_list starts as the template's sample
            // block. With one entry, that block is rewritten and swapped into the page inside the
            // loop. With several, entry 0 rewrites the sample block and each later entry is
            // appended, so three skills give three <ul> blocks. An empty list leaves the sample
            // "Teams" entry in the page.
            if (filters3 != null) {

                // The search strings must match the template markup character for character.
                // Otherwise no replace happens and the sample entry is shown.
                String new_list = "<ul><li><p>Teams</p></li></ul>";
                for (int k=0; k<filters3.size(); k++)
                {

                    if (filters3.size() == 1) {
                        new_list = new_list.replace("<ul><li><p>Teams</p></li></ul>",
                                "<ul><li><p>" + filters3.get(k).getSkill_name() + "</p></li></ul>");
                        items = items.replace("<ul><li><p>Teams</p></li></ul>",new_list);
                    }
                    else if (filters3.size() >1)
                    {
                        if (k==0)
                            new_list = new_list.replace("<ul><li><p>Teams</p></li></ul>",
                                    "<ul><li><p>" + filters3.get(k).getSkill_name() + "</p></li></ul>");
                        else
                            new_list = new_list + "<ul><li><p>"+ filters3.get(k).getSkill_name() + "</p></li></ul>";

                    }


                }

                // Only for several entries, because the single-entry case was already written into
                // the page inside the loop.
                if (filters3.size() > 1) items = items.replace("<ul><li><p>Teams</p></li></ul>",new_list);

            }


            if (filters4!= null) {

                // Languages use the same pattern with the "Team work" sample, so an empty list
                // leaves that sample in place.
                String new_list = "<ul><li><p>Team work</p></li></ul>";
                for (int k=0; k<filters4.size(); k++)
                {

                    if (filters4.size() == 1) {
                        new_list = new_list.replace("<ul><li><p>Team work</p></li></ul>",
                                "<ul><li><p>" + filters4.get(k).getLanguage() + "</p></li></ul>");
                        items = items.replace("<ul><li><p>Team work</p></li></ul>",new_list);
                    }
                    else if (filters4.size() >1)
                    {
                        if (k==0)
                            new_list = new_list.replace("<ul><li><p>Team work</p></li></ul>",
                                    "<ul><li><p>" + filters4.get(k).getLanguage() + "</p></li></ul>");
                        else
                            new_list = new_list + "<ul><li><p>"+ filters4.get(k).getLanguage() + "</p></li></ul>";

                    }


                }

                if (filters4.size() > 1) items = items.replace("<ul><li><p>Team work</p></li></ul>",new_list);

            }

            if (filters!=null) {

                // The sample headings differ by section ("Institute Name", "Company Name", "Inst
                // Name"), so each section's replace only matches its own block. The date heading
                // is joining + "-" + ending; for example, 2018 and 2020 give "2018-2020", the same
                // shape as the sample.
                String new_list = "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>";
                for (int k=0; k< filters.size(); k++)
                {

                    if (filters.size() == 1) {
                        new_list = new_list.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>"
                                , "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters.get(k).getInstitute_name()+"</h3><h3>"+filters.get(k).getDateofjoining()+"-"+filters.get(k).getDateofending()+"</h3></div><p>"+filters.get(k).getSubject()+"</p></div></li></ul>");
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>", new_list);

                    }
                    else if (filters.size() >1)
                    {
                        if (k==0)
                            new_list = new_list.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>"
                                    , "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters.get(k).getInstitute_name()+"</h3><h3>"+filters.get(k).getDateofjoining()+"-"+filters.get(k).getDateofending()+"</h3></div><p>"+filters.get(k).getSubject()+"</p></div></li></ul>");
                        else
                            new_list = new_list+"<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters.get(k).getInstitute_name()+"</h3><h3>"+filters.get(k).getDateofjoining()+"-"+filters.get(k).getDateofending()+"</h3></div><p>"+filters.get(k).getSubject()+"</p></div></li></ul>";
                    }


                }

                if (filters.size() > 1)
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2018-2020</h3></div><p>Program</p></div></li></ul>", new_list);


            }



            if (filters2!=null) {

                // This block is wrapped in an extra div with class "edu". getRole() fills the "Job
                // Description" slot.
                String new_list = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>";
                for (int k=0; k< filters2.size(); k++)
                {

                    if (filters2.size() == 1) {
                        new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>"
                 , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters2.get(k).getCompany_name()+"</h3><h3>"+filters2.get(k).getDateofjoining()+"-"+filters2.get(k).getDateofending()+"</h3></div><p>"+filters2.get(k).getDesignation()+"</p><p>"+filters2.get(k).getRole()+"</p></div></li></ul></div>");
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>", new_list);

                    }
                    else if (filters2.size() >1)
                    {
                        if (k==0)
                             new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>"
                                     , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters2.get(k).getCompany_name()+"</h3><h3>"+filters2.get(k).getDateofjoining()+"-"+filters2.get(k).getDateofending()+"</h3></div><p>"+filters2.get(k).getDesignation()+"</p><p>"+filters2.get(k).getRole()+"</p></div></li></ul></div>");
                        else
                            new_list = new_list+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters2.get(k).getCompany_name()+"</h3><h3>"+filters2.get(k).getDateofjoining()+"-"+filters2.get(k).getDateofending()+"</h3></div><p>"+filters2.get(k).getDesignation()+"</p><p>"+filters2.get(k).getRole()+"</p></div></li></ul></div>";
                    }


                }

                if (filters2.size() > 1)
                items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Company Name</h3><h3>2013-2014</h3></div><p>Designation</p><p>Job Description</p></div></li></ul></div>", new_list);

            }



            if (filters5!=null) {

                // Certifications reuse the education layout but are keyed on the "Inst Name"
                // sample.
                String new_list = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>";
                for (int k=0; k< filters5.size(); k++)
                {

                    if (filters5.size() == 1) {
                        new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>"
                                , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters5.get(k).getInstitute_name()+"</h3><h3>"+filters5.get(k).getDateofjoining()+"-"+filters5.get(k).getDateofending()+"</h3></div><p>"+filters5.get(k).getSubject()+"</p></div></li></ul></div>");
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>", new_list);

                    }
                    else if (filters5.size() >1)
                    {
                        if (k==0)
                            new_list = new_list.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>"
                                    , "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters5.get(k).getInstitute_name()+"</h3><h3>"+filters5.get(k).getDateofjoining()+"-"+filters5.get(k).getDateofending()+"</h3></div><p>"+filters5.get(k).getSubject()+"</p></div></li></ul></div>");
                        else
                            new_list = new_list+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+filters5.get(k).getInstitute_name()+"</h3><h3>"+filters5.get(k).getDateofjoining()+"-"+filters5.get(k).getDateofending()+"</h3></div><p>"+filters5.get(k).getSubject()+"</p></div></li></ul></div>";
                    }


                }

                if (filters5.size() > 1)
                    items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2015-2016</h3></div><p>specialization</p></div></li></ul></div>", new_list);

            }



        } catch (IOException e) {
            // The web view is still set up and loaded below, with whatever items holds at this
            // point.
            e.printStackTrace();

        }



        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // Together with overview mode and the wide viewport below, the page opens zoomed out to
        // show its full width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);


        // With a null base URL the page is given "about:blank" as its origin. Relative links in
        // the template are therefore not resolved against the assets folder.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);



    }



}
