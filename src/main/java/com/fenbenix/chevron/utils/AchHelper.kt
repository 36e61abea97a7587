/*
 * Runs bank-account linking through a web screen and publishes each outcome as an event on a state
 * flow. init must run first, because it registers the activity result launcher that linkAch needs.
 * linkAch fetches a link URL, adding the last known location when one exists, and opens the web
 * screen through that launcher. The screen's result goes to finalizeAchEnroll, which links the
 * method through the API, stores it with the user helper and sets an analytics tag; a result
 * without the event parameter becomes a cancel. Failures become error events whose retry lambda
 * repeats the failed step with the same arguments.
 */
package com.fenbenix.chevron.utils

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.GenerateAchUrlInput
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.launchWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.CoroutineContext

class AchHelper(
    private val context: Context,
    private val userHelper: LocalUserHelper,
    private val payMethodsApi: PayMethodsApi,
) {

    /**
     * AchError's retry is null when repeating the step would hit the same failure, as with an
     * unparsable result value.
     */
    sealed class AchEvent {
        class AchLinked(val payMethod: PayMethod) : AchEvent()
        class AchError(val exception: FenbenixException, val retry: (() -> Unit)?) : AchEvent()
        data object AchCanceled : AchEvent()
    }

    /**
     * Null until init registers it and again after the owning activity is destroyed while
     * finishing; linkAch reports an error while it is null.
     */
    private var achLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Holds only the latest outcome, so a new event replaces one that was not yet handled; null
     * means nothing has happened yet or the state was cleared.
     */
    private val mutableEvents = MutableStateFlow<Event<AchEvent>?>(null)
    val events: StateFlow<Event<AchEvent>?> = mutableEvents.asStateFlow()

    /**
     * Only FenbenixException becomes an error event; any other exception is not caught here.
     */
    fun linkAch(appSection: String, supervisor: CoroutineContext) {
        launchWith(supervisor) {
            try {
                val launcher = achLauncher
                if (launcher == null) {
                    // Report the missing launcher as a non-fatal error
                    val error = IllegalStateException("AchHelper is not initialized!")
                    NonFatalLogger.logger?.invoke(error)
                    // Collectors get an AchError whose retry calls linkAch again, which can work
                    // once init has run.
                    throw FenbenixException.UNKNOWN
                }
                val intent = Intent(context, WebContentActivity::class.java)

                // With no last known location the field is sent as absent.
                val location = Optional.presentIfNotNull(
                    LocationHelper.getLastKnownLocation()?.toLatLng()?.toApi()
                )
                // The URL is fetched before the screen opens, so a failure here launches nothing.
                val achUrl = payMethodsApi.getAchUrl(GenerateAchUrlInput(geoLocation = location))
                val data =
                    CoreAnalytics.ScreenData("achWebView", appSection)
                intent.putExtras(
                    WebContentActivity.createArguments(
                        url = achUrl,
                        screenData = data,
                        title = R.string.screen_title_add_bank_account,
                        flowType = WebContentActivity.FlowType.ACH
                    )
                )
                // The result comes back later in the callback registered by init, not in this
                // coroutine.
                launcher.launch(intent)
            } catch (e: FenbenixException) {
                mutableEvents.value = Event(AchEvent.AchError(e) { linkAch(appSection, supervisor) })
            }
        }
    }

    @Suppress("MagicNumber")
    fun init(activity: ComponentActivity, supervisor: CoroutineContext) {

        // Call this before the activity reaches STARTED, as registerForActivityResult requires.
        // A result without EV_PARAM is reported as cancelled; any other goes to finalizeAchEnroll.
        achLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is not checked, so the presence of this string alone decides between
            // cancel and enrollment.
            val ev = it.data?.extras?.getString(WebContentActivity.Param.EV_PARAM)
            if (ev == null) {
                mutableEvents.value = Event(AchEvent.AchCanceled)
            } else {
                finalizeAchEnroll(ev, supervisor)
            }
        }
        // Reset happens only when the activity is destroyed while finishing; any other destroy
        // keeps both the launcher and the last event.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (activity.isFinishing) {
                    achLauncher = null
                    mutableEvents.value = null
                }
            }
        })
    }

    /**
     * ev must be an integer string. For example, "42" links with 42, while null or "abc" gives the
     * fixed link error with no retry.
     */
    fun finalizeAchEnroll(ev: String?, supervisor: CoroutineContext) {
        val event = ev?.toIntOrNull()
        if (event != null) {
            launchWith(supervisor) {
                // The try expression yields exactly one event for each attempt.
                mutableEvents.value = Event(
                    try {
                        val payMethod = payMethodsApi.linkAch(event)
                        // If the API link call throws, the method is neither stored nor tagged.
                        userHelper.addPaymentMethod(payMethod)
                        userHelper.analyticsHelper.setSfmcTag(
                            "linked-ach", true
                        )
                        AchEvent.AchLinked(payMethod)
                    } catch (e: FenbenixException) {
                        // The retry repeats the API link call with the same ev string.
                        AchEvent.AchError(e) { finalizeAchEnroll(ev, supervisor) }
                    }
                )
            }
        } else {
            mutableEvents.value = Event(AchEvent.AchError(achLinkError, null))
        }
    }


    companion object {
        /**
         * Shared error used when ev is missing or is not an integer.
         */
        private val achLinkError = FenbenixException(
            2131887012,
            2131887011,
            "ACH_LINK_ERROR",
            -121
        )
    }

}
