/*
 * Checks only the upper bound: a position passes when it is at most size minus one, and negative
 * positions also pass.
 */
package com.zalmedex.app.utils;

public class ArrayUtilities {

    public static boolean isSafe(final int position, final int size) {
        return position <= (size -1);
    }
}
