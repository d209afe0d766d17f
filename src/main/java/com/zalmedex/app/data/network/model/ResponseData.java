/*
 * ResponseData wraps an okhttp Response into a success flag, the raw body text, the HTTP code and
 * two values parsed from a JSON body. The Response constructor reads the body once, then fills the
 * error message and the barcode flag from it, each parse isolated in its own try block.
 */
package com.zalmedex.app.data.network.model;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseData {

    int     code;
    boolean isSuccess;
    String  data;
    String  error;
    boolean isProductBarcodeExist;

    public ResponseData() {

    }

    public ResponseData(String error) {
        this.error = error;
    }

    /**
     * The success flag is set before the body is read, so it holds even when reading fails. On
     * IOException the code stays 0 and the error takes the HTTP status message. A null body throws
     * NullPointerException from requireNonNull, which the IOException handler does not catch.
     */
    public ResponseData(Response response) {

        this.setSuccess(response.isSuccessful());
        try {
            this.setData(Objects.requireNonNull(response.body()).string());
            setError();
            setCustomError();
            this.setCode(response.code());
        } catch (IOException e) {
            e.printStackTrace();
            this.setError(response.message());
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isProductNotFound(){
        // Exact, case-sensitive match against the server's message text.
        return "Sorry, this product not found.".equals(getError());
    }

    /**
     * Returns the same flag as isProductBarcodeExist.
     */
    public boolean getCustomError() {
        return isProductBarcodeExist;
    }

    public boolean isProductBarcodeExist() {
        return isProductBarcodeExist;
    }

    public void setProductBarcodeExist(boolean isIMEI_exist) {
        this.isProductBarcodeExist = isIMEI_exist;
    }

    /**
     * Reads "message" from the body JSON; a non-JSON body or a missing key throws JSONException,
     * which is caught, leaving any earlier error value unchanged.
     */
    public void setError() {
        try {
            JSONObject json = new JSONObject(getData());
            this.setError(json.getString("message") == null ? "" : json.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "is_product_barcode_exist" independently of setError, so a missing message does not
     * block this flag; a missing or non-boolean value leaves it false.
     */
    public void setCustomError() {
        try {
            JSONObject file = new JSONObject(getData());
            this.setProductBarcodeExist(file.getBoolean("is_product_barcode_exist"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
