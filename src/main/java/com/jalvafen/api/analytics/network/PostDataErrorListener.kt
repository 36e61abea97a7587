package com.jalvafen.api.analytics.network

import com.android.volley.Response
import com.android.volley.VolleyError

internal class PostDataErrorListener : Response.ErrorListener {
    /**
     * A failed post is dropped here and never reaches the error cache.
     */
    override fun onErrorResponse(error: VolleyError?) {
        // The error is not processed
    }
}
