/*
 * Gathers device identifiers from several sources behind one keyed dispatch method. The
 * DataProvider methods pass fixed keys, and each branch reads one identifier from a secure
 * setting, a DRM property, the Google services provider, an injected id service, stored config or
 * secure storage. The lookup branch maps a DataIdentifier to its source, often by calling dispatch
 * again.
 */
package app.inmobile

import android.content.Context
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.provider.Settings
import com.belnevio.InMobileFailedException
import java.util.Locale
import java.util.UUID

internal class DeviceIdentifierProvider(
    private val appContext: Context,
    private val afaTokenService: StorageHolder,
    private val resilientIdService: DeviceIdProvider,
    private val stateStorage: ConfigProvider

) : DataProvider {
    override fun getIdentifiers(): List<DataIdentifier> {
        return dispatch(173017) as List<DataIdentifier>
    }

    override suspend fun getIdentifier(type: DataIdentifier): String? {
        return dispatch(80406, type) as String?
    }

    // Routes the call by the remainder of the key
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The divisor is DispatchKeys.seed() XORed with a constant, so which branch a key reaches
        // depends on that seed; unmatched remainders return null.
        return when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            3 -> {
                // Lower-casing with Locale.ROOT keeps the result the same under any default
                // locale; a missing setting gives null.
                Settings.Secure.getString(appContext.contentResolver, "android_id")
                    ?.lowercase(Locale.ROOT)
            }

            4 -> {
                var drm: MediaDrm? = null
                try {
                    drm = MediaDrm(UUID.fromString("EDEF8BA9-79D6-4ACE-A3C8-27DCD51D21ED"))
                    val id = drm.getPropertyByteArray("deviceUniqueId")
                    // The unique id bytes are returned only after sha256(), never as read.
                    id.sha256()
                } catch (e: UnsupportedSchemeException) {
                    JournalLogger.dispatch(
                        43873,
                        "DRM ID is not supported by this device: ${e.message}",
                        arrayOf<Any>()
                    )
                    null
                } finally {
                    // Runs on success and failure alike so the DRM object is freed; other
                    // exceptions still propagate after it.
                    drm?.release()
                }
            }

            5 -> {
                var gsfid: String? = null

                // Without the read permission the provider is never queried and the branch yields
                // null.
                if (PermissionChecker.hasPermission(
                        appContext,
                        "com.google.android.providers.gsf.permission.READ_GSERVICES"
                    )
                ) {
                    val uri = Uri.parse("content://com.google.android.gsf.gservices")
                    val idKey = "android_id"

                    val cursor = appContext.contentResolver.query(
                        uri,
                        null,
                        null,
                        arrayOf(idKey),
                        null
                    )

                    cursor?.use { c ->
                        if (c.moveToFirst() && !c.isNull(1)) {
                            gsfid = c.getString(1)
                        }
                    }
                }

                gsfid?.let {
                    // The decimal id becomes hex, e.g. "255" gives "ff", negatives print unsigned
                    // so "-1" gives sixteen f's, and a non-numeric value throws
                    // NumberFormatException; a null from either TextTransforms step gives null.
                    val hex = java.lang.Long.toHexString(java.lang.Long.parseLong(it))
                    val encoded = TextTransforms.dispatch(53624, hex, intArrayOf(0, 0, 0, 0)) as String?
                    encoded?.let { value -> TextTransforms.dispatch(190088, value) as String? }
                }
            }

            6 -> {
                // A missing id throws IllegalStateException instead of returning null.
                val id = resilientIdService.getDeviceId() ?: error("${StringTable.get(77991).dispatch(4878) as String} not found")
                id
            }

            2422 -> {
                val identifier = args[0] as DataIdentifier
                when (identifier) {
                    StringTable.get(136473) -> {
                        val config = stateStorage.getConfig() ?: throw InMobileFailedException("The device is not initialized")
                        config.advertisingID
                    }

                    StringTable.get(63364) -> {
                        // AFA token, created and stored on first use
                        val storage = afaTokenService.storage
                        // A second remainder picks the mode: 1 reads the token and, if absent,
                        // writes a fresh random UUID so later calls return the same value; 2 only
                        // reads; anything else gives null.
                        when (187651 % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
                            1 -> SecureStorage.read(storage, StorageBox.COLORBOX_BLACK, "5230360F-22E4-46B8-AA27-DB912BB29E9F")
                                ?: UUID.randomUUID().toString().also {
                                    storage.write(StorageBox.COLORBOX_BLACK, "5230360F-22E4-46B8-AA27-DB912BB29E9F", it)
                                }

                            2 -> SecureStorage.read(storage, StorageBox.COLORBOX_BLACK, "5230360F-22E4-46B8-AA27-DB912BB29E9F")

                            else -> null
                        }
                    }

                    // These identifiers re-enter dispatch with their own keys, so the branch they
                    // reach follows the same remainder rule.
                    StringTable.get(212022) -> dispatch(7314) as String?

                    StringTable.get(65804) -> dispatch(138913) as String?

                    StringTable.get(114545) -> dispatch(182780) as String?

                    StringTable.get(77991) -> dispatch(12191) as String?

                    else -> null
                }
            }

            // Lists the same six identifiers the lookup branch matches, in the same order.
            2427 -> listOf(
                StringTable.get(136473),
                StringTable.get(63364),
                StringTable.get(212022),
                StringTable.get(65804),
                StringTable.get(114545),
                StringTable.get(77991),
            )

            else -> null
        }
    }
}
