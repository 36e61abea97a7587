/*
 * Stores ServerKeys' encryption public key as plain text under storage key
 * a_publicVerificationKey.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.models.ServerKeys

private suspend fun SaveEncryptionKey(
    storage: ISecureStorage,
    keys: ServerKeys
) {
    storage.putPlainText("a_publicVerificationKey", keys.encryptionPubKey)
}
