package com.zalmedex.app.ui.main.zalmedexFolder.account_edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.EditResponse
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * The repository class for AccountEditMainActivity
 *
**/
class AccountEditMainActivityRepository(application: Application) {

    /** Variables */
    private val url = Config.registrationAPI
    /**
     * Stays unset until an update finishes; then it holds true, false, or null when a successful
     * response has no success field.
     */
    val isSuccess : MutableLiveData<Boolean> = MutableLiveData()
    private val sharedPref : SharePref

    /** Constructors */
    init {
        sharedPref = SharePref(application.applicationContext)
        // The key fetch runs in its own unscoped coroutine at construction, so an update can start
        // before the key has been saved.
        CoroutineScope(Dispatchers.IO).launch {
            getKey()
        } // end CoroutineScope
    } // end constructor

    /** Functions */

    /**
     * The function updates the user's information
     * @param model represents our information data class
     * **/
    fun updateInformation(model : ViewAccountModel) {

        /** Launch a Coroutine on the IO dispatcher */
        CoroutineScope(Dispatchers.IO).launch {

            // Any exception, including a network failure, reaches the catch and publishes false,
            // so observers always get an answer for a thrown call.
            try {

                /** Call the RetroFit Code */
                val apiService = APIService.getApiServiceFragment(url, false)
                val result: Response<EditResponse> = apiService.updateRegistrationInformation(
                    model.informationMap() as HashMap<String, String>
                )

                /** Dispatch a Coroutine to the Main Thread */
                withContext(Dispatchers.Main) {

                    /** Check if the response is successful */
                    if (result.isSuccessful) {

                        /** Publish the result through isSuccess */
                        isSuccess.value = result.body()?.success

                    } else {

                        isSuccess.value = false

                    } // end if

                } // end withContext

            } catch (ex: Exception) {

                /** Dispatch a Coroutine to the Main Thread */
                withContext(Dispatchers.Main) {

                    // Set on the main thread because LiveData.value may only be assigned there.
                    isSuccess.value = false

                } // end withContext

            } // end try-catch

        }// end CoroutineScope

    } // end updateInformation

    /**
     * The function fetches the API key from the ZalmeDex API and stores it
     * in the shared preferences. Failures are ignored.
     * **/
    private suspend fun getKey() {

        // A missing api_key field or unparsable body throws JSONException, which this catch
        // swallows, leaving any earlier stored key in place.
        try {

            val apiService = APIService.getApiServiceFragment(Config.zalmeDexAPI)
            val result = apiService.getApi()
            if (result.isSuccessful) {

                // Already on the IO dispatcher from init, so this switch does not change threads.
                withContext(Dispatchers.IO) {

                    sharedPref.saveKey(JSONObject( result.body().toString()).getString("api_key"))

                } // end withContext

            } // end if

        } catch (ex: Exception) {

        } // end try-catch

    } // end getKey

} // end AccountEditMainActivityRepository
