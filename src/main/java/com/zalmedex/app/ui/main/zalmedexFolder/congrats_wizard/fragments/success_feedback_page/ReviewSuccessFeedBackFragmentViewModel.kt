/*
 * Adds no state or logic beyond AndroidViewModel; both feedback success fragments obtain it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.success_feedback_page

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ReviewSuccessFeedBackFragmentViewModel(application: Application) : AndroidViewModel(application)
