/*
 * Parses one app-data response on a background thread. The constructor captures the response, raw
 * app data, callback, handler and SDK once. run then hands all of them unchanged to the request
 * handler's app-data method, adding only the final true flag. Each instance therefore processes
 * exactly one response.
 */
package com.lansano.otpublishers.headless.Internal.Network;

import android.os.Handler;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import retrofit2.Response;

public final class NetworkRequestTask implements Runnable {
    public final NetworkRequestHandler requestHandler;
    public final Response response;
    public final String appData;
    public final OTCallback callback;
    public final Handler handler;
    public final OTPublishersHeadlessSDK sdk;

    public NetworkRequestTask(NetworkRequestHandler requestHandler, Response response, String appData, OTCallback callback, Handler handler, OTPublishersHeadlessSDK sdk) {
        this.requestHandler = requestHandler;
        this.response = response;
        this.appData = appData;
        this.callback = callback;
        this.handler = handler;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        OTLogger.log("NetworkRequestHandler", 4, "parsing appdata in BG thread");
        // The trailing true is the only value this task supplies itself; every other argument
        // comes straight from the constructor.
        requestHandler.handleAppDataResponse(response, appData, callback, handler, sdk, true);
    }
}
