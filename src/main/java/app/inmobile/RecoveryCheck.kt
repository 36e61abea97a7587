/*
 * Checks that the crypto service can still return its public key, and rebuilds the key pair when
 * it cannot.
 */
package app.inmobile

class RecoveryCheck(private val stateManagerHelper: CryptoStateHelper) {

    /**
     * Returns true only when reading the public key threw. In that case the old keys are cleared
     * before a new pair is generated. Otherwise nothing changes and the result is false.
     */
    suspend fun execute(): Boolean {
        var mismatch = false
        val keyResult = runCatching {
            stateManagerHelper.getCryptoService().getPublicKey2()
        }
        if (keyResult.isFailure) {
            stateManagerHelper.getCryptoService().clearKeys()
            stateManagerHelper.getCryptoService().generateKeyPair()
            mismatch = true
        }
        return mismatch
    }
}
