/*
 * Callback contract with handlers for positive, negative and close actions.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface RatingDialogInterface {
    fun onPositiveClicked()
    fun onNegativeClicked()
    fun onCloseClicked()
}
