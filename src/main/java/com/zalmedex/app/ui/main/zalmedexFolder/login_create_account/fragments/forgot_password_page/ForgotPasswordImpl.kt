/*
 * Contract between the forgot-password fragment and its presenter; Presenter declares no members.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.forgot_password_page

class ForgotPasswordImpl {
    interface View{
        suspend fun failed(message: String)
        suspend fun success(message: String)
    }
    interface Presenter{
    }
}
