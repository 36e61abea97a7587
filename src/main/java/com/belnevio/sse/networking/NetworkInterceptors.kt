/*
 * Returns the given OkHttp builder unchanged, so callers can chain it.
 */
package com.belnevio.sse.networking

import okhttp3.OkHttpClient

object NetworkInterceptors {

    fun inject(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }
}
