/*
 * Shows the category list: each row has the category name and an image that Glide loads from its
 * file path, and the second text line is hidden. Rows use the same shared layout as the item and
 * search adapters. Taps report the row's adapter position to the viewHolderClicker given to the
 * constructor, and the owner maps that position into its own list. The adapter stores the caller's
 * list reference, so changes to it need a notify call.
 */
package com.zalmedex.app.utils.RecyclerAdapters.RecyclerAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.zalmedex.app.R;
import com.zalmedex.app.data.Categories.CategoriesObject;

import java.util.ArrayList;

public class RecyclerViewMainActivity extends RecyclerView.Adapter<RecyclerViewMainActivity.ViewHolder> {

    private Context context;
    private ArrayList<CategoriesObject> strings;
    private viewHolderClicker mviewHolderClicker;

    /**
     * Callback that receives the adapter position of the tapped category row.
     */
    public interface viewHolderClicker {
        void onViewHolderClick(int position);
    }

    public RecyclerViewMainActivity(ArrayList<CategoriesObject> strings, viewHolderClicker mviewHolderClicker, Context context) {
        this.strings = strings;
        this.mviewHolderClicker = mviewHolderClicker;
        this.context = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_recyclerview_protection_global, parent,
                false);
        return new ViewHolder(view, mviewHolderClicker);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoriesObject myStrings = strings.get(position);
        String textName =  myStrings.getName();
        String filePath  = myStrings.getFilePath();
        holder.mPhoneName.setText(textName);
        // The shared layout has a price line, which categories do not use. GONE hides that line
        // and also removes the space it would take up.
        holder.mPhoneSubName.setVisibility(View.GONE);

        // Keying the cache signature on the updated date makes Glide fetch the image again when
        // the category changes, even if the path is the same.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(filePath)
                .placeholder(R.drawable.placeholder_protection)
                .centerInside().fitCenter()
                .signature(new ObjectKey(String.valueOf(myStrings.getUpdatedDate())));
        requestBuilder.into(holder.mProductImage);

    }


    @Override
    public int getItemCount() {
        return strings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mPhoneName;
        TextView mPhoneSubName;
        ImageView mProductImage;
        viewHolderClicker viewHolderClicker;

        public ViewHolder(View itemView, viewHolderClicker mviewHold) {
            super(itemView);
            prepareIds(itemView);
            viewHolderClicker = mviewHold;
            // The listener is set on the whole row, so a tap anywhere on it reports a click.
            itemView.setOnClickListener(this);
        }

        private void prepareIds(final View view) {
            mPhoneName = (TextView) view.findViewById(R.id.mPhoneNameGlobal);
            mProductImage = (ImageView) view.findViewById(R.id.mPhoneImageProtectionGlobal);
            mPhoneSubName = (TextView) view.findViewById(R.id.mPhoneSubNameGlobal);
        }

        @Override
        public void onClick(View view) {
            // The position is forwarded unchecked and may be NO_POSITION (-1) during pending
            // updates.
            viewHolderClicker.onViewHolderClick(getAdapterPosition());
        }
    }
}
