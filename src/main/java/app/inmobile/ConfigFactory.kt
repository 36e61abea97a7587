/*
 * Validates initialization inputs and builds an InMobileConfig. The server keys arrive as a JSON
 * byte payload and are decoded with the injected serializer. The class also maps log names to
 * MMEConstants.Logs values. The companion's createConfig calls buildConfig with the signal
 * collection frequency and the sig-files timeout left null.
 */
package app.inmobile

import com.belnevio.InMobileConfig
import com.belnevio.InMobileFailedException
import com.belnevio.InMobileServerKeys
import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants

class ConfigFactory(val serializer: JsonSerializer2) {

    /**
     * Validation runs in order: the account GUID first, then the key payload. If both are missing,
     * only the GUID error is thrown. The payload bytes are decoded as UTF-8 text before
     * deserialization.
     */
    fun buildConfig(
        accountGuid: String?,
        serverKeysMessage: ByteArray?,
        customerGuid: String,
        platformId: String,
        applicationFullName: String,
        signalCollectionFrequency: String?,
        sigFilesTimeoutSeconds: Int?
    ): InMobileConfig {
        if (accountGuid.isNullOrEmpty()) {
            throw InvalidParameterException("AccountGUID is null or empty during initialize")
        }
        // An empty byte array is rejected the same way as null.
        if (serverKeysMessage == null || serverKeysMessage.isEmpty()) {
            throw InvalidParameterException("ServerKeysMessage is null or empty during initialize")
        }
        val serverKeys = try {
            // Resolves the serializer binding from the container; the resolved instance is not used
            CoroutineScopeUtils.container.registry.rootScope.resolve(null, JsonSerializer2::class, null)
            serializer.deserialize<InMobileServerKeys>(
                String(serverKeysMessage),
                InMobileServerKeys::class.java
            )
        } catch (e: Throwable) {
            // Any Throwable from the container lookup or from parsing is logged here. It is then
            // replaced by InMobileFailedException, which does not carry the original exception as
            // its cause.
            JournalLogger.error(e)
            throw InMobileFailedException("Failed to deserialize the server keys")
        }
        return InMobileConfig(
            accountGuid,
            serverKeys,
            customerGuid,
            platformId,
            applicationFullName,
            signalCollectionFrequency,
            sigFilesTimeoutSeconds
        )
    }

    /**
     * Each name is compared against every enum value's logName. Names with no match are skipped,
     * and repeats collapse in the set. For example, input [a, a, x], where only a matches, gives a
     * set of one value; empty input gives an empty set.
     */
    fun resolveLogs(names: Iterable<String>): Set<MMEConstants.Logs> {
        val result = mutableSetOf<MMEConstants.Logs>()
        for (name in names) {
            val log = MMEConstants.Logs.values().find { it.logName == name }
            if (log != null) {
                result.add(log)
            }
        }
        return result
    }

    companion object {
        /**
         * Convenience entry point for callers that have no frequency or timeout to pass.
         */
        fun createConfig(
            factory: ConfigFactory,
            accountGuid: String?,
            serverKeysMessage: ByteArray?,
            customerGuid: String,
            platformId: String,
            applicationFullName: String
        ): InMobileConfig = factory.buildConfig(
            accountGuid, serverKeysMessage, customerGuid, platformId,
            applicationFullName, null, null
        )
    }
}
