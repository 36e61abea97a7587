/*
 * Checked exception for a response that did not succeed, keeping its HTTP status code next to the
 * error message.
 */
package com.salesforce.android.service.common.http;

/**
 * Http exception, for non successful responses.
 */
public class ResponseException extends Exception {

    public final int statusCode;

    public ResponseException(String errorMessage, int statusCode) {
        super(errorMessage);
        this.statusCode = statusCode;
    }

}
