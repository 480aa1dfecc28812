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

public class CV_Activity extends AppCompatActivity {
    String profile,address,contact,email,items,designation,name;
    WebView webView;
    ArrayList<Experience> filters2;


    ArrayList<Education> filters;


    ArrayList<Skills> filters3 = new ArrayList<Skills>();
    ArrayList<Language> filters4 = new ArrayList<Language>();
    ArrayList<Certification> filters5 = new ArrayList<Certification>();

    String profile_image = "" ;

    /**
     * Escapes HTML special characters so user text shows as text and cannot add markup to the
     * template. A null value gives null rather than the string "null".
     */
    private static String htmlText(Object value) {
        return value == null ? null : TextUtils.htmlEncode(String.valueOf(value));
    }

    /*
     * Fills the resume_17 HTML template with the user's personal details and the
     * skill, language, education, experience and certification lists, then loads
     * the result into the web view.
     */
    public void Resume17(){

        // Callers must set webView and the personal fields first. String.replace throws
        // NullPointerException on a null replacement, so a null name, designation, profile,
        // address, email, contact or skill, language, education, experience or certification field
        // stops the method. That exception is not an IOException and is not caught below.
        try{
            InputStream is = getAssets().open("resume_17.html");

            // The buffer is sized from available(), and a single read() call fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);

            // The String(byte[]) constructor decodes with the platform default charset, which is
            // UTF-8 on Android and matches the "utf-8" passed to loadDataWithBaseURL.
            items = new String(buffer);
            // Each replace swaps every literal occurrence in the whole page, not just the first.
            // The calls run in this order, so a value inserted by an earlier call that contains a
            // later marker word, such as a name containing "email", is rewritten by the later
            // call.
            items = items.replace("JOHN", htmlText(name));
            items = items.replace("ACCOUNTANT", htmlText(designation));
            items = items.replace("my proifle", htmlText(profile));
            items = items.replace("Address", htmlText(address));
            items = items.replace("email", htmlText(email));
            items = items.replace("phonee", htmlText(contact));
            // profile_image replaces every "assets/images/" prefix in the template, so each image
            // path becomes profile_image followed by the rest of the original path.
            items = items.replace("assets/images/",htmlText(profile_image));

            // Each list section finds its sample block in the template by exact text. The block
            // strings here must match the template byte for byte, including the odd spacing and
            // class names, or nothing is replaced. An empty list leaves the sample block unchanged
            // in the page.
            if(filters3!=null){
                String skill = "<ul><li><p>Android</p></li></ul>";
                for (int i =0;i<filters3.size();i++){
                    // With one entry, the sample block is replaced inside the loop. With more than
                    // one, the HTML is built up first and swapped in once after the loop.
                    if(filters3.size()==1){

                        skill = skill.replace("<ul><li><p>Android</p></li></ul>","<ul><li><p>"+htmlText(filters3.get(i).getSkill_name())+"</p></li></ul>");
                        items = items.replace("<ul><li><p>Android</p></li></ul>",skill);
                    }else if(filters3.size()>1){
                        // The first entry replaces the sample, and each later entry appends its
                        // own block. For skills A, B and C this gives
                        // "<ul><li><p>A</p></li></ul><ul><li><p>B</p></li></ul><ul><li><p>C</p></li></ul>".
                        if(i==0){
                            skill = skill.replace("<ul><li><p>Android</p></li></ul>","<ul><li><p>"+htmlText(filters3.get(i).getSkill_name())+"</p></li></ul>");
                        }else{
                            skill = skill+"<ul><li><p>"+htmlText(filters3.get(i).getSkill_name())+"</p></li></ul>";
                        }
                    }
                }

                // This runs only for two or more entries, because the single-entry case was
                // already written into items inside the loop.
                if(filters3.size()>1){
                    items = items.replace("<ul><li><p>Android</p></li></ul>",skill);
                }
            }

            if(filters4!=null){
                String language = "<ul><li><p>English</p></li></ul>";
                for (int i =0;i<filters4.size();i++){
                    if(filters4.size()==1){
                        language = language.replace("<ul><li><p>English</p></li></ul>","<ul><li><p>"+htmlText(filters4.get(i).getLanguage())+"</p></li></ul>");
                        items = items.replace("<ul><li><p>English</p></li></ul>",language);
                    }else if(filters4.size()>1){
                        if(i==0){
                            language = language.replace("<ul><li><p>English</p></li></ul>","<ul><li><p>"+htmlText(filters4.get(i).getLanguage())+"</p></li></ul>");
                        }else{
                            language = language+"<ul><li><p>"+htmlText(filters4.get(i).getLanguage())+"</p></li></ul>";
                        }
                    }
                }

                if(filters4.size()>1){
                    items = items.replace("<ul><li><p>English</p></li></ul>",language);
                }
            }

            // filters and filters2 have no initializer, so they stay null until assigned. A null
            // list skips its section and keeps the sample block.
            if(filters!=null){
                String edu = "<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>";
                for (int i =0;i<filters.size();i++){
                    if(filters.size()==1){
                        edu = edu.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>","<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+htmlText(filters.get(i).getInstitute_name())+"</h3><h3>"+htmlText(filters.get(i).getDateofjoining())+" - "+htmlText(filters.get(i).getDateofending())+"</h3></div><p>"+htmlText(filters.get(i).getSubject())+"</p></div></li></ul>");
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>",edu);
                    }else if(filters.size()>1){
                        if(i==0){
                            edu = edu.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>","<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+htmlText(filters.get(i).getInstitute_name())+"</h3><h3>"+htmlText(filters.get(i).getDateofjoining())+" - "+htmlText(filters.get(i).getDateofending())+"</h3></div><p>"+htmlText(filters.get(i).getSubject())+"</p></div></li></ul>");
                        }else{
                            edu = edu+"<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+htmlText(filters.get(i).getInstitute_name())+"</h3><h3>"+htmlText(filters.get(i).getDateofjoining())+" - "+htmlText(filters.get(i).getDateofending())+"</h3></div><p>"+htmlText(filters.get(i).getSubject())+"</p></div></li></ul>";
                        }
                    }
                }

                if(filters.size()>1){
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Institute Name</h3><h3>2024 - 2026</h3></div><p>Program</p></div></li></ul>",edu);
                }
            }



