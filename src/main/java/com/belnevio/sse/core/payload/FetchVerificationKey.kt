/*
 * Loads the stored a_publicVerificationKey text and base64-decodes it into bytes; invoke throws
 * NullPointerException when no such entry is stored.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.base64Decode
import license.CoroutineScope

internal class FetchVerificationKey(private val core: IMMECore) {
    suspend fun invoke(scope: CoroutineScope): ByteArray {
        return core.storage.getPlainText(
            "a_publicVerificationKey"
        )!!.base64Decode()
    }
}
