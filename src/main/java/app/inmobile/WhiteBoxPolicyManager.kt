/*
 * Stores, reads, updates and removes named byte blobs in the COLORBOX_WHITE store of an
 * EventOwner, with access gated by WhiteboxPolicy checks. Each public operation first validates
 * its inputs. It then calls resolveAll, which derives the stored key from the name and the
 * policies' values, runs every policy check concurrently and records an access status in a JSON
 * log kept under WHITE_BOX_POLICY in COLORBOX_GREY. A failed check logs "disallowed" and throws
 * InMobileFailedException, so the storage call is never reached. With an empty policy collection
 * the plain name is the key and nothing is logged.
 */
package app.inmobile

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.fenbenix.chevron.databinding.TextJoin
import com.google.gson.reflect.TypeToken
import com.belnevio.InMobileFailedException
import com.belnevio.InvalidParameterException
import com.belnevio.MMEUtilities
import com.belnevio.MalwareLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.models.WhiteBoxPolicyLog
import java.lang.reflect.Type
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class WhiteBoxPolicyManager(
    private val context: Context,
    private val dataManager: DataResolver,
    private val rootDetection: JsonKeyProvider,
    private val serializer: JsonSerializer2,
    private val storage: EventOwner
) {

    /**
     * Unlike updateInWhiteBox, which passes the same leading number to dispatch, this makes no
     * existence check; the access is logged as "unread".
     */
    suspend fun addToWhiteBox(name: String?, data: ByteArray?, policies: Collection<WhiteboxPolicy>) {
        if (name.isNullOrBlank()) throw InvalidParameterException("Name parameter is null or empty")
        if (data == null || data.isEmpty()) throw InvalidParameterException("Data parameter is null or empty")
        val resolvedName = resolveAll(name, "unread", policies)
        storage.dispatch(233964, PrefsName.COLORBOX_WHITE, resolvedName, data)
    }

    suspend fun removeFromWhiteBox(name: String?, policies: Collection<WhiteboxPolicy>) {
        if (name.isNullOrBlank()) throw InvalidParameterException("Name parameter is null or empty")
        // Policy checks and the "removed" log entry run before the existence check, so a name that
        // was never stored is still logged as removed when the call then throws.
        val resolvedName = resolveAll(name, "removed", policies)
        if (!storage.hasValue(PrefsName.COLORBOX_WHITE, resolvedName)) {
            throw InMobileFailedException("The file does not exist in white box")
        }
        storage.dispatch(241279, PrefsName.COLORBOX_WHITE, resolvedName)
    }

    suspend fun readFromWhiteBox(name: String?, policies: Collection<WhiteboxPolicy>): ByteArray {
        if (name.isNullOrBlank()) throw InvalidParameterException("Name parameter is null or empty")
        // Reads and updates both log their access as "allowed".
        val resolvedName = resolveAll(name, "allowed", policies)
        if (!storage.hasValue(PrefsName.COLORBOX_WHITE, resolvedName)) {
            throw InMobileFailedException("The file does not exist in white box")
        }
        // The empty sentinel comes back unchanged when nothing could be read
        val data = storage.dispatch(77988, PrefsName.COLORBOX_WHITE, resolvedName, EMPTY_DATA) as ByteArray?
        if (data === EMPTY_DATA || data == null) {
            throw InMobileFailedException("Failed to read value from the white box")
        }
        return data
    }

    suspend fun updateInWhiteBox(name: String?, data: ByteArray?, policies: Collection<WhiteboxPolicy>) {
        if (name.isNullOrBlank()) throw InvalidParameterException("Name parameter is null or empty")
        if (data == null || data.isEmpty()) throw InvalidParameterException("Data parameter is null or empty")
        val resolvedName = resolveAll(name, "allowed", policies)
        if (!storage.hasValue(PrefsName.COLORBOX_WHITE, resolvedName)) {
            throw InMobileFailedException("The file does not exist in white box")
        }
        storage.dispatch(233964, PrefsName.COLORBOX_WHITE, resolvedName, data)
    }

    /**
     * Keeps one log entry per pair of filename and policy list. The first call, when no log exists
     * yet, writes a one-element list. Later calls update the status of a matching entry in place,
     * or append the new entry when none matches.
     */
    fun logAccess(name: String, status: String, policies: List<String>) {
        val log = WhiteBoxPolicyLog(name, status, policies)
        val storageType: Type = object : TypeToken<List<WhiteBoxPolicyLog>>() {}.type
        if (!storage.hasValue(PrefsName.COLORBOX_GREY, "WHITE_BOX_POLICY")) {
            storage.write(PrefsName.COLORBOX_GREY, "WHITE_BOX_POLICY", serializer.toJson(mutableListOf(log)))
            return
        }
        val json = storage.readString(PrefsName.COLORBOX_GREY, "WHITE_BOX_POLICY")!!
        @Suppress("UNCHECKED_CAST")
        val logs = serializer.fromJson(json, storageType) as List<WhiteBoxPolicyLog>
        // Removals go to this copy while the loop walks the original list. Status changes are made
        // on the entry objects the two lists share, so they show up in the copy too.
        val updatedLogs = logs.toMutableList()
        var found = false
        for (entry in logs) {
            // Policies are compared as ordered lists, so the same values in another order count as
            // a different entry.
            if (entry.filename == name && entry.policies == policies) {
                if ("removed" == entry.accessStatus) {
                    // An entry already marked "removed" is dropped, and because found is still
                    // set, no new entry is appended for this call.
                    updatedLogs.remove(entry)
                } else {
                    entry.accessStatus = status
                }
                found = true
            }
        }
        if (!found) updatedLogs.add(log)
        storage.write(PrefsName.COLORBOX_GREY, "WHITE_BOX_POLICY", serializer.toJson(updatedLogs))
    }

    // Derives the stored name from the policies and checks every policy before access
    private suspend fun resolveAll(name: String, status: String, policies: Collection<WhiteboxPolicy>): String {
        // With no policies, the caller's name is the key, no check runs and nothing is logged.
        if (policies.isEmpty()) return name
        val values = ArrayList<String>()
        var concat = ""
        policies.forEach {
            val value = it.value
            concat += value
            values.add(value)
        }
        // The key depends on the order in which the collection yields its policies. Values "a"
        // then "b" concatenate to "ab", while "b" then "a" give "ba", so reordering changes the
        // string that is hashed.
        val newName = TextJoin.join(name, concat.hashHex())
        // coroutineScope returns only after every launched check finishes. The first check to
        // throw cancels the rest and its exception propagates out, so the status below is logged
        // and the name returned only when all checks pass.
        coroutineScope {
            policies.forEach { policy ->
                launch { checkPolicy(policy, name, values) }
            }
        }
        if (values.isNotEmpty()) logAccess(name, status, values)
        return newName
    }

    private fun isPermissionEnabled(permission: String): Boolean =
        MMEUtilities.isPermissionEnabled(context, permission)

    private suspend fun checkPolicy(policy: WhiteboxPolicy?, name: String, policies: List<String>) {
        // A null policy, or any value without a branch, passes with no check.
        when (policy) {
            WhiteboxPolicy.LOCATION -> {
                // A missing fine-location permission, a null LocationManager or a disabled GPS
                // provider each fail, since anything other than true meets the test.
                if (!isPermissionEnabled(Manifest.permission.ACCESS_FINE_LOCATION) || ContextCompat.getSystemService(context, LocationManager::class.java)?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
                    logAccess(name, "disallowed", policies)
                    throw InMobileFailedException("GPS permission is disabled")
                }
            }
            WhiteboxPolicy.WIFI -> {
                // Fails unless Wi-Fi is fully enabled; other Wi-Fi states, or a null WifiManager,
                // count as disabled.
                if (!isPermissionEnabled(Manifest.permission.ACCESS_WIFI_STATE) || ContextCompat.getSystemService(context.applicationContext, WifiManager::class.java)?.wifiState != WifiManager.WIFI_STATE_ENABLED) {
                    logAccess(name, "disallowed", policies)
                    throw InMobileFailedException("Wifi permission is disabled")
                }
            }
            WhiteboxPolicy.ROOTED -> {
                // ROOTED and ROOTED_DEEP differ only in the flag passed to getRootLog, and both
                // reject plain and cloaked root.
                val rootStatus = rootDetection.getRootLog(false).rootStatus
                if ("DEVICE_ROOTED" == rootStatus || "DEVICE_ROOTED_WITH_CLOAK" == rootStatus) {
                    logAccess(name, "disallowed", policies)
                    throw InMobileFailedException("Device is rooted")
                }
            }
            WhiteboxPolicy.ROOTED_DEEP -> {
                val rootStatus = rootDetection.getRootLog(true).rootStatus
                if ("DEVICE_ROOTED" == rootStatus || "DEVICE_ROOTED_WITH_CLOAK" == rootStatus) {
                    logAccess(name, "disallowed", policies)
                    throw InMobileFailedException("Device is rooted")
                }
            }
            WhiteboxPolicy.ROOT_CLOAKED -> {
                val rootStatus = rootDetection.getRootLog(false).rootStatus
                // DEVICE_ROOTED_WITH_CLOAK fails this check as well as both root checks, while
                // plain DEVICE_ROOTED passes here.
                if ("ROOT_CLOAKER_DETECTED" == rootStatus || "DEVICE_ROOTED_WITH_CLOAK" == rootStatus) {
                    logAccess(name, "disallowed", policies)
                    throw InMobileFailedException("Device root is cloaked")
                }
            }
            WhiteboxPolicy.MALWARE -> {
                val logs = dataManager.requestLogs(listOf(MalwareLogType.create()))
                val malwareLog = logs.getLog(MalwareLogType.create()) as MalwareLog
                // Only the exact status MALWARE_FOUND blocks access; any other status passes.
                if ("MALWARE_FOUND" == malwareLog.malwareStatus) {
                    logAccess(name, "disallowed", policies)
                    throw InMobileFailedException("Malware found on the device")
                }
            }
            else -> return
        }
    }

    companion object {
        // Default handed to reads so a missing value can be told apart by reference
        @JvmField
        val EMPTY_DATA = ByteArray(0)
    }
}
