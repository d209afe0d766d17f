/*
 * An empty AndroidViewModel; NoFeedBackFragment fetches it but reads nothing from it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.no_feedback_page

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class NoFeedBackFragmentViewModel(application: Application) : AndroidViewModel(application)
