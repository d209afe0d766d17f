/*
 * Maps six alert levels to the Android color resource IDs used as alert backgrounds.
 */
package com.zalmedex.app.utils.enums;

import com.zalmedex.app.R;

public enum AlertLevel {

    PRIMARY,

    SECONDARY,

    SUCCESS,

    DANGER,

    WARNING,

    INFO;

    /**
     * Return respective alert background color
     *
     * @return alert color
     */
    public int getColor() {
        // Returns a resource ID, not a color value, so it must be resolved through a context;
        // PRIMARY, SECONDARY and INFO all fall to the primary color.
        switch (this) {
            case SUCCESS:
                return R.color.md_green_500;
            case DANGER:
                return R.color.md_red_500;
            case WARNING:
                return R.color.md_orange_500;
            default:
                return R.color.colorPrimary;
        }
    }

}
