package com.zalmedex.app.utils.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Row taps for a RecyclerView without click code in the adapter: each attached row gets a click
 * listener that reports the row's adapter position. One instance per RecyclerView.
 */
public class ItemClickSupport {

    /**
     * Keys are weak so a discarded RecyclerView's entry disappears. Values are weak too, because a
     * support holds its RecyclerView and a strong value would keep the key alive forever.
     */
    private static final Map<RecyclerView, WeakReference<ItemClickSupport>> mSupports = new WeakHashMap<>();

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener == null) {
                return;
            }
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
            // The position is NO_POSITION while a row is being removed or its data awaits layout;
            // such taps are dropped.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Rows get the listener as they attach, which covers rows created or recycled after
            // the listener was set.
            if (mOnItemClickListener != null) {
                view.setOnClickListener(mOnClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Registered once per RecyclerView, because addTo reuses the existing instance.
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    /**
     * Returns the support already added to this RecyclerView, or adds a new one.
     */
    public static ItemClickSupport addTo(RecyclerView view) {
        // One map is shared by all lists, and WeakHashMap is not synchronized.
        synchronized (mSupports) {
            WeakReference<ItemClickSupport> reference = mSupports.get(view);
            ItemClickSupport support = reference != null ? reference.get() : null;
            if (support == null) {
                support = new ItemClickSupport(view);
                mSupports.put(view, new WeakReference<>(support));
            }
            return support;
        }
    }

    /**
     * Rows already on screen get the click listener at once, later rows when they attach.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            // A null listener also removes the row click listeners from the rows on screen.
            mRecyclerView.getChildAt(i).setOnClickListener(listener != null ? mOnClickListener : null);
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
