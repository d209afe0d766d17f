/*
 * Exposes the repository's loading and version flags to the UI as read-only LiveData.
 */
package com.zalmedex.app.ui.main.mainActivityFolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class MainActivityViewModel: ViewModel() {
    /**
     * Creating the repository starts the version request, so there is one request for each view
     * model instance.
     */
    private val repository = MainActivityRepository()

    private fun getProgressBar(): LiveData<Boolean>{
        return repository.progressBar
    }

    private fun getVersionUpdated(): LiveData<Boolean>{
        return repository.versionUpdated
    }

    fun progressBar(): LiveData<Boolean> = getProgressBar()

    fun versionUpdated(): LiveData<Boolean> = getVersionUpdated()

}
