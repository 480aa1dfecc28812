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
    String name, designation,profile, address, email, contact, items;
    ArrayList<Skills> filters3=new ArrayList<Skills>();
    ArrayList<Language> filters4=new ArrayList<>();
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    ArrayList<Certification> filters5=new ArrayList<>();

    // Fills the Resume12 HTML template with the user's details and list entries, then shows it in the web view.
    public void Resume12()
    {
        try {
            InputStream is = getAssets().open("Resume12.html");
            // The whole asset is read in one call, using available() as the buffer size; the
            // template must be fully read here for the placeholder matches below to work.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            items = new String(buffer);
            // Each replace swaps every occurrence of the sample text in the template. They run in
            // this order, so a value inserted earlier that contains a later placeholder word (for
            // example a profile mentioning "email") is also rewritten by the later step.
            items=items.replace("ALAN WALKER",name);
            items=items.replace("ACCOUNTANT",designation);
            items=items.replace("my profile",profile);
            items=items.replace("Address",address);
            items=items.replace("email",email);
            items=items.replace("phonee",contact);
            // Each list section follows the same pattern. An empty list leaves the template's
            // sample entry in place. One item is substituted inside the loop. Two or more are
            // joined into one string, and the sample is replaced once after the loop.
            if(filters3!=null)
            {
                // This string must match the template's sample markup character for character, or
                // no replacement happens and the sample entry stays visible.
                String skills="<ul><li><p>Android/iOS</p></li></ul>";
                for(int i=0;i<filters3.size();i++)
                {
                    if(filters3.size()==1)
                    {
                        skills=skills.replace("<ul><li><p>Android/iOS</p></li></ul>","<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");
                        items=items.replace("<ul><li><p>Android/iOS</p></li></ul>",skills);
                    }
                    else if(filters3.size()>1)
                    {
                        if(i==0)
                        {
                            skills=skills.replace("<ul><li><p>Android/iOS</p></li></ul>","<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>");
                        }
                        else {
                            // Later items are appended as separate lists, so three skills give
                            // three consecutive <ul> blocks in the place of the one sample block.
                            skills=skills+"<ul><li><p>"+filters3.get(i).getSkill_name()+"</p></li></ul>";
                        }
                    }
                }
                if(filters3.size()>1)
                {
                    items=items.replace("<ul><li><p>Android/iOS</p></li></ul>",skills);
                }
            }
            if(filters4!=null)
            {
                // The two leading spaces and class "li1" are part of the match. They keep this
                // placeholder distinct from the skills one, which uses the same sample text.
                String languages="  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>";
                for(int i=0;i<filters4.size();i++)
                {
                    if(filters4.size()==1)
                    {
                        languages=languages.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>","  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");
                        items=items.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>",languages);
                    }
                    else if(filters4.size()>1)
                    {
                        if(i==0)
                        {
                            languages=languages.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>","  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>");
                        }
                        else {
                            languages=languages+"  <ul class=\"li1\"><li><p>"+filters4.get(i).getLanguage()+"</p></li></ul>";
                        }
                    }
                }
                if(filters4.size()>1)
                {
                    items=items.replace("  <ul class=\"li1\"><li><p>Android/iOS</p></li></ul>",languages);
                }
            }
            // filters and filters2 have no initial value, so these sections are skipped until the
            // lists are assigned.
            if(filters!=null)
            {
                // Education and experience use the same classes and sample institute text. The
                // experience sample has an extra "<p>Job Detail</p>", which keeps the education
                // placeholder from matching it. Education must run first, while the experience
                // sample is still intact.
                String education="  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>";
                for(int i=0;i<filters.size();i++)
                {
                    if(filters.size()==1)
                    {
                        education=education.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                        items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>",education);
                    }
                    else if(filters.size()>1)
                    {
                        if(i==0)
                        {
                            education=education.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>");
                        }
                        else {
                            education=education+"  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters.get(i).getInstitute_name()+"</h3><p> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters.get(i).getSubject()+"</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters.size()>1)
                {
                    items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p></div></li></ul><br>",education);
                }
            }
            if(filters2!=null)
            {
                // Company name, dates, designation and role fill the slots that show institute,
                // years, subject and job detail in the sample.
                String experience="  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>";
                for(int i=0;i<filters2.size();i++)
                {
                    if(filters2.size()==1)
                    {
                        experience=experience.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                        items=items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>",experience);
                    }
                    else if(filters2.size()>1)
                    {
                        if(i==0)
                        {
                            experience=experience.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>","  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>");
                        }
                        else {
                            experience=experience+"  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters2.get(i).getCompany_name()+"</h3><p> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters2.get(i).getDesignation()+"</p><p>"+filters2.get(i).getRole()+"</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters2.size()>1)
                {
                    items=items.replace("  <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>Stanford Unversity</h3><p> 2013 - 2014</p></div><div class=\"edu-ul\"><p>BsIt</p><p>Job Detail</p></div></li></ul><br>", experience);
                }
            }
            if(filters5!=null)
            {
                // The certification sample uses different institute and year text from the
                // education sample, so the two placeholders never collide.
                String certificate=" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>";
                for(int i=0;i<filters5.size();i++)
                {
                    if(filters5.size()==1)
                    {
                        certificate=certificate.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>"," <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                        items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>",certificate);
                    }
                    else if(filters5.size()>1)
                    {
                        if(i==0)
                        {
                            certificate=certificate.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>"," <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>");
                        }
                        else {
                            certificate=certificate+" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><p> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</p></div><div class=\"edu-ul\"><p>"+filters5.get(i).getSubject()+"</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters5.size()>1)
                {
                    items=items.replace(" <ul class=\"edu-li\"><li><div class=\"flex-numv\"><h3>University Name</h3><p>2015 - 2016</p></div><div class=\"edu-ul\"><p>IT</p></div></li></ul><br>",certificate);
                }
            }
        } catch (IOException e) {
            // Rendering still continues below. If the asset cannot be read, items keeps its
            // previous value, which is null on the first call.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // With overview mode and a wide viewport, the page starts zoomed out to fit the screen
        // width. Built-in zoom lets the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // A null base URL gives the page no origin, so relative links or images in the template
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null,items, "text/html", "utf-8",null);
    }
}
