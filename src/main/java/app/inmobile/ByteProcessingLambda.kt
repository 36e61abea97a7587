/*
 * Suspend coroutine block that hands its byte array to processor.upload and returns the outcome.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class ByteProcessingLambda(
    private val processor: PayloadUploader2,
    private val data: ByteArray
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The scope argument is ignored.
        return processor.upload(data)
    }
}
