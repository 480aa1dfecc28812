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

/*
 * Fills a resume HTML template with the stored profile fields and the skill, language,
 * education, experience and certification lists, then loads the result into the web view.
 */
public class CV_Activity extends AppCompatActivity  {

    String profile;
    String name;
    String designation;
    String address;
    String contact;
    String email;
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    /**
     * Skills, languages and certifications start empty, but education and experience start null. A
     * null list skips its section and leaves the template sample shown.
     */
    ArrayList<Skills> filters3=new ArrayList<>();
    ArrayList<Language> filters4=new ArrayList<>();
    ArrayList<Certification> filters5=new ArrayList<>();

    WebView webView;
    String items;
    String profile_image="";

/**
 * Reads resume_19.html from assets, substitutes the profile fields, expands each list section,
 * then shows the page. The fields and lists must be set before this is called.
 */
public  void Resume19()
{
    try {
        InputStream is = getAssets().open("resume_19.html");
        // The buffer is sized by available() and filled by one read call.
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        items = new String(buffer);
        // Each replace swaps every case-sensitive match in the whole page, including text inserted
        // by earlier lines. A name containing "email" would be changed again at line 51. Every
        // field must be non-null, because String.replace throws NullPointerException on a null
        // replacement.
        items=items.replace("JOHN",name);
        items=items.replace("ACCOUNTANT",designation);
        items=items.replace("my proifle",profile);
        items=items.replace("Address",address);
        items=items.replace("email",email);
        items=items.replace("phonee",contact);
        // This swaps the image path prefix for profile_image. Its empty default strips the prefix
        // and leaves the bare file name.
        items=items.replace("assets/images/",profile_image);

            if(filters3!=null)
            {
                // Each list uses the same pattern. The sample markup is copied into replacewith,
                // so the first entry's replace turns it wholly into that entry's markup and later
                // entries are appended. For three skills, the one sample block in the page becomes
                // three blocks. An empty list leaves the sample in place.
                String replacing="<ul><li><div class=\"lanoc\"><p>Android</p></div></li></ul>";
                String replacewith="<ul><li><div class=\"lanoc\"><p>Android</p></div></li></ul>";
                for (int i=0;i<filters3.size();i++){

                    if(filters3.size()==1)
                    {
                        replacewith=replacewith.replace(replacing,"<ul><li><div class=\"lanoc\"><p>"+filters3.get(i).getSkill_name()+"</p></div></li></ul>");
                        items=items.replace(replacing,replacewith);
                    }
                    else if(filters3.size()>1)
                    {

                         if(i==0)
                         {replacewith=replacewith.replace(replacing,"<ul><li><div class=\"lanoc\"><p>"+filters3.get(i).getSkill_name()+"</p></div></li></ul>");
                          }else {

                             replacewith=replacewith+"<ul><li><div class=\"lanoc\"><p>"+filters3.get(i).getSkill_name()+"</p></div></li></ul>";
                         }


                    }

                }
                // With more than one skill, the page is changed only once, after all entries are
                // joined. With exactly one skill, the change is made inside the loop instead.
                if(filters3.size()>1)
                {items=items.replace(replacing,replacewith);
                }

            }

            if(filters4!=null)
            {
                // The two leading spaces are part of the match. If the template's whitespace
                // differs, nothing is replaced and the sample language stays.
                String replacing="  <div><ul><li><div class=\"lanoc\"><p>English</p></div></li></ul></div>";
                String replacewith="  <div><ul><li><div class=\"lanoc\"><p>English</p></div></li></ul></div>";
                for (int i=0;i<filters4.size();i++)
                {

                    if(filters4.size()==1)
                    {
                        replacewith=replacewith.replace(replacing,"  <div><ul><li><div class=\"lanoc\"><p>"+filters4.get(i).getLanguage()+"</p></div></li></ul></div>");
                        items=items.replace(replacing,replacewith);

                    }
                    else if(filters4.size()>1)
                    {
                       if(i==0)
                       {
                           replacewith=replacewith.replace(replacing,"  <div><ul><li><div class=\"lanoc\"><p>"+filters4.get(i).getLanguage()+"</p></div></li></ul></div>");

                       }else {
                           replacewith=replacewith+"  <div><ul><li><div class=\"lanoc\"><p>"+filters4.get(i).getLanguage()+"</p></div></li></ul></div>";
                       }
                    }
                }
                if(filters4.size()>1){
                items=items.replace(replacing,replacewith);}


            }

            if(filters!=null)
            {
                String replacing="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3> 2004 - 2006</h3></div><p>Program</p></li></ul>";
                String replacewith="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Institute Name</h3><h3> 2004 - 2006</h3></div><p>Program</p></li></ul>";
                for (int i=0;i<filters.size();i++) {

                    if (filters.size() == 1) {
                        replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+
                                filters.get(i).getInstitute_name()+"</h3><h3> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</h3></div><p>"+filters.get(i).getSubject()+"</p></li></ul>");
                        items = items.replace(replacing, replacewith);

                    } else if (filters.size() > 1) {
                        if(i==0)
                        {
                            replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+
                                    filters.get(i).getInstitute_name()+"</h3><h3> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</h3></div><p>"+filters.get(i).getSubject()+"</p></li></ul>");
                        }else {
                            replacewith = replacewith + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+
                            filters.get(i).getInstitute_name()+"</h3><h3> "+filters.get(i).getDateofjoining()+" - "+filters.get(i).getDateofending()+"</h3></div><p>"+filters.get(i).getSubject()+"</p></li></ul>";
                        }

                    }
                }
                if(filters.size()>1)
                {
                    items=items.replace(replacing,replacewith);
                }

            }

