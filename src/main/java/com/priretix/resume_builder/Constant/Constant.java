/*
 * Holds app-wide static values and UI helpers that screens share. These include the API base
 * address, the SharedPreferences file name and keys, and a builder for the four-tab bottom
 * navigation bar. There is also a network check and a builder for the create dialog. bottomNav
 * must run after the activity has set a layout containing R.id.addprop and R.id.bottom_navigation,
 * because it looks both views up and uses them right away.
 */
package com.priretix.resume_builder.Constant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.priretix.resume_builder.Home.Education_Activity;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.Home.Templates_Activity;
import com.priretix.resume_builder.R;
import com.priretix.resume_builder.Settings.Settings_Activity;

public class Constant {


    public static String BASE_URL = "https://api.example/api/v1/";
    public static String FIRST_TIME = "sbnnjshc";
    /**
     * Name of the SharedPreferences file. LOGGED_IN is the key of the boolean in it that
     * TemplateAdapter reads.
     */
    public static String PREF_BASE = "hdkjhkad";
    public static final String LOGGED_IN = "khkdhkhd";
    public static String USER_ID = "kjhskhx";
    public static String PROFILE_STATUS = "askjgdkjy";

    /**
     * page is the tab index to mark as current. It adds four items, wires the add button and tab
     * listener, then selects page and applies colours. Calling it twice on the same bar would add
     * four more items.
     */
    public static void bottomNav(final Activity activity, int page) {
        ImageView addView = activity.findViewById(R.id.addprop);
        AHBottomNavigation bottomNavigation = activity.findViewById(R.id.bottom_navigation);

        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem("", R.drawable.home, R.color.dark_blue);
        // The order of addItem calls fixes the positions, from 0 to 3, that the tab listener
        // switches on.
        AHBottomNavigationItem item2 = new AHBottomNavigationItem("", R.drawable.templates, R.color.white);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem("", R.drawable.info, R.color.white);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem("", R.drawable.settings1, R.color.white);

// Add items
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);

        addView.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button opens Education_Activity in a new, cleared task, so earlier
                // screens are dropped from the back stack.
                Intent i = new Intent(activity, Education_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);

            }
        });

        if (page == 8) {
            bottomNavigation.setInactiveColor(Color.parseColor("#1D1F33"));
            bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        }


        // Set listeners
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Tab mapping: 0 opens Home, 1 opens Templates, 2 opens the system app-info screen
                // for this app, and 3 opens Settings. CLEAR_TOP reuses an existing instance of
                // that screen in the task when there is one.
                if (position == 0) {
                    Intent i = new Intent(activity, Home_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(activity, Templates_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(i);
                }
                else if (position == 2) {

                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The "package:" URI tells the system settings screen which app's details to
                    // show.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                }
                else if (position == 3) {
                    Intent i = new Intent(activity, Settings_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(i);
                }
                return false;
            }
        });

        // Runs after the listener is set. Passing false for the callback flag keeps the listener
        // from firing, so marking the current tab does not relaunch the screen.
        bottomNavigation.setCurrentItem(page, false);

        // Keep the bar in place while scrolling
        bottomNavigation.setBehaviorTranslationEnabled(false);

        // Change colors
        bottomNavigation.setAccentColor(Color.parseColor("#00AA3B"));
        bottomNavigation.setInactiveColor(Color.parseColor("#1D1F33"));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Returns false when no network is active. It also returns true while a connection is
        // still being set up, so true does not promise data can flow yet.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Builds and shows the create dialog from R.layout.create_dailog, then applies Poppins fonts
     * from assets to its labels. After showing, it sets the window animation style and makes the
     * width fill the screen while the height wraps the content.
     */
    public static void CreateDialog(Activity activity){
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.create_dailog);
        TextView txtText = dialog.findViewById(R.id.text);
        TextView txtresume = dialog.findViewById(R.id.txtresume);
        TextView txtresignation = dialog.findViewById(R.id.txtresignation);
        TextView txtcover = dialog.findViewById(R.id.txtcover);
        ImageView imgresume = dialog.findViewById(R.id.imgresume);
        ImageView imgresignation = dialog.findViewById(R.id.imgresignation);
        ImageView imgcover = dialog.findViewById(R.id.imgcover);

        LinearLayout layoutOne = dialog.findViewById(R.id.l1);
        LinearLayout layoutTwo = dialog.findViewById(R.id.l2);
        LinearLayout layoutThree = dialog.findViewById(R.id.l3);

        layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        txtText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Fonts/Poppins-Medium.otf"));
        txtresume.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Fonts/Poppins-Light.otf"));
        txtresignation.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Fonts/Poppins-Light.otf"));
        txtcover.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Fonts/Poppins-Light.otf"));

        dialog.show();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        Window window = dialog.getWindow();

        //set the width and height
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //set background
        window.setBackgroundDrawableResource(R.color.transparent);

    }
}
