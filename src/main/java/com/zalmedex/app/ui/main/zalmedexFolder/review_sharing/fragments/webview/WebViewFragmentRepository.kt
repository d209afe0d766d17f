/*
 * Sends a user's points with review metadata, sends a user's total points, and fetches a user's
 * points over the API. Each call builds a fragment API service, awaits the response, then switches
 * to the main thread to set a LiveData flag when the response succeeds. Fetched points are written
 * to shared preferences before their flag is raised. An ApiException is printed and leaves the
 * flags unchanged. This class only ever sets the flags to true.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.webview

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.UserPoint
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewFragmentRepository(application: Application) : SafeApiRequest() {
  /**
   * Read by nothing here, but requestUserPoints writes the fetched points into it.
   */
  val sharedPref = SharePref(application.applicationContext)
  private val url = Config.zalmeDexAPI
  private val mobile_url = Config.mobileAPI

  /**
   * Raised by requestSendUserPoint.
   */
  val isSubmitReview = MutableLiveData<Boolean>(false)
  val isUserPointsUpdated = MutableLiveData<Boolean>(false)
  val isUserPointsFetched = MutableLiveData<Boolean>(false)


  suspend fun requestSendUserPoint(userPoint: UserPoint, metadata: ReviewMetadata) {
    try {
      val mService = APIService.getApiServiceFragment(url,true)
      val requestBody = RequestBodyObject.requestSendUserPoint(userPoint,metadata)
      val response = mService.requestSubmitUserPoint(requestBody)

      // LiveData.value may only be assigned on the main thread, hence the switch.
      withContext(Dispatchers.Main){
        if (response.isSuccessful){
          isSubmitReview.value = true
        }
      }
    }catch (e:ApiException){
      println("API: CATCH: " + e.message)
    }
  }

  suspend fun requestSendUserTotalPoints(userid: String, points: Int) {

    try {
      // Total points go to the mobile API base, unlike the other two calls.
      val mService = APIService.getApiServiceFragment(mobile_url,true)
      // The builder takes points before userid, the reverse of this method's parameters.
      val requestBody = RequestBodyObject.requestUserTotalPoint(points, userid)
      val response = mService.requestSubmitUserTotalPoints(requestBody)

      withContext(Dispatchers.Main){
        if (response.isSuccessful){
          isUserPointsUpdated.value = true
        }
      }
    }catch (e:ApiException){
      println("API: CATCH: " + e.message)
    }
  }


  suspend fun requestUserPoints(userid: String) {
    try {
      val mService = APIService.getApiServiceFragment(url,true)
      val response = mService.requestUserPoints(userid)

      withContext(Dispatchers.Main){
        if (response.isSuccessful){
          // An empty body is stored as "null"
          val data  = response.body()
          sharedPref.saveUserPoints(data?.points.toString())
          // Observers run as soon as the value is set, so the points are saved first.
          isUserPointsFetched.value = true
        }
      }
    }catch (e:ApiException){
      println("API: CATCH: " + e.message)
    }
  }

}
