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


    String name;
    String designation;
    String contact;
    String email;
    String address;
    String profile;
    ArrayList<Education> filters=null;
    ArrayList<Experience> filters2=null;
    ArrayList<Skills> filters3= new ArrayList<>();
    ArrayList<Language> filters4=new ArrayList<>();
    ArrayList<Certification> filters5=new ArrayList<>();
    String items;

    WebView webView;
    /**
     * Builds the page from the Resume04.html asset and shows it in webView. The fields and webView
     * must be set first: a null text field makes String.replace throw NullPointerException, which
     * the catch below does not handle.
     */
    public void Resume04(){


        try {
            InputStream is = this.getAssets().open("Resume04.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String str = new String(buffer);
            // Placeholders are plain literal text, and String.replace swaps every occurrence, not
            // just the first. Later replacements also see values already inserted, so a name
            // containing "email" would be rewritten by the email step.
            items=str;

            ///data
            items = items.replace("JOHN",name);
            items = items.replace("ACCOUNTANT",designation);
            items = items.replace("my profile",profile);
            items = items.replace("Address",address);
            items = items.replace("email",email);
            items = items.replace("phonee",contact);
            ///skills
            if(filters3!=null){
                // This sample block must match the asset text exactly, spaces included. If it does
                // not, nothing is replaced and the sample stays on the page. Values go in
                // unescaped, and the percent is used as a raw CSS width, so it needs its unit,
                // e.g. "75%".
                String skill=" <ul><li><p>skill</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></li></ul><br>";
                String item=skill;
                // With one entry, the sample is swapped inside the loop. With several, the first
                // entry replaces the sample in item and the rest are appended, so three skills
                // become three blocks in the sample's place, applied once after the loop. An empty
                // list leaves the sample block in the page.
                for (int i=0;i<filters3.size();i++) {
                    if (filters3.size()==1) {
                        item = item.replace(skill, " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent()+ "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");

                        items = items.replace(skill,item);
                    } else if (filters3.size()>1){
                        if(i==0){
                            item = item.replace(skill, " <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>");
                        }else{
                            item=item+" <ul><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progrs\"><div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></li></ul><br>";
                        }
                    }
                }
                if(filters3.size()>1){

                    items = items.replace(skill,item);
                }
            }


            ///language
            if(filters4!=null){
                // Same single-or-many scheme as the skills section, keyed on this sample block.
                String lang3="  <ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                String item3=lang3;
                for (int i=0;i<filters4.size();i++) {
                    if (filters4.size()==1) {
                        item3 = item3.replace(lang3, "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");

                        items = items.replace(lang3,item3);
                    } else if (filters4.size()>1){
                        if(i==0){
                            item3 = item3.replace(lang3, "  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        }else{
                            item3=item3+"  <ul class=\"li1\"><li><div class=\"progrs\"> " + filters4.get(i).getLanguage() + "   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                if(filters4.size()>1){

                    items = items.replace(lang3,item3);
                }
            }





            ////education
            if(filters!=null){
                // filters starts as null, so this section is skipped and the sample stays unless a
                // list is assigned. Otherwise it follows the skills scheme.
                String edu="  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>University Name</p><p> 2013 - 2014</p><p>Course details</p></div></li></ul><br>";
                String item2=edu;

                for (int i=0;i<filters.size();i++) {
                    if (filters.size()==1) {
                        item2 = item2.replace(edu, "  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");

                        items = items.replace(edu, item2);
                    } else if (filters.size()>1){
                        if(i==0){
                            item2 = item2.replace(edu, "  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>");
                        }else{
                            item2=item2+"  <ul class=\"edu-li\"><li><div class=\"edu-ul\"><p>" + filters.get(i).getInstitute_name() + "</p><p> " + filters.get(i).getDateofjoining() + " - " + filters.get(i).getDateofending() + "</p><p>" + filters.get(i).getSubject() + "</p></div></li></ul><br>";
                        }
                    }
                }
                if(filters.size()>1){

                    items = items.replace(edu,item2);
                }

            }


            ////experience
            if(filters2!=null){
                // filters2 also starts as null. The experience block uses its own sample text,
                // although the variable names match education.
                String edu="<ul class=\"li1-e\"><li>Company Name</li><li>2012 - Present</li></ul><h3>Accountant - Location</h3><p>Expereince</p><br>";
                String item2=edu;
                for (int i=0;i<filters2.size();i++) {
                    if (filters2.size()==1) {
                        item2 = item2.replace(edu, "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        items = items.replace(edu, item2);
                    } else if (filters2.size()>1){
                        if(i==0){
                            item2 = item2.replace(edu, "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                        }else{
                            item2=item2+"<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</li></ul><h3>" + filters2.get(i).getDesignation() + "</h3><p>" + filters2.get(i).getRole() + "</p><br>";
                        }
                    }
                }
                if(filters2.size()>1){

                    items = items.replace(edu,item2);
                }

            }

            ////certification
            if(filters5!=null){
                // Same scheme for certifications. filters5 starts as an empty list, so only its
                // sample remains by default.
                String edu=" <ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul><p>Certification</p><br>";
                String item2=edu;
                for (int i=0;i<filters5.size();i++) {
                    if (filters5.size()==1) {
                        item2=item2.replace(edu, " <ul class=\"li1-e\"><li>"+filters5.get(i).getInstitute_name()+"</li><li>"+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</li></ul><p>"+ filters5.get(i).getSubject()+"</p><br>");

                        items=items.replace(edu,item2);

                    } else if (filters5.size()>1){
                        if(i==0){
                            item2=item2.replace(edu, " <ul class=\"li1-e\"><li>"+filters5.get(i).getInstitute_name()+"</li><li>"+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</li></ul><p>"+ filters5.get(i).getSubject()+"</p><br>");
                        }else{
                            item2=item2+" <ul class=\"li1-e\"><li>"+filters5.get(i).getInstitute_name()+"</li><li>"+filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending()+"</li></ul><p>"+ filters5.get(i).getSubject()+"</p><br>";
                        }
                    }
                }
                if(filters5.size()>1){
                    items=items.replace(edu,item2);
                }
            }



        } catch (IOException e) {
            // Loading still goes ahead after a failure. items keeps whatever it held before, null
            // on the first call.
            e.printStackTrace();
        }
        this.webView.setVisibility(View.VISIBLE);
        this.webView.getSettings().setAllowFileAccess(true);
        // Together with overview mode and wide viewport, the smallest initial scale lets the whole
        // page width fit on screen.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // There is no base URL, so the page has no base location for relative links.
        this.webView.loadDataWithBaseURL(null, this.items, "text/html", "utf-8", null);

    }
}
