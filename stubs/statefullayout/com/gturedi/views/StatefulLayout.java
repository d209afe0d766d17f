// Stand-in for StatefulLayout (com.gturedi:stateful-layout), which no registry here serves: a
// LinearLayout that either shows its own children (showContent) or hides them and shows an image
// with a message in their place (showCustom).
package com.gturedi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * On its first showCustom call, the layout appends a centred vertical image-and-text view. It
 * records each other child's visibility once and sets that child GONE, so later calls keep the
 * first recorded values. showContent restores those values and clears the record.
 */
public class StatefulLayout extends LinearLayout {
    private final Map<View, Integer> contentVisibility = new HashMap<>();
    private LinearLayout stateView;
    private ImageView stateImage;
    private TextView stateMessage;

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
        for (Map.Entry<View, Integer> entry : contentVisibility.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        contentVisibility.clear();
    }

    public void showCustom(CustomStateOptions options) {
        if (stateView == null) {
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            stateImage = new ImageView(getContext());
            stateMessage = new TextView(getContext());
            stateMessage.setGravity(Gravity.CENTER);
            stateView.addView(stateImage, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            stateView.addView(stateMessage, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView && !contentVisibility.containsKey(child)) {
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        if (options.image != 0) {
            stateImage.setImageResource(options.image);
        }
        stateImage.setVisibility(options.image != 0 ? VISIBLE : GONE);
        stateMessage.setText(options.message);
        stateView.setVisibility(VISIBLE);
    }
}
