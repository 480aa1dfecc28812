/*
 * Shows languages and their levels as read-only rows for a home screen. Each row uses the same
 * layout as the editable language list but hides its delete icon, and missing values show "N/A".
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

public class Home_Language_Adapter extends RecyclerView.Adapter<Home_Language_Adapter.ViewHolderForCat> {
    private Context mcontext;
    /**
     * The constructor swaps in the caller's list object, so the row count follows that list.
     */
    ArrayList<Language> mnames = new ArrayList<>();

    public Home_Language_Adapter(Context mcontext, ArrayList<Language> mnames) {
        this.mcontext = mcontext;
        this.mnames = mnames;
    }

    @NonNull
    @Override
    public ViewHolderForCat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.languages_itemlayout, parent, false);
        return new ViewHolderForCat(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Home_Language_Adapter.ViewHolderForCat holder, int position) {



        Language mlanguage = mnames.get(position);

        // A value that is empty or the literal text "null" is shown as "N/A". Both getters must
        // return non-null strings, because equals is called on them directly.
        String language = mlanguage.getLanguage();
        String level = mlanguage.getLevel();
        // The id is read and discarded; this read-only list has no action that needs it.
        mlanguage.getLang_id();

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




    }

    @Override
    public int getItemCount() {
        return mnames.size();
    }

    /**
     * Inner class, so it can use the adapter's mcontext to load fonts in its constructor.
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

            // The delete icon is hidden once per holder at creation, and no click listener is ever
            // set on it in this adapter.
            icon_delete.setVisibility(View.GONE);




            // Each call loads a new Typeface from the "Fonts/" assets, one per view for every
            // holder created.
            txtlanguage.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Regular.otf"));
            txtlanguagedes.setTypeface(Typeface.createFromAsset(mcontext.getAssets(), "Fonts/Poppins-Bold.otf"));


        }
    }
}
