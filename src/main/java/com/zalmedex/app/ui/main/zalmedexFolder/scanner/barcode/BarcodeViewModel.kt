/*
 * Gives the scanner activity the LiveData streams published by a BarcodeRepository, one for each
 * outcome such as a found product, a missing product, an empty image, a loader or error text. It
 * also forwards barcode requests and the first activity-log save to that repository. Each view
 * model creates its own repository from the application.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zalmedex.app.data.kotlin.FragmentDataClass

@Suppress("DEPRECATION")
class BarcodeViewModel(application: Application) : AndroidViewModel(application)
{
    private val repository: BarcodeRepository = BarcodeRepository(application)
    val barcodeObject: LiveData<FragmentDataClass.BarcodeDataClass> = repository.barcodeObjectData
    val updateBarcodeUI: LiveData<Boolean> = repository.updateBarcodeUI
    val updateBarcodeImageNoProduct: LiveData<Boolean> = repository.updateBarcodeImageNoProduct
    val updateBarcodeImageWithEmpty: LiveData<Boolean> = repository.updateBarcodeImageWithEmpty
    val updateBarcodeNotBypassUI: LiveData<Boolean> = repository.updateBarcodeNotBypassUI
    val isProductExist : LiveData<FragmentDataClass.SupportDetails> = repository.isProductExist
    val updateBarcodeInactive: LiveData<Boolean> = repository.updateBarcodeInactive
    val closeCamera: LiveData<Boolean> = repository.closeCamera
    val isLoader: LiveData<Boolean> = repository.showLoader
    val errorMessage: LiveData<String> = repository.errorMessage
    /**
     * Passes the text straight to the repository. Results come back through the LiveData fields
     * above, not as a return value.
     */
    fun requestBarcode(barcode : String){
        repository.barcodeRequest(barcode)
    }

    fun saveActivityLogFirst(activity_logs : FragmentDataClass.ActivityLogs)
    {
        repository.saveActivityLogFirst(activity_logs)
    }

}
