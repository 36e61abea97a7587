/*
 * Returns hashSha256 of the encoded public key from the routed CryptoService.
 */
package app.inmobile

class PublicKeyEncoder(private val crypto: SdkController) {
    suspend fun runSuspend(): ByteArray {
        val controller = SdkController.route(212044, crypto) as CryptoService
        val key = controller.getPublicKey2()
        return hashSha256(key.encoded)
    }
}
