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
 * Builds the Resume07 page by filling the "Resume07New.html" asset with the profile fields and the
 * five lists, then shows it in webView. webView and the profile strings must be set before
 * Resume07 runs. A null list skips its section, and so does an empty one; in both cases the
 * template's sample entries stay in the page.
 */
public class CV_Activity extends AppCompatActivity {
    WebView webView;
        String name , email , designation , contact , items , address , profile;
        ArrayList<Education> filters;
        ArrayList<Experience>filters2;
        ArrayList<Skills> filters3=new ArrayList<>();
        ArrayList<Language>filters4=new ArrayList<>();
        ArrayList<Certification> filters5=new ArrayList<>();
        String profile_image ="";


    /**
     * Needs to run on the UI thread, since it ends by configuring and loading webView.
     */
    public void Resume07() {


            try {
                InputStream inputStream = getAssets().open("Resume07New.html");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                items = new String(buffer);
                // String.replace is literal and hits every occurrence, so each placeholder must
                // not appear anywhere else in the template. Values inserted by earlier lines are
                // searched by later ones: a name containing "email" would have that word replaced
                // at line 42. Each field must be non-null here, because a null replacement makes
                // replace throw.
                items=items.replace("JHOHY LOREM",escapeHtml(name));
                items=items.replace("IT SPECIALIST",escapeHtml(designation));
                items = items.replace("my profile",escapeHtml(profile));
                items = items.replace("Address", escapeHtml(address));
                items = items.replace("email", escapeHtml(email));
                items = items.replace("phonee", escapeHtml(contact));

                // Every "assets/images/" prefix becomes profile_image. With the default "" only
                // the bare file names remain.
                items = items.replace("assets/images/", profile_image);


                /*SKILLS*/

                if(filters3!=null){

                    // Each section keeps its sample block exactly as it appears in the template,
                    // including whitespace. If a single character differs, the later replace finds
                    // nothing and the sample entry stays.
                    String skills ="<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>" ;

                    // Pattern shared by all five sections: with one item, its block replaces the
                    // sample directly. With several, the first item replaces the sample inside the
                    // local string and the others are appended. The joined string then replaces
                    // the sample once, after the loop.
                    for (int i=0;i<filters3.size();i++){


                        if (filters3.size()==1){
                            // The percent value goes verbatim into the CSS width, so it needs its
                            // own unit, e.g. "75%" gives style="width:75%". Only the width
                            // changes; the bar's visible text stays the template's literal "60%".
                            skills =  skills.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(i).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");
                            items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skills);

                        }
                        else if (filters3.size()>1){

                            if (i==0){

                                skills =  skills.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(i).getSkill_percent())+"\">60%</div></div></div></li></ul><br>");


                            }
                            else {

                                skills +="<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"+escapeHtml(filters3.get(i).getSkill_name())+"</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters3.get(i).getSkill_percent())+"\">60%</div></div></div></li></ul><br>";
                            }


                        }


                    }

                    if (filters3.size()>1){

                        // Runs once after the loop. Replacing inside the loop would lose the
                        // sample text after the first pass.
                        items = items.replace("<ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skills);
                    }
                }

                /*LANGUAGE*/

