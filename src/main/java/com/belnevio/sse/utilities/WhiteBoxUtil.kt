/*
 * Derives a storage alias from a file name plus its whitebox policies, checks the device against
 * each policy, and keeps a log of file and policy combinations with their access status.
 * handlePolicies joins and hashes the policy values, runs validatePolicy for each policy through
 * CoroutineLauncher.runInScope, then records the caller's status through updateWhiteBoxPolicyLog.
 * A failed check writes "disallowed" to the same log before an InMobileException is thrown. The
 * whole log is one serialized list under "WHITE_BOX_POLICY" in COLORBOX_GREY, read and rewritten
 * in full on every update.
 */
package com.belnevio.sse.utilities

import android.Manifest
import com.google.gson.reflect.TypeToken
import com.belnevio.InMobileException
import com.belnevio.MMEUtilities
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.toSha256Hex
import com.belnevio.sse.models.WhiteBoxPolicyLog
import license.CoroutineLauncher

internal object WhiteBoxUtil {
    /**
     * Status strings for callers to pass as accessStatus; failed checks store the literal
     * "disallowed" instead.
     */
    const val ACCESS_STATUS_ALLOWED = "allowed"
    const val ACCESS_STATUS_REMOVED = "removed"
    const val ACCESS_STATUS_UNREAD = "unread"

    // Adds, updates or drops the stored log entry matching this file name and policy list.
    private suspend fun updateWhiteBoxPolicyLog(
        filename: String,
        accessStatus: String,
        policies: List<String>
    ) {
        val whiteBoxPolicyLog = WhiteBoxPolicyLog(filename, accessStatus, policies)
        // The TypeToken keeps the generic element type, so the serializer can rebuild a
        // List<WhiteBoxPolicyLog> despite type erasure.
        val storageType = object : TypeToken<List<WhiteBoxPolicyLog>>() {}.type
        val mmeCore = MMECore.getInstance()
        // On first use the log becomes a one-element list, and the method returns without the
        // matching pass below.
        if (!mmeCore.storage.exists(ColorBoxes.COLORBOX_GREY, "WHITE_BOX_POLICY")) {
            val alcList = mutableListOf(whiteBoxPolicyLog)
            mmeCore
                .storage
                .putString(
                    ColorBoxes.COLORBOX_GREY,
                    "WHITE_BOX_POLICY",
                    mmeCore.serializer.serialize(alcList, storageType)
                )
            return
        }
        val wbLogStr = mmeCore
            .storage
            .getString(ColorBoxes.COLORBOX_GREY, "WHITE_BOX_POLICY")
        // The !! throws if exists reported the key but getString returned null.
        val alcList = mmeCore
            .serializer
            .deserialize(wbLogStr!!, storageType) as List<WhiteBoxPolicyLog>
        var isNewEntry = true
        // The loop walks the original list while removing from the copy, so removal never disturbs
        // the iteration; both lists hold the same entry objects, so a status set on wb also shows
        // in tempList.
        val tempList = alcList.toMutableList()
        for (wb in alcList) {
            // A match needs the same file name and an equal, order-sensitive policy list, and
            // every duplicate match is handled. For example, stored ("a", "removed", ["X"]) is
            // deleted and nothing is added, while ("a", "allowed", ["X"]) has its status
            // overwritten.
            if (wb.filename == filename && wb.policies == policies) {
                isNewEntry = false
                if (ACCESS_STATUS_REMOVED == wb.accessStatus) {
                    tempList.remove(wb)
                } else {
                    wb.accessStatus = accessStatus
                }
            }
        }
        if (isNewEntry) tempList.add(whiteBoxPolicyLog)
        mmeCore
            .storage
            .putString(
                ColorBoxes.COLORBOX_GREY,
                "WHITE_BOX_POLICY",
                mmeCore.serializer.serialize(tempList, storageType)
            )
    }

