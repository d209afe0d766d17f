/*
 * Fetches devices for a brand, product and search text from the API and exposes them as LiveData,
 * along with a shared loading flag. Each call to getDeviceByBrand sets the loader to true, creates
 * a new Job and returns a LiveData. That LiveData starts the request on the IO dispatcher once it
 * gets an active observer. The result and the loader reset are posted back on the main thread. The
 * job field holds only the latest Job, so cancelJob affects only the most recent request.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_manufacturer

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

class ManufactureDeviceRepository: SafeApiRequest(){
    private var job: CompletableJob? = null
    private val url = Config.zalmeDexAPI
    private val loader = MutableLiveData<Boolean>()
    fun getDeviceByBrand(brandId :String, productId :String, search: String): LiveData<DeviceDataNewClass> {
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        loader.value = true
        job = Job()
        return object: LiveData<DeviceDataNewClass>(){
            override fun onActive() {
                super.onActive()
                job?.let {theJob ->
                    CoroutineScope(IO + theJob).launch {
                        try {
                            // The result of apiResponse is cast to DeviceDataNewClass, and an
                            // ApiException it raises is handled by the catch below.
                            val response = apiResponse { APIService.getApiServiceFragment(url).getDeviceByBrand(productId = productId, brandId = brandId, search = search) } as DeviceDataNewClass
                            withContext(Main){
                                value = response
                                loader.value = false
                                // The job is completed only after the value and the loader are
                                // set, which marks this request as finished.
                                theJob.complete()
                            }
                        } catch (e: ApiException) {
                            withContext(Main){
                                // On an ApiException, observers receive null, so they must handle
                                // a missing result.
                                value = null
                                loader.value = false
                                theJob.complete()
                            }
                        }
                    }
                }
            }
        }
    }
    fun getLoader(): LiveData<Boolean>{
        return loader
    }
    fun cancelJob(){
        job?.cancel()
    }
}
