/*
 * Holds the account-edit data for the activity: the account model in bundle, set through
 * updateBundle, and the repository's isSuccess stream, exposed read-only. update forwards directly
 * to the repository.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.account_edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.ViewAccountModel

class AccountEditMainActivityViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = AccountEditMainActivityRepository(application)
    private val bundle = MutableLiveData<ViewAccountModel>()
    private val isSuccess: LiveData<Boolean> = repository.isSuccess

    fun updateBundle(model: ViewAccountModel){
        // Setting value must happen on the main thread.
        bundle.value = model
    }

    fun update(informationMap : ViewAccountModel) = repository.updateInformation(informationMap)
    fun getBundle(): LiveData<ViewAccountModel> = bundle
    fun isSuccess(): LiveData<Boolean> = isSuccess
}
