/*
 * Exposes claim-filing state and actions to the UI by delegating everything to a
 * FileClaimRepository owned by this ViewModel. The read accessors return the repository's LiveData
 * (loader, error message, submission result, claim data), so observers see the values the claim
 * response handlers set. Each request method forwards its arguments, in the same order, to one
 * repository call and returns nothing.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalmedex.app.data.kotlin.Claim
import com.zalmedex.app.data.kotlin.FragmentDataClass

class FileClaimViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built from the Application rather than an Activity, so it lives as long as this ViewModel
     * and survives configuration changes with it.
     */
    private val repository: FileClaimRepository = FileClaimRepository(application)
    /**
     * Captured once as read-only views. The handlers change the values inside these LiveData
     * objects, and observers of these fields see every change.
     */
    private val isLoader: LiveData<Boolean> = repository.showLoader
    private val errorMessage: LiveData<String> = repository.errorMessage

    fun isClaimSubmitted(): LiveData<Boolean> {
        return repository.isClaimSubmitted
    }
    val claimData: LiveData<Claim> get() = repository.claimData

    fun isLoader(): LiveData<Boolean> {
        return isLoader
    }

    fun getErrorMessage(): LiveData<String> {
        return errorMessage
    }

    /**
     * The result comes back through isClaimSubmitted, isLoader and getErrorMessage, not as a
     * return value.
     */
    fun requestSubmitClaim(registrationId: String) {
        repository.submitClaimRequest(registrationId)
    }

    fun requestClaimStatuses(claim_id: String) {
        repository.requestClaimStatuses(claim_id)
    }

    fun requestAddBrokenImage(file_entity_id: String, file_ext: String, base64: String) {
        repository.brokenImageRequest(file_entity_id, file_ext, base64)
    }

    fun requestGetImages(id: String, number: String) {
        repository.getImageRequest(id, number)
    }

    fun requestUploadReceipt(registrationId: String, repair_date: String) {
        repository.repairReceiptImageRequest(registrationId, repair_date)
    }

    /**
     * The values are passed by position, so a change to the parameter order must also be made in
     * receiptAchTransferRequest.
     */
    fun requestAchTransfer(
        account_number: String,
        account_type: String,
        city: String,
        country: String,
        state: String,
        street: String,
        unit_number: String,
        zip_code: String,
        email: String,
        full_name: String,
        routing_number: String,

        ) {
        repository.receiptAchTransferRequest(
            account_number,
            account_type,
            city,
            country,
            state,
            street,
            unit_number,
            zip_code,
            email,
            full_name,
            routing_number,
        )
    }

    fun requestCheck(
        city: String,
        country: String,
        state: String,
        street: String,
        unit_number: String,
        zip_code: String
    ) {
        repository.receiptCheckRequest(city, country, state, street, unit_number, zip_code)
    }

    fun requestPaypal(email: String) {
        repository.receiptPaypal(email)
    }

    fun saveActivityLogFirst(activity_logs: FragmentDataClass.ActivityLogs){
        repository.saveActivityLogFirst(activity_logs)
    }

}
