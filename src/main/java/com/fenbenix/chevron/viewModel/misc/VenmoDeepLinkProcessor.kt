/*
 * Decides whether the app was installed from a Venmo sign-up deep link by parsing Kochava
 * attribution JSON. Once a check has been recorded, isVenmoSignUp answers from stored preferences.
 * Otherwise it waits, polls the attribution while getLinkStatus reports UNKNOWN, and combines the
 * result with the login state. getLinkStatus writes its outcome to preferences as it decides.
 */
package com.fenbenix.chevron.viewModel.misc

import com.kochava.base.Tracker
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.user.LocalUserHelper

import kotlinx.coroutines.delay

import org.json.JSONException
import org.json.JSONObject

class VenmoDeepLinkProcessor(private val localUserHelper: LocalUserHelper) {

    enum class LinkStatus {
        UNKNOWN, FOUND, NOT_FOUND
    }

    /**
     * Returns UNKNOWN without recording a check when the attribution is blank or lacks
     * deferred_deeplink, so the caller can poll again. An attribution value of "false" is final.
     */
    private fun getLinkStatus(attribution: String) : LinkStatus {
        chevLog(this, "getLinkStatus: $attribution")
        if (attribution.isBlank()) {
            chevLog(this, "attribution not ready")
            return LinkStatus.UNKNOWN
        }

        val jsonObject = JSONObject(attribution)
        if ("false" == jsonObject.optString("attribution", "")) {
            chevLog(this, "no attributions")
            localUserHelper.prefs.venmoSignUpChecked = true
            return LinkStatus.NOT_FOUND
        }
        val deepLink = jsonObject.optJSONObject("deferred_deeplink")
        if (deepLink == null) {
            chevLog(this, "no link status in this update")
            return LinkStatus.UNKNOWN
        }

        // A missing is_first_install key counts as a first install.
        val isFirstInstall = jsonObject.optBoolean("is_first_install", true)
        val destination = deepLink.optString("destination")
        val isVenmoSignUp =
            destination.contains("/venmosignup") // the Venmo sign-up link's path (UADeepLinkViewModel.DeepLinkType)

        // Set before the decision, so later isVenmoSignUp calls take the stored-preference path.
        localUserHelper.prefs.venmoSignUpChecked = true

        return when {
            !isFirstInstall -> {
                chevLog(this, "not first install, isVenmoSignUp = $isVenmoSignUp")
                if (isVenmoSignUp) {
                    // A sign-up link on a reinstall is not FOUND; it is only recorded in
                    // venmoEligibilityNotHandled.
                    localUserHelper.prefs.venmoEligibilityNotHandled = true
                }
                LinkStatus.NOT_FOUND
            }
            destination.isBlank() -> {
                chevLog(this, "no deep link")
                LinkStatus.NOT_FOUND
            }
            else -> {
                chevLog(this, "has deep link: $destination")
                // This stored venmoSignUp value is what later isVenmoSignUp calls read.
                localUserHelper.prefs.venmoSignUp = isVenmoSignUp
                localUserHelper.prefs.cameFromVenmoSmartLink = isVenmoSignUp
                if (isVenmoSignUp) LinkStatus.FOUND else LinkStatus.NOT_FOUND
            }
        }
    }

    /**
     * Returns whether the user came from a Venmo sign-up deep link and is not logged in.
     *
     * Kochava attribution may not be ready yet, so it is read after an initial delay
     * and retried a few times while its status is still unknown.
     */
    suspend fun isVenmoSignUp() =
        if (localUserHelper.prefs.venmoSignUpChecked) {
            chevLog(this, "Venmo checked")
            localUserHelper.prefs.venmoSignUp && !localUserHelper.prefs.venmoPromoHasBeenShown && !localUserHelper.isLoggedIn
        } else {
            chevLog(this, "Venmo not checked")
            delay(INITIAL_DELAY)
            val linkStatus = try {
                var linkStatus = getLinkStatus(Tracker.getAttribution())
                var attempts = 0
                // At most three reads happen, at about 3 s, 8 s and 13 s after the call with the
                // current constants. If the status is still UNKNOWN after that, the result is
                // false.
                while (linkStatus == LinkStatus.UNKNOWN && attempts < EXTRA_ATTEMPTS) {
                    attempts++
                    delay(ATTEMPT_DELAY)
                    linkStatus = getLinkStatus(Tracker.getAttribution())
                }
                linkStatus
            } catch (e: JSONException) {
                chevLog(this, e)
                LinkStatus.NOT_FOUND
            }
            linkStatus == LinkStatus.FOUND && !localUserHelper.isLoggedIn
        }
}
