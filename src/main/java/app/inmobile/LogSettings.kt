/*
 * Reads and writes logging and remote-configuration settings through one integer-selected entry
 * point. String lists such as entitlements and disabled logs live as JSON in the preference store,
 * signature and log-config versions live in the config store, and replay-detection values live in
 * the scoring service. The write actions take a JSON string as the first vararg and spread its
 * fields across these stores.
 */
package app.inmobile

import com.belnevio.sse.models.ServerInstructionSet
import com.belnevio.sse.models.SigFileVersions
import java.lang.reflect.Type

class LogSettings(
    @JvmField val blackBox: MLScoringService,
    @JvmField val clearBox: ConfigService,
    @JvmField val greyBox: Sender,
    @JvmField val serializer: JsonSerializer2,
    @JvmField val stateStorage: ConfigProvider
) {

    /**
     * Returns null for any action without a branch; actions 7 and 8 need os[0] to be a JSON String
     * and fail otherwise.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The action is picked by reducing the argument modulo a runtime key
        val modulus = 0x8ee9ef5c.toInt() xor DispatchKeys.modulusKey()
        // Kotlin's % keeps the sign of i, so a negative i never reaches a positive branch and ends
        // in the else case.
        val action = i % modulus
        val type: Type = stringListType
        val prefs: PreferenceStore = greyBox
        val store = clearBox

        when (action) {
            1 -> {
                val s = prefs.storage("disabledLogs")
                // A missing key yields null rather than an empty list.
                return if (s != null) serializer.deserialize(s, type) as List<String>? else null
            }
            2 -> {
                val s = prefs.storage("entitlements")
                return if (s != null) serializer.deserialize(s, type) as List<String>? else null
            }
            3 -> return store.getValue("remoteLogConfigVersion")
            4 -> return store.getValue("remoteMwSigVersion")
            5 -> return store.getValue("remoteRootSigVersion")
            6 -> return blackBox.dispatch(4872, "replayDetectionThreshold") as Long?
            7 -> {
                val s = os[0] as String
                val instructionSet = serializer.deserialize(s, ServerInstructionSet::class.java) as ServerInstructionSet
                val entitlementsJson = serializer.dispatch(56057, instructionSet.license.entitlements, type) as String
                prefs.put("entitlements", entitlementsJson)
                prefs.put("disabledLogs", instructionSet.settings.disabledLogs.toString())
                blackBox.setValue("replayDetectionStatus", instructionSet.settings.replayDetection.status)
                // The threshold is multiplied by 1000 before storing, so 30 is saved as 30000, and
                // action 6 reads back the scaled value.
                blackBox.dispatch(173007, "replayDetectionThreshold", instructionSet.settings.replayDetection.thresholdTime * 1000)
                // Runs only after every setting above has been written.
                stateStorage.dispatch(231519, true)
                return null
            }
            8 -> {
                val s = os[0] as String
                val versions = serializer.deserialize(s, SigFileVersions::class.java) as SigFileVersions
                store.putValue("remoteRootSigVersion", versions.latestRootVersion)
                store.putValue("remoteMwSigVersion", versions.latestMalwareVersion)
                store.putValue("remoteLogConfigVersion", versions.latestLogConfigVersion)
                return null
            }
            9 -> {
                val status = blackBox.getValue("replayDetectionStatus")
                // Only the exact string "enable" gives true; any other stored value gives false,
                // and no stored value gives null.
                return if (status != null) status == "enable" else null
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val stringListType: Type = StringListTypeToken().type
    }
}
