/*
 * Fetches a single product record on a background coroutine and publishes both the result and a
 * loading flag through LiveData. getProductById raises the loader on the calling thread, then runs
 * the request on an IO coroutine tied to a fresh Job. It switches back to the main dispatcher
 * before writing either LiveData. An ApiException publishes a null product instead of a record.
 * cancelJob acts on whichever Job was created last.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.selected_device_manufacturer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalmedex.app.data.kotlin.ProductDataClass
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepSelectedDeviceManufacturerRepository : SafeApiRequest() {
    private val url: String = Config.zalmeDexAPI
    private val _loader: MutableLiveData<Boolean> = MutableLiveData()
    private val _productList: MutableLiveData<ProductDataClass> = MutableLiveData()

    val loader: LiveData<Boolean>
        get() = _loader

    val productList: LiveData<ProductDataClass>
        get() = _productList

    private var job: CompletableJob? = null

    fun getProductById(productId: String) {
        // The value setter must run on the main thread, so this method has to be called from the
        // main thread.
        _loader.value = true
        // Each call replaces the stored Job, so cancelJob can reach only the newest request.
        job = Job()
        job?.let { currentJob ->
            CoroutineScope(Dispatchers.IO + currentJob).launch {
                try {
                    val response =
                        apiResponse {
                            APIService.getApiServiceFragment(url)
                                .getBrandById(productId = productId)
                        }
                    // LiveData values may only be set on the main thread, hence the switch back
                    // from IO before publishing.
                    withContext(Dispatchers.Main) {
                        _productList.value = response
                        _loader.value = false
                        currentJob.complete()
                    }
                } catch (apiException: ApiException) {
                    withContext(Dispatchers.Main) {
                        // Observers receive null here, so they must treat a null product as a
                        // failed lookup.
                        _productList.value = null
                        _loader.value = false
                        currentJob.complete()
                    }
                }

            }
        }
    }

    fun cancelJob() {
        job?.cancel()
    }
}
