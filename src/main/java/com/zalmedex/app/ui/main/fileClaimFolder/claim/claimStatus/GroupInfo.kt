/*
 * Mutable model of one status group: title, date, header state flags and child rows.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus

class GroupInfo() {
    var name: String? = null
    var date: String? = null
    var is_checked: Boolean = false
    var is_current: Boolean = false
    var denied_status: Boolean = false
    var productList = ArrayList<ChildInfo>()
}
