package com.priretix.resume_builder.PersonalProfile;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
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

    /**
     * This must be assigned before Resume08 runs, because the method uses it without a check.
     */
    WebView webView;

    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    ArrayList<Skills> filters3 =  new ArrayList<Skills>();
    ArrayList<Language> filters4 =  new ArrayList<Language>();
    ArrayList<Certification> filters5 =  new ArrayList<Certification>();



    /**
     * Only profile_image has an initial value. The other profile fields start null and are
     * expected to be set before Resume08 fills the template.
     */
    String items,name,designation,profile,address,email,contact,profile_image="";

    // Fills the Resume08 HTML template with the profile's fields and lists, then loads the result into the web view.
    public void Resume08()
    {
        InputStream is = null;
        try {
            is = getAssets().open("Resume08New.html");
            // The whole asset is read into one buffer sized by available(). It is decoded with the
            // platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            items = new String(buffer);

            // String.replace changes every occurrence. A marker such as "email" or "Address" must
            // appear in the template only where the value belongs, or other text is overwritten
            // too.
            items=items.replace("JONATHAN DARK",TextUtils.htmlEncode(name));
            items=items.replace("DESIGNER",TextUtils.htmlEncode(designation));
            items=items.replace("my profile",TextUtils.htmlEncode(profile));
            items=items.replace("Address",TextUtils.htmlEncode(address));
            items=items.replace("email",TextUtils.htmlEncode(email));
            items=items.replace("phonee",TextUtils.htmlEncode(contact));
            // The template's sample image path is swapped for profile_image. The page is loaded
            // with no base URL, so a relative path here will not resolve against the app's assets.
            items=items.replace("assets/images/close-up-young-successful-man-smiling-camera-standing-casual-outfit-against-blue-background.jpg",TextUtils.htmlEncode(profile_image));


            // Each list section follows the same rule. With one entry, its block replaces the
            // placeholder inside the loop. With several, the blocks are joined and swapped in once
            // after the loop. With no entries, the loop does nothing and the template's sample
            // block stays in the page.
            if(filters3!=null)
            {

                String skill_all="<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>";

                for(int z=0;z<filters3.size();z++)
                {

                    if(filters3.size()==1)
                    {

                        // The style gets the entry's percent exactly as stored. The visible label
                        // stays "60%" whatever the value; only the bar width follows the entry.
                        skill_all=skill_all.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(z).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(z).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");
                        items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>", skill_all);

                    }
                    else if(filters3.size()>1)
                    {
                        if(z==0)
                        {
                            skill_all=skill_all.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(z).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(z).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");
                        }
                        else
                        {
                            skill_all=skill_all+"<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(z).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(z).getSkill_percent())+"\">60%</div></div></div></li></ul><br>";

                        }


                    }

                }

                // A single entry was already placed inside the loop, so this runs only for two or
                // more. The placeholder is replaced once, by all the blocks joined in list order.
                if(filters3.size()>1)
                    items=items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60\">60%</div></div></div></li></ul><br>", skill_all);
            }

            if(filters4!=null)
            {

                // This placeholder writes its width as "60%" while the skill one writes "60". Each
                // search string must match the template byte for byte, or the replace finds
                // nothing and the sample stays.
                String lang_all= "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";

                for(int z=0;z<filters4.size();z++)
                {

                    if(filters4.size()==1)
                    {

                        lang_all=lang_all.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(z).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(z).getLang_percent())+"\">60%</div></div></div></li></ul><br>");
                        items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",lang_all);

                    }
                    else  if(filters4.size()>1)
                    {
                        if(z==0)
                        {
                            lang_all=lang_all.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(z).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(z).getLang_percent())+"\">60%</div></div></div></li></ul><br>");
                        }
                        else
                        {
                            lang_all=lang_all+"<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(z).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(z).getLang_percent())+"\">60%</div></div></div></li></ul><br>";

                        }



                    }

                }

                if(filters4.size()>1)
                    items=items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", lang_all);

            }


            // Unlike the other three lists, this one and filters2 have no initial value. Null
            // skips the section and leaves the sample entries shown.
            if(filters!=null)
            {

                // This education placeholder ends in "<li></ul><br>" and the certification one in
                // "</li></ul><br>". That difference keeps the education replace from consuming the
                // certification block, so neither string may be tidied on its own.
                String edu_all="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>";

                for(int z=0;z<filters.size();z++)
                {

                    if(filters.size()==1)
                    {

                        // The heading joins start and end with a hyphen. For example, "2015" and
                        // "2019" give "2015-2019".
                        edu_all=edu_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters.get(z).getDateofjoining())+"-"+escapeHtml(filters.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters.get(z).getSubject())+"</p></div></li><li></ul><br>");
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>",edu_all);

                    }
                    else  if(filters.size()>1)
                    {
                        if(z==0)
                        {
                            edu_all=edu_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters.get(z).getDateofjoining())+"-"+escapeHtml(filters.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters.get(z).getSubject())+"</p></div></li><li></ul><br>");
                        }
                        else
                        {
                            edu_all=edu_all+"<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters.get(z).getDateofjoining())+"-"+escapeHtml(filters.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters.get(z).getSubject())+"</p></div></li><li></ul><br>";

                        }



                    }

                }

                if(filters.size()>1)
                    items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li><li></ul><br>", edu_all);




            }

            if(filters2!=null)
            {
                String exp_all="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>";

                for(int z=0;z<filters2.size();z++)
                {

                    if(filters2.size()==1)
                    {

                        exp_all=exp_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>"+escapeHtml(filters2.get(z).getDateofjoining())+"-"+escapeHtml(filters2.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters2.get(z).getCompany_name())+"</p></div><p>"+escapeHtml(filters2.get(z).getDesignation())+"</p><p>"+escapeHtml(filters2.get(z).getRole())+"</p></div></div></div></li></ul><br>");

                        items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>",exp_all);
                    }
                    else  if(filters2.size()>1)
                    {
                        if(z==0)
                        {
                            exp_all=exp_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>"+escapeHtml(filters2.get(z).getDateofjoining())+"-"+escapeHtml(filters2.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters2.get(z).getCompany_name())+"</p></div><p>"+escapeHtml(filters2.get(z).getDesignation())+"</p><p>"+escapeHtml(filters2.get(z).getRole())+"</p></div></div></div></li></ul><br>");
                        }
                        else
                        {
                            exp_all=exp_all+"<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>"+escapeHtml(filters2.get(z).getDateofjoining())+"-"+escapeHtml(filters2.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters2.get(z).getCompany_name())+"</p></div><p>"+escapeHtml(filters2.get(z).getDesignation())+"</p><p>"+escapeHtml(filters2.get(z).getRole())+"</p></div></div></div></li></ul><br>";

                        }



                    }

                }

                if(filters2.size()>1)
                    items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"woekk\"><div class=\"conwosdssd\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Company Name</p></div><p>Android Developer</p><p>Role</p></div></div></div></li></ul><br>", exp_all);
            }

            if(filters5!=null)
            {

                String cert_all="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>";


                for(int z=0;z<filters5.size();z++) {

                    if(filters5.size()==1)
                    {

                        cert_all=cert_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters5.get(z).getDateofjoining())+"-"+escapeHtml(filters5.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters5.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters5.get(z).getSubject())+"</p></div></li></ul><br>");
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>",cert_all);

                    }
                    else if(filters5.size()>1)
                    {
                        if(z==0)
                        {
                            cert_all=cert_all.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters5.get(z).getDateofjoining())+"-"+escapeHtml(filters5.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters5.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters5.get(z).getSubject())+"</p></div></li></ul><br>");
                        }
                        else
                        {
                            cert_all=cert_all+"<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>"+escapeHtml(filters5.get(z).getDateofjoining())+"-"+escapeHtml(filters5.get(z).getDateofending())+"</h3><div class=\"bosuphead\"><p>"+escapeHtml(filters5.get(z).getInstitute_name())+"</p></div><p>"+escapeHtml(filters5.get(z).getSubject())+"</p></div></li></ul><br>";

                        }



                    }

                }

                if(filters5.size()>1)
                    items=items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><h3>2013-2014</h3><div class=\"bosuphead\"><p>Institute Name</p></div><p>Program</p></div></li></ul><br>", cert_all);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }


        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        // A scale of 1, together with overview mode and a wide viewport, makes the page open
        // zoomed out to its full width.
        webView.setInitialScale(1);
        // The template is loaded with JavaScript and file access enabled. Inserted text is encoded
        // first so it stays plain text in that page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);

        String mimeType = "text/html";

        String encoding = "utf-8";
        String htmlText = items;
        // With a null base URL, relative links and images in the template have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, htmlText, mimeType, encoding,null);

    }

    /**
     * Any value is turned into text first, so a null field shows up as the word "null" in the page
     * rather than failing. The result is then HTML-encoded, so entry text cannot form markup or
     * match a placeholder that a later section searches for.
     */
    private static String escapeHtml(Object value)
    {
        return TextUtils.htmlEncode(String.valueOf(value));
    }




}
