/*
 * Shows skills and their levels as read-only rows for a home screen, hiding the row layout's
 * delete icon. A skill name or level that is empty or the literal text "null" appears as "N/A".
 */
package com.priretix.resume_builder.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priretix.resume_builder.Model.Skills;
import com.priretix.resume_builder.R;

import java.util.ArrayList;

public class Home_Skill_Adapter extends RecyclerView.Adapter<Home_Skill_Adapter.ViewHolderForCat> {
    private Context mcontext;
    /**
     * The constructor replaces this list with the caller's list object, so later changes the
     * caller makes and announces to the adapter show up in the rows.
     */
    ArrayList<Skills> mnames = new ArrayList<>();

    public Home_Skill_Adapter(Context mcontext, ArrayList<Skills> mnames) {
        this.mcontext = mcontext;
        this.mnames = mnames;
    }

    @NonNull
    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skills_itemlayout, parent, false);
        return new ViewHolderForCat(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Home_Skill_Adapter.ViewHolderForCat holder, int position) {

        Skills mskills = mnames.get(position);

        // The returned id is discarded, since this adapter offers no action on a skill.
        mskills.getSkill_id();
        String skill_name = mskills.getSkill_name();
        String skill_level = mskills.getSkill_level();


        // equals is called directly on the getter results, so skill_name and skill_level must be
        // non-null; empty text or the literal "null" falls back to "N/A".
        if (!skill_name.equals("") && !skill_name.equals("null")) {
            holder.txtskills.setText(skill_name);
        } else {
            holder.txtskills.setText("N/A");
        }

        if (!skill_level.equals("") && !skill_level.equals("null")) {
            holder.txtskilllevel.setText(skill_level);
        } else {
            holder.txtskilllevel.setText("N/A");
        }






    }

    @Override
    public int getItemCount() {
        return mnames.size();
    }

    /**
     * Inner class, so the constructor can reach the adapter's mcontext for font loading.
     */
    public class ViewHolderForCat extends RecyclerView.ViewHolder
    {
        TextView txtskills,txtskilllevel;
        ImageView icon_delete;

        public ViewHolderForCat(@NonNull View itemView) {
            super(itemView);

            txtskills = itemView.findViewById(R.id.txtskills);
            txtskilllevel = itemView.findViewById(R.id.txtskilllevel);
            icon_delete = itemView.findViewById(R.id.icon_delete);

            // Hidden at creation and never shown again, because these rows are display-only.
            icon_delete.setVisibility(View.GONE);




            // Loads the fonts from the app's "Fonts/" assets, making a new Typeface per view for
            // every holder.
            txtskills.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Regular.otf"));
            txtskilllevel.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Bold.otf"));


        }
    }
}
