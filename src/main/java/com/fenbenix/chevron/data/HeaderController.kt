/*
 * Interceptor that copies every entry of a shared header map onto each outgoing request; the auth
 * header is set or removed through the synchronized methods, which share intercept's lock.
 */
package com.fenbenix.chevron.data

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

class HeaderController(private val headers: ConcurrentHashMap<String, String>): Interceptor {
    companion object {
        const val AUTH_HEADER_KEY = "Authorization"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = synchronized(this) {
            val request = chain.request().newBuilder()
            var headers = chain.request().headers.newBuilder()
            for (hd in this@HeaderController.headers) {
                // add appends rather than replaces, so a name already on the request appears
                // twice; the non-ASCII variant skips value validation.
                headers = headers.addUnsafeNonAscii(hd.key, hd.value)
            }
            request.headers(headers.build()).build()
        }
        return chain.proceed(newRequest)
    }

    @Synchronized
    fun removeAuthHeader() {
        headers.remove(AUTH_HEADER_KEY)
    }

    @Synchronized
    fun updateAuthHeader(token: String) {
        headers[AUTH_HEADER_KEY] = token
    }
}
