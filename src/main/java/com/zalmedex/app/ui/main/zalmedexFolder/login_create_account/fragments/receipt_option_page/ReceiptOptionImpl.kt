/*
 * Declares empty View and Presenter interfaces for the receipt option screen.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.receipt_option_page

class ReceiptOptionImpl {
    interface View

    interface Presenter
}
