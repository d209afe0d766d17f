/*
 * Keeps the account screen's data: it loads the stored user into a LiveData and runs three point
 * requests through a Retrofit service. Each suspend call builds the service, sends its request and
 * then switches to the main thread to set a public LiveData flag, and only when the response
 * succeeds. Only ApiException is caught and printed; any other failure reaches the caller.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.my_account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.RetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAccountRepository(application: Application) {

    /**
     * Created on first use, so constructing the repository does not touch preferences.
     */
    private val sharePref: SharePref by lazy {  SharePref(application) }

    private val user: MutableLiveData<User> = MutableLiveData()

    private val url = Config.zalmeDexAPI
    private val mobile_url = Config.mobileAPI

    /**
     * Starts at 0 and becomes null when the success body or its points field is missing.
     */
    val isUserPointsFetched = MutableLiveData(0)
    val isPointsRedeemed = MutableLiveData(false)
    val isUserPointsUpdated = MutableLiveData(false)

    suspend fun redeemPoints() {
        try {
            val api: RetrofitService = APIService.getApiServiceFragment(url, true)

            // The stored email serves as the user id in the redeem request.
            val userid =  sharePref.loadUserDetails().email.toString()
            // Returns without a request if the stored points are missing or not an integer string.
            val points =  sharePref.loadUserDetails().points?.toIntOrNull() ?: return
            val requestReforBody = RequestBodyObject.requestRedeemPoints(userid,points)
            val response = api.requestRedeemPoints(requestReforBody)
            withContext(Dispatchers.Main){
                if(response.isSuccessful){
                    isPointsRedeemed.value = true
                    // Success sets the stored balance to "0", so later reads of the saved user
                    // show nothing left to redeem.
                    sharePref.saveUserPoints("0")
                }
            }
        } catch (t: ApiException) {
            println("API: CATCH: REDEEM: " + t.message)
        }
    }

    fun getUser(){
       val userPref = sharePref.loadUserDetails()
        // Assigning value needs the main thread, unlike the suspend calls, which switch there
        // themselves.
        user.value = userPref
    }

    fun getUserLiveData(): LiveData<User> {
        return this.user
    }


 suspend fun requestUserPoints(userid: String) {
        try {
            val api: RetrofitService = APIService.getApiServiceFragment(url, true)
            val response = api.requestUserPoints(userid)
            withContext(Dispatchers.Main){
                if(response.isSuccessful){
                    isUserPointsFetched.value = response.body()?.points?.toInt()
                    sharePref.saveUserPoints(response.body()?.points.toString())
                }
            }
        } catch (t: ApiException) {
            println("API: CATCH: " + t.message)
        }
    }

    /**
     * Sends to the mobile base URL, unlike the other two calls; note the argument order is points
     * before userid here.
     */
    suspend fun requestSendUserTotalPoints(userid: String,points: Int) {
        try {
            val api: RetrofitService = APIService.getApiServiceFragment(mobile_url, true)
            val requestReforBody = RequestBodyObject.requestUserTotalPoint(points,userid)
            val response = api.requestSubmitUserTotalPoints(requestReforBody)
            withContext(Dispatchers.Main){
                if(response.isSuccessful){
                    // Nothing here sets this flag back to false, so it stays true after the first
                    // success.
                    isUserPointsUpdated.value = true
                }
            }
        } catch (t: ApiException) {
            println("API: CATCH: " + t.message)
        }
    }
}
