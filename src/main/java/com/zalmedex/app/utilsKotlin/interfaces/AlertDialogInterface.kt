/*
 * Callback contract with separate handlers for positive and negative choices.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface AlertDialogInterface {
    fun onPositiveClicked()
    fun onNegativeClicked()
}