    // Returns the name followed by the SHA-256 hex of the joined policy values,
    // or the bare name when no policies are given.
    @Throws(InMobileException::class)
    suspend fun handlePolicies(
        name: String,
        accessStatus: String,
        policies: Array<WhiteboxPolicy?>?
    ): String {
        var unifiedPolicy = ""
        // A null or empty array skips hashing, validation and logging.
        if (policies.isNullOrEmpty()) return name

        val policyStrings = ArrayList<String>()

        for (p in policies) {
            // A null element adds an empty string, so it changes policyStrings but not the hash;
            // likewise values "A","B" join to "AB" and give the same alias as a single "AB".
            val policy = p?.value ?: ""
            unifiedPolicy += policy
            policyStrings.add(policy)
        }
        val alias = name + unifiedPolicy.toSha256Hex()

        // validatePolicy throws on the first failing policy, so later policies in this loop are
        // not checked.
        CoroutineLauncher.runInScope {
            for (policy in policies) {
                validatePolicy(policy, name, policyStrings)
            }
        }

        if (policyStrings.isNotEmpty()) {
            // Reached only after validation, so a failed policy leaves its "disallowed" entry in
            // place.
            updateWhiteBoxPolicyLog(name, accessStatus, policyStrings)
        }
        return alias
    }

    // Marks the entry as disallowed and throws when the device fails the given policy.
    @Throws(InMobileException::class)
    private suspend fun validatePolicy(policy: WhiteboxPolicy?, filename: String, policies: List<String>) {
        // A null policy or any value not listed here passes without a check.
        when (policy) {
            WhiteboxPolicy.GPS -> {
                // GPS fails with the same error when fine location permission is missing or GPS is
                // off.
                if (MMEUtilities.isPermissionEnabled(
                        MMECore.getInstance().appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    if (!MMEUtilities.isGPSEnabled(MMECore.getInstance().appContext)) {
                        updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                        throw InMobileException("GPS_DISABLED", "25264","GPS permission is disabled")
                    }
                } else {
                    updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                    throw InMobileException("GPS_DISABLED", "25264","GPS permission is disabled")
                }
            }
            WhiteboxPolicy.WIFI -> {
                if (!MMEUtilities.isWifiEnabled(MMECore.getInstance().appContext)) {
                    updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                    throw InMobileException("WIFI_DISABLED", "25265", "Wifi permission is disabled")
                }
            }
            WhiteboxPolicy.ROOT -> {
                // An error from the API is rethrown without logging "disallowed", and a null
                // result passes the policy.
                val rootDetectionResponse = MMECore.getInstance().api.getRootDetectionState(false)
                rootDetectionResponse.error?.let {
                    throw it
                }
                rootDetectionResponse.result?.let {
                    // "DEVICE_ROOTED_WITH_CLOAK" fails ROOT as well as ROOT_HIDDEN and ROOTCLOAK.
                    if (it.rootStatus == "DEVICE_ROOTED" || it.rootStatus == "DEVICE_ROOTED_WITH_CLOAK") {
                        updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                        throw InMobileException("DEVICE_ROOTED", "25261", "Device is rooted")
                    }
                }
            }
            WhiteboxPolicy.ROOT_HIDDEN -> {
                val rootDetectionResponse = MMECore.getInstance().api.getRootDetectionState(true)
                rootDetectionResponse.error?.let {
                    throw it
                }
                rootDetectionResponse.result?.let {
                    if (it.rootStatus == "ROOT_CLOAKER_DETECTED" || it.rootStatus == "DEVICE_ROOTED_WITH_CLOAK") {
                        updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                        throw InMobileException("ROOT_CLOAKER_DETECTED", "25262", "Device root is cloaked")
                    }
                }
            }
            WhiteboxPolicy.ROOTCLOAK -> {
                // ROOTCLOAK checks the same statuses as ROOT_HIDDEN but passes false to
                // getRootDetectionState.
                val rootDetectionResponse = MMECore.getInstance().api.getRootDetectionState(false)
                rootDetectionResponse.error?.let {
                    throw it
                }
                rootDetectionResponse.result?.let {
                    if (it.rootStatus == "ROOT_CLOAKER_DETECTED" || it.rootStatus == "DEVICE_ROOTED_WITH_CLOAK") {
                        updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                        throw InMobileException("ROOT_CLOAKER_DETECTED", "25262", "Device root is cloaked")
                    }
                }
            }
            WhiteboxPolicy.MALWARE -> {
                val malwareDetectionResponse = MMECore.getInstance().api.getMalwareDetectionState()
                malwareDetectionResponse.error?.let {
                    throw it
                }
                malwareDetectionResponse.result?.let {
                    // Any status other than "MALWARE_FOUND" passes.
                    if (it.malwareStatus == "MALWARE_FOUND") {
                        updateWhiteBoxPolicyLog(filename, "disallowed", policies)
                        throw InMobileException("MALWARE_FOUND", "25263", "Malware found on the device")
                    }
                }
            }
            else -> {}
        }
    }
}
