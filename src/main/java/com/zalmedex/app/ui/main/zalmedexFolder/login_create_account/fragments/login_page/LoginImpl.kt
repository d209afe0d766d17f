/*
 * Declares the suspend callbacks a login presenter uses to report results to its view.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.login_page

import com.zalmedex.app.data.kotlin.User

class LoginImpl {
    interface View {
        suspend fun success(user: User)
        suspend fun failed(message: String)
    }

    interface Presenter
}
