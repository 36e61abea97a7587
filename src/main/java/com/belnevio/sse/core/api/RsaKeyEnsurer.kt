package com.belnevio.sse.core.api

import com.belnevio.sse.core.MMECore
import kotlinx.coroutines.CoroutineScope

// Generates the SDK RSA key pair if it does not exist yet.
internal suspend fun CoroutineScope.RsaKeyEnsurer() {
    val keyAlias = "SDK_RSA_KEYS"

    // An existing pair is kept, so repeated initialization never regenerates it.
    if (MMECore.getInstance().crypto.keyAliasExists(keyAlias)) {
        return
    }
    else {
        MMECore.getInstance().crypto.generateRsaKeyPair(keyAlias)
    }
}
