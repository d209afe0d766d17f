/*
 * Gives the UI a device lookup: each product id set here starts a repository request through
 * switchMap, and the repository's loader flag is passed through unchanged.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class SearchDeviceViewModel : ViewModel() {

    private val repository = SearchDeviceRepository()
    private val _productId = MutableLiveData<String?>()
    private val _search = MutableLiveData<String>()

    // SHOW PROGRESS BAR
    var showLoader: LiveData<Boolean> = repository.showLoader

    // Reloads the device whenever the product id changes
    val device = Transformations.switchMap(_productId) {
        repository.getDeviceByProduct(
            it, _search.value
        )
    }

    fun setProductId(productId: String?, searchName: String = "") {
        // Search is set first because switchMap reads _search.value when _productId fires;
        // changing only the search never triggers a reload.
        _search.value = searchName
        _productId.value = productId
    }

    fun cancelJob() {
        repository.cancelJob()
    }

}
