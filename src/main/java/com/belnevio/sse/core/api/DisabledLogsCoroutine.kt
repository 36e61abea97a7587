package com.belnevio.sse.core.api

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.models.Payload
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body used to generate a list request payload with the logList and the given request key.
 *
 * @property apiCore The [ApiCoreImpl] instance providing the opaque object core.
 * @property logList The list of log names to request; names of disabled logs are removed from it.
 * @property requestKey The key passed to the list request payload.
 */
private class DisabledLogsCoroutine(
    private val apiCore: ApiCoreImpl,
    private val logList: List<String>,
    private val requestKey: String
) {
    /**
     * Builds the list request payload without the disabled logs and serializes it.
     *
     * @param scope Instance of [CoroutineScope] the coroutine runs in.
     * @return [InMobileResult]<[ByteArray]> The serialized payload as UTF-8 bytes, or the
     * error of the failed payload generation.
     */
    suspend operator fun invoke(scope: CoroutineScope): InMobileResult<ByteArray> {

        // Create a mutable list from the provided, unmodifiable log list
        val mutableLogList = logList.toMutableList()

        // Check if a list of disabled logs exists in the storage
        MMECore.instance.storage.getString(ColorBoxes.COLORBOX_GREY, "disabledLogs")?.let {
            // Retrieve the type for deserializing the list of disabled logs
            val typeToken = object : TypeToken<List<String>>() {}.type

            // Deserialize the list of disabled logs
            val disabledLogsMap: List<String> = MMECore.instance.serializer
                .deserialize(it, typeToken)

            if (disabledLogsMap.contains("root_check_logs")) {
                mutableLogList.remove("ROOT_SIG")
            }

            if (disabledLogsMap.contains("malware_info_logs")) {
                mutableLogList.remove("MW_SIG")
            }
        }

        // Build the log list request
        val opaqueObjectCore = apiCore.opaqueObjectCore

        val result = opaqueObjectCore.generateListRequestPayload(mutableLogList, requestKey)

        // On failure, pass the error on
        if (!result.isSuccess) {
            return InMobileResult<ByteArray>(error = result.error)
        }

        val paramsString =
            MMECore.instance.serializer
                .serialize(result.result, Payload::class.java)

        val paramsBytes = paramsString.toByteArray()

        // Return success
        return InMobileResult(true, paramsBytes)
    }

}
