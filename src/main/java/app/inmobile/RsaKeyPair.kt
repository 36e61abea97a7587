/*
 * Data class grouping an RSA public key with a private key.
 */
package app.inmobile

import java.security.PrivateKey
import java.security.PublicKey

data class RsaKeyPair(
    val publicKey: PublicKey,
    val privateKey: PrivateKey
)
