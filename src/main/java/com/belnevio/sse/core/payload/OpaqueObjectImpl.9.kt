package com.belnevio.sse.core.payload

import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.Response
import javax.crypto.spec.SecretKeySpec

internal class OpaqueObjectImpl : IOpaqueObjectCore {

    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Response> {
        return try {
            val core = MMECore.getInstance()
            val payloadString = String(opaqueObject)
            // Only input whose raw text contains "encryptedBody" is parsed; anything else returns
            // error 8000, which echoes the whole input text.
            if (payloadString.contains("encryptedBody")) {
                val payload = core.serializer.deserialize<Payload>(payloadString, Payload::class.java)!!
                val headerData = core.serializer.deserialize<HeaderData>(
                    String(base64Decode(payload.header.data)),
                    HeaderData::class.java
                )!!
                val storage = core.storage
                // A missing stored value throws here, which the catch below turns into error 8010.
                val currentDevice = MMECore.getInstance().storage.getPlainText("Q@843cU")!!
                var symKey: ByteArray? = null
                // Broadcast messages carry a reference to a stored symmetric key
                if (headerData.headerDataCrypto.broadcastMessage && headerData.headerDataCrypto.broadcastKey != null) {
                    // The stored key is base64 text and is decoded before use. If nothing is
                    // stored under that name, the RSA-wrapped key is tried next.
                    symKey = storage.getBytes(
                        ColorBoxes.COLORBOX_BLACK,
                        headerData.headerDataCrypto.broadcastKey
                    )?.let { base64Decode(String(it)) }
                }
                // Otherwise the symmetric key is wrapped with the SDK's RSA key
                if (symKey == null) {
                    if (headerData.headerDataCrypto.wrappedSymEnckey != null) {
                        val pubKeyPON = core.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
                        symKey = core.crypto.decryptRsa(
                            pubKeyPON.privateKey,
                            base64Decode(headerData.headerDataCrypto.wrappedSymEnckey)
                        )
                    } else {
                        return InMobileResult.errorResult(
                            "INVALID_OPAQUE_OBJECT",
                            "8009",
                            "Invalid response - missing key"
                        )
                    }
                }
                // The key length comes from the unwrapped bytes, so only 16, 24 or 32 bytes give a
                // usable AES key. Any other length throws and ends as error 8010.
                val aesKey = SecretKeySpec(symKey, 0, symKey.size, "AES")
                val iv = base64Decode(headerData.headerDataCrypto.iv)
                var decryptedResponse =
                    MMECore.getInstance().crypto.decryptAes(aesKey, iv, base64Decode(payload.encryptedBody))
                val isCompressed = payload.header.gzip
                if (isCompressed) {
                    val inflatedResponse = decompress(decryptedResponse)
                    // The decompressed bytes replace the decrypted ones. A failed decompression
                    // returns its own error without validating.
                    if (inflatedResponse.isSuccess || inflatedResponse.result != null) {
                        decryptedResponse = inflatedResponse.result!!
                    } else {
                        return InMobileResult(error = inflatedResponse.error)
                    }
                }
                // This is written before validation, so it reflects the latest payload even when
                // validation then fails.
                storage.putString(ColorBoxes.COLORBOX_GREY, "gzipSupport", isCompressed.toString())
                val res = validatePayload(currentDevice, decryptedResponse, headerData, payload)
                if (res.isSuccess || res.error == null) {
                    return InMobileResult(
                        true,
                        core.serializer.deserialize(
                            String(decryptedResponse),
                            Response::class.java
                        )
                    )
                } else {
                    return InMobileResult(error = res.error)
                }
            } else {
                return InMobileResult(
                    error = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8000",
                        "Invalid response: $payloadString"
                    )
                )
            }
        } catch (e: Exception) {
            // Every exception, including parse and crypto failures, ends as the same error 8010.
            // The cause only goes to the log.
            Bio.e("Handle payload error", e)
            return InMobileResult(
                error = InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8010",
                    "Invalid payload"
                )
            )
        }
    }

    companion object
}
