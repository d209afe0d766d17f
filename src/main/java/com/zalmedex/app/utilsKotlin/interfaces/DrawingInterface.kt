/*
 * Callback contract receiving a Bitmap, plus requests to show or hide a timer.
 */
package com.zalmedex.app.utilsKotlin.interfaces

import android.graphics.Bitmap

interface DrawingInterface {
    fun processBitmap(bitmap: Bitmap)
    fun showTimer()
    fun hideTimer()
}
