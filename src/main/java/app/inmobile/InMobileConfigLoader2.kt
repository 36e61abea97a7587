/*
 * Loads the SDK configuration from the inmobile.properties asset and turns it into an
 * InMobileConfig through MMEWrapper.apiHelper.createConfig. Two Properties extensions clean values
 * by dropping quotes, trimming and treating blank as absent; one returns null for optional keys,
 * the other throws InvalidParameterException for required ones. loadConfig then reads the file
 * named by serverKeysMessage from assets as raw bytes and passes it on. Any failure inside
 * loadConfig is rethrown as InvalidConfigException carrying the original exception's text.
 */
package app.inmobile

import android.content.pm.PackageManager
import com.belnevio.InMobileConfig
import com.belnevio.InvalidConfigException
import com.belnevio.InvalidParameterException
import com.belnevio.MMEWrapper
import java.io.IOException
import java.util.Properties

class InMobileConfigLoader2 {
    companion object {
        // Returns the value without quotes and surrounding whitespace, or null when it is missing or blank.
        @Throws(InvalidParameterException::class, IOException::class)
        fun Properties.getRequiredProperty(name: String): String? {
            // Quotes are removed anywhere in the value, not only at the ends: a"b becomes ab, and
            // a value of just "" ends up blank and yields null.
            return getProperty(name)
                ?.filterNot { it == '"' }
                ?.trim()
                ?.takeIf { it.isNotBlank() }
        }

        @Throws(InvalidParameterException::class, IOException::class)
        fun Properties.readProperty(fileName: String, name: String): String {
            return getRequiredProperty(name) ?: throw InvalidParameterException(
                "\"$name\" property missing from $fileName"
            )
        }

        suspend fun loadConfig(): InMobileConfig {
            try {
                val propertiesStream = Properties().apply {
                    MMEWrapper.context.assets.open("inmobile.properties").use { load(it) }
                }

                // Unlike the other keys, this value is not trimmed, so surrounding spaces remain
                // in the asset path passed to open.
                val serverKeysMessagePath = propertiesStream.getProperty("serverKeysMessage")
                    ?.filterNot { it == '"' }

                if (serverKeysMessagePath == null || serverKeysMessagePath.isBlank()) {
                    throw InvalidParameterException("serverKeysMessage is null or empty")
                }

                val accountGuid = propertiesStream.readProperty(
                    "inmobile.properties",
                    "accountGuid"
                )
                val registerUrl = propertiesStream.readProperty(
                    "inmobile.properties",
                    "registerUrl"
                )
                val logUrl = propertiesStream.readProperty("inmobile.properties", "logUrl")
                // applicationId is optional: a missing or blank value passes null to createConfig.
                val applicationId = propertiesStream.getRequiredProperty("applicationId")
                val serverKeysMessageContents = MMEWrapper.context.assets.open(serverKeysMessagePath).use { it.readBytes() }
                // A non-numeric value such as 15m makes toInt throw NumberFormatException, which
                // is reported and replaced by null instead of failing the whole load.
                val automaticUpdateInterval = try {
                    propertiesStream
                        .getRequiredProperty("automaticUpdateInterval")
                        ?.toInt()
                } catch (ignore: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    reportException(e)
                    null
                }

                return MMEWrapper.apiHelper.createConfig(
                    accountGuid,
                    serverKeysMessageContents,
                    applicationId,
                    null,
                    registerUrl,
                    logUrl,
                    automaticUpdateInterval
                )
            } catch (e: Exception) {
                // Missing required keys, a blank serverKeysMessage, unreadable assets and
                // createConfig errors all surface here as InvalidConfigException; the cause
                // survives only as text.
                throw InvalidConfigException("Failed to load inmobile properties, $e")
            }
        }
    }
}
