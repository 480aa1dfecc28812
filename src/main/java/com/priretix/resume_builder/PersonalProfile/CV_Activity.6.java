package com.priretix.resume_builder.PersonalProfile;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import com.priretix.resume_builder.Model.Certification;
import com.priretix.resume_builder.Model.Education;
import com.priretix.resume_builder.Model.Experience;
import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.Model.Skills;
import com.priretix.resume_builder.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CV_Activity extends AppCompatActivity {
    String name;
    String designation;
    String address;
    String contact;
    String email;
    String profile;
    String profile_image="";
    ArrayList<Skills> filters3 = new ArrayList<>();
    ArrayList<Language> filters4 = new ArrayList<>();
    ArrayList<Certification> filters5 = new ArrayList<>();

    String items;
    WebView webView;
    
    /**
     * Unlike the skill, language and certification lists, these two start as null. Each section
     * checks for null before use and is skipped when its list is unset.
     */
    ArrayList<Education> filters;
    ArrayList<Experience> filters2;
    
    
    /**
     * Set once a print job has been requested. Nothing in this class resets it.
     */
    boolean printBtnPressed = false;
    PrintJob printJob;


    /*
     * Builds the HTML for the Resume03 template by filling in profile fields and
     * repeated list entries (skills, languages, education, experience,
     * certifications), then loads it into the WebView.
     */
    public void Resume03(){
        try {
            // The whole asset is read into one array sized by available(). The bytes become a
            // String in the platform default charset, although the page is later loaded as UTF-8.
            InputStream open = getAssets().open("Resume03.html");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            items = new String(bArr);

            // String.replace is case-sensitive and rewrites every occurrence, so these words are
            // replaced anywhere in the template, markup included. "ACCOUNTANT" leaves the
            // experience placeholder's "Accountant - Location" untouched, which keeps the match at
            // 270 working. A null field throws NullPointerException here, and only IOException is
            // caught.
            items =items.replace("JOHN",name);
            items = items.replace("ACCOUNTANT",designation);
            items =items.replace("my profile",profile);
            items = items.replace("Address",address);
            items = items.replace("email",email);
            items = items.replace("phonee",contact);
            // This rewrites the template's image path prefix. Every image path that begins with
            // this prefix gets profile_image in its place.
            items = items.replace("assets/images/",profile_image);

            // Prepending the char ' ' makes b start with two spaces before "<ul". Line 79 builds
            // the same two-space text so the whole of b is swapped. Line 95 matches the one-space
            // text inside b, so the extra leading space stays in the output.
            String b = ' '
                    +" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                    "</div></div></li></ul><br>";

            // With an empty list the loop and the final replace do nothing, so the template's
            // sample "Lorem" entry stays in the page.
            if(filters3!=null) {

                for (int i = 0; i < filters3.size(); i++) {
                    if (filters3.size() == 1) {
                        b = b.replace(""+' '
                                +" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                                "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                                "</div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"
                                + filters3.get(i).getSkill_name()
                                + "</p>" +
                                "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                +filters3.get(i).getSkill_percent()+"\">"
                                +filters3.get(i).getSkill_level()+"</div>" +
                                "</div></div></li></ul><br>");
                        items = items.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                                "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                                "</div></div></li></ul><br>", b);
                    }
                    else if(filters3.size() > 1){
                        if(i==0){
                            b = b.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                                    "</div></div></li></ul><br>", " <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"
                                    + filters3.get(i).getSkill_name()
                                    + "</p>" +
                                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    +filters3.get(i).getSkill_percent()+"\">"
                                    +filters3.get(i).getSkill_level()+"</div>" +
                                    "</div></div></li></ul><br>");

                        }
                        else {
                            b = b + (" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>"
                                    + filters3.get(i).getSkill_name()
                                    + "</p>" +
                                    "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:" +
                                    filters3.get(i).getSkill_percent() + "\">"
                                    + filters3.get(i).getSkill_level() + "</div>" +
                                    "</div></div></li></ul><br>");
                        }

                    }
                }
                // For two or more entries, b holds them all only after the loop ends. Replacing
                // the placeholder here, once, avoids inserting a partial list. For example, three
                // skills give the first entry in place of the sample plus two appended copies of
                // the entry markup.
                if(filters3.size() > 1) {
                    items = items.replace(" <ul class=\"li1-2\"><li><div class=\"progrs\"> <p>Lorem</p>" +
                            "    <div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div>" +
                            "</div></div></li></ul><br>",b);
                }
            }

            String l = "<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                    "</div></li></ul><br>";
            if(filters4!=null) {

                for (int i = 0; i < filters4.size(); i++) {
                    if (filters4.size() == 1) {
                        l = l.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                                "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                                "</div></li></ul><br>",
                                "<ul class=\"li1\"><li><div class=\"progrs\"> "
                                + filters4.get(i).getLanguage() + "   " +
                                "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                + filters4.get(i).getLang_percent() + "\">"
                                + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");

                        // Single-entry case: l holds the finished entry already, so the
                        // placeholder in items is swapped at once. Since the size is 1, this
                        // branch runs only once.
                        items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                                "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                                "</div></li></ul><br>",l);

                    }
                    else if(filters4.size() > 1){
                        if(i == 0) {
                            l = l.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                                    "</div></li></ul><br>",
                                    "<ul class=\"li1\"><li><div class=\"progrs\"> "
                                    + filters4.get(i).getLanguage() + "   " +
                                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(i).getLang_percent() + "\">"
                                    + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");

                        }
                        else
                            {
                            // Entries after the first are appended in list order, so the page
                            // shows languages in the order of filters4.
                            l = l + ("<ul class=\"li1\"><li><div class=\"progrs\"> "
                                    + filters4.get(i).getLanguage() + "   " +
                                    "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:"
                                    + filters4.get(i).getLang_percent() + "\">"
                                    + filters4.get(i).getLevel() + "</div></div></div></li></ul><br>");
                        }

                    }
                }
                if(filters4.size()>1) {
                    items = items.replace("<ul class=\"li1\"><li><div class=\"progrs\"> Lorem   " +
                            "<div class=\"cologrey\"><div class=\"gr-color\" style=\"width:60%\">60%</div></div>" +
                            "</div></li></ul><br>", l);
                }
            }


            // The education and certification placeholders share the "li1-edu" markup but differ
            // in their sample text. Each replace therefore hits only its own section.
            String d=" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                    "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>";
            if(filters!=null) {

                for (int i = 0; i < filters.size(); i++) {
                    if (filters.size() == 1) {
                        d = d.replace( " <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                                "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>",
                                " <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters.get(i).getSubject() + "</h3><p> "
                                        +filters.get(i).getDateofjoining()+" - "
                                        +filters.get(i).getDateofending()+"</p></div></li></ul><br>"
                        );
                        items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                                "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>",d);

                    }
                    else {
                        if(filters.size() > 1) {
                            if (i == 0) {
                                d = d.replace(" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                                        "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>"
                                        , " <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                                filters.get(i).getInstitute_name() + " </p>" +
                                                "<h3>" + filters.get(i).getSubject() + "</h3><p> "
                                                + filters.get(i).getDateofjoining() + " - "
                                                + filters.get(i).getDateofending() + "</p></div></li></ul><br>");

                            }
                            else {
                                d = d + (" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters.get(i).getSubject() + "</h3><p> "
                                        + filters.get(i).getDateofjoining() + " - "
                                        + filters.get(i).getDateofending() + "</p></div></li></ul><br>");
                            }

                        }
                    }
                }
                if(filters.size() > 1){
                    items = items.replace(" <ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Lorem Ipsum university </p>" +
                            "<h3>Course Detail</h3><p> 2013 - 2016</p></div></li></ul><br>",d);
                }
            }
            // The sample text, "Expereince" included, must match the template exactly or the
            // experience list is never inserted.
            String dd="<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                    "<h3>Accountant - Location</h3><p>Expereince</p><br>";
            if(filters2!=null) {

                for (int i = 0; i < filters2.size(); i++) {
                    if (filters2.size() == 1) {
                        dd = dd.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                                "<h3>Accountant - Location</h3><p>Expereince</p><br>",
                        "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name()+ "</li><li>"
                                        + filters2.get(i).getDateofjoining()+" - "
                                        +filters2.get(i).getDateofending()  + "</li>" +
                                        "</ul><h3>" + filters2.get(i).getDesignation()
                                        + "</h3><p>" + filters2.get(i).getRole()
                                        + "</p><br>");
                        items = items.replace("<ul class=\"li1-e\">" +
                                "<li>Company Name</li><li>2016 - Present</li></ul>" +
                                "<h3>Accountant - Location</h3><p>Expereince</p><br>",dd);
                        Log.e("loghere","1");

                    }
                    else
                    {
                        if(filters2.size() > 1) {
                            if (i == 0) {
                                dd = dd.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                                                "<h3>Accountant - Location</h3><p>Expereince</p><br>",
                                        "<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>"
                                                + filters2.get(i).getDateofjoining() + " - "
                                                + filters2.get(i).getDateofending() + "" +
                                                "</li></ul><h3>" + filters2.get(i).getDesignation()
                                                + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                                Log.e("loghere","2");
                            }
                            else {
                                dd = dd + ("<ul class=\"li1-e\"><li>" + filters2.get(i).getCompany_name() + "</li><li>"
                                        + filters2.get(i).getDateofjoining() + " - "
                                        + filters2.get(i).getDateofending() + "" +
                                        "</li></ul><h3>" + filters2.get(i).getDesignation()
                                        + "</h3><p>" + filters2.get(i).getRole() + "</p><br>");
                                Log.e("loghere","3");
                            }

                        }
                    }

                }
                // Run after the loop so dd holds every job. With one job, the replace at 237 has
                // already done this.
                if(filters2.size() > 1){
                    items = items.replace("<ul class=\"li1-e\"><li>Company Name</li><li>2016 - Present</li></ul>" +
                            "<h3>Accountant - Location</h3><p>Expereince</p><br>",dd);
                }
                Log.e("loghere","4");
            }

            String aa="<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                    "<p> 2014 - 2018</p></div></li></ul><br>";
            if(filters5!=null) {

                for (int i = 0; i < filters5.size(); i++) {
                    if (filters5.size() == 1) {
                        aa = aa.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                                "<p> 2014 - 2018</p></div></li></ul><br>",
                                "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters5.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters5.get(i).getSubject() + "</h3><p> "
                                        +filters5.get(i).getDateofjoining()+" - "
                                        +filters5.get(i).getDateofending()+"</p></div></li></ul><br>");
                        items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                                "<p> 2014 - 2018</p></div></li></ul><br>",aa);

                    }
                    else
                    {
                        if(filters5.size() > 1) {
                            if (i == 0) {
                                aa = aa.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                                                "<p> 2014 - 2018</p></div></li></ul><br>",
                                        "<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                                filters5.get(i).getInstitute_name() + " </p>" +
                                                "<h3>" + filters5.get(i).getSubject() + "</h3><p> "
                                                + filters5.get(i).getDateofjoining() + " - "
                                                + filters5.get(i).getDateofending() + "</p></div></li></ul><br>");

                            }else {
                                aa = aa + ("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>" +
                                        filters5.get(i).getInstitute_name() + " </p>" +
                                        "<h3>" + filters5.get(i).getSubject() + "</h3><p> "
                                        + filters5.get(i).getDateofjoining() + " - "
                                        + filters5.get(i).getDateofending() + "</p></div></li></ul><br>");
                            }
                        }
                    }
                }
                if(filters5.size() > 1){
                    items = items.replace("<ul class=\"li1-edu\"><li><div class=\"eu0p\"><p>Inst Name </p><h3>Course</h3>" +
                            "<p> 2014 - 2018</p></div></li></ul><br>",aa);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setAllowFileAccess(true);
        // Initial scale 1 together with overview mode and wide view port makes the page start
        // zoomed out to fit the view's width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadDataWithBaseURL(null, items, "text/html", "utf-8", null);


    }


/*
 * To print the web view converted webpage.
 */
    private void PrintTheWebPage(WebView webView) {
        printBtnPressed = true;
        // Create a PrintManager instance
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The job name includes the WebView's current URL as text; a null URL is appended as
        // "null".
        String jobName = getString(R.string.app_name) + " webpage" + webView.getUrl();
        // The default PrintAttributes leave page size, margins and colour for the user to pick in
        // the system print dialog. The returned job is kept in printJob.
        printJob =  printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }

/*
 * To create a pdf file from a web view
 */
    private void createPdf(File new_pdf_file) {
       try {
            PdfDocument pdfDocument = new PdfDocument();
           //Here we create a PdfDocument.PageInfo obj with A4 size for pdf.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595,842, 1).create();
            //Here we start a new page in a new document
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            //Here in the new page canvas, we load the webview content
            webView.draw(page.getCanvas());
            //Now we finish this page in the document.
            pdfDocument.finishPage(page);


            // The output file is created or truncated before anything is written. An IOException
            // here or in writeTo is only printed, so the caller gets no sign of failure.
            FileOutputStream out = new FileOutputStream(new_pdf_file);
            pdfDocument.writeTo(out);
            // close must come after writeTo, because the document cannot be written once it is
            // closed.
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
