/*
 * Third and last onboarding page. It inflates its layout, binds an image and three text views, and
 * then applies bold, light and regular Poppins fonts from assets. The styling step reads the
 * fields that the lookups fill in, so their order matters.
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

public class OnBoarding3_Fragment extends Fragment {
    ImageView img;
    TextView txtprint,txtresume,txtdes;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_on_boarding3_, container, false);

        img=view.findViewById(R.id.img);
        txtprint=view.findViewById(R.id.txtprint);
        txtresume=view.findViewById(R.id.txtresume);
        txtdes=view.findViewById(R.id.txtdes);
        // Called only after the text views are bound, because `fonts()` uses those fields.
        fonts();
        return view;
    }

    /**
     * Each line creates a Typeface from the asset path; `getContext()` must be non-null, which
     * holds while the fragment is attached.
     */
    public void fonts(){
        txtprint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txtresume.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Light.otf"));
        txtdes.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Regular.otf"));
    }
}
