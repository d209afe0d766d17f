/*
 * Shows a list of CategoryListItemObject entries, each as a name, a price line and an image that
 * Glide loads from the item's file path. Rows use the shared item_recyclerview_protection_global
 * layout. Each ViewHolder keeps the click callback given to the adapter and reports the tapped
 * row's adapter position to it. The adapter stores the caller's list reference, so the owner must
 * call a notify method after changing that list.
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
import com.zalmedex.app.data.CategoryListItem.CategoryListItemObject;

import java.util.ArrayList;

public class RecyclerViewItemsActivity extends RecyclerView.Adapter<RecyclerViewItemsActivity.ViewHolder> {

    private Context context;
    private ArrayList<CategoryListItemObject> mCategoryListItem;
    private viewHolderClicker_ItemListView mviewHolderClicker;

    /**
     * Receives the adapter position of a tapped row. The owner maps that position back into its
     * own list.
     */
    public interface viewHolderClicker_ItemListView {
        void onViewHolderClick(int position);
    }

    public RecyclerViewItemsActivity(ArrayList<CategoryListItemObject> mCategoryListItem,
                                     viewHolderClicker_ItemListView mviewHolderClicker,
                                     Context context) {
        this.mCategoryListItem = mCategoryListItem;
        this.mviewHolderClicker = mviewHolderClicker;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewItemsActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_recyclerview_protection_global, parent,
                        false);
        return new ViewHolder(view, mviewHolderClicker);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewItemsActivity.ViewHolder holder, int position) {
        CategoryListItemObject myItems = mCategoryListItem.get(position);
        String textName =  myItems.getName();
        String textSubName =  myItems.getPrice();
        String filePath  = myItems.getFilePath();
        holder.mPhoneName.setText(textName);
        // Concatenating with "" turns a null price into the text "null" instead of passing null to
        // setText.
        holder.mPhoneSubName.setText("" + textSubName);

        // The signature keys Glide's cache on the item's updated date, so a new date forces a
        // reload even when the path is unchanged. The placeholder shows while the image loads.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(filePath)
                .placeholder(R.drawable.placeholder_protection)
                .centerInside().fitCenter()
                .signature(new ObjectKey(String.valueOf(myItems.getUpdatedDate())));
        requestBuilder.into(holder.mProductImage);

    }


    @Override
    public int getItemCount() {
        return mCategoryListItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mPhoneName;
        TextView mPhoneSubName;
        ImageView mProductImage;
        viewHolderClicker_ItemListView viewHolderClicker;

        public ViewHolder(@NonNull View itemView, viewHolderClicker_ItemListView viewHolderClicker) {
            super(itemView);
            prepareIds(itemView);
            this.viewHolderClicker = viewHolderClicker;
            // The whole row responds to taps, not only the image or the text.
            itemView.setOnClickListener(this);
        }

        private void prepareIds(final View view) {
            mPhoneName = (TextView) view.findViewById(R.id.mPhoneNameGlobal);
            mProductImage = (ImageView) view.findViewById(R.id.mPhoneImageProtectionGlobal);
            mPhoneSubName = (TextView) view.findViewById(R.id.mPhoneSubNameGlobal);
        }


        @Override
        public void onClick(View view) {
            // The current adapter position is passed on as it is. It can be NO_POSITION (-1) while
            // updates are pending.
            viewHolderClicker.onViewHolderClick(getAdapterPosition());
        }
    }
}
