/*
 * Callback that passes a claim status button's new text to its implementer.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus

interface ClaimStatusButtonListner {
    fun onClaimStatusButtonChanged(text: String)
}
