package com.zalmedex.app.data.network.model;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ResponseData for endpoints that answer with a JSON array; an error reply is still an object
 * whose "message" becomes the error.
 */
public class ResponseDataJsonArray {

    int     code;
    boolean isSuccess;
    String  data;
    String  error;

    public ResponseDataJsonArray() {

    }

    public ResponseDataJsonArray(String error) {
        this.error = error;
    }

    /**
     * The body is read once and kept as text; on an IOException the code stays 0 and the error
     * falls back to the HTTP status message.
     */
    public ResponseDataJsonArray(Response response) {

        this.setSuccess(response.isSuccessful());
        try {
            this.setData(Objects.requireNonNull(response.body()).string());
            setError();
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

    public void setError() {
        try {
            JSONObject json = new JSONObject(getData());
            this.setError(json.getString("message"));
        } catch (JSONException e) {
            // an array body, or an object without a message, leaves the error as it is
        }
    }
}
