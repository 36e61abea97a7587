package com.jalvafen.api.analytics.network

import com.android.volley.Response
import org.json.JSONObject

internal class PostDataResponseListener<T> : Response.Listener<JSONObject> {
    /**
     * Every response is discarded, so a successful post changes no state.
     */
    override fun onResponse(response: JSONObject?) {
        // The response is not processed
    }
}
