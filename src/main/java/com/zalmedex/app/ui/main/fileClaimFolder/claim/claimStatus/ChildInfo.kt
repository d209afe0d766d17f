/*
 * Holds the text of one child row under a claim status group.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus

class ChildInfo() {
    var name: String = ""
}
