/*
 * Builds Google Pay readiness checks and payment-data requests whose card tokenization is handled
 * by Stripe. Construction reads the Stripe publishable key from private shared preferences, then
 * creates a PaymentsClient for the environment that Config supplies. Both stay fixed for the life
 * of the singleton. isReadyToPay and createPaymentDataRequest build their Google Pay JSON from the
 * same card-method chain (networks, auth methods, tokenization spec) and convert it with fromJson.
 */
package com.zalmedex.app.utils.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.zalmedex.app.Config;
import com.stripe.android.GooglePayConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayManager {
    private static final String TAG = "GooglePayManager";

    private static final String GATEWAY = "example";
    private static final String GATEWAY_MERCHANT_ID = "example";
    private static final String STRIPE_VERSION = "2018-11-08";
    /**
     * Version 2.0 goes into both request objects, with major and minor numbers written as separate
     * JSON fields.
     */
    private static final int API_VERSION = 2;
    private static final int API_VERSION_MINOR = 0;

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built instance.
     */
    private static volatile GooglePayManager mInstance;
    private Context mContext;
    private PaymentsClient mPaymentsClient;
    SharedPreferences sharedPreferences;
    private String PUBLISHABLE_KEY;

    public GooglePayManager(Context context) {
        //Prevent from the reflection api.
        if (mInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        mContext = context;
        // The key has to be loaded before any request is built, because baseCardPaymentMethod
        // reads it. It is read only once here, so a key saved to preferences after the first
        // getInstance is never seen by this instance.
        getSharedKey(context);
        preparePaymentsClient();
    }

    /**
     * Get instance of GooglePayManager
     *
     * @return instance
     */
    public static GooglePayManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GooglePayManager.class) {
                if (mInstance == null) {
                    // Only the first caller's context is kept; contexts passed on later calls are
                    // ignored.
                    mInstance = new GooglePayManager(context);
                }
            }
        }
        return mInstance;
    }

    private static JSONArray allowedCardNetworks() {
        // Card networks accepted by both requests; a fresh array is built on every call, so the
        // request objects share no mutable JSON.
        return new JSONArray()
                .put("AMEX")
                .put("DISCOVER")
                .put("JCB")
                .put("MASTERCARD")
                .put("VISA");
    }

    private static JSONArray allowedCardAuthMethods() {
        // PAN_ONLY admits cards stored on the Google account and CRYPTOGRAM_3DS admits
        // device-tokenized cards; both are allowed.
        return new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
    }

    private static JSONObject paymentMethodParameters() throws JSONException {
        return new JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods())
                .put("allowedCardNetworks", allowedCardNetworks());
    }

    public PaymentsClient getPaymentsClient() {
        return this.mPaymentsClient;
    }

    //--------------- get shared Preference ---------------------------------------------------------------
    private void getSharedKey(Context mContext) {
        sharedPreferences = mContext.getSharedPreferences(SharedAndConfig.SHARED_STRIPE_KEY, Context.MODE_PRIVATE);
        // When no key has been stored, getString returns the literal "Not Found", and that string
        // is what later reaches GooglePayConfig.
        PUBLISHABLE_KEY = sharedPreferences.getString(SharedAndConfig.Stripe_key, "Not Found");
    }


    //-------------- Google Pay Config-------------------------------------------------------------------------
    private void preparePaymentsClient() {
        // The environment value from Config decides whether the client talks to the Google Pay
        // test or production environment.
        mPaymentsClient = Wallet.getPaymentsClient(
                mContext,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(Config.Request.getEnvironmentGooglePay())
                        .build());
    }

    private JSONObject baseCardPaymentMethod() throws JSONException {
        // Stripe's GooglePayConfig builds a tokenizationSpecification that names Stripe as the
        // gateway with this publishable key, so the payment token Google returns is meant for
        // Stripe.
        GooglePayConfig googlePayConfig = new GooglePayConfig(PUBLISHABLE_KEY);
        JSONObject tokenizationSpecification = googlePayConfig.getTokenizationSpecification();

        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", paymentMethodParameters())
                .put("tokenizationSpecification", tokenizationSpecification);
    }

    private JSONObject isReadyToPayRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", API_VERSION)
                .put("apiVersionMinor", API_VERSION_MINOR)
                .put("allowedPaymentMethods", new JSONArray()
                        .put(baseCardPaymentMethod()));
    }

    public void isReadyToPay(OnCompleteListener<Boolean> onCompleteListener) throws JSONException {
        // The JSON is serialized and parsed back by fromJson. The call is asynchronous: the
        // listener later receives a Task whose Boolean result says whether the user can pay with
        // an allowed card.
        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayRequest().toString());
        mPaymentsClient.isReadyToPay(request).addOnCompleteListener(onCompleteListener);
    }

    /**
     * Create a Google Pay PaymentDataRequest object for our API for the given price and currency code.
     */
    public PaymentDataRequest createPaymentDataRequest(String currencyCode, String totalPrice)
            throws JSONException {
        // totalPrice is passed through as a string such as "12.50". FINAL declares that the amount
        // will not change, and currencyCode is an ISO 4217 code such as "USD".
        JSONObject paymentDataRequest = new JSONObject()
                .put("apiVersion", API_VERSION)
                .put("apiVersionMinor", API_VERSION_MINOR)
                .put("allowedPaymentMethods",
                        new JSONArray().put(baseCardPaymentMethod()))
                .put("transactionInfo", new JSONObject()
                        .put("totalPrice", totalPrice)
                        .put("totalPriceStatus", "FINAL")
                        .put("currencyCode", currencyCode));
        return PaymentDataRequest.fromJson(paymentDataRequest.toString());

    }

}
