/*
 * Connects the warranty screens to WarrantyActivityRepo. The repository owns every LiveData, and
 * the getters here only forward it. request loads barcode details and then the protection record
 * for the logged-in user in one coroutine. The claim status and claims requests each run in their
 * own coroutine. Every call returns its Job, so callers can cancel or join it. All the work stops
 * when the view model is cleared.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmedex.app.data.kotlin.ClaimStatus
import com.zalmedex.app.data.kotlin.ProductBarcodeDetails
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WarrantyActivityViewModel(application: Application) : AndroidViewModel(application) {


    val context : Application = application
    /**
     * Because this is a var and the getters read it on each access, replacing it changes what
     * later reads return. Observers that are already attached keep the old LiveData.
     */
    var repository :  WarrantyActivityRepo = WarrantyActivityRepo()


    val productBarcodePlan:LiveData<ProductBarcodeDetails> get() = repository.productBarcodePlan
    val protection: LiveData<ViewAccountModel> get()= repository.protection
    val claimStatus : LiveData<ClaimStatus> get() = repository.claimStatuses
    val claims : LiveData<java.util.HashMap<String, Any>> get() = repository.claims

    private fun getUser( ): User {
        // The !! throws NullPointerException when no user details are saved.
        return SharePref( context).loadUserDetails()!!
    }



    val apiExceptionClaimStatus :  LiveData<String> get() = repository.apiExceptionClaimStatus
    val apiExceptionBarcodeDetails :  LiveData<String> get() = repository.apiExceptionBarcodeDetails


    val productBarcodeId : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val productRegistrationId : MutableLiveData<String> by lazy { MutableLiveData<String>() }


    ///getProtection
    fun request(productBarcodeId: String, productRegistrationId : String): Job{

        // Both calls run in order in one coroutine, so the protection lookup starts only after
        // getBarcodeDetails returns.
        return   viewModelScope.launch(Dispatchers.Main) {
            repository.getBarcodeDetails(productBarcodeId)
            // The user is read here, after the barcode step, so a missing user fails only the
            // protection lookup.
            repository.getProtection("${getUser().id}", productRegistrationId)

        }

    }


    fun requestClaimStatus(registrationID : String): Job{
        // Without an explicit dispatcher, viewModelScope runs this on the main thread.
        return viewModelScope.launch {
            repository.getClaimStatus( registrationID)
        }

    }

    fun requestClaims(registrationID : String, isWarranty : Boolean): Job {
        return viewModelScope.launch {
            repository.getClaims( registrationID, isWarranty)
        }

    }
}
