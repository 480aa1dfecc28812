/*
 * Binds a list of Skills records to RecyclerView rows, each showing a skill name, its level and a
 * delete icon. Rows read straight from the list given to the constructor, and getItemCount reports
 * its size. Deleting is left to the owner: tapping the icon passes that row's skill id to the
 * Callback, which must change the list and notify the adapter. Each holder sets Poppins fonts from
 * the app's assets on its two text views.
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

public class SkillsAdapter extends RecyclerView.Adapter<SkillsAdapter.ViewHolderForCat> {
    private Context mcontext;
    ArrayList<Skills> mdata = new ArrayList<>();
    /**
     * The list rows are drawn from. The constructor stores the caller's list object itself, so the
     * caller's changes show here once the adapter is notified.
     */
    ArrayList<Skills> mnames;
    Callback callback;

    public SkillsAdapter(Context context, ArrayList<Skills> dataList, Callback callback) {
        mcontext = context;
        mnames = dataList;
        this.callback = callback;
    }


    @NonNull

    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        //this is the layout that holds the content,inflate...
        View mview = inflater.inflate(R.layout.skills_itemlayout, parent, false);
        ViewHolderForCat viewHolder = new ViewHolderForCat(mview);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderForCat holder, final int position) {

        // position runs from 0 to getItemCount() - 1, so it is always an index into mnames.
        final Skills Model_categories = mnames.get(position);

        final String skill_id = Model_categories.getSkill_id();
        String skill = Model_categories.getSkill_name();
        String level = Model_categories.getSkill_level();
        // skill and level must not be null references, since equals is called on them. An empty
        // value and the literal text "null" both show "N/A", so a level of "null" displays as N/A.
        if (skill.equals("") || skill.equals("null")) {
            holder.txtskills.setText("N/A");
        } else {
            holder.txtskills.setText(skill);
        }
        if (level.equals("") || level.equals("null")) {
            holder.txtskilllevel.setText("N/A");
        } else {
            holder.txtskilllevel.setText(level);
        }


        holder.icon_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the id from the record captured when this row was bound, at the moment of
                // the tap.
                final String skillsid = Model_categories.getSkill_id();

                callback.onPostdelete(skillsid);
            }
        });


    }

    /**
     * Implemented by the screen that owns the list. It receives the id of the skill whose delete
     * icon was tapped and does the actual removal.
     */
    public interface Callback {
        void onPostdelete(String skillid);
    }

    @Override
    public int getItemCount() {
        return mnames.size();
    }

    public class ViewHolderForCat extends RecyclerView.ViewHolder {

        public TextView txtskills, txtskilllevel;
        public ImageView icon_delete;

        //itemView is the root view in your recyclerview row


        public ViewHolderForCat(View itemView) {
            super(itemView);

            txtskills = itemView.findViewById(R.id.txtskills);
            txtskilllevel = itemView.findViewById(R.id.txtskilllevel);
            icon_delete = itemView.findViewById(R.id.icon_delete);


            // The holder is an inner class, so it can use the adapter's mcontext to reach the
            // assets.
            txtskills.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Regular.otf"));
            txtskilllevel.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Bold.otf"));

        }
    }
}
