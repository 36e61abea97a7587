/*
 * Fetches a key script over HTTP on an IO coroutine tied to the supervisor job, checks that it
 * defines five PIE markers, and slices key_id and phase out of its text. On the main thread it
 * joins the fetched script, the asset script and a wrapper function into one script, passes it to
 * js.a with JS_FUN_NAME, the card number and the CVV, and maps the comma-joined result into an
 * EncryptedCard. A one-minute Handler timer calls js.c; both callbacks clear that timer and return
 * silently once the supervisor is no longer active.
 */
package com.fenbenix.chevron.utils

import android.os.Handler
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.await
import com.fenbenix.common.utils.onMain
import com.fenbenix.common.utils.runIO
import f.b.a.c
import f.b.a.e.b
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class ChaseHelper(assetsController: AssetsController, private val okHttpClient: OkHttpClient) {

    /**
     * Read from assetsController only on first access, then reused by every later call.
     */
    private val encryptionJs: String by lazy {
        assetsController.encryptionJs
    }
    /**
     * Calls ProtectPANandCVV with both arguments and joins the returned array with JS_DELIMITER,
     * so three values come back as one string such as "x,y,z".
     */
    private val encryptToStringJs: String =
        "function $JS_FUN_NAME(a,b) { return ProtectPANandCVV(a,b,true).join('$JS_DELIMITER'); }"

    fun encryptData(
        js: c,
        supervisor: Job,
        cardNumber: String,
        cvv: String,
        onSuccess: (card: EncryptedCard) -> Unit,
        onError: (ex: FenbenixException) -> Unit) {
        runIO(supervisor) {
            try {
                val call =
                    okHttpClient.newCall(Request.Builder().url(GET_KEY_URL).build())
                // A missing body becomes "", which then fails the marker check and is reported as
                // CARD_GET_KEY_ERROR.
                val body = call.await().body?.string() ?: ""

                // All five markers are required; substringAfter returns the whole string when its
                // delimiter is absent, so a missing field would otherwise yield the entire body as
                // a value.
                if (!body.contains("PIE.L") || !body.contains("PIE.E") || !body.contains("PIE.K")||
                    !body.contains("PIE.key_id") || !body.contains("PIE.phase")) {
                    onMain { onError(FenbenixException.CARD_GET_KEY_ERROR) }
                    return@runIO
                }
                // For a body containing PIE.key_id = "abc"; this gives abc; the phase line gives
                // whatever lies between "PIE.phase = " and the next semicolon, e.g. 2 from
                // PIE.phase = 2;.
                val keyId = body.substringAfter("PIE.key_id = \"").substringBefore("\";")
                val phase = body.substringAfter("PIE.phase = ").substringBefore(";")

                // Handler() binds to the calling thread's Looper, so it has to be created here, on
                // the main thread.
                onMain {
                    val handler = Handler()
                    // Abort the JS evaluation if it has not finished within a minute
                    handler.postDelayed({ js.c("timeout") }, TimeUnit.MINUTES.toMillis(1))
                    js.a(
                        "$body\n$encryptionJs\n$encryptToStringJs",
                        object : b {
                            override fun onResult(result: String?) {
                                // Cancels the pending timeout so js.c is not called after an
                                // answer arrived.
                                handler.removeCallbacksAndMessages(null)
                                // Drops the answer when the supervisor was cancelled or completed
                                // meanwhile, so no callback reaches a caller that stopped waiting.
                                if (!supervisor.isActive) {
                                    return
                                }
                                chevLog("JS result: $result")

                                val data = result?.split(JS_DELIMITER)

                                // Exactly three non-blank parts are required: "a,b,c" becomes
                                // cardNumber a, cvv b, checkValue c, while "a,,c" or "a,b" counts
                                // as CARD_ENCRYPTION_ERROR.
                                if (result == null || data?.size != 3 ||
                                    data[0].isBlank() || data[1].isBlank() || data[2].isBlank()) {
                                    onError(FenbenixException.CARD_ENCRYPTION_ERROR)
                                } else {
                                    onSuccess(
                                        EncryptedCard(data[0], data[1], data[2], keyId, phase)
                                    )
                                }
                            }

                            override fun onError(error: String?) {
                                handler.removeCallbacksAndMessages(null)
                                if (!supervisor.isActive) {
                                    return
                                }
                                chevLog("JS error: $error")
                                onError(FenbenixException.CARD_ENCRYPTION_ERROR)
                            }
                        }, JS_FUN_NAME, cardNumber, cvv)
                }
            } catch (e: Throwable) {
                // Rethrown so the coroutine ends as cancelled instead of reporting a key error.
                if (e is CancellationException) throw e
                onError(FenbenixException.CARD_GET_KEY_ERROR)
            }
        }
    }

    companion object {
        private const val JS_FUN_NAME = "encryptToString"
        private const val JS_DELIMITER = ','
        /**
         * isProd() picks between the production and the test host.
         */
        private val GET_KEY_URL = if (isProd()) "https://safetechpageencryption.chasepaymentech.com/pie/v1/MERCHANT_ID/getkey.js" else
            "https://safetechpageencryptionvar.chasepaymentech.com/pie/v1/MERCHANT_ID/getkey.js"
    }
}
