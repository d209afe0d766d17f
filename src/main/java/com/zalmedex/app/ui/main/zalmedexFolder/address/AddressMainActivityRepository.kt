/*
 * Fetches place predictions for typed input through a Retrofit service and exposes them, plus a
 * loading flag, as LiveData. The suspend getAddress raises the loader on the caller's thread, runs
 * the request on the IO dispatcher, then returns to Main to append a localized "Other" prediction,
 * publish the body and clear the loader. Observers read results through getAddress() and
 * isLoader().
 */
package com.zalmedex.app.ui.main.zalmedexFolder.address

import com.zalmedex.app.utilsKotlin.Config
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalmedex.app.data.kotlin.AddressModel
import com.zalmedex.app.data.kotlin.Prediction
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.services.RetrofitClient
import com.zalmedex.app.utilsKotlin.services.RetrofitService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressMainActivityRepository {
    private val url = Config.mapsAPI

    internal val showLoader = MutableLiveData<Boolean>()

    private val addressList = MutableLiveData<AddressModel>()

    /*Get "Other" keyword in different language according to user selection*/
    internal fun getOther(): String {
        // Any language code not matched falls back to English, so "de" yields "Other".
        return when (AppUtilities.getLanguage()) {
            "ja" -> "\u305d\u306e\u4ed6"
            "es" -> "Otro"
            "fr" -> "Autre"
            else -> "Other"
        }
    }

    suspend fun getAddress(input: String, key: String) {
        showLoader.value = true
        withContext(Dispatchers.IO) {
            try {
                val response = apiServiceFragment.getPlaces(key, input = input)
                // LiveData values must be set on the main thread, hence the switch back before
                // publishing.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // If the body or its predictions list is null, the extra entry is skipped
                        // and a null body is still published.
                        response.body()?.predictions?.add(
                            Prediction(
                                getOther(),
                                "-001"
                            )
                        )
                        addressList.value = response.body()
                        showLoader.value = false
                    } else {
                        showLoader.value = false
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showLoader.value = false
                }
            }
        }

    }

    fun getAddress(): LiveData<AddressModel> {
        return addressList
    }

    fun isLoader(): LiveData<Boolean> {
        return showLoader
    }

    /**
     * Constructs a new RetrofitClient each time this property is read.
     */
    private val apiServiceFragment: RetrofitService
        get() {
            val client = RetrofitClient()
            return client.retrofitClient(url)
                .create(RetrofitService::class.java)
        }
}
