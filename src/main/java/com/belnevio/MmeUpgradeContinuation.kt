/*
 * Checks the upgrade inputs, starts the core, runs the MME upgrade through MMECore, records a
 * usage stat, and hands the result or error to the callback. Each stage has its own try block, so
 * a startup or stats failure is logged and the next stage still runs. A missing input is reported
 * once and ends the call.
 */
package com.belnevio

import android.app.Application
import android.content.pm.PackageManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.CoreHelper
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal class MmeUpgradeContinuation(
    private val application: Application?,
    private val accountGuid: String?,
    private val serverKeys: ByteArray?,
    private val secondaryKey: String?,
    private val primaryCode: String?,
    private val secondaryCode: String?,
    private val callback: InMobileCallback<ByteArray>
) {
    /**
     * Invokes the callback at most once per call: once for a missing input, otherwise once with
     * the upgrade output.
     */
    suspend fun upgrade() {
        try {
            if (application == null) {
                Bio.trace()
                val ipe = InvalidParameterException(
                    "MISSING_PARAMETER : APP",
                    "1101",
                    "Application is null during initialize"
                )
                callback.onComplete(null, ipe)
                return
            }

            if (accountGuid.isNullOrBlank()) {
                Bio.trace()
                val ipe = InvalidParameterException(
                    "MISSING_PARAMETER : ACCOUNT_GUID",
                    "1123",
                    "AccountGUID is null or empty during initialize"
                )
                callback.onComplete(null, ipe)
                return
            }

            // An empty array counts as missing, like null, so ByteArray(0) is reported with code
            // 1124.
            if ((serverKeys == null) || (serverKeys.isEmpty())) {
                Bio.trace()
                val ipe = InvalidParameterException(
                    "MISSING_PARAMETER : SERVER_KEYS_MESSAGE",
                    "1124",
                    "ServerKeysMessage is null or empty during initialize"
                )
                callback.onComplete(null, ipe)
                return
            }

            // If startup throws, the exception is logged by bio(), or ignored for
            // NameNotFoundException, and the upgrade still proceeds.
            CoreHelper.coreStartup(application)
        } catch( e:PackageManager.NameNotFoundException ) {
            // ignored
        } catch( e:Exception ) {
            e.bio()
        }
        // A missing input has been reported above; the upgrade does not run even if that callback
        // threw.
        if (application == null || accountGuid.isNullOrBlank() || serverKeys == null || serverKeys.isEmpty()) return

        // The MMECore call below is outside any try block, so its exceptions reach the caller of
        // upgrade and no callback fires.
        Bio.trace()
        // The non-null assertions depend on the check above for missing application, account GUID
        // or server keys.
        val output: InMobileResult<ByteArray> = MMECore.getInstance()
            .mme
            .upgrade(
                application!!,
                accountGuid!!,
                serverKeys!!,
                secondaryKey,
                primaryCode,
                secondaryCode,
            )

        Bio.trace()
        try {
            Bio.trace()
            // The plain stat key is used only when both codes are present. If either is null, the
            // call is counted under the overloads key.
            if ((primaryCode != null) && (secondaryCode != null)) {
                ApiStats.store("MME:upgrade:","MME:upgrade:")
            } else {
                ApiStats.store("MME:Overloads:upgrade:","MME:Overloads:upgrade:")
            }
        } catch(e:PackageManager.NameNotFoundException) {
            // ignored
        } catch(e:Exception) {
            e.bio()
        }

        Bio.trace()
        try {
            val result = output.result
            // Any error has 6001 prepended to its code before delivery. A throw from the callback
            // is logged, not rethrown.
            val error = output.error?.apply { prependCode( "6001" ) }
            callback.onComplete( result, error )
        } catch(e:PackageManager.NameNotFoundException) {
            // ignored
        } catch(e:Exception) {
            e.bio()
        }
    }
}
