/*
 * Callback that hands over the ViewAccountModel a click concerns.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import com.zalmedex.app.data.kotlin.ViewAccountModel

interface FileAClaimListener {
    fun onFileAClaimClicked(protection: ViewAccountModel)
}
