/*
 * Declares the HTTP endpoints the app calls as suspend functions, which a Retrofit-generated
 * implementation turns into requests. Each call returns a retrofit2 Response, so non-2xx status
 * codes come back as values rather than exceptions; callers typically unwrap them through
 * SafeApiRequest.apiResponse. Most request bodies are prebuilt okhttp3 RequestBody objects, so the
 * caller decides their JSON or multipart shape. Several methods share one verb and path and differ
 * only in the body the caller supplies and the type the reply is parsed into.
 */
package com.zalmedex.app.utilsKotlin.services

import com.google.gson.JsonObject
import com.zalmedex.app.data.kotlin.AddressModel
import com.zalmedex.app.data.kotlin.ClaimStatus
import com.zalmedex.app.data.kotlin.DeviceDataNewClass
import com.zalmedex.app.data.kotlin.DeviceScreenPhotoReponse
import com.zalmedex.app.data.kotlin.EditResponse
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.PaymentSheet
import com.zalmedex.app.data.kotlin.ProductBarcodeDetails
import com.zalmedex.app.data.kotlin.ProductDataClass
import com.zalmedex.app.data.kotlin.ReceiptModel
import com.zalmedex.app.data.kotlin.RegisterPhoneModel
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.data.kotlin.Verbiage
import com.zalmedex.app.data.kotlin.Version
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.utilsKotlin.AppUtilities

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default arguments on these methods are evaluated by the caller on every call, so
 * language_code reflects the app language at request time, and any caller may override a default
 * by passing the argument.
 */
interface RetrofitService {
    @POST("user/login")
    suspend fun sendLoginCredentials(
        @Body body: RequestBody,
        @Query("language_code") lang: String = AppUtilities.getLanguage()
    ): Response<JsonObject>

    @POST("user")
    suspend fun sendCreateAccountCredentials(
        @Body body: RequestBody,
        @Query("language_code") lang: String = AppUtilities.getLanguage(),
    ): Response<User>


    /**
     * Same verb and path as sendResetPasswordCredentials; the two differ only in what the caller
     * puts in the body.
     */
    @PUT("user/send/otp/email")
    suspend fun resendOTPCredentials(
        @Body body: RequestBody,
        @Query("language_code") lang: String = AppUtilities.getLanguage()
    ): Response<JsonObject>


    /**
     * The OTP goes in the path, the userId argument is sent as the email query value, and
     * is_set_password is sent as the literal text true or false.
     */
    @GET("utility/validate/otp/{otp}")
    suspend fun validateOTPService(
        @Path("otp") otp: String,
        @Query("email") userId: String,
        @Query("is_set_password") is_set_password: Boolean,
        @Query("language_code") lang: String = AppUtilities.getLanguage(),
    ): Response<JsonObject>


    @PUT("user/send/otp/email")
    suspend fun sendResetPasswordCredentials(
        @Body body: RequestBody,
        @Query("language_code") lang: String = AppUtilities.getLanguage()
    ): Response<JsonObject>

    /**
     * The fixed source=mobile query in the path template is kept, and Retrofit appends
     * language_code after it.
     */
    @GET("node/barcode/{barcode}/generatePin?source=mobile")
    suspend fun generatePincode(@Path("barcode") id: String,@Query("language_code") lang: String = AppUtilities.getLanguage()): Response<FragmentDataClass.PincodeDataClass>


    @PUT("user/password")
    suspend fun sendResetPassword(
        @Body body: RequestBody,
        @Query("language_code") lang: String = AppUtilities.getLanguage()
    ): Response<JsonObject>




    @GET("user/auth/{id}")
    suspend fun getUserById(
        @Path("id") productId: String,
        @Query("language_code") lang: String = AppUtilities.getLanguage()
    ): Response<JsonObject>

    @GET("node/product_barcode/details/{product_barcode_id}")
    suspend fun getBarcodeDetails( @Path("product_barcode_id") id: String): Response<ProductBarcodeDetails>


