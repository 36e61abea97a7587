/*
 * Asks the MME authenticate handler whether the device token has been updated. Any failure,
 * including a result that is not a Boolean, is logged and reported as false.
 */
package app.inmobile

import com.belnevio.MME

suspend fun DeviceTokenUpdatedCheck(mme: MME, dtIdentifier: String): Boolean
{
    return runCatching {
        mme.inAuthenticate.handle(73116, dtIdentifier) as Boolean
    }.getOrElse { e ->
        JournalLogger.logMessage("An error occurred when attempting to determine whether the device token is updated. Precedent and documentation for the MME demand that we return `false` in this case, even if that is inaccurate.")
        JournalLogger.logError(e)
        false
    }
}
