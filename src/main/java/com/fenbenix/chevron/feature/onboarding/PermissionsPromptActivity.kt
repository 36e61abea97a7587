/*
 * Shows an onboarding prompt for location permission and times how long the user takes to answer
 * it. onCreate stamps the view model's lastPromptMillis and logs whether fine location is already
 * granted. Tapping continue marks the flow in progress, stores that the prompt was asked and
 * requests location. The observer wired in createViewModel hands a location fix to the view model,
 * or on failure logs the elapsed seconds and finishes. Every finish then navigates on from
 * onPause.
 */
package com.fenbenix.chevron.feature.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.toLatLng
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PermissionsPromptActivity : BaseChevronActivity<PermissionsPromptViewModel>() {
    @JvmField
    val backNavigable = true

    override fun openHomeScreen() {
        // Intentionally empty.
    }

    /**
     * Returns backNavigable, which is always true, so this screen always reports the home redirect
     * as disabled.
     */
    override fun isHomeRedirectDisabled(): Boolean = backNavigable

    override val isScreenTrackingEnabled: Boolean
        get() = false

    override fun createViewModel(): PermissionsPromptViewModel {
        val model: PermissionsPromptViewModel =
            ViewModelProvider(this, viewModelFactory).get(
                PermissionsPromptViewModel::class.java,
            )

        observeLocation({ location ->
            // The view model closes the screen once GetFeatures has answered.
            model.onLocationTaken(location.toLatLng())
        }, {
            // Elapsed time counts from the lastPromptMillis stamped in onCreate; for example, a
            // prompt at 10,000 ms and a failure at 13,700 ms gives 3,700 ms, which is logged as 3
            // whole seconds.
            model.localUserHelper.analyticsHelper.trackEnrollmentLocationEnd(
                duration = (SystemClock.elapsedRealtime() - model.lastPromptMillis)
                    .toDuration(DurationUnit.MILLISECONDS).inWholeSeconds,
                userGrantedPermission = false,
            )
            finish()
        }, true)
        return model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.let {
            // Prepare analytics for tracking time between location ACTION + result
            it.lastPromptMillis = SystemClock.elapsedRealtime()
            // This check runs before any request, so the start event records whether the
            // permission was already held, as the string "true" or "false".
            val permissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            analyticsHelper.trackEvent(
                "enrollment_location_start",
                mutableMapOf("permission_provided" to permissionGranted.toString()),
            )
        }

        setContent {
            AppTheme {
                PermissionsPromptScreen(
                    inProgressFlow = viewModel.continueClicked,
                    interact = {
                        when (it) {
                            is PermissionsPromptInteraction.ContinueSelected -> {
                                // continueClicked is the same flow passed as inProgressFlow, so
                                // the screen sees the tap before the location request starts.
                                viewModel.continueClicked.value = true
                                // The splash skips the prompt from now on (HAS_ASKED_PERMISSION_KEY).
                                prefs.preferences.edit { putBoolean("HAS_ASKED_PERMISSION_KEY", true) }

                                requestLocationIfNeeded()
                                trackButtonCtaClick(this@PermissionsPromptActivity, it.cta)
                            }
                        }
                    },
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only when finishing: a taken location (once GetFeatures answered), the failure callback's
        // finish() and leaving the screen all lead on to OnboardingActivity, but a plain pause
        // does not.
        if (isFinishing) {
            navigateTo(OnboardingActivity::class)
        }
    }
}