            // Each experience gets exactly one list item, holding its role text in the inner list.
            if(filters2!=null){
                // The double space and the repeated "div" in this string are needed to match the
                // template text exactly.
                String experience = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>";
                for (int i =0;i<filters2.size();i++){
                    if(filters2.size()==1){
                        experience = experience.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>",
                                "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + htmlText(filters2.get(i).getCompany_name()) + "</h3><h3>" + htmlText(filters2.get(i).getDateofjoining()) + " - " + htmlText(filters2.get(i).getDateofending()) + "</h3></div><div class=\"heae4\"><h4>" + htmlText(filters2.get(i).getDesignation()) + "</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>" + htmlText(filters2.get(i).getRole()) + "</p></li></ul></div></div></div></li></ul></div>");
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>", experience);
                    } else if (filters2.size() > 1) {
                        if(i==0){
                            experience = experience.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>",
                                    "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + htmlText(filters2.get(i).getCompany_name()) + "</h3><h3>" + htmlText(filters2.get(i).getDateofjoining()) + " - " + htmlText(filters2.get(i).getDateofending()) + "</h3></div><div class=\"heae4\"><h4>" + htmlText(filters2.get(i).getDesignation()) + "</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>" + htmlText(filters2.get(i).getRole()) + "</p></li></ul></div></div></div></li></ul></div>");
                        }else{
                            experience = experience+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>" + htmlText(filters2.get(i).getCompany_name()) + "</h3><h3>" + htmlText(filters2.get(i).getDateofjoining()) + " - " + htmlText(filters2.get(i).getDateofending()) + "</h3></div><div class=\"heae4\"><h4>" + htmlText(filters2.get(i).getDesignation()) + "</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>" + htmlText(filters2.get(i).getRole()) + "</p></li></ul></div></div></div></li></ul></div>";
                        }
                    }
                }
                if (filters2.size() > 1) {
                    items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"conwosdssd\"><div class=\"bosuphead haweap\"><h3>Company Name</h3><h3>2013 - 2014</h3></div><div class=\"heae4\"><h4>Designation</h4></div><div  div class=\" heaeski ski2\"><ul><li><p>Team work</p></li></ul></div></div></div></li></ul></div>", experience);
                }
            }


            if(filters5!=null){
                String certificate = "<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>";
                for (int i =0;i<filters5.size();i++){
                    if(filters5.size()==1){
                        certificate = certificate.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>","<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+htmlText(filters5.get(i).getInstitute_name())+"</h3><h3>"+htmlText(filters5.get(i).getDateofjoining())+" - "+htmlText(filters5.get(i).getDateofending())+"</h3></div><p>"+htmlText(filters5.get(i).getSubject())+"</p></div></li></ul></div>");
                        items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>",certificate);
                    }else if (filters5.size() > 1) {
                        if(i==0){
                            certificate = certificate.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>","<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+htmlText(filters5.get(i).getInstitute_name())+"</h3><h3>"+htmlText(filters5.get(i).getDateofjoining())+" - "+htmlText(filters5.get(i).getDateofending())+"</h3></div><p>"+htmlText(filters5.get(i).getSubject())+"</p></div></li></ul></div>");
                        }else{
                            certificate = certificate+"<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>"+htmlText(filters5.get(i).getInstitute_name())+"</h3><h3>"+htmlText(filters5.get(i).getDateofjoining())+" - "+htmlText(filters5.get(i).getDateofending())+"</h3></div><p>"+htmlText(filters5.get(i).getSubject())+"</p></div></li></ul></div>";
                        }
                    }
                }

                if(filters5.size()>1){
                    items = items.replace("<div class=\"edu\"><ul class=\"li1-edu\"><li><div class=\"conwosdssd\"><div class=\"bosuphead\"><h3>Inst Name</h3><h3>2018 - 2020</h3></div><p>Field</p></div></li></ul></div>",certificate);
                }
            }

        }catch (IOException e){
            // The web view is still set up and loaded after a failure. items then keeps its
            // previous value, which is null on a first call.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // A 1% initial scale, together with overview mode and a wide viewport, opens the page
        // zoomed out to fit its full width. Built-in zoom then lets the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);

        // With a null base URL, relative paths in the page resolve against about:blank rather than
        // the app assets.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);

    }

}
