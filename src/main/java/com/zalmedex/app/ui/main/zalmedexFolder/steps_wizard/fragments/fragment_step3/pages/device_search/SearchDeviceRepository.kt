/*
 * Fetches a product's device from the API as LiveData and drives a shared loading flag. Each
 * getDeviceByProduct call raises showLoader, stores a fresh Job and returns a LiveData that starts
 * the request only once it gains an active observer. The result, or null on failure, is then
 * delivered on the main thread.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.DeviceDataNewClass
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchDeviceRepository : SafeApiRequest() {

    private val url = Config.zalmeDexAPI
    var showLoader = MutableLiveData<Boolean>()
    /**
     * Replaced on every getDeviceByProduct call, so cancelJob reaches only the newest request.
     */
    private var job: CompletableJob? = null

    // GET DEVICE
    fun getDeviceByProduct(
        productId: String?,
        deviceName: String?
    ): LiveData<DeviceDataNewClass?> {
        // Set before anything observes, so the loader shows even while the request waits for an
        // active observer.
        showLoader.value = true
        job = Job()
        return object : LiveData<DeviceDataNewClass?>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        try {
                            // A null deviceName is sent as an empty search; a null productId
                            // throws NullPointerException, which the ApiException catch below does
                            // not handle.
                            val ddnc = apiResponse {
                                APIService.getApiServiceFragment(url)
                                    .getDeviceByProduct(
                                        productId = productId!!,
                                        search = deviceName.orEmpty()
                                        )
                            }
                            // setValue must run on the main thread, hence the switch to Main.
                            withContext(Main) {
                                value = ddnc
                                showLoader.value = false
                                theJob.complete()
                            }
                        } catch (e: ApiException) {
                            withContext(Main) {
                                // An API failure publishes null, so observers must treat null as
                                // the error case.
                                value = null
                                showLoader.value = false
                                theJob.complete()
                            }
                        }
                    }
                }
            }
        }
    }

    // CANCEL JOB
    fun cancelJob() {
        job?.cancel()
    }

}
