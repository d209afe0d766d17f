/*
 * Binds one Detail_1 to an item_detail row, which holds an image loaded with Glide and a
 * description whose colour shows whether the detail's url passes StringUtilities.isValidURL. The
 * view lookups run once in the constructor, so each bind only sets values. setValues stores the
 * detail and then redraws at once, so the row shows the last detail bound to it.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Detail_1;
import com.zalmedex.app.utils.StringUtilities;

public class DetailViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private View mItemView;
    private Detail_1 mDetail;

    ImageView mImageView;
    TextView mTextViewTitle;

    public DetailViewHolder(View itemView, Context context) {
        super(itemView);

        this.mContext = context;
        this.mItemView = itemView;
        this.prepareIds(itemView);
    }

    private void prepareIds(View itemView) {

        mImageView = itemView.findViewById(R.id.itemDetailImageView);
        mTextViewTitle = itemView.findViewById(R.id.itemDetailTextViewTitle);
    }

    public void setValues(Detail_1 detail) {

        this.mDetail = detail;
        this.updateUI();
    }

    private void updateUI() {

        // Loading into mImageView replaces any earlier Glide request on that view, so a recycled
        // row does not keep the previous detail's image; the placeholder shows until the new image
        // arrives.
        Glide.with(mItemView)
                .load(mDetail.getFileURL())
                .placeholder(R.drawable.placeholder_protection)
                .into(mImageView);

        mTextViewTitle.setText(mDetail.getDescription());
        // The colour depends on getUrl, not on getFileURL used for the image: blue when isValidURL
        // accepts it, gray otherwise.
        mTextViewTitle.setTextColor(mItemView.getResources().getColor(StringUtilities.isValidURL(mDetail.getUrl()) ? R.color.BLUE1 : R.color.Gray));
    }
}
