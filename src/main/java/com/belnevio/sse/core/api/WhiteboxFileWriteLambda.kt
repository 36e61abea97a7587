/*
 * Overwrites an item that already exists in white-box storage with the given bytes. The name
 * passes policy handling, then an existence check, then the write. Each failure becomes an
 * InMobileResult: a policy rejection gets 1016 prepended, a missing item yields 1398, and a failed
 * write yields 1366. An input-too-large exception is the exception to that, and is passed through
 * unchanged.
 */
package com.belnevio.sse.core.api

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import com.belnevio.InMobileException
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.utilities.WhiteBoxUtil

internal class WhiteboxFileWriteLambda(
    private val fileName: String,
    private val policies: Array<out WhiteboxPolicy>,
    private val core: IMMECore,
    private val data: ByteArray
) : suspend (kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) -> InMobileResult<String> {

    override suspend fun invoke(scope: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z): InMobileResult<String> {
        // Both the existence check and the write use the name returned here, not the raw fileName.
        val handledFileName = try {
            WhiteBoxUtil.handlePolicies(fileName, "allowed", *policies)
        } catch (exception: InMobileException) {
            exception.prependCode("1016")
            return InMobileResult(error = exception)
        }
        val whiteboxVault = core.storage
        val vaultType = ColorBoxes.COLORBOX_WHITE

        // The file must already exist in the white box → 1398
        if (!whiteboxVault.exists(vaultType, handledFileName)) {
            return InMobileResult.errorResult(
                "FILE_DOES_NOT_EXIST",
                "1398",
                "File does not exist in white box"
            )
        }

        return try {
            core.storage.putBytes(
                vaultType,
                handledFileName,
                data
            )
            // Return STORAGE_TYPE_SSE for whitebox
            InMobileResult(success = true, data = "STORAGE_TYPE_SSE")
        } catch (exception: InMobileException) {
            // This matches the exact message string. Any other InMobileException is replaced by a
            // generic 1366 result, and its original details are dropped.
            if (exception.message == "INPUT_TOO_LARGE_EXCEPTION"){
                InMobileResult(success = false, error = exception)
            }else {
                InMobileResult.errorResult(
                    "ERROR_CREATING_FILE",
                    "1366",
                    "Failed to create white box item"
                )
            }
        }

    }
}
