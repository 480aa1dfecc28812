/*
 * First onboarding page. It inflates its layout, looks up one image and three text views, and then
 * gives each text view a Poppins font loaded from the app's assets. The view lookups must finish
 * before `fonts()` runs.
 */
package com.priretix.resume_builder.OnBoardings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priretix.resume_builder.R;

public class OnBoarding1_Fragment extends Fragment {

    ImageView img;
    TextView txteasy,txtresume,txtdes;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_on_boarding1_, container, false);

        img=view.findViewById(R.id.img);
        txteasy=view.findViewById(R.id.txteasy);
        txtresume=view.findViewById(R.id.txtresume);
        txtdes=view.findViewById(R.id.txtdes);

        // `fonts()` reads the TextView fields, so it has to run after the `findViewById` calls
        // above have assigned them.
        fonts();
        return view;
    }

    /**
     * Each call builds a new Typeface from the asset path. `getContext()` is only non-null while
     * the fragment is attached, which holds when this is called from `onCreateView`.
     */
    public void fonts(){
        txtresume.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Light.otf"));
        txteasy.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txtdes.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Regular.otf"));
    }
}
