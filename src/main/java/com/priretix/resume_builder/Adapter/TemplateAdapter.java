/*
 * Shows template preview images in a RecyclerView and routes a tap on a template by login state.
 * Each bind loads the template path into the row image through Glide, using a center crop and a
 * placeholder. A tap rereads the login flag from shared preferences. If the user is signed in,
 * CV_Activity opens with the template id as the "temp_id" extra. Otherwise
 * createbottomsheet_signin builds a sign-in bottom sheet and the click handler shows it. The
 * sheet's views and dialog are adapter fields that all rows share, so only the most recently built
 * sheet is held.
 */
package com.priretix.resume_builder.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Model.Template;
import com.priretix.resume_builder.OnBoardings.Signin_up.SignUp_Activity;
import com.priretix.resume_builder.PersonalProfile.CV_Activity;
import com.priretix.resume_builder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolderForCat> {
    ImageView appicon;
    TextView txtdesc;
    TextView txtcancel, txtresume;
    Button btnsignin;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Replaced by the constructor argument, so the empty list is only the starting value.
     */
    ArrayList<Template> mnames = new ArrayList<>();
    private Context mcontext;
    public TemplateAdapter(Context context, ArrayList<Template> dataList ) {
        mcontext = context;
        mnames = dataList;
    }

    /**
     * Cached login flag. It is refreshed on every bind and again on every tap.
     */
    boolean LOGGED_IN = false;

    @NonNull
    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        //this is the layout that holds the content,inflate...
        View mview = inflater.inflate(R.layout.template_itemlayout, parent, false);
        ViewHolderForCat viewHolder = new ViewHolderForCat(mview);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderForCat holder, int position) {
        // A fresh dialog per bind, so createbottomsheet_signin finds it non-null. That method
        // then replaces it.
        bottomSheetDialog = new BottomSheetDialog(mcontext);
        // The file name and key come from Constant, so any code that writes the login flag must
        // use the same PREF_BASE and LOGGED_IN.
        SharedPreferences preferences = mcontext.getSharedPreferences(Constant.PREF_BASE, Context.MODE_PRIVATE);
        LOGGED_IN = preferences.getBoolean(Constant.LOGGED_IN, false);


        // position lies between 0 and getItemCount() - 1.
        final Template  product_categories = mnames.get(position);

        String temp_id = product_categories.getTemp_id();
        String temp_name = product_categories.getTemp_path();


        Log.e("loggettemp", temp_id);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.placeholder(R.drawable.cv_placeholder);
        // Loads the template path as the image source. The placeholder shows until the load
        // completes.
        Glide.with(mcontext).load(product_categories.getTemp_path()).apply(requestOptions).into(holder.imgtemplate);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Read again at tap time, so a sign-in that happened after this row was bound is
                 // still seen.
                 LOGGED_IN = preferences.getBoolean(Constant.LOGGED_IN, false);

                if (LOGGED_IN){
                    String temp_idd = product_categories.getTemp_id();
                    Log.e("loggettemp", temp_idd);

                    // CV_Activity receives the chosen template under the key "temp_id".
                    Intent intent = new Intent(mcontext, CV_Activity.class);
                    intent.putExtra("temp_id", temp_idd);

                    mcontext.startActivity(intent);
                }else{
                    //ask the user to sign in
                    createbottomsheet_signin();
                    // Shows the dialog built just above, since createbottomsheet_signin
                    // reassigns bottomSheetDialog.
                    bottomSheetDialog.show();
                }

            }
        });



    }

    @Override
    public int getItemCount() {
        return mnames.size();
    }

    /**
     * Holds only the preview image. Click handling is attached to the whole row in
     * onBindViewHolder.
     */
    public class ViewHolderForCat extends RecyclerView.ViewHolder {

        ImageView imgtemplate;
        //itemView is the root view in your recyclerview row

        public ViewHolderForCat(View itemView) {
            super(itemView);
            imgtemplate = itemView.findViewById(R.id.imgtemplate);
        }
    }

    /**
     * Does nothing while bottomSheetDialog is null. Otherwise it inflates the sign-in layout,
     * wires cancel and sign-in, sets the fonts, and then puts a new dialog holding that layout
     * into bottomSheetDialog. The caller must show it afterward.
     */
    public void createbottomsheet_signin(){
        if (bottomSheetDialog != null) {
            View sheetView = LayoutInflater.from(mcontext).inflate(R.layout.signin_bottomsheet, null);
            appicon = sheetView.findViewById(R.id.appicon);
            txtresume = sheetView.findViewById(R.id.txtresume);
            txtdesc = sheetView.findViewById(R.id.txtdesc);
            txtcancel = sheetView.findViewById(R.id.txtcancel);
            btnsignin = sheetView.findViewById(R.id.btnsignin);



            txtcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field when tapped, so it dismisses whichever dialog the field
                    // holds at that moment. That is the one just shown.
                    bottomSheetDialog.dismiss();
                }
            });


            btnsignin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mcontext, SignUp_Activity.class);
                    // CLEAR_TASK together with NEW_TASK starts sign-up in a fresh task, so Back
                    // does not return to the template list.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mcontext.startActivity(i);
                }
            });

            //personalise fonts based on styles
            txtresume.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Bold.otf"));
            txtdesc.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));
            txtcancel.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));
            txtresume.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Medium.otf"));


            // The dialog is created only after the sheet is fully wired, and then gets that sheet
            // as its content.
            bottomSheetDialog = new BottomSheetDialog(mcontext);
            bottomSheetDialog.setContentView(sheetView);


        }

    }
}
