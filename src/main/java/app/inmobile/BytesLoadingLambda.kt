/*
 * Returns hashSha256 of the source's encryptedData, recomputed on every invoke call.
 */
package app.inmobile

class BytesLoadingLambda(private val source: AesEncryptionResult) {
    fun invoke(): String {
        return hashSha256(source.encryptedData)
    }
}
