/*
 * Stand-in for the device-data collector SDK's DataCollector (the tree's copy lacks it, and no
 * registry serves it). Its collection server can't be had, so each collection ends as failed with
 * an Error that says so.
 */
package com.jalvafen.api;

import android.content.Context;

public final class DataCollector {
    public static final int ERROR_NO_SERVER = 1;

    private static final DataCollector INSTANCE = new DataCollector();

    private int merchantId;
    private int environment;
    private Context context;

    private DataCollector() {
    }

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void setMerchantID(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void collectForSession(String sessionId, CompletionHandler handler) {
        handler.failed(sessionId, new Error(ERROR_NO_SERVER,
                "No collection server for merchant " + merchantId + " in environment " + environment));
    }

    public interface CompletionHandler {
        void completed(String sessionId);

        void failed(String sessionId, Error error);
    }

    public static final class Error {
        private final int code;
        private final String description;

        public Error(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
