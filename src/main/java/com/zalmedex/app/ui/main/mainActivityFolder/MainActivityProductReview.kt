package com.zalmedex.app.ui.main.mainActivityFolder

import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Constant

/**
 * Product review button with the permissions already granted: opens the barcode scanner with
 * "PRODUCT_BARCODE" set, so a scanned or typed code goes on to the review web page
 * (ActivityNavigation.goToWebViewReview) instead of the registration wizard.
 */
suspend fun prepareIdsGrantedAction(activity: MainActivity) {
    // Runs only once the permissions are granted; a scanned or typed code then goes to the review
    // web page, not the wizard.
    ActivityNavigation.goToBarcodeActivity(activity, Constant.BARCODE, Constant.PRODUCT_BARCODE)
}

/**
 * Same scanner once the permission request is answered with everything granted.
 */
suspend fun requestPermissionsResultHandler(activity: MainActivity) {
    // Only delegates, so both the granted path and the permission-answer path open the same
    // scanner.
    prepareIdsGrantedAction(activity)
}
