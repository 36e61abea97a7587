/*
 * Stores ServerKeys' signing public key as plain text under storage key a_publicSDKToServerKey.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.models.ServerKeys

private suspend fun SaveSigningKey(
    storage: ISecureStorage,
    keys: ServerKeys
) {
    storage.putPlainText("a_publicSDKToServerKey", keys.signingPubKey)
}
