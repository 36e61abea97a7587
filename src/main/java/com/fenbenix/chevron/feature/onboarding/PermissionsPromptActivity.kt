package com.fenbenix.chevron.feature.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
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

    /**
     * Empty, so calls here never leave for home.
     */
    override fun openHomeScreen() {
        // Intentionally empty.
    }

    /**
     * Always true here, so the home redirect stays disabled.
     */
    override val isHomeRedirectDisabled: Boolean
        get() = backNavigable

    protected override val isScreenTrackingEnabled: Boolean
        get() = false

    protected override fun createViewModel(): BaseFenbenixViewModel {
        val model: PermissionsPromptViewModel =
            ViewModelProvider(this, viewModelFactory).get(
                PermissionsPromptViewModel::class.java,
            )

        observeLocation({ location ->
            model.onLocationTaken(location.toLatLng())
        }, {
            // Duration counts from the onCreate timestamp and truncates to whole seconds, so 4500
            // ms reports 4.
            model.localUserHelper.analyticsHelper.trackEnrollmentLocationEnd(
                duration = (SystemClock.elapsedRealtime() - model.locationRequestedAt)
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
            it.locationRequestedAt = SystemClock.elapsedRealtime()
            val permissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            requireAnalyticsHelper().trackEvent(
                "enrollment_location_start",
                mutableMapOf("permission_provided" to permissionGranted.toString()),
            )
        }

        setContent {
            AppTheme {
                PermissionsPromptScreen(
                    continueSelected = viewModel.continueClicked,
                    onInteraction = {
                        when (it) {
                            is PermissionsPromptInteraction.ContinueSelected -> {
                                // Marked before requesting location so the screen shows the
                                // selection even if the request returns at once.
                                viewModel.continueClicked.value = true

                                requestLocationIfNeeded()
                                trackButtonCtaClick(it.cta)
                            }
                        }
                    },
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only when finishing: the failure callback's finish() and leaving the screen both lead on
        // to OnboardingActivity, but a plain pause does not.
        if (isFinishing) {
            navigateTo(OnboardingActivity::class)
        }
    }
}
