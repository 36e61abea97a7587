/*
 * Exposes an MMEWrapper as the suspend functions of MMEWrapperSuspendable and supplies the stored
 * Context on every call. Any InMobileException from the wrapper passes straight through to the
 * caller.
 */
package app.inmobile

import android.content.Context
import com.belnevio.InMobileException
import com.belnevio.MMEWrapper
import com.belnevio.MMEWrapperSuspendable

class MMEWrapperAdapter(
    private val context: Context,
    private val wrapper: MMEWrapper
) : MMEWrapperSuspendable {
    @Throws(InMobileException::class)
    override suspend fun start() = wrapper.start(context)
    @Throws(InMobileException::class)
    override suspend fun sendDeviceData(
        campaignId: String?, extras: Map<String, String>?
    ) = wrapper.sendDeviceData(context, campaignId, extras)
}
