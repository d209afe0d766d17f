/*
 * Declares an AndroidViewModel with no state or methods of its own.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.success_feedback_page

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SuccessFeedBackFragmentViewModel(application: Application) : AndroidViewModel(application)
