package app.inmobile

import android.content.Context
import android.net.Uri
import com.belnevio.InMobileConfig
import com.belnevio.InMobileServerKeys
import com.belnevio.InvalidConfigException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Properties

/**
 * Utility class for loading InMobile SDK configuration from app resources.
 *
 * The configuration is read from `inmobile.properties` in the assets if present,
 * otherwise from `inmobile_config.json` in the assets, otherwise from the
 * `inmobile_config` raw resource.
 */
object InMobileConfigLoader {

    /**
     * Loads InMobile configuration from the app's assets or raw resources.
     *
     * @param context The application context
     * @param serializer The serializer used to parse the JSON configuration
     * @return The loaded InMobileConfig
     * @throws InvalidConfigException If the configuration is invalid or cannot be loaded
     */
    @Throws(InvalidConfigException::class, IOException::class)
    fun loadConfig(context: Context, serializer: JsonSerializer): InMobileConfig {
        // Any failure below, including IOException, ends up as InvalidConfigException.
        return try {
            val assetNames = context.assets.list("")
            // Properties win when both files exist; a null asset listing counts as absent.
            if (assetNames?.contains("inmobile.properties") == true) {
                loadProperties(context, serializer)
            } else {
                // Load configuration file
                val inputStream = if (assetNames?.contains("inmobile_config.json") == true) {
                    context.assets.open("inmobile_config.json")
                } else {
                    // The raw resource is the last fallback, and openInputStream may return null.
                    context.contentResolver.openInputStream(Uri.parse("android.resource://${context.packageName}/raw/inmobile_config"))
                }
                val configJson = StringBuilder()
                // With no stream, the serializer receives an empty string. Line breaks are dropped
                // when joining.
                inputStream?.use { inStream ->
                    BufferedReader(InputStreamReader(inStream, Charsets.UTF_8)).use { reader ->
                        reader.forEachLine { line -> configJson.append(line) }
                    }
                }

                // Parse JSON into InMobileConfig object
                serializer.deserialize(configJson.toString(), InMobileConfig::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only the message of the underlying exception is carried over.
            throw InvalidConfigException("Error loading InMobile config: ${e.message}")
        }
    }

    // Builds the config from inmobile.properties and the server keys asset it names.
    private fun loadProperties(context: Context, jsonSerializer: JsonSerializer): InMobileConfig {
        val properties = Properties().apply {
            // A missing properties asset throws here and is rewrapped by loadConfig.
            context.assets.open("inmobile.properties").use { load(it) }
        }
        val registerUrl: String? = properties.getProperty("registerUrl")?.replace("\"", "")
        val logUrl: String? = properties.getProperty("logUrl")?.replace("\"", "")
        val accountGuid: String? = properties.getProperty("accountGuid")?.replace("\"", "")
        // applicationId is optional and passes through unchecked, possibly null.
        val applicationId: String? = properties.getProperty("applicationId")?.replace("\"", "")
        val serverKeysFile: String? = properties.getProperty("serverKeysMessage")?.replace("\"", "")
        // Blank values are rejected, and after these checks the values are non-null.
        if (registerUrl.isNullOrBlank()) {
            throw IllegalArgumentException("registerUrl is null or empty")
        }
        if (logUrl.isNullOrBlank()) {
            throw IllegalArgumentException("logUrl is null or empty")
        }
        if (accountGuid.isNullOrBlank()) {
            throw IllegalArgumentException("accountGuid is null or empty")
        }
        if (serverKeysFile.isNullOrBlank()) {
            throw IllegalArgumentException("serverKeysMessage is null or empty")
        }

        // The property names an assets file holding the server keys JSON.
        val jsonServerKeys = context.assets.open(serverKeysFile).use { it.readBytes() }
        // An empty keys file is rejected before parsing.
        if (jsonServerKeys.isEmpty()) {
            throw Exception("Failed to load serverKeysMessage")
        }

        val serverKeys = jsonSerializer.deserialize(jsonServerKeys.toString(Charsets.UTF_8), InMobileServerKeys::class.java)
        return InMobileConfig(
            accountGuid = accountGuid,
            serverKeys = serverKeys,
            applicationId = applicationId,
            registerUrl = registerUrl,
            logUrl = logUrl,
        )
    }
}
