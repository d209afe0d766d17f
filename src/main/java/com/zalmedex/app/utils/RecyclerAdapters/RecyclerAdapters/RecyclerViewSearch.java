/*
 * Adapter for search results that can be narrowed by a typed query through Android's Filter.
 * mSearchList holds the full list and mSearchFilter holds what is shown, and both start as the
 * same list. performFiltering builds a case-insensitive name match on a worker thread, and
 * publishResults swaps mSearchFilter and refreshes the list on the main thread. A tap hands back
 * the Search object itself rather than a position, so callers need no index mapping after
 * filtering.
 */
package com.zalmedex.app.utils.RecyclerAdapters.RecyclerAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Search;

import java.util.ArrayList;

public class RecyclerViewSearch extends RecyclerView.Adapter<RecyclerViewSearch.ViewHolder> implements Filterable {

    private Context context;
    private ArrayList<Search> mSearchList;
    /**
     * Holds the list currently displayed, and every binding and click index reads from it. It is
     * the same object as mSearchList until a non-empty query runs, and it is that object again
     * after an empty query.
     */
    public ArrayList<Search> mSearchFilter;
    public ObjectListHolder mObjectListHolder;

    public RecyclerViewSearch(ArrayList<Search> mSearchList, ObjectListHolder mObjectListHolder, Context context) {
        this.mSearchList = mSearchList;
        mSearchFilter = mSearchList;
        this.mObjectListHolder = mObjectListHolder;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recyclerview_protection_global,
                        parent, false);
        return new ViewHolder(view, mObjectListHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Search search = mSearchFilter.get(position);
        String nName = search.getName();
        String nListName = search.getPrice();
        String nPath = search.getFilePath();

        holder.mPhoneName.setText(nName);
        holder.mPhoneSubName.setText(nListName);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(nPath)
                .placeholder(R.drawable.placeholder_protection)
                .centerInside().fitCenter()
                .signature(new ObjectKey(String.valueOf(search.getUpdated_date())));
        requestBuilder.into(holder.mProductImage);
    }


    @Override
    public int getItemCount() {
        return mSearchFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraintChar) {
                String constraintString = constraintChar.toString();
                ArrayList<Search> filtered;
                // An empty query restores the full list.
                if (constraintString.isEmpty()) {
                    // The shown list is only replaced in publishResults, on the main thread.
                    filtered = mSearchList;
                } else {
                    ArrayList<Search> cList = new ArrayList<>();

                    for (Search search : mSearchList) {
                        // For example, the query "Pho" becomes "pho" and matches the name "iPhone
                        // 12" as "iphone 12". Every item's name must be non-null here.
                        if (search.getName().toLowerCase().contains(constraintString.toLowerCase()))
                            cList.add(search);
                    }

                    filtered = cList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraintChar, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList of Search in
                // values.
                mSearchFilter = (ArrayList<Search>) results.values;
                // A full refresh is used because the new list may differ from the old one
                // anywhere.
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mPhoneName;
        TextView mPhoneSubName;
        ImageView mProductImage;

        ObjectListHolder ObjectHolderViewList;

        public ViewHolder(@NonNull View itemView, ObjectListHolder objectListHolder) {
            super(itemView);
            prepareIds(itemView);
            ObjectHolderViewList = objectListHolder;
            itemView.setOnClickListener(this);
        }

        private void prepareIds(final View view) {
            mPhoneName = (TextView) view.findViewById(R.id.mPhoneNameGlobal);
            mProductImage = (ImageView) view.findViewById(R.id.mPhoneImageProtectionGlobal);
            mPhoneSubName = (TextView) view.findViewById(R.id.mPhoneSubNameGlobal);
        }

        @Override
        public void onClick(View view) {
            // Taps on a row that is being removed or not yet laid out are skipped. The position
            // indexes mSearchFilter, the filtered list currently shown, not the full list.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION)
                ObjectHolderViewList.onViewHolderClicker(mSearchFilter.get(position));
        }



    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Callback that receives the tapped Search item directly.
     */
    public interface ObjectListHolder {
        void onViewHolderClicker(Search search);
    }
}
