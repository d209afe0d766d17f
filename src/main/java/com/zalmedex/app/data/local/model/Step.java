package com.zalmedex.app.data.local.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalmedex.app.utils.DrawableUtilities;

/**
 * One instruction step of an IMEI entry in the "imei_protection_plan" asset; image is the name of
 * a drawable resource.
 */
public class Step {
    private String step;
    private String title;
    private String detail;
    private String image;

    /**
     * The resource is resolved by name on each call, so the asset's image name must match a
     * drawable shipped with the app.
     */
    public Drawable getDrawable(Context context) {
        return DrawableUtilities.getDrawableByName(context, image);
    }

    /**
     * The step label exactly as written in the asset, not a computed index.
     */
    public String getDisplayNumber() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
