package com.braintreepayments.api

import java.util.Locale

/**
 Configuration callback that, once a [Configuration] is available, POSTs a GraphQL payload
 through the client's GraphQL HTTP client; a failed configuration fetch is passed on
 to the response callback.

 [qwt79icTA9878urOlskR9NKL] - the [BraintreeClient]
 [LVY0WgbjRqxBYKmDul] - the GraphQL payload string to send
 [ELE9E4Ynq67kr] - the [Authorization] to send the request with
 [fmbuIYzTtizwh] - the [HttpResponseCallback] that receives the result
 */
class ZmS2fxmKivxj (
    @JvmField val qwt79icTA9878urOlskR9NKL: BraintreeClient,
    @JvmField val LVY0WgbjRqxBYKmDul: String,
    @JvmField val ELE9E4Ynq67kr: Authorization,
    @JvmField val fmbuIYzTtizwh: HttpResponseCallback,
) : ConfigurationCallback {

    override fun ru4e9JBjYPRcxb8jSgNXuPiK6nBY (config: Configuration?, error: Exception?) {
        qwt79icTA9878urOlskR9NKL.apply client@{
            fmbuIYzTtizwh.apply responder@{
                if (config != null) {
                    Il1ZAYaDTqdHr6nQJF4MrHS.apply {
                        val authToken = this@ZmS2fxmKivxj.ELE9E4Ynq67kr
                        // An invalid authorization goes to the callback as a BraintreeException
                        // carrying its message, and no request is sent.
                        if (authToken is InvalidAuthorization) {
                            val errorMessage = authToken.E5QKIvx0X6ETuXkom
                            this@responder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(null, BraintreeException(errorMessage))
                        }
                        else {
                            val payload = this@ZmS2fxmKivxj.LVY0WgbjRqxBYKmDul
                            val httpRequest = HttpRequest().apply {
                                oOlpNSLRqzb1AEV8cxfU = "POST"
                                ru4e9JBjYPRcxb8jSgNXuPiK6nBY = ""
                                // The payload is always encoded as UTF-8, whatever the platform
                                // default charset is.
                                m2vKFMZn6EIjJIYGseN = payload.toByteArray(Charsets.UTF_8)
                                E5QKIvx0X6ETuXkom = config.xBqNmFIzcjYatJbFSUrf7E
                                ru4e9JBjYPRcxb8jSgNXuPiK6nBY("User-Agent", "braintree/android/4.47.0")
                                // Locale.US keeps the header formatting independent of the device
                                // locale.
                                ru4e9JBjYPRcxb8jSgNXuPiK6nBY("Authorization", String.format(Locale.US, "Bearer %s", authToken.ru4e9JBjYPRcxb8jSgNXuPiK6nBY()))
                                ru4e9JBjYPRcxb8jSgNXuPiK6nBY("Braintree-Version", "2018-03-06")
                            }
                            this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(httpRequest, 0, this@responder)
                        }
                    }
                }
                else {
                    // Without a configuration no request is built, and the fetch error goes to the
                    // callback with a null response.
                    this@responder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(null, error)
                }
            }
        }
    }
}
