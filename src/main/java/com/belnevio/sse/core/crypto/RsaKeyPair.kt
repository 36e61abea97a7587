/*
 * Bundles a public and a private key into one value with data-class equality.
 */
package com.belnevio.sse.core.crypto

import java.security.PrivateKey
import java.security.PublicKey

public data class RsaKeyPair(
    public val publicKey: PublicKey,
    public val privateKey: PrivateKey,
)
