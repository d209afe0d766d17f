/*
 * Implements AlertDialogInterface with empty callbacks, so positive and negative dialog clicks do
 * nothing.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

internal class FileClaimRepositoryAlertDialogMessageListener : AlertDialogInterface {
    override fun onPositiveClicked() {
    }

    override fun onNegativeClicked() {

    }

}
