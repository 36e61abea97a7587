/*
 * Base64-encodes the result of core.crypto.encryptRsa, given the awaited deferred bytes and the
 * AES key's encoded bytes.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.base64Encode
import license.CoroutineScope
import license.DeferredResult
import javax.crypto.SecretKey

internal class RsaKeyWrapper(
    private val core: IMMECore,
    private val deferredBytes: DeferredResult<ByteArray>,
    private val aesKey: SecretKey
) {
    suspend fun invoke(scope: CoroutineScope): String {
        // Suspends until deferredBytes completes.
        return core.crypto.encryptRsa(deferredBytes.await(), aesKey.encoded).base64Encode()
    }
}
