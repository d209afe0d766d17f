/*
 * Runs blocking HTTP calls through one shared OkHttp client and builds JSON request bodies with a
 * metadata object attached. Callers either use get, post and put, which return the raw OkHttp
 * Response, or use CustomGET, CustomGETJSONArray and request. Those three check connectivity first
 * and wrap either the response or a localized offline message in a result object. The body
 * builders differ only in the metadata fields they add, and they write into the caller's
 * JSONObject. Every network method blocks its thread, so none may run on the Android main thread.
 */
package com.zalmedex.app.utils.managers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zalmedex.app.Config;
import com.zalmedex.app.R;
import com.zalmedex.app.data.network.model.ResponseData;
import com.zalmedex.app.data.network.model.ResponseDataJsonArray;
import com.zalmedex.app.utils.AppUtilities;
import com.zalmedex.app.utils.NetworkUtilities;
import com.zalmedex.app.utils.enums.Method;
import com.zalmedex.app.utilsKotlin.managers.SharePref;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {

    /**
     * Media type used by every body builder below.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built instance.
     */
    private static volatile RequestManager mInstance;
    private Context mContext;
    private OkHttpClient mOkHttpClient;
    private SharePref mSharedPref;

    public RequestManager(Context context) {
        //Prevent from the reflection api.
        if (mInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        mContext = context;
        // Created once here, but user details are loaded from it again on each body build, so a
        // change of user is picked up.
        mSharedPref = new SharePref(context);
        prepareOkHTTPClient();
    }

    /**
     * Get instance of RequestManager
     *
     * @return instance
     */
    public static RequestManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (RequestManager.class) {
                if (mInstance == null) {
                    // Only the first caller's context is kept; contexts passed on later calls are
                    // ignored.
                    mInstance = new RequestManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Get files uploaded at Request URL
     *
     * @param entity - entity the file belongs to
     * @param id     - id of the entity
     * @return file url
     */
    public static String getFileURL(String entity, String id) {
        // Plain concatenation with no URL encoding: entity "user" and id "42" give the upload base
        // followed by file?entity=user&id=42. Callers must pass values that need no escaping.
        return Config.Request.Config_getERPUploadUrl() + "file?entity=" + entity + "&id=" + id;
    }

    private void prepareOkHTTPClient() {
        // The authenticator runs only after a server answers 401, and then retries the same
        // request with Basic credentials from Config. Connect, read and write may each take up to
        // five minutes, so a stalled call can hold its thread that long.
        mOkHttpClient = new OkHttpClient.Builder()
                .authenticator((route, response) -> response.request().newBuilder()
                        .header("Authorization", Credentials.basic(Config.Request.AUTH_USERNAME, Config.Request.AUTH_PASSWORD))
                        .build())
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Get the request body
     *
     * @param params as the body
     * @return request body
     * @throws JSONException in JSON error occurs
     */
    public RequestBody getRequestBody(JSONObject params) throws JSONException {

        // Replaces any metadata already in params with an object holding only the user id.
        // loadUserDetails must return a user, because getId is called on it directly.
        params.put("metadata", new JSONObject().put("initiated_by", mSharedPref.loadUserDetails().getId()));
        return RequestBody.create(JSON, params.toString());
    }

    public RequestBody getRequestBodyFinal(JSONObject params) throws JSONException, PackageManager.NameNotFoundException {

        // Adds the device API level as a string, for example "33", together with the app version
        // and the user id. Looking up the app version can throw NameNotFoundException.
        params.put("metadata", new JSONObject()
                .put("android_api", String.valueOf(android.os.Build.VERSION.SDK_INT))
                .put("app_version", AppUtilities.getAppVersion(mContext))
                .put("initiated_by", mSharedPref.loadUserDetails().getId()));
        return RequestBody.create(JSON, params.toString());
    }


    public RequestBody getRequestBodyForRegisterDevice(JSONObject params) throws JSONException, PackageManager.NameNotFoundException {

        // Adds the same three metadata fields as getRequestBodyFinal.
        params.put("metadata", new JSONObject()
                .put("android_api", String.valueOf(android.os.Build.VERSION.SDK_INT))
                .put("app_version", AppUtilities.getAppVersion(mContext))
                .put("initiated_by", mSharedPref.loadUserDetails().getId()));
        return RequestBody.create(JSON, params.toString());
    }

    public RequestBody getRequestBodyForGeneratePin_code(JSONObject params) throws JSONException, PackageManager.NameNotFoundException {

        // Unlike the other builders, this one does not read the stored user details and adds only
        // the API level and the app version.
        params.put("metadata", new JSONObject()
                .put("android_api", String.valueOf(android.os.Build.VERSION.SDK_INT))
                .put("app_version", AppUtilities.getAppVersion(mContext)));
        return RequestBody.create(JSON, params.toString());
    }

    public RequestBody getRequestBodyForUpdate_code(JSONObject params) throws JSONException {

        // Sends an empty metadata object, which replaces any metadata the caller had set.
        params.put("metadata", new JSONObject());
        return RequestBody.create(JSON, params.toString());
    }

    /**
     * GET request wrapped in a ResponseData
     *
     * @param url url
     * @return response
     * @throws IOException thrown if io error
     */
    public ResponseData CustomGET(String url) throws IOException {
        // When offline, no request is made and the result carries the localized message instead.
        // An IOException from the call reaches the caller unwrapped.
        if (NetworkUtilities.isNetworkConnectionAvailable(mContext)) {
            return new ResponseData(Objects.requireNonNull(get(url)));
        } else
            return new ResponseData(mContext.getString(R.string.lbl_please_make_sure_you_are_connected_to_the_internet_try_again));
    }

    //----------- GET returning a JSON array ---------------------------------------------------------------
    public ResponseDataJsonArray CustomGETJSONArray(String url) throws IOException {
        // Follows the same offline and exception rules as CustomGET, but wraps the result for a
        // JSON array body.
        if (NetworkUtilities.isNetworkConnectionAvailable(mContext)) {
            Response response = get(url);
            return new ResponseDataJsonArray(Objects.requireNonNull(response));
        } else
            return new ResponseDataJsonArray(mContext.getString(R.string.lbl_please_make_sure_you_are_connected_to_the_internet_try_again));
    }

    /**
     * Get request
     *
     * @param url url
     * @return response
     * @throws IOException thrown if io error
     */
    public Response get(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // execute blocks until the response arrives. The returned Response holds a connection
        // until its body is consumed or closed.
        return mOkHttpClient.newCall(request).execute();
    }

    /**
     * Post request
     *
     * @param url         url
     * @param requestBody body
     * @return response
     * @throws IOException thrown if io error
     */
    public Response post(String url, RequestBody requestBody) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // Blocks in the same way as get; the body is sent as given.
        return mOkHttpClient.newCall(request).execute();
    }

    /**
     * Put request
     *
     * @param url         url
     * @param requestBody body
     * @return response
     * @throws IOException thrown if io error
     */
    public Response put(String url, RequestBody requestBody) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        return mOkHttpClient.newCall(request).execute();
    }

    /**
     * Make HTTP request
     *
     * @param url         url
     * @param method      method
     * @param requestBody body
     * @return response
     * @throws IOException thrown if io error
     */
    public ResponseData request(String url, Method method, RequestBody requestBody) throws IOException {
        // The connectivity check comes first, so an offline device gets the message without the
        // client being touched.
        if (!NetworkUtilities.isNetworkConnectionAvailable(mContext)) {
            return new ResponseData(mContext.getString(R.string.lbl_please_make_sure_you_are_connected_to_the_internet_try_again));
        }
        Response response = null;
        // For GET, requestBody is ignored.
        switch (method) {
            case GET:
                response = get(url);
                break;
            case POST:
                response = post(url, requestBody);
                break;
            case PUT:
                response = put(url, requestBody);
                break;
        }
        return new ResponseData(Objects.requireNonNull(response));
    }
}
