/*
 * Loads settings from the inmobile.properties asset into private fields, then chains steps through
 * MMEWrapperCallback: initialize calls mmeController.initiate, requestListUpdate refreshes three
 * named lists, and sendLogs uploads device data. start runs loading, initialize and the list
 * update, while sendDeviceData runs the same and then sendLogs. Each step hands its callback to
 * the next and forwards only an exception. Later steps read the fields with !!, so loadProperties
 * must succeed first. Codes used are 1101 for a missing context, 9001 for a load failure and a
 * 9000 prefix on step errors.
 */
package com.belnevio

import EZUruZsmvWUBGN.Pftm0A8tbNpmJn804arJ1zh
import EZUruZsmvWUBGN.fYU2klmvwCpBtGmIM4XR8
import EZUruZsmvWUBGN.nfbrbWwYSjD13UcsP5oT8XnwTC
import UsxYGmlX8zC1nxG3n5.Of6VIPOaH7zpeT5hcg3d
import android.content.Context
import android.content.pm.PackageManager
import com.belnevio.sse.core.CoreHelper
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import com.belnevio.uba.UbaProvider
import java.util.Properties

object MMEWrapperImpl {

    /**
     * Set only by loadProperties; registerUrl, logUrl and accountGuid are checked non-empty there,
     * and applicationId is not checked.
     */
    private var registerUrl: String? = null
    private var logUrl: String? = null
    private var accountGuid: String? = null
    private var applicationId: String? = null
    /**
     * Holds the bytes of the asset named by the serverKeysMessage property, not the property value
     * itself.
     */
    private var serverKeysMessage: ByteArray? = null
    /**
     * Passed as the first argument to each Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd call
     * in this object.
     */
    private val scope = nfbrbWwYSjD13UcsP5oT8XnwTC.qVMHBr7FGq8Ys7PEeOThUtQd(
        fYU2klmvwCpBtGmIM4XR8.qVMHBr7FGq8Ys7PEeOThUtQd.plus(Of6VIPOaH7zpeT5hcg3d.qVMHBr7FGq8Ys7PEeOThUtQd())
    )


    /**
     * Returns true once every required value is present. On any exception it reports code 9001
     * through the callback, if one is given, and returns false.
     */
    private fun loadProperties(callback: MMEWrapperCallback?): Boolean {
        return try {
            val properties = Properties()
            MMECore.instance.appContext.assets.open("inmobile.properties").use { properties.load(it) }
            // Removes every double quote, so a value written with quotes around abc is stored as
            // abc.
            registerUrl = properties.getProperty("registerUrl")?.replace("\"", "")
            logUrl = properties.getProperty("logUrl")?.replace("\"", "")
            accountGuid = properties.getProperty("accountGuid")?.replace("\"", "")
            applicationId = properties.getProperty("applicationId")?.replace("\"", "")
            val serverKeysFilePath = properties.getProperty("serverKeysMessage")?.replace("\"", "")

            // Checks run in this order, so only the first missing value is named in the 9001
            // message.
            if (registerUrl.isNullOrEmpty()) throw Exception("registerUrl is null or empty")
            if (logUrl.isNullOrEmpty()) throw Exception("logUrl is null or empty")
            if (accountGuid.isNullOrEmpty()) throw Exception("accountGuid is null or empty")
            if (serverKeysFilePath.isNullOrEmpty()) throw Exception("serverKeysMessage is null or empty")

            // The property is a second asset path, opened through the same AssetManager.
            val assetStream = MMECore.instance.appContext.assets.open(serverKeysFilePath)
            serverKeysMessage = assetStream.use { it.readBytes() }

            // An empty file fails the same way as a missing one.
            if (serverKeysMessage?.isNotEmpty() != true) throw Exception("Failed to load serverKeysMessage")
            true // Success
        } catch (e: Exception) {
            callback?.onComplete(
                false, null, InMobileException(
                    "MME_WRAPPER_EXCEPTION",
                    "9001",
                    "Failed to load inmobile properties, $e"
                )
            )
            false // Failure
        }
    }

    /**
     * Checks the context before anything else. It then starts the core and loads properties, and
     * stops quietly after a load failure because loadProperties has already reported it.
     */
    @Throws(InterruptedException::class)
    internal fun start(context: Context?, callback: MMEWrapperCallback) {
        if (context == null) {
            Bio.trace()
            callback.onComplete(
                false, null, InvalidParameterException(
                    "MISSING_PARAMETER : APP",
                    "1101",
                    "Application is null during initialize"
                )
            )
            return
        }
        CoreHelper.coreStartup(context)
        if (!loadProperties(callback)) return
        // The call statistic is stored only after properties loaded.
        Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME { ApiStats.store("MMEWrapper:start:", "MMEWrapper:start:") }
        startInitialize(context, callback)

    }

