package com.zalmedex.app.data.network.model;

import okhttp3.Response;

/**
 * ResponseData for endpoints that answer with a JSON array; an error reply is still an object
 * whose "message" becomes the error.
 */
public class ResponseDataJsonArray extends ResponseData {

    public ResponseDataJsonArray(String error) {
        super(error);
    }

    /**
     * Both constructors only delegate to ResponseData; reading the reply happens there.
     */
    public ResponseDataJsonArray(Response response) {
        super(response);
    }
}
