/*
 * Works as a factory function that builds a new CustomDialogs from the application context each
 * time it is invoked.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.app.Application

import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs

internal class CustomDialogsProvider(private val application: Application) : () -> CustomDialogs {
    override fun invoke(): CustomDialogs {
        return CustomDialogs(application.applicationContext)
    }
}
