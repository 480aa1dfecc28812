/*
 * Second onboarding page. It inflates its layout, binds an image and four text views, and then
 * styles the texts with light, bold and regular Poppins fonts taken from assets. `fonts()` depends
 * on the bindings made first in `onCreateView`.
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

public class OnBoarding2_Fragment extends Fragment {
    ImageView img;
    TextView txtwell,txtdesigned,txttemplate,txtdes;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_on_boarding2_, container, false);

        img=view.findViewById(R.id.img);
        txtwell=view.findViewById(R.id.txtwell);
        txtdesigned=view.findViewById(R.id.txtdesigned);
        txttemplate=view.findViewById(R.id.txttemplate);
        txtdes=view.findViewById(R.id.txtdes);
        // Must come after the four text-view lookups, because `fonts()` reads those fields.
        fonts();
        return view;
    }

    /**
     * Loads one Typeface per text view from the assets folder. It relies on `getContext()` being
     * non-null, which is true while the fragment is attached during view creation.
     */
    public void fonts(){
        txtwell.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Light.otf"));
        txtdesigned.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Bold.otf"));
        txttemplate.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Light.otf"));
        txtdes.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Fonts/Poppins-Regular.otf"));
    }
}