            if(filters2!=null)
            {
                // The sample must match the template character for character, including the
                // doubled space and stray "div" in the role container.
                String replacing="<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>Company Name</h3><h3>Designation</h3></div><div class=\"edu-ul\"><h3> 2000 - 2002</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>Role</p></li></ul></div></li></ul>";

                String replacewith="<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>Company Name</h3><h3>Designation</h3></div><div class=\"edu-ul\"><h3> 2000 - 2002</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>Role</p></li></ul></div></li></ul>";

                for (int i=0;i<filters2.size();i++) {

                    if (filters2.size() == 1) {
                        replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>"+filters2.get(i).getCompany_name()+"</h3><h3>"+filters2.get(i).getDesignation()+"</h3></div><div class=\"edu-ul\"><h3> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>"+filters2.get(i).getRole()+"</p></li></ul></div></li></ul>");
                        items = items.replace(replacing, replacewith);

                    } else if (filters2.size() > 1) {

                        if(i==0)
                        {
                            replacewith = replacewith.replace(replacing,"<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>"+filters2.get(i).getCompany_name()+"</h3><h3>"+filters2.get(i).getDesignation()+"</h3></div><div class=\"edu-ul\"><h3> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>"+filters2.get(i).getRole()+"</p></li></ul></div></li></ul>");

                        }else {
                            replacewith = replacewith + "<ul class=\"edu-li\"><li><div class=\" expi\"><div class=\"asd\"><h3>"+filters2.get(i).getCompany_name()+"</h3><h3>"+filters2.get(i).getDesignation()+"</h3></div><div class=\"edu-ul\"><h3> "+filters2.get(i).getDateofjoining()+" - "+filters2.get(i).getDateofending()+"</h3></div></div><div  div class=\"ski ski2 ref m3-h edu ea-do \"><ul><li><p>"+filters2.get(i).getRole()+"</p></li></ul></div></li></ul>";
                        }

                    }
                }
                if(filters2.size()>1){
                    items=items.replace(replacing,replacewith);}

            }


            if(filters5!=null)
            {
                // This differs from the education sample only in its text ("Inst Name", years,
                // "Field"). That difference is what keeps certifications from landing in the
                // education block, which shares the edu-li markup.
                String replacing="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3> 2018 - 2020</h3></div><p>Field</p></li></ul>";
                String replacewith="<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>Inst Name</h3><h3> 2018 - 2020</h3></div><p>Field</p></li></ul>";
                for (int i=0;i<filters5.size();i++) {

                    if (filters5.size() == 1) {
                        replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><h3> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</h3></div><p>"+filters5.get(i).getSubject()+"</p></li></ul>");
                        items = items.replace(replacing, replacewith);

                    } else if (filters5.size() > 1) {

                        if(i==0)
                        {
                            replacewith = replacewith.replace(replacing, "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><h3> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</h3></div><p>"+filters5.get(i).getSubject()+"</p></li></ul>");
                        }else {
                            replacewith = replacewith + "<ul class=\"edu-li\"><li><div class=\"edu-ul\"><h3>"+filters5.get(i).getInstitute_name()+"</h3><h3> "+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</h3></div><p>"+filters5.get(i).getSubject()+"</p></li></ul>";
                        }

                    }
                }
                if(filters5.size()>1){
                    items=items.replace(replacing,replacewith);}

            }





            }catch (IOException e) {
        // On IOException the substitutions stop. The web view below is still set up and loaded
        // with whatever items holds, which is null if it was never set.
        e.printStackTrace();
    }



    webView.setVisibility(View.VISIBLE);
    webView.getSettings().setAllowFileAccess(true);
    // A scale of 1 with overview mode and a wide viewport opens the page zoomed out to fit the
    // screen width. Built-in zoom lets the user enlarge it.
    webView.setInitialScale(1);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
    webView.setScrollbarFadingEnabled(false);
    webView.getSettings().setBuiltInZoomControls(true);
    // A null base URL means the HTML string is loaded with no document origin for resolving
    // relative paths.
    webView. loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
}



}
