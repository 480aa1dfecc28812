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
 * Renders a resume by filling an HTML template from the assets with the fields below and loading
 * the result into webView. The fields must be set before Resume10 is called.
 */
public class CV_Activity extends AppCompatActivity {

    String name;
    String designation;
    WebView webView;
    String items;
    String address;
    String email;
    String contact;
    String profile_image="";
    String profile;
    /**
     * Unlike the skill, language and certification lists, these two start out null. The null
     * checks in Resume10 skip their sections until they are set.
     */
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Certification> filters5 = new ArrayList<>();


    // Fills the NewResume11 template with the profile data and shows it in the web view
    public void Resume10() {
        try {
            InputStream inputStream = getAssets().open("NewResume11.html");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            // The whole template is read into one buffer sized from available(). new
            // String(buffer) then decodes it with the platform default charset.
            inputStream.read(buffer);
            items = new String(buffer);
            // String.replace swaps every occurrence and throws NullPointerException for a null
            // replacement, so name and the fields below must be non-null. That exception is not an
            // IOException and is not caught here. Each later replace also scans the values already
            // inserted, so a name containing "Address" or "email" would be altered by the next
            // lines.
            items=items.replace("NATHAN KIM",name);
            items=items.replace("DOCTOR OF PHYSIOTHERAPIST",designation);
            items=items.replace("my proifle",profile);
            items=items.replace("Address",address);
            items=items.replace("email",email);
            items=items.replace("phonee",contact);
            // Every "assets/images/" prefix in the template becomes profile_image, so image paths
            // in the template end up as profile_image followed by the file name.
            items=items.replace("assets/images/",profile_image);

            if(filters3 != null) {

                // This must match the template text exactly, including classes and the sample 60%.
                // Otherwise no replace happens and the Lorem sample stays on the page.
                String oldskillholder = "<ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                String skilltobeadded = "";

                // With one skill, the placeholder is replaced inside the loop. With several, the
                // rows are joined and replaced once after the loop. An empty list replaces
                // nothing, so the Lorem sample row stays.
                for (int i = 0; i < filters3.size(); i++) {
                    //if arraylist has one object
                    if (filters3.size() == 1) {
                        // Replacing a string with itself as the target just returns the new row.
                        // skill_percent goes straight into the CSS width, so it needs its own
                        // unit, such as "75%".
                        skilltobeadded = oldskillholder.replace(oldskillholder, "<ul class=\"con\"><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");
                        items=items.replace("<ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skilltobeadded);
                    } else if (filters3.size() > 1) {
                        //when loop on first iteration
                        if (i == 0) {
                            skilltobeadded = oldskillholder.replace(oldskillholder, "<ul class=\"con\"><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>");
                        } else {
                            //later iterations
                            skilltobeadded += "<ul class=\"con\"><li><p>" + filters3.get(i).getSkill_name() + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + filters3.get(i).getSkill_percent() + "\">" + filters3.get(i).getSkill_level() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                // A single skill was already handled inside the loop. Only the joined rows of two
                // or more are written here.
                if (filters3.size() > 1) {
                    items=items.replace("<ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>",skilltobeadded);
                }
            }

            if(filters4 != null) {
                // This follows the same one-or-many pattern as skills, against the language
                // placeholder with its "-lang" classes.
                String oldlanguageholder = "<ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
                String languagetobeadded = "";

                for (int i = 0; i < filters4.size(); i++) {
                    //if only 1 item of object exist
                    if (filters4.size() == 1) {
                        languagetobeadded = oldlanguageholder.replace(oldlanguageholder, "<ul class=\"li1\"><li><p>" + filters4.get(i).getLanguage() + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        items=items.replace("<ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>",languagetobeadded);
                    } else if (filters4.size() > 1) {
                        //if multiple item of object exist
                        if (i == 0) {
                            languagetobeadded = oldlanguageholder.replace(oldlanguageholder, "<ul class=\"li1\"><li><p>" + filters4.get(i).getLanguage() + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        } else {
                            languagetobeadded += "<ul class=\"li1\"><li><p>" + filters4.get(i).getLanguage() + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + filters4.get(i).getLang_percent() + "\">" + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>";
                        }
                    }
                }
                if (filters4.size() > 1) {
                    items=items.replace("<ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>",languagetobeadded);
                }
            }

            // education array
            if(filters != null){
                // The leading space and "2008 - 2009" set this placeholder apart from the
                // experience and certification blocks. All three share the work-ull markup, so
                // these details decide which block each replace hits.
                String oldeducationholder = " <div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2008 - 2009</h4></div></div><div class=\"workpara\"><p>lorem</p></div><br>";
                String educationtobeadded = "";

                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        // The dates are shown as "joining - ending", for example "2015 - 2019".
                        educationtobeadded = oldeducationholder.replace(oldeducationholder, " <div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters.get(i).getInstitute_name() + "</h4><h4>" + filters.get(i).getDateofjoining()+ " - "+filters.get(i).getDateofending() + "</h4></div></div><div class=\"workpara\"><p>" +filters.get(i).getSubject()+ "</p></div><br>");
                        items=items.replace(" <div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2008 - 2009</h4></div></div><div class=\"workpara\"><p>lorem</p></div><br>",educationtobeadded);
                    } else if (filters.size() > 1) {
                        if (i == 0) {
                            educationtobeadded = oldeducationholder.replace(oldeducationholder, " <div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters.get(i).getInstitute_name() + "</h4><h4>" + filters.get(i).getDateofjoining() + " - "+ filters.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters.get(i).getSubject() + "</p></div><br>");
                        } else {
                            educationtobeadded += " <div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters.get(i).getInstitute_name() + "</h4><h4>" + filters.get(i).getDateofjoining() + " - "+ filters.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters.get(i).getSubject() + "</p></div><br>";
                        }
                    }
                }
                if (filters.size() > 1) {
                    items=items.replace(" <div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2008 - 2009</h4></div></div><div class=\"workpara\"><p>lorem</p></div><br>",educationtobeadded);
                }
            }

            //work experience array
            if(filters2 != null){
                // This is told apart from the other work-ull blocks by "2000 - 2003" and the extra
                // h5 that receives the role.
                String oldexperienceholder = "<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>Lorem</p><h5>Ipsum</h5></div><br>";
                String experiencetobeadded = "";

                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        experiencetobeadded = oldexperienceholder.replace(oldexperienceholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters2.get(i).getCompany_name() + "</h4><h4>" + filters2.get(i).getDateofjoining()+" - "+ filters2.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters2.get(i).getDesignation()+"</p><h5>"+ filters2.get(i).getRole() + "</h5></div><br>");
                        items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>Lorem</p><h5>Ipsum</h5></div><br>",experiencetobeadded);
                    } else if (filters2.size() > 1) {
                        if (i == 0) {
                            experiencetobeadded = oldexperienceholder.replace(oldexperienceholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters2.get(i).getCompany_name() + "</h4><h4>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending() + "</h4></div></div><div class=\"workpara\"><p>" + filters2.get(i).getDesignation()+ "</p><h5>" + filters2.get(i).getRole()+ "</h5></div><br>");
                        } else {
                            experiencetobeadded += "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters2.get(i).getCompany_name() + "</h4><h4>" + filters2.get(i).getDateofjoining() + " - " + filters2.get(i).getDateofending()+ "</h4></div></div><div class=\"workpara\"><p>" + filters2.get(i).getDesignation()+ "</p><h5>" + filters2.get(i).getRole()+ "</h5></div><br>";
                        }
                    }
                }
                if (filters2.size() > 1) {
                    items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>Lorem</p><h5>Ipsum</h5></div><br>",experiencetobeadded);
                }
            }

            if(filters5 != null){
                // This is told apart from the education block by "2010 - 2012" and having no
                // leading space.
                String oldcertificateholder = "<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2010 - 2012</h4></div></div><div class=\"workpara\"><p>Lorem</p></div><br>";
                String certificatetobeadded = "";

                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        certificatetobeadded = oldcertificateholder.replace(oldcertificateholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters5.get(i).getInstitute_name() + "</h4><h4>" + filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters5.get(i).getSubject()+ "</p></div><br>");
                        items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2010 - 2012</h4></div></div><div class=\"workpara\"><p>Lorem</p></div><br>",certificatetobeadded);
                    } else if (filters5.size() > 1) {
                        if (i == 0) {
                            certificatetobeadded = oldcertificateholder.replace(oldcertificateholder, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters5.get(i).getInstitute_name() + "</h4><h4>" + filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters5.get(i).getSubject()+ "</p></div><br>");
                        } else {
                            certificatetobeadded += "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + filters5.get(i).getInstitute_name() + "</h4><h4>" + filters5.get(i).getDateofjoining()+" - "+filters5.get(i).getDateofending() +"</h4></div></div><div class=\"workpara\"><p>" + filters5.get(i).getSubject()+ "</p></div><br>";
                        }
                    }
                }
                if (filters5.size() > 1) {
                    items=items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2010 - 2012</h4></div></div><div class=\"workpara\"><p>Lorem</p></div><br>",certificatetobeadded);
                }
            }


        } catch (IOException e) {
            // On a read failure the sections are skipped, but the web view below is still shown
            // and loaded with whatever items holds.
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);

        webView.getSettings().setAllowFileAccess(true);

        // Scale 1 is below WebView's minimum, so the page opens fully zoomed out. Together with
        // overview mode and the wide viewport, this fits the resume to the screen width.
        webView.setInitialScale(1);
        //Make sure javascript is enabled. If not, enable it!
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);

        // The base URL is null, so relative references in the template do not resolve to the app's
        // assets.
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);
    }

}
