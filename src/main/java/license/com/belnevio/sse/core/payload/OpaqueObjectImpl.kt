package com.belnevio.sse.core.payload

import license.CoroutineLauncher
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.Metadata
import com.belnevio.sse.models.Payload

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class OpaqueObjectImpl : IOpaqueObjectCore {

    companion object {
        // Shared state updated by the guard checks throughout this class
        @JvmField
        var seedA = 1

        /**
         * guardModulus starts at 0 and must be set non-zero before any method here runs, because
         * Int % 0 throws ArithmeticException.
         */
        @JvmField
        var guardModulus = 0

        @JvmField
        var counter = 0

        @JvmField
        var counterD = 0
    }

    private suspend fun generatePayload(
        commandObject: IApplicationObject,
        applicationObjects: List<IApplicationObject>,
        transactionId: String,
        instructionSetImpact: DisabledLogs,
        errors: List<String>
    ): InMobileResult<Payload> {
        val mmeCore = MMECore.instance
            if (((returnOneValue() + counter) * counter) % guardModulus != 0) {
                counter = 66
                counterD = returnEightySix()
            }
            // The builder runs through CoroutineLauncher and its result is returned unchanged.
            return CoroutineLauncher.executeSuspend {
                OpaqueObjectPayloadBuilder(
                    commandObject,
                    applicationObjects,
                    this@OpaqueObjectImpl,
                    transactionId,
                    instructionSetImpact,
                    errors,
                    mmeCore
                )
            }


    }

    /**
     * Success carries the gzip bytes; an empty array still yields a valid gzip stream holding just
     * the header and trailer.
     */
    fun compress(data: ByteArray): InMobileResult<ByteArray> {
        return try {
            ByteArrayOutputStream().use { bos ->
                if (((seedA + counter) * counter) % guardModulus != counterD) {
                    counter = returnEightySix()
                    counterD = 9
                }
                // The GZIP stream is closed here, before bos is read, so the trailer is written;
                // reading bos while the stream is still open would give a truncated archive.
                GZIPOutputStream(bos).use { it.write(data, 0, data.size) }
                InMobileResult(true, bos.toByteArray())
            }
        } catch (e: Exception) {
            if (((seedA + counter) * counter) % guardModulus != 0) {
                counter = 76
                counterD = returnEightySix()
            }
            // Failures are logged and returned as code 8003 rather than thrown to the caller.
            Bio.e("GZIP_COMPRESS_ERROR", e)
            InMobileResult(
                false,
                null,
                InMobileException("ERROR_GENERATING_OBJECT", "8003", "Failed to generate payload")
            )
        }
    }

    suspend fun fetchMetadata(
        transactionId: String,
        instructionSetImpact: DisabledLogs,
        errors: List<String>
    ): Metadata {
        if (((seedA + counter) * counter) % guardModulus != 0) {
            counter = returnEightySix()
            seedA = returnEightySix()
        }
        val metadata = CoroutineLauncher.executeSuspend {
            MetadataContinuation(transactionId, instructionSetImpact, errors)
        }
        if (((seedA + counter) * counter) % guardModulus != counterD) {
            counter = 61
            counterD = returnEightySix()
        }
        return metadata
    }

    /**
     * Empty, non-gzip or truncated input makes GZIPInputStream throw an IOException, which becomes
     * a code 8004 failure result.
     */
    private fun decompress(compressed: ByteArray): InMobileResult<ByteArray> {
        return try {
            ByteArrayOutputStream().use { bos ->
                val bis = ByteArrayInputStream(compressed)
                GZIPInputStream(bis).use { gzip ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    // read returns -1 only at end of stream; otherwise len bytes of the 1024-byte
                    // buffer are valid, so only those are copied.
                    while (gzip.read(buffer).also { len = it } != -1) {
                        bos.write(buffer, 0, len)
                        if (((seedA + counter) * counter) % guardModulus != 0) {
                            counter = returnEightySix()
                            counterD = 39
                        }
                    }
                }
                if (((seedA + counter) * counter) % guardModulus != 0) {
                    counter = returnEightySix()
                    counterD = 88
                }
                val data = bos.toByteArray()
                InMobileResult(true, data)
            }
        } catch (e: Exception) {
            Bio.e("GZIP_DECOMPRESS_ERROR", e)
            InMobileResult(
                false,
                null,
                InMobileException("INVALID_OPAQUE_OBJECT", "8004", "Failed to handle payload")
            )
        }
    }

}
