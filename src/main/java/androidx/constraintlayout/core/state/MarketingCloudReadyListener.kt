/*
 * Implements an SDK ready listener, a push-module ready listener and an Interpolator in one class,
 * with mode choosing what the SDK callback does. When the SDK is ready, mode 1 sets the profile id
 * from token, and any other mode passes sdk.mp a new instance that keeps token and uses mode 3.
 * The push callback reports a device id to the Tracker under "Channel ID".
 */
package androidx.constraintlayout.core.state

import com.kochava.tracker.Tracker
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

import org.json.JSONException

/**
 * Mode 1 sets the profile id; other modes request the push module with a mode 3 listener.
 */
class MarketingCloudReadyListener(
    @JvmField val token: String?,
    @JvmField val mode: Int,
) : Interpolator,
    SFMCSdkReadyListener,
    PushModuleReadyListener {
    @Throws(JSONException::class)
    override fun ready(sdk: SFMCSdk) {
        when (mode) {
            1 -> {
                // This throws NullPointerException when token is null.
                sdk.identity.setProfileId(token!!)
            }
            else -> {
                sdk.mp(MarketingCloudReadyListener(token, 3))
            }
        }
    }

    override fun ready(pushModuleInterface: PushModuleInterface) {
        with(Tracker.getInstance()) {
            // Both a null token and a null device id send "0" instead.
            nl7G85qKlO2YrixBDqDLot70J(
                "Channel ID",
                if (token != null) pushModuleInterface.registrationManager.deviceId ?: "0" else "0",
            )
        }
    }

    override fun getInterpolation(v: Float): Float = Transition.WGXae8Igt0HZAcjuzBXoHexWVuyI(token, v)
}
