/*
 * Shows a list of Detail_1 entries in a RecyclerView, one item_detail row per entry, each bound
 * through a DetailViewHolder. The list starts empty, and swapItems replaces it and posts a full
 * refresh onto the RecyclerView's message queue, so the redraw runs after the caller's current
 * pass.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Detail_1;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.DetailViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;

    private List<Detail_1> mDetails = new ArrayList<>();

    public DetailAdapter(Context context, RecyclerView recyclerView) {

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DetailViewHolder(mLayoutInflater.inflate(R.layout.item_detail, viewGroup, false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Detail_1 detail = mDetails.get(i);
        ((DetailViewHolder) viewHolder).setValues(detail);
    }

    @Override
    public int getItemCount() {
        return mDetails.size();
    }

    public void swapItems(List<Detail_1> details) {

        // The caller's list is kept by reference, so it is read again on every later bind and
        // count.
        this.mDetails = details;
        // Posting defers notifyDataSetChanged until the view's queue runs, which keeps it out of
        // any layout or scroll pass already in progress.
        mRecyclerView.post(this::notifyDataSetChanged);
    }
}
