package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.models.Payload
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body used to generate an update device token payload with the given device token
 * and serialize it to a byte array.
 *
 * @property apiCore The [ApiCoreImpl] instance providing the opaque object core.
 * @property deviceToken The token passed to the update device token payload.
 * @property mmeCore The [IMMECore] instance providing the serializer.
 */
private class UpdateDeviceTokenCoroutine(
    private val apiCore: ApiCoreImpl,
    private val deviceToken: String,
    private val mmeCore: IMMECore
) {

    /**
     * Builds the update device token payload and serializes it.
     *
     * @param scope Instance of [CoroutineScope] the coroutine runs in.
     * @return [InMobileResult]<[ByteArray]> The serialized payload as UTF-8 bytes, or the
     * error of the failed payload generation.
     */
    suspend operator fun invoke(scope: CoroutineScope): InMobileResult<ByteArray> {

        val opaqueObjectCore = apiCore.opaqueObjectCore

        val result = opaqueObjectCore.generateUpdateDeviceTokenPayload(deviceToken)

        // On failure, pass the error on
        if (!result.isSuccess) {
            return InMobileResult<ByteArray>(error = result.error)
        }

        val paramsString =
            mmeCore.serializer
                .serialize(result.result, Payload::class.java)

        val updateDeviceTokenParams = paramsString.toByteArray()

        return InMobileResult(true, updateDeviceTokenParams)
    }

}