                if(filters4!=null){

                    // The language block differs from the skills block in its class ("li1" vs
                    // "li1-2") and has no <p> around the name. That difference keeps each
                    // section's replace from matching the other's sample.
                    String language ="<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>" ;

                    for (int i=0;i<filters4.size();i++){


                        if (filters4.size()==1){
                            language =  language.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(i).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(i).getLang_percent())+"\">60%</div></div></div></li></ul><br>");
                            items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",language);

                        }
                        else if (filters4.size()>1){

                            if (i==0){

                                language =  language.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>","<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(i).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(i).getLang_percent())+"\">60%</div></div></div></li></ul><br>");



                            }
                            else {

                                language +="<ul class=\"li1\"><li><div class=\"progrs\"> "+escapeHtml(filters4.get(i).getLanguage())+"   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"+escapeHtml(filters4.get(i).getLang_percent())+"\">60%</div></div></div></li></ul><br>";
                            }


                        }


                    }

                    if (filters4.size()>1){

                        items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",language);
                    }
                }

                /*EDUCATION*/

                if(filters!=null){

                    // Education and certification share the same markup. Their sample text differs
                    // ("Institute Name"/"2013-2014"/"Program" vs "Institutes
                    // Name"/"2015-2016"/"Programs"), so each replace targets only its own block.
                    String certificate ="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>" ;

                    for (int i=0;i<filters.size();i++){


                        if (filters.size()==1){
                            // The date shows as joining and ending joined by "-", e.g. "2016" and
                            // "2020" give "2016-2020".
                            certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters.get(i).getDateofjoining())+"-"+escapeHtml(filters.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul><br>");
                            items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>",certificate);

                        }
                        else if (filters.size()>1){

                            if (i==0){

                                certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters.get(i).getDateofjoining())+"-"+escapeHtml(filters.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul><br>");



                            }
                            else {

                                certificate +="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters.get(i).getDateofjoining())+"-"+escapeHtml(filters.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters.get(i).getSubject())+"</p></div></li></ul><br>";
                            }


                        }


                    }

                    if (filters.size()>1){

                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institute Name</h3><p>2013-2014</p></div>"+"<p>Program</p></div></li></ul><br>",certificate);
                    }
                }

                /*EXPERIENCE*/

                if(filters2!=null){

                    // The leading space is part of the template's sample block and must stay in
                    // every match and every generated block.
                    String certificate =" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>" ;


                    for (int i=0;i<filters2.size();i++){


                        if (filters2.size()==1){
                            certificate =  certificate.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>"," <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p>"+escapeHtml(filters2.get(i).getDateofjoining())+"-"+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></div></div></li></ul><br>");
                            items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>",certificate);

                        }
                        else if (filters2.size()>1){

                            if (i==0){

                                certificate =  certificate.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>"," <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p>"+escapeHtml(filters2.get(i).getDateofjoining())+"-"+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></div></div></li></ul><br>");



                            }
                            else {

                                certificate +=" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>"+escapeHtml(filters2.get(i).getCompany_name())+"</h3><p>"+escapeHtml(filters2.get(i).getDateofjoining())+"-"+escapeHtml(filters2.get(i).getDateofending())+"</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>"+escapeHtml(filters2.get(i).getDesignation())+"</p><p>"+escapeHtml(filters2.get(i).getRole())+"</p></div></div></div></li></ul><br>";
                            }


                        }


                    }

                    if (filters2.size()>1){

                        items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"work\"><div class=\"flchead\"><h3>Company Name</h3><p>2017-2018</p></div><div class=\"woekk\"><div class=\"conwosd\"><p>Designation</p><p>Role</p></div></div></div></li></ul><br>",certificate);
                    }
                }


                /*Certification*/

                if(filters5!=null){

                    // Runs after education, so the education text already inserted is also
                    // searched. The distinct sample text is what keeps the two from colliding.
                    String certificate ="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>" ;

                    for (int i=0;i<filters5.size();i++){


                        if (filters5.size()==1){
                            certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters5.get(i).getDateofjoining())+"-"+escapeHtml(filters5.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");
                            items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>",certificate);

                        }
                        else if (filters5.size()>1){

                            if (i==0){

                                certificate =  certificate.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>","<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters5.get(i).getDateofjoining())+"-"+escapeHtml(filters5.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>");



                            }
                            else {

                                certificate +="<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>"+escapeHtml(filters5.get(i).getInstitute_name())+"</h3><p>"+escapeHtml(filters5.get(i).getDateofjoining())+"-"+escapeHtml(filters5.get(i).getDateofending())+"</p></div>"+"<p>"+escapeHtml(filters5.get(i).getSubject())+"</p></div></li></ul><br>";
                            }


                        }


                    }

                    if (filters5.size()>1){

                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"work edauua\"><div class=\"flchead\"><h3>Institutes Name</h3><p>2015-2016</p></div>"+"<p>Programs</p></div></li></ul><br>",certificate);
                    }
                }



            } catch (IOException e) {
                e.printStackTrace();
            }

            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setAllowFileAccess(true);
            // Together with overview mode and wide viewport, a scale of 1 opens the page fully
            // zoomed out to the screen width.
            webView.setInitialScale(1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
            webView.setScrollbarFadingEnabled(false);
            webView.getSettings().setBuiltInZoomControls(true);
            // With a null base URL, relative paths in the page do not resolve against the app's
            // assets, so the image prefix set above has to form a full URL.
            webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);


    }

    /**
     * TextUtils.htmlEncode escapes <, >, &, ' and ", so user text stays text and cannot end a tag
     * or a quoted style attribute early. A null value returns null rather than an empty string.
     */
    private static String escapeHtml(Object value) {
        return value == null ? null : TextUtils.htmlEncode(String.valueOf(value));
    }
}
