/*
 * Wraps a byte array as a suspend block that returns bytes.sha256().
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

/**
 * Computes the digest of [bytes].
 */
class BytesProcessLambda(val bytes: ByteArray) : suspend CoroutineScope.() -> ByteArray {
  /**
   * The receiver scope is not used by this block.
   */
  override suspend fun invoke(scope: CoroutineScope): ByteArray = bytes.sha256()
}
