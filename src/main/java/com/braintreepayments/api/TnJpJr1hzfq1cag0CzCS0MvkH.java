/*
 * Maps an HTTP status code and its connection to a string, possibly throwing.
 */
package com.braintreepayments.api;

import java.net.HttpURLConnection;

public interface TnJpJr1hzfq1cag0CzCS0MvkH {
    String xAbo529P1fvymNjX5vvKsnz7hdeK(int responseCode, HttpURLConnection connection) throws Exception;
}