    /**
     * The context is checked again here because sendDeviceData reaches this method without
     * checking it first.
     */
    private fun initialize(context: Context?, callback: MMEWrapperCallback) {
        if (context == null) {
            Bio.trace()
            callback.onComplete(
                false,
                null,
                InvalidParameterException(
                    "MISSING_PARAMETER : APP",
                    "1101",
                    "Application is null during initialize"
                )
            )
            return
        }
        CoreHelper.coreStartup(context)

        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(scope) {
            Bio.trace()
            // These !! reads depend on an earlier successful loadProperties; applicationId is
            // passed through even when null.
            val accountGuid = accountGuid!!
            val initialMessage = serverKeysMessage!!
            val applicationId = applicationId
            val registerUrl = registerUrl!!

            val result = MMECore.instance.mmeController.initiate(
                accountGuid,
                initialMessage,
                applicationId,
                null,
                null,
                registerUrl,
                null
            )
            Bio.trace()

            try {
                // Success needs both no error and a non-null result, so a null result with no
                // error gives false with a null exception.
                val success = result.error == null && result.result != null
                // The 9000 prefix is applied to the error before the callback sees it.
                result.error?.prependCode("9000")

                callback.onComplete(
                    success,
                    result.result as Map<MMEConstants.DISCLOSURES, Boolean>?,
                    result.error
                )
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                bio(e)
            }
        }.EMdJ00DsH62 { t ->
            Bio.trace()
            bio(t)
            if (t != null) {
                callback.onComplete(false, null, asInMobileException(t, "9000"))
            }
        }
    }

    /**
     * Ignores the success flag and the map from initialize. Any outcome without an exception moves
     * on to the list update, and the caller receives that update's result instead.
     */
    private fun startInitialize(context: Context?, callback: MMEWrapperCallback) {
        // After a successful initialization the lists are updated
        initialize(
            context, MMEWrapperCallback { _, _, exception ->
                if (exception != null) {
                    callback.onComplete(
                        false,
                        null,
                        exception
                    )
                } else {
                    requestListUpdate(callback)
                }
            }
        )
    }

    private fun requestListUpdate(callback: MMEWrapperCallback) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(scope) {
            Bio.trace()
            // The list names are sent in this order.
            val lists = listOf(
                "MW_SIG",
                "ROOT_SIG",
                "LOG_CONFIG"
            )

            // Uses logUrl rather than registerUrl; the middle argument is always null.
            val result = MMECore.instance.mmeController.requestListUpdate(
                lists, null, logUrl!!
            )

            Bio.trace()

            try {
                val success = result.error == null && result.result != null
                result.error?.prependCode("9000")

                callback.onComplete(
                    success,
                    result.result as Map<MMEConstants.DISCLOSURES, Boolean>?,
                    result.error
                )
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                bio(e)
            }
        }.EMdJ00DsH62 { t ->
            Bio.trace()
            bio(t)
            // A null t produces no callback.
            if (t != null) {
                callback.onComplete(false, null, asInMobileException(t, "9000"))
            }
        }
    }


    /**
     * Loads properties before startInitialize, so a null context is only reported later by
     * initialize with code 1101. The caller's callback fires once, with either the first exception
     * or the sendLogs result.
     */
    internal fun sendDeviceData(
        context: Context? = null,
        deviceData: String? = null,
        disPlaneConsent: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
        callback: MMEWrapperCallback
    ) {
        if (!loadProperties(callback)) return
        Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME {
            ApiStats.store("MMEWrapper:sendDeviceData:", "MMEWrapper:sendDeviceData:")
        }
        // The logs are sent once initialization and the list update have succeeded
        startInitialize(context, MMEWrapperCallback { _, _, exception ->
            if (exception != null) {
                callback.onComplete(
                    false,
                    null,
                    exception
                )
            } else {
                sendLogs(
                    deviceData,
                    disPlaneConsent,
                    callback
                )
            }
        })
    }

    /**
     * Sends message and consent to logUrl with an empty list as the first argument, after an
     * optional UbaProvider upload.
     */
    private fun sendLogs(
        message: String?,
        disPlaneConsent: Map<MMEConstants.DISCLOSURES, Boolean>?,
        callback: MMEWrapperCallback
    ) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(scope) {
            // Any exception from the upload is swallowed, so the log send runs whether or not the
            // upload worked.
            if (UbaProvider.instance != null) {
                try {
                    UbaProvider.instance?.upload()
                } catch (e: Exception) {
                }
            }
            Bio.trace()

            val result = MMECore.instance.mmeController.sendLogs(
                emptyList(),
                null,
                message,
                logUrl!!,
                disPlaneConsent
            )

            Bio.trace()
            try {
                // The same success rule and 9000 prefix are used as in initialize and
                // requestListUpdate.
                val success = result.error == null && result.result != null
                result.error?.prependCode("9000")

                callback.onComplete(
                    success,
                    result.result as Map<MMEConstants.DISCLOSURES, Boolean>?,
                    result.error
                )
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                bio(e)
            }
        }.EMdJ00DsH62 { t ->
            Bio.trace()
            bio(t)
            if (t != null) {
                callback.onComplete(false, null, asInMobileException(t, "9000"))
            }
        }
    }
}