    @GET("utility/app_version")
    suspend fun getVersion(): Response<Version>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; requestClaimStatuses and getPlaces behave the same way.
     */
    @GET("/node/barcode/{Barcode}/validate")
    suspend fun getBarcode(@Path("Barcode") barcode: String,
                           @Query("source") source: String = "mobile",@Query("language_code") lang: String = AppUtilities.getLanguage()): Response<FragmentDataClass.BarcodeDataClass>

    /**
     * Unlike generatePincode and getBarcode, this call sends no language_code.
     */
    @GET("node/pin/{pin}/validate")
    suspend fun getPincode(@Path("pin") pin: String,@Query("barcode") barcode: String): Response<FragmentDataClass.PincodeDataClass>


    @POST("payment-sheet")
    suspend fun getPaymentSheet(@Body body: RequestBody): Response<PaymentSheet>

    /**
     * getDeviceByProduct, getDeviceByName and getBrandById share this template, and the node
     * default ("device" or "brand") fills the first segment. The empty search default is still
     * sent as an empty search parameter.
     */
    @GET("node/{node}/product/{productID}")
    suspend fun getDeviceByProduct(
        @Path("node") node: String = "device",
        @Path("productID") productId: String,
        @Query("search") search: String = ""
    ): Response<DeviceDataNewClass>

    /**
     * is_validate is typed as String, so the default is sent as the text true.
     */
    @GET("node/{node}/product/{productID}")
    suspend fun getDeviceByName(
        @Path("node") node: String = "device",
        @Path("productID") productId: String,
        @Query("name") deviceName: String,
        @Query("is_validate") isValidate: String = "true"
    ): Response<FragmentDataClass.DeviceDataClass>

    @GET("node/{node}/product/{productID}/brand/{brandID}")
    suspend fun getDeviceByBrand(
        @Path("node") node: String = "device",
        @Path("productID") productId: String,
        @Path("brandID") brandId: String,
        @Query("search") search: String
    ): Response<DeviceDataNewClass>

    @GET("node/{node}/product/{productID}")
    suspend fun getBrandById(
        @Path("node") node: String = "brand",
        @Path("productID") productId: String
    ): Response<ProductDataClass>

    /**
     * The reply is parsed as a JSON array, one ViewAccountModel per element.
     */
    @GET("user/{UserId}/protection")
    suspend fun getProtections(@Path("UserId") id: String): Response<List<ViewAccountModel>>



    /**
     * requestPaypal, requestAchTransfer and requestCheck all PUT to node with identical
     * signatures; only the caller-built body tells the payout types apart.
     */
    @PUT("node")
    suspend fun requestPaypal(@Body body: RequestBody): Response<JsonObject>


    @PUT("node")
    suspend fun requestAchTransfer(@Body body: RequestBody): Response<JsonObject>


    @PUT("node")
    suspend fun requestCheck(@Body body: RequestBody): Response<JsonObject>

    @POST("checkout/order")
    suspend fun requestPaymentCheckout(@Body body: RequestBody): Response<JsonObject>


    /**
     * Same PUT user endpoint as updateUserInformation, but this call sends no language_code and
     * leaves the reply as a raw JsonObject.
     */
    @PUT("user")
    suspend fun requestSubmitUserTotalPoints(@Body body: RequestBody): Response<JsonObject>



    @GET("user/{userid}")
    suspend fun requestUserPoints(@Path("userid") userid: String): Response<User>

    /**
     * POST node is also used by requestSubmitReview; the body alone decides what is created.
     */
    @POST("node")
    suspend fun requestSubmitUserPoint(@Body body: RequestBody): Response<JsonObject>

    @POST("submit/claim")
    suspend fun requestSubmitClaim(@Body body: RequestBody): Response<JsonObject>


 /**
  * getClaimStatuses is this same call with type fixed to is_warranty in its path template.
  */
 @GET("claim/registration/{registration_id}")
    suspend fun getClaims(@Path("registration_id") id: String,@Query("type") type: String): Response<List<ClaimStatus>>

