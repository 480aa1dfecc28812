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
 * Builds an HTML résumé from the NewResume10.html asset and shows it in webView. All fields and
 * lists must be set before Resume09 runs. filters and filters2 start null, and a null list skips
 * its section. The text fields other than profile_image have no default, and String.replace throws
 * NullPointerException when the replacement is null.
 */
public class CV_Activity extends AppCompatActivity {
    String name,designation,profile,address,email,contact,profile_image = "",items;
    WebView webView;
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Certification> filters5 = new ArrayList<>();

    /**
     * Each section follows the same rule. With an empty list, the template's sample block stays as
     * is. With one item, the sample is replaced and the loop breaks. With more items, one block
     * per item is built and swapped in for the single sample after the loop. For example, three
     * skills turn one sample skill block into three.
     */
    public void Resume09() {
        try {
            // The whole asset is read into one buffer sized by available() and decoded with the
            // platform default charset.
            InputStream myInput = getAssets().open("NewResume10.html");
            byte[] buffer = new byte[myInput.available()];
            myInput.read(buffer);
            // Replace the template's sample text with the profile data
            items = new String(buffer);
            // String.replace changes every occurrence. Each later call also searches text inserted
            // by earlier ones, so a name containing "email" or "Address" would be changed again
            // below.
            items = items.replace("NATHAN KIM", this.name);
            items = items.replace("DOCTOR OF PHYSIOTHERAPIST", this.designation);
            items = items.replace("my proifle", this.profile);
            items = items.replace("Address", this.address);
            items = items.replace("email", this.email);
            items = items.replace("phonee", this.contact);
            // The default empty profile_image simply strips this prefix from every path in the
            // template.
            items = items.replace("assets/images/", this.profile_image);
            // This sample markup must match the template character for character, including the
            // leading space. Otherwise no replacement happens and the sample text stays visible.
            String code = " <ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
            if (this.filters3 != null) {
                int i = 0;
                while (true) {
                    if (i >= this.filters3.size()) {
                        break;
                    } else if (this.filters3.size() == 1) {
                        String skillName = this.filters3.get(i).getSkill_name();
                        String skillPercent = this.filters3.get(i).getSkill_percent();
                        String skillLevel = this.filters3.get(i).getSkill_level();
                        // Replacing the whole string with itself as the target just yields the new
                        // block.
                        code = code.replace(code, " <ul class=\"con\"><li><p>" + skillName + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + skillPercent + "\">" + skillLevel + "</div></div></div></li></ul><br>");
                        this.items = this.items.replace(" <ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code);
                        break;
                    } else if (this.filters3.size() > 1) {
                        if (i == 0) {
                            String skillName = this.filters3.get(i).getSkill_name();
                            String skillPercent = this.filters3.get(i).getSkill_percent();
                            String skillLevel = this.filters3.get(i).getSkill_level();
                            // The first item overwrites the sample held in code, so the sample
                            // never appears among the generated blocks.
                            code = code.replace(code, "<ul class=\"con\"><li><p>" + skillName + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + skillPercent + "\">" + skillLevel + "</div></div></div></li></ul><br>");
                        } else {
                            String skillName = this.filters3.get(i).getSkill_name();
                            String skillPercent = this.filters3.get(i).getSkill_percent();
                            String skillLevel = this.filters3.get(i).getSkill_level();
                            // Later items are appended in list order, so the page shows skills in
                            // the same order as filters3.
                            code = code + "<ul class=\"con\"><li><p>" + skillName + "</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:" + skillPercent + "\">" + skillLevel + "</div></div></div></li></ul><br>";
                        }
                    }
                    i++;
                }
                // The combined blocks replace the one sample in the template only after every item
                // is built.
                if (this.filters3.size() > 1) {
                    this.items = this.items.replace(" <ul class=\"con\"><li><p>Lorem</p><div class=\"progress-bar-skill\"><div class=\"progress-bar-back-color\"><div class=\"progress-bar-uper-color\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code);
                }
            }
            // Languages follow the same single-versus-many scheme as skills, using their own
            // sample markup and classes.
            String code2 = " <ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>";
            if (this.filters4 != null) {
                int i = 0;
                while (true) {
                    if (i >= this.filters4.size()) {
                        break;
                    } else if (this.filters4.size() == 1) {
                        String language = this.filters4.get(i).getLanguage();
                        String langPercent = this.filters4.get(i).getLang_percent();
                        String level = this.filters4.get(i).getLevel();
                        code2 = code2.replace(code2, " <ul class=\"li1\"><li><p>" + language + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + langPercent + "\">" + level + "</div></div></div></li></ul><br>");
                        this.items = this.items.replace(" <ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code2);
                        break;
                    } else if (this.filters4.size() > 1) {
                        if (i == 0) {
                            String language = this.filters4.get(i).getLanguage();
                            String langPercent = this.filters4.get(i).getLang_percent();
                            String level = this.filters4.get(i).getLevel();
                            code2 = code2.replace(code2, " <ul class=\"li1\"><li><p>" + language + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + langPercent + "\">" + level + "</div></div></div></li></ul><br>");
                        } else {
                            String language = this.filters4.get(i).getLanguage();
                            String langPercent = this.filters4.get(i).getLang_percent();
                            String level = this.filters4.get(i).getLevel();
                            code2 = code2 + " <ul class=\"li1\"><li><p>" + language + "</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:" + langPercent + "\">" + level + "</div></div></div></li></ul><br>";
                        }
                    }
                    i++;
                }
                if (this.filters4.size() > 1) {
                    this.items = this.items.replace(" <ul class=\"li1\"><li><p>Lorem</p><div class=\"progress-bar-lang\"><div class=\"progress-bar-back-color-lang\"><div class=\"progress-bar-uper-color-lang\" style=\"width:60%\">60%</div></div></div></li></ul><br>", code2);
                }
            }
            String code3 = "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div><br>";
            if (this.filters != null) {
                int i = 0;
                while (true) {
                    if (i >= this.filters.size()) {
                        break;
                    } else if (this.filters.size() == 1) {
                        String institute = this.filters.get(i).getInstitute_name();
                        String joining = this.filters.get(i).getDateofjoining();
                        String ending = this.filters.get(i).getDateofending();
                        String subject = this.filters.get(i).getSubject();
                        // code3 still holds the sample here, so the next line can use it as the
                        // search target.
                        String code4 = code3.replace(code3, "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div><br>");
                        this.items = this.items.replace(code3, code4);
                        break;
                    } else if (this.filters.size() > 1) {
                        if (i == 0) {
                            String institute = this.filters.get(i).getInstitute_name();
                            String joining = this.filters.get(i).getDateofjoining();
                            String ending = this.filters.get(i).getDateofending();
                            String subject = this.filters.get(i).getSubject();
                            code3 = code3.replace(code3, "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div><br>");
                        } else {
                            String institute = this.filters.get(i).getInstitute_name();
                            String joining = this.filters.get(i).getDateofjoining();
                            String ending = this.filters.get(i).getDateofending();
                            String subject = this.filters.get(i).getSubject();
                            code3 = code3 + "<div class=\"edu-ull\"><div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div><br>";
                        }
                    }
                    i++;
                }
                if (this.filters.size() > 1) {
                    this.items = this.items.replace("<div class=\"edu-ull\"><div class=\"eduhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div><br>", code3);
                }
            }
            // The work sample differs from the education one by its classes and its lowercase
            // "lorem", so the two never match each other.
            String code5 = "<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>lorem</p><p>Ipsum</p></div><br>";
            if (this.filters2 != null) {
                int i = 0;
                while (true) {
                    if (i >= this.filters2.size()) {
                        break;
                    } else if (this.filters2.size() == 1) {
                        String companyName = this.filters2.get(i).getCompany_name();
                        String joining = this.filters2.get(i).getDateofjoining();
                        String ending = this.filters2.get(i).getDateofending();
                        String jobDesignation = this.filters2.get(i).getDesignation();
                        String role = this.filters2.get(i).getRole();
                        // code5 is left unchanged here and serves as the search target on the next
                        // line.
                        String code6 = code5.replace(code5, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + companyName + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"workpara\"><p>" + jobDesignation + "</p><p>" + role + "</p></div><br>");
                        this.items = this.items.replace(code5, code6);
                        break;
                    } else if (this.filters2.size() > 1) {
                        if (i == 0) {
                            String companyName = this.filters2.get(i).getCompany_name();
                            String joining = this.filters2.get(i).getDateofjoining();
                            String ending = this.filters2.get(i).getDateofending();
                            String jobDesignation = this.filters2.get(i).getDesignation();
                            String role = this.filters2.get(i).getRole();
                            code5 = code5.replace(code5, "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + companyName + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"workpara\"><p>" + jobDesignation + "</p><p>" + role + "</p></div><br>");
                        } else {
                            String companyName = this.filters2.get(i).getCompany_name();
                            String joining = this.filters2.get(i).getDateofjoining();
                            String ending = this.filters2.get(i).getDateofending();
                            String jobDesignation = this.filters2.get(i).getDesignation();
                            String role = this.filters2.get(i).getRole();
                            code5 = code5 + "<div class=\"work-ull\"><div class=\"workhad\"><h4>" + companyName + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"workpara\"><p>" + jobDesignation + "</p><p>" + role + "</p></div><br>";
                        }
                    }
                    i++;
                }
                if (this.filters2.size() > 1) {
                    this.items = this.items.replace("<div class=\"work-ull\"><div class=\"workhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"workpara\"><p>lorem</p><p>Ipsum</p></div><br>", code5);
                }
            }
            // This certification sample is contained in the education sample. Education must
            // therefore run first. After education replaces its block, only the certification
            // placeholder still matches this text.
            String code7 = "<div class=\"eduhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div>";
            if (this.filters5 != null) {
                int i = 0;
                while (true) {
                    if (i >= this.filters5.size()) {
                        break;
                    } else if (this.filters5.size() == 1) {
                        String institute = this.filters5.get(i).getInstitute_name();
                        String joining = this.filters5.get(i).getDateofjoining();
                        String ending = this.filters5.get(i).getDateofending();
                        String subject = this.filters5.get(i).getSubject();
                        String code8 = code7.replace(code7, "<div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div>");
                        // Every occurrence of the sample is replaced. Any leftover education
                        // placeholder containing this text would also be filled.
                        this.items = this.items.replace(code7, code8);
                        break;
                    } else if (this.filters5.size() > 1) {
                        if (i == 0) {
                            String institute = this.filters5.get(i).getInstitute_name();
                            String joining = this.filters5.get(i).getDateofjoining();
                            String ending = this.filters5.get(i).getDateofending();
                            String subject = this.filters5.get(i).getSubject();
                            code7 = code7.replace(code7, "<div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div>");
                        } else {
                            String institute = this.filters5.get(i).getInstitute_name();
                            String joining = this.filters5.get(i).getDateofjoining();
                            String ending = this.filters5.get(i).getDateofending();
                            String subject = this.filters5.get(i).getSubject();
                            code7 = code7 + "<div class=\"eduhad\"><h4>" + institute + "</h4><h4>" + joining + " - " + ending + "</h4></div></div><div class=\"edupara\"><p>" + subject + "</p></div>";
                        }
                    }
                    i++;
                }
                if (this.filters5.size() > 1) {
                    // This runs after the education step for the same containment reason.
                    this.items = this.items.replace("<div class=\"eduhad\"><h4>Company</h4><h4>2000 - 2003</h4></div></div><div class=\"edupara\"><p>Lorem</p></div>", code7);
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
            // This runs even after an IOException, with items still null or only partly filled.
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setAllowFileAccess(true);
            // Scale 1 together with overview mode and a wide viewport makes the page open zoomed
            // out to fit its full width.
            webView.setInitialScale(1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
            webView.setScrollbarFadingEnabled(false);
            webView.getSettings().setBuiltInZoomControls(true);
            // A null base URL means relative paths in the page are not resolved against the app's
            // assets.
            webView.loadDataWithBaseURL(null, this.items,"text/html", "utf-8", null);
        }
}
