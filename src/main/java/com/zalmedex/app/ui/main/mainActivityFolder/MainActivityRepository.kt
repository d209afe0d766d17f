/*
 * Fetches the app version from the API as soon as the repository is constructed, and publishes
 * loading state and the result through two LiveData fields. progressBar goes true before the
 * request and false on the main thread after either success or ApiException.
 */
package com.zalmedex.app.ui.main.mainActivityFolder

import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityRepository: SafeApiRequest() {
    private val url: String = Config.zalmeDexAPI

    var progressBar = MutableLiveData<Boolean>()
    var versionUpdated = MutableLiveData<Boolean>()

    init{
        getVersion()
    }

    private fun getVersion() {
        // This uses setValue, so the repository must be constructed on the main thread. Every
        // later write switches to Dispatchers.Main first.
        progressBar.value = true
        CoroutineScope(Dispatchers.IO).launch{
            try {
                val version = apiResponse{
                    APIService.getApiServiceFragment(url).getVersion()
                }

                withContext(Dispatchers.Main){
                    progressBar.value = false

                    try {
                        // If versionUpdated() throws NullPointerException, nothing is assigned and
                        // observers get no new emission.
                        versionUpdated.value = version.versionUpdated()

                    }catch (e: NullPointerException){
                        // ignored: versionUpdated keeps its previous value
                    }
                }

            }catch (e: ApiException){
                withContext(Dispatchers.Main){
                    progressBar.value = false
                }
            }
        }
    }

}