    @GET("claim/registration/{registration_id}?type=is_warranty")
    suspend fun getClaimStatuses( @Path("registration_id") id: String): Response<List<ClaimStatus>>

    /**
     * Same upload path as requestUploadBrokenImage.
     */
    @POST("file/upload/photo")
    suspend fun requestUploadReceiptImage(@Body body: RequestBody): Response<JsonObject>

    @POST("utility/redeem-points/send/email")
    suspend fun requestRedeemPoints(@Body body: RequestBody): Response<JsonObject>


    /**
     * Same path as uploadImage; the two parse the reply into different models,
     * DeviceScreenPhotoReponse and ReceiptModel.
     */
    @POST("company/pin/status/upload")
    suspend fun requestUploadDevicePhoto(@Body body: RequestBody): Response<DeviceScreenPhotoReponse>


    @POST("file/upload/photo")
    suspend fun requestUploadBrokenImage(@Body body: RequestBody): Response<JsonObject>


    @GET("utility/api_keys/zalmedex")
    suspend fun getApi(
    ): Response<JsonObject>


    @GET("/node/claim/{claim_id}")
    suspend fun requestClaimStatuses(@Path("claim_id") claim_id:String): Response<JsonObject>

    @POST("utility/note")
    suspend fun requestReleaseNoteClaim(@Body body: RequestBody): Response<JsonObject>



    @GET("file")
    suspend fun requestGetImages(@Query("entity") entity:String,@Query("id") id:String,@Query("number") number:String): Response<JsonObject>

    /**
     * The registration id travels in the query string of a POST that has no body.
     */
    @POST("claim/validate")
    suspend fun requestClaimValidation(@Query("registration_id") registrationId:String): Response<JsonObject>

    /**
     * Unlike the other write calls, this one takes a HashMap of strings, which Retrofit's
     * configured converter must serialize, instead of a prebuilt RequestBody.
     */
    @PUT("company/pin/status")
    suspend fun updateRegistrationInformation(@Body body: HashMap<String,String>): Response<EditResponse>

    @GET("node/survey")
    suspend fun getSurvey(
    ): Response<List<FragmentDataClass.SurveyDataClass>>

    @PUT("user")
    suspend fun updateUserInformation(@Body body: RequestBody,@Query("language_code") lang: String = AppUtilities.getLanguage()): Response<User>

    @GET("product-review/verbage")
   suspend fun requestVerbiage(@Query("language_code") lang: String = AppUtilities.getLanguage()): Response<Verbiage>

    /**
     * The reply is parsed as a list of FragmentDataClass.ActivityLogs.
     */
    @POST("utility/mobile/activity")
    suspend fun uploadActivityLogs(@Body body: RequestBody): Response<List<FragmentDataClass.ActivityLogs>>


    @POST("utility/feedback/send/email")
    suspend fun sendFeedBack(@Body body: RequestBody): Response<JsonObject>

    @POST("node")
    suspend fun requestSubmitReview(@Body body: RequestBody): Response<JsonObject>

    @POST("utility/product-review/send/email")
    suspend fun requestSendProductReviewEmail(@Body body: RequestBody): Response<JsonObject>

    /**
     * Retrofit omits a query parameter whose value is null, so a null key or input drops that
     * parameter. The components default limits predictions to the US, Canada, Japan and Mexico.
     */
    @GET("/maps/api/place/autocomplete/json")
    suspend fun getPlaces(
        @Query("key") key: String?,
        @Query("language") lang: String = "en",
        @Query("components") filter1: String = "country:us|country:ca|country:jp|country:mx",
        @Query("input") input: String?
    ): Response<AddressModel>

    @POST("phone/register")
    suspend fun registerPhone(@Body body: RequestBody): Response<RegisterPhoneModel>

    @POST("company/pin/status/upload")
    suspend fun uploadImage(@Body body: RequestBody): Response<ReceiptModel>
}
