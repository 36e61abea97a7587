/*
 * Suspend function over fixed bytes: returns hashSha256 of encodeBase64(data), ignoring the
 * coroutine scope.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class ByteArrayDigestLambda(
    val data: ByteArray,
): suspend (CoroutineScope) -> String {
    override
    suspend operator fun invoke(scope: CoroutineScope): String
            = encodeBase64(data).hashSha256()
}
