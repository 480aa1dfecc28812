/*
 * Shows languages and their levels as rows, each with a delete icon that reports the language's id
 * to the owner through Callback. Values that are empty or the literal text "null" show as "N/A".
 * The adapter never removes the row itself; the receiver of onPostdelete must change the list and
 * notify the adapter.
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

import com.priretix.resume_builder.Model.Language;
import com.priretix.resume_builder.R;

import java.util.ArrayList;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.ViewHolderForCat> {
    private Context mcontext;
    /**
     * Replaced by the caller's list object in the constructor, so rows and count follow that list.
     */
    ArrayList<Language> mnames = new ArrayList<>();
    /**
     * Receives delete requests; it must be non-null before a user can tap a delete icon.
     */
    Callback callback;

    public LanguagesAdapter(Context mcontext, ArrayList<Language> mnames, Callback callback) {
        this.mcontext = mcontext;
        this.mnames = mnames;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the home-screen language list, but here the delete icon
        // stays visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.languages_itemlayout, parent, false);
        return new ViewHolderForCat(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguagesAdapter.ViewHolderForCat holder, int position) {



        Language mlanguage = mnames.get(position);

        String language = mlanguage.getLanguage();
        String level = mlanguage.getLevel();
        mlanguage.getLang_id();

        // equals is called on the getter results directly, so they must be non-null; empty text or
        // "null" shows "N/A".
        if (!language.equals("") && !language.equals("null")) {
            holder.txtlanguage.setText(language);
        } else {
            holder.txtlanguage.setText("N/A");
        }

        if (!level.equals("") && !level.equals("null")) {
            holder.txtlanguagedes.setText(level);
        } else {
            holder.txtlanguagedes.setText("N/A");
        }


        // Set on every bind, so a reused holder's icon always acts on the Language now at this
        // position, captured as mlanguage.
        holder.icon_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is read when the icon is tapped, not at bind time, and passed on
                // unchanged.
                String delete_Id = mlanguage.getLang_id();

                callback.onPostdelete(delete_Id);


            }
        });


    }

    @Override
    public int getItemCount() {
        return mnames.size();
    }

    /**
     * Inner class, so its constructor can use the adapter's mcontext to load the row fonts.
     */
    public class ViewHolderForCat extends RecyclerView.ViewHolder
    {
        TextView txtlanguage,txtlanguagedes;
        ImageView icon_delete;

        public ViewHolderForCat(@NonNull View itemView) {
            super(itemView);

            txtlanguage = itemView.findViewById(R.id.txtlanguage);
            txtlanguagedes = itemView.findViewById(R.id.txtlanguagedes);
            icon_delete = itemView.findViewById(R.id.icon_delete);




            // Each call loads a new Typeface from the "Fonts/" assets, one per view for every
            // holder created.
            txtlanguage.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Regular.otf"));
            txtlanguagedes.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Bold.otf"));

        }
    }

    /**
     * Implemented by the owner of the list, which gets the language id on each delete tap.
     */
    public interface Callback {

        void onPostdelete(String delete_Id);
    }
}
