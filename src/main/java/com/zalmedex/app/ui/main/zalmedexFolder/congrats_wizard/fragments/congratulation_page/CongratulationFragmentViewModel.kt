/*
 * Holds no state or logic; the fragment only obtains it through ViewModelProvider.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.congratulation_page

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CongratulationFragmentViewModel(application: Application) : AndroidViewModel(application)
