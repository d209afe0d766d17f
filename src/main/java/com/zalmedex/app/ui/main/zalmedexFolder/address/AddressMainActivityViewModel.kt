/*
 * Connects the UI to the repository: requestAddress runs the repository's suspend fetch in
 * viewModelScope, which is cancelled when the ViewModel is cleared, and the two getters return the
 * repository's LiveData for the UI to observe.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmedex.app.data.kotlin.AddressModel

import kotlinx.coroutines.launch

class AddressMainActivityViewModel : ViewModel() {
    private val repository = AddressMainActivityRepository()
    fun requestAddress(address: String = "", key: String) = viewModelScope.launch {
        repository.getAddress(address, key)
    }

    fun getAddressList(): LiveData<AddressModel> {
        return repository.getAddress()
    }

    fun getLoader(): LiveData<Boolean> {
        return repository.isLoader()
    }
}
