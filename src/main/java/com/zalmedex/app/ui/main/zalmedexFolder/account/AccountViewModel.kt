package com.zalmedex.app.ui.main.zalmedexFolder.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every getter forwards the repository's own LiveData, so observers see whatever the repository
 * posts and this class holds no copy of the state.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val context = application
    var repository: AccountRepository = AccountRepository()

    fun getProtectionLiveData(): MutableLiveData<List<ViewAccountModel>> {
        return repository.protectionList
    } // end fun getProtectionLiveData

    fun getShoLoader(): LiveData<Boolean> {
        return repository.shoLoader
    } // end fun getShoLoader

    fun isUserModified(): LiveData<Boolean> {
        return repository.isUserModified
    } // end fun isUserModified

    fun getApiException(): LiveData<String> {
        return repository.apiException
    } // end fun getApiException

    /**
     * Builds a fresh SharePref on each call and reads the stored user; request calls this twice,
     * so id and is_temporary_password come from two separate loads.
     */
    private fun getUser() : User {
        val sharePref = SharePref(context)
        return sharePref.loadUserDetails()
    } // end fun getUser

    fun isClaimValid(): LiveData<Boolean> {
        return repository.isClaimValid
    } // end fun isClaimValid

    fun getErrorMessage(): LiveData<String> {
        return repository.errorMessage
    } // end fun getErrorMessage

    fun getClaimValidation(): LiveData<Map<String, Any>> {
        return repository.claimValidation
    } // end fun getClaimValidation

    /**
     * The function asks the repository to validate a claim for the given
     * registration.
     *
     * @param registrationId the id of the registration to validate
     * **/
    fun requestValidateClaim(registrationId: String) {
        repository.validateClaimRequest(
            registrationId = registrationId
        )
    }  // end fun requestValidateClaim

    /**
     * The function launches the repository call to get them mutable list from
     * the server
     * **/
    fun request(): Job = viewModelScope.launch(Dispatchers.Main) {
        // Runs on the main dispatcher so the loader flag is set with value rather than postValue,
        // before the list call starts.
        repository.shoLoader.value = true
        repository.getProtectionList(getUser().id, getUser().is_temporary_password)
    } // end fun request

    /**
     * Empty body: calling it has no effect.
     */
    fun requestNotification() {
    }
} // end class AccountViewModel
