/*
 * Lists the HTTP verbs a caller can choose for a request.
 */
package com.zalmedex.app.utils.enums;

public enum Method {
    GET,
    POST,
    PUT,
    DELETE
}
