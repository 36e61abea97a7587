/*
 * Builds an encrypted and signed Payload from the captured application objects. The objects and
 * generated metadata are serialized, optionally gzipped, and AES-encrypted. Hashing, Base64
 * encoding, key fetching and AES key wrapping run as async tasks in the caller's scope. A header
 * holding anti-replay data and crypto data is then serialized, hashed and signed with a freshly
 * generated RSA private key. All deferred values are awaited only after every task has been
 * launched, so independent work can overlap.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.Entitlements
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.HeaderDataAntiReplay
import com.belnevio.sse.models.HeaderDataCrypto
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.OpaqueObject
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.PayloadHeader
import com.belnevio.sse.models.PayloadIntegrity
import com.belnevio.sse.models.appobjectdata.GdisAppObjData
import com.belnevio.sse.models.appobjects.GdisApplicationObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class OpaqueObjectPayloadBuilder(
    private val capturedApplicationObject: IApplicationObject?,
    private val capturedObjects: List<IApplicationObject>?,
    private val capturedOpaqueObjectImpl: OpaqueObjectImpl,
    private val capturedSerialNumber: String,
    private val capturedDisabledLogs: DisabledLogs,
    private val capturedLogKeys: List<String>,
    private val capturedCore: IMMECore,
) {
    /**
     * The only early error return is a failed gzip compression; otherwise the result is successful
     * and carries the assembled Payload.
     */
    suspend operator fun invoke(scope: CoroutineScope): InMobileResult<Payload> {
        val objectsList = ArrayList<IApplicationObject>()
        // The single object goes first, then the list; a null or empty list adds nothing.
        capturedApplicationObject?.let { objectsList.add(it) }
        if (!capturedObjects.isNullOrEmpty()) objectsList.addAll(capturedObjects)
        val coreInstance = MMECore.getInstance()
        // When the GDIS entitlement is held, a GDIS object is appended last, carrying the cached
        // DRM id, which may be null.
        if (coreInstance.api.hasEntitlement(Entitlements.GDIS, false)) {
            val drmId = MMECore.getInstance().ids.get(IDs.Drm).idFromCacheOrNull()
            objectsList.add(GdisApplicationObject("gdis", GdisAppObjData(drmId)))
        }

        val initialMetadata = capturedOpaqueObjectImpl.generateMetadata(
            capturedSerialNumber,
            capturedDisabledLogs,
            capturedLogKeys,
        )
        val opaqueObject = OpaqueObject(null, objectsList, initialMetadata)
        val opaqueSerialized = capturedCore.serializer.serialize(opaqueObject, OpaqueObject::class.java)
        val opaqueBytes = opaqueSerialized.toByteArray()
        // The hash is taken over the uncompressed serialized bytes, so the header describes the
        // plain serialized object even when gzip is used.
        val opaqueSha256Deferred = scope.async { Sha256Base64Task(opaqueBytes)() }

        // Only a stored value of "true" (any case) enables compression; any other value leaves the
        // data uncompressed.
        val canGzip = capturedCore.storage.getString(ColorBoxes.COLORBOX_GREY, KEY_GZIP).toBoolean()
        val dataToEncrypt = if (canGzip) {
            val compressedResult = capturedOpaqueObjectImpl.gzipCompress(opaqueBytes)
            if (compressedResult.isSuccess || compressedResult.result != null) {
                compressedResult.result!!
            } else {
                // Returning here skips encryption and header building entirely.
                return InMobileResult(error = compressedResult.error)
            }
        } else {
            opaqueBytes
        }

        val encryptedData = capturedCore.crypto.encryptAes(dataToEncrypt)
        // The IV and the ciphertext come from the same encryption result and are Base64-encoded in
        // parallel.
        val ivBase64Deferred = scope.async { AesIvBase64Task(encryptedData)() }
        val encryptedBase64Deferred = scope.async { EncryptedDataBase64Task(encryptedData)() }
        val aesKey = encryptedData.aesKey

        val verificationKeyDeferred = scope.async { FetchVerificationKey(capturedCore)() }
        val encryptionKeyDeferred = scope.async { FetchEncryptionKey(capturedCore)() }
        // The AES key is wrapped once the verification key becomes available
        val wrappedAesKeyDeferred = scope.async {
            RsaKeyWrapper(capturedCore, verificationKeyDeferred, aesKey)()
        }

        // The timestamp is second precision in UTC, with a literal Z suffix.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The anti-replay nonce is "0." followed by a random string.
        val antiReplayData = HeaderDataAntiReplay(
            "0." + capturedOpaqueObjectImpl.getRandomString(),
            dateFormat.format(Date()),
        )

        // The public half of this key pair is embedded in the header, and the private half signs
        // the header hash.
        val rsaKeyData = MMECore.getInstance().crypto.generateRsaKeyPair("SDK_RSA_KEYS")
        val publicKeyBase64 = rsaKeyData.publicKey.encoded.base64Encode()

        // Each await suspends until its task finishes; the order of the awaits does not affect the
        // values.
        val headerDataCrypto = HeaderDataCrypto(
            arrayOf(encryptionKeyDeferred.await()),
            publicKeyBase64,
            wrappedAesKeyDeferred.await(),
            ivBase64Deferred.await(),
            opaqueSha256Deferred.await(),
        )
        val headerData = HeaderData(antiReplayData, headerDataCrypto)
        val headerSerialized = capturedCore.serializer.serialize(headerData, HeaderData::class.java)
        val headerBytes = headerSerialized.toByteArray()
        val headerBase64Deferred = scope.async { Base64PayloadEncoder(headerBytes)() }
        // The signature covers the bytes of the Base64 text of the SHA-256, not the raw digest
        // bytes.
        val headerSha256 = headerBytes.sha256().base64Encode()
        val headerSignature = capturedCore.crypto.signWithRsa(
            rsaKeyData.privateKey,
            headerSha256.toByteArray(),
        ).base64Encode()

        // canGzip tells the receiver whether the decrypted data must be decompressed.
        val payloadHeader = PayloadHeader(headerBase64Deferred.await(), headerSha256, canGzip)
        val payloadIntegrity = PayloadIntegrity(headerSignature)
        val completePayload = Payload(encryptedBase64Deferred.await(), payloadHeader, payloadIntegrity)

        return InMobileResult(true, completePayload)
    }

    companion object {
        /**
         * This key is read from the grey color box to decide compression.
         */
        private const val KEY_GZIP = "gzipSupport"
    }
}
