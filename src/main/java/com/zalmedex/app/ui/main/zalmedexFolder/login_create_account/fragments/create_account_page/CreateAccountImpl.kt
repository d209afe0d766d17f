/*
 * Defines the presenter and view contracts for account creation; every method is suspend, so
 * callers need a coroutine.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.create_account_page

import com.zalmedex.app.data.kotlin.User

class CreateAccountImpl {

    interface Presenter{
        suspend fun login(user: User)
    }

    interface View{
        suspend fun success(user: User)
        suspend fun failed(message: String)
    }
}
