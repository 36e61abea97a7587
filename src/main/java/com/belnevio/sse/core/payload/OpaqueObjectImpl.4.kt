package com.belnevio.sse.core.payload

import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.ServerKeys

internal class OpaqueObjectImpl : IOpaqueObjectCore {

    companion object

    /**
     * Checks run in a fixed order (replay, header signature, body digest), and the first failure
     * ends the call; success carries data = true.
     */
    private suspend fun validatePayload(
        body: String,
        contentBytes: ByteArray,
        headerData: HeaderData,
        payload: Payload
    ): InMobileResult<Boolean> {
        try {
            val serverKey =
                MMECore.instance.serializer.deserialize<ServerKeys>(
                    body,
                    ServerKeys::class.java
                ) as ServerKeys // Get the server payload keys
            val signingPubKey =
                serverKey.signingPubKey.base64Decode() // decoded signing public key
            // The signature covers the UTF-8 bytes of the digest string as it appears in the
            // header, not a decoded digest.
            val hdrDigest = payload.header.digest.toByteArray() // digest data in header
            val signature =
                payload.integrity.signature.base64Decode() // signature of the digest in the header

            // a missing or blank status counts as "enable"
            val replayDetectionStatus = MMECore.instance.storage.getString(
                ColorBoxes.COLORBOX_BLACK,
                "replayDetectionStatus"
            )

            // Any stored value other than "enable" skips the replay check, as does a broadcast
            // message; the check runs only when broadcastMessage is exactly false.
            if ((if (replayDetectionStatus.isNullOrBlank()) "enable" else replayDetectionStatus) == "enable" &&
                headerData.headerDataCrypto.broadcastMessage == false
            ) {
                val runReplayDetection = runReplayDetection(headerData.headerDataAntiReplay)
                if (!runReplayDetection.isSuccess) {
                    Bio.e("REPLAY_DETECTION_ERROR", runReplayDetection)
                    // The replay result is returned unchanged, so signature and body checks never
                    // run after it fails.
                    return runReplayDetection
                }
            }

            val validate = MMECore.instance.crypto.verifyOpaqueObjectSignature(
                signingPubKey,
                hdrDigest,
                signature
            ) // validates the header digest data signature using the signing public key

            if (!validate) {
                throw InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8001",
                    "Invalid payload"
                ) // Payload signature validation failed, Signature mismatched !
            }
            // This is an exact string match, so bodyMd must be standard Base64 of SHA-256 over
            // contentBytes.
            val status = headerData.headerDataCrypto.bodyMd == contentBytes.sha256().base64Encode() // validate the bodyMd from the header data
            if (!status) {
                throw InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8002",
                    "Invalid payload"
                ) // body digest mismatched
            }

            return InMobileResult(true, data = true)
        } catch (e: InMobileException) {
            Bio.e("PAYLOAD_VALIDATION_ERROR", e)
            return InMobileResult(error = e)
        }
    }

}
