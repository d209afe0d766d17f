package com.zalmedex.app.data.network.model;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zalmedex.app.Config;
import com.zalmedex.app.data.local.model.CoverageCondition;
import com.zalmedex.app.utils.enums.Method;
import com.zalmedex.app.utils.managers.GsonManager;
import com.zalmedex.app.utils.managers.RequestManager;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One protection-plan order as posted to the ERP: the buyer, the device, the payment token and the
 * purchases. The field names are the JSON keys sent; id and receiptURL come back in the answer.
 */
public class PurchaseProtection {

    /**
     * id and receiptURL are not parameters. One is set by the caller, the other by purchase().
     */
    public PurchaseProtection(String registration_source, String purchase_date, String device_name, String company_id,
                              String payment_method, String payment_token, String imei, String app_version,
                              String phone, String email, String zip_code, String first_name, String last_name,
                              String city, String address, String country, String state,
                              CoverageCondition coverage_condition, String device_model,
                              ArrayList<Purchase> purchases, Double total) {
        this.registration_source = registration_source;
        this.purchase_date = purchase_date;
        this.device_name = device_name;
        this.company_id = company_id;
        this.payment_method = payment_method;
        this.payment_token = payment_token;
        this.imei = imei;
        this.app_version = app_version;
        this.phone = phone;
        this.email = email;
        this.zip_code = zip_code;
        this.first_name = first_name;
        this.last_name = last_name;
        this.city = city;
        this.address = address;
        this.country = country;
        this.state = state;
        this.coverage_condition = coverage_condition;
        this.device_model = device_model;
        this.purchases = purchases;
        this.total = total;
    }

    // Transient: filled from the server's answer, never sent.
    private transient String id;

    /**
     * Also transient, so Gson leaves it out of the request body.
     */
    private transient String receiptURL;

    private String registration_source;

    private String purchase_date;

    private String device_name;

    private String company_id;

    private String payment_method;

    private String payment_token;

    private String imei;

    private String app_version;

    private String phone;

    private String email;

    private String zip_code;

    private String first_name;

    private String last_name;

    private String city;

    private String address;

    private String country;

    private String state;

    private CoverageCondition coverage_condition;

    private String device_model;

    private ArrayList<Purchase> purchases;

    /**
     * Boxed, so a null total is allowed here and is serialised according to the shared Gson's null
     * handling.
     */
    private Double total;

    /**
     * POSTs the purchase as JSON to ERP base URL + "purchase". Runs synchronously, so keep it off
     * the main thread. On success the receipt URL of the answer is kept on purchaseProtection; the
     * caller reads the id from the returned data.
     */
    public static ResponseData purchase(Context context, PurchaseProtection purchaseProtection) throws IOException, JSONException, PackageManager.NameNotFoundException {
        String url = Config.Request.Config_getERPApiUrl() + "purchase";
        RequestManager requestManager = RequestManager.getInstance(context);
        // The shared Gson turns the object into the body. Transient fields drop out, and field
        // names become the JSON keys.
        JSONObject params = new JSONObject(GsonManager.getInstance().getGson().toJson(purchaseProtection));

        ResponseData responseData = requestManager.request(url, Method.POST, requestManager.getRequestBodyFinal(params));
        if (responseData.isSuccess()) {
            // A missing key leaves receiptURL null. A success body that is not a JSON object
            // throws JSONException to the caller even though the request went through.
            purchaseProtection.receiptURL = new JSONObject(responseData.getData()).optString("receiptURL", null);
        }
        return responseData;
    }

    public String getId() {
        return id;
    }

    /**
     * Set by the caller from the returned ResponseData.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getReceiptURL() {
        return receiptURL;
    }
}
