/*
 * Keeps a capped history of biometric authentication results in grey colorbox storage and derives
 * a hash of the device's enrolled fingerprint ids. Storing runs asynchronously on a coroutine
 * scope held by the object: it reads the saved JSON array under "a_fpResult", appends a
 * timestamped entry and writes it back. The hash is computed synchronously, only below Android P,
 * through reflection on FingerprintManager.
 */
package com.belnevio.sse.utilities

import EZUruZsmvWUBGN.fYU2klmvwCpBtGmIM4XR8
import UsxYGmlX8zC1nxG3n5.Of6VIPOaH7zpeT5hcg3d
import android.annotation.SuppressLint
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.toSha256Hex
import com.belnevio.sse.models.BiometricResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object BiometricUtil {

    private val scope: CoroutineScope =
        CoroutineScope(fYU2klmvwCpBtGmIM4XR8.qVMHBr7FGq8Ys7PEeOThUtQd + Of6VIPOaH7zpeT5hcg3d.qVMHBr7FGq8Ys7PEeOThUtQd())

    fun storeAuthenticationResult(result: String) {
        // Returns at once; reading and writing storage happen later on the scope.
        scope.launch {
            val core = MMECore.getInstance()
            val prefs = core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_fpResult")
            val resultList = if (prefs == null) {
                mutableListOf<BiometricResult>()
            } else {
                // A null deserialization result is treated like missing data and starts an empty
                // list.
                core.serializer.deserialize<Array<BiometricResult>>(prefs, Array<BiometricResult>::class.java)?.toMutableList() ?: mutableListOf()
            }
            // At most 20 results are kept
            if (resultList.size < 20) {
                // When 20 entries are already stored nothing is written, so later results are
                // dropped rather than replacing old ones.
                resultList.add(BiometricResult(result, getIsoDateTime()))
                val json = core.serializer.serialize(resultList, Array<BiometricResult>::class.java)
                core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_fpResult", json)
            }
        }
    }

    /**
     * Formats the current local time followed by a space and a numeric zone offset such as +0100.
     */
    private fun getIsoDateTime(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.ENGLISH).format(Date())

    // SHA-256 hex of the enrolled fingerprint ids, read by reflection; empty if unavailable
    @SuppressLint("MissingPermission")
    fun getDeviceAccessStatus(): String {
        val core = MMECore.getInstance()

        // On P and later the method returns empty without touching the fingerprint service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return ""

        return try {
            val fingerprintManager = core.appContext.getSystemService("fingerprint") as? FingerprintManager
            val enrolledFingerprints = if (fingerprintManager?.isHardwareDetected == true) {
                val method = fingerprintManager.javaClass.getMethod("getEnrolledFingerprints")
                method.invoke(fingerprintManager) as? List<*>
            } else {
                // A missing service or undetected hardware both yield empty.
                return ""
            }

            val firstFingerprint = enrolledFingerprints?.firstOrNull() ?: return ""
            // getMethod throws rather than returning null, so a missing method ends in the catch.
            val method = firstFingerprint.javaClass.getMethod("getFingerId") ?: return ""

            // Ids that are not Int are skipped, and the list's text such as "[1, 2]" is what gets
            // hashed, so order matters.
            enrolledFingerprints.mapNotNull { method.invoke(it) as? Int }.toString().toSha256Hex()
        } catch (exception: Exception) {
            ""
        }
    }
}
