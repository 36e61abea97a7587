/*
 * Acts as the splash screen: it shows a Compose SplashScreen and picks the next activity from each
 * start result posted by the view model. Routing goes to home once onboarding has been shown.
 * Otherwise it goes to the permissions prompt or to onboarding, based on login state, a stored
 * flag and location permission. Separately, a Firebase dynamic link path is mapped to a
 * SmartLinkType and passed to checkDynamicLink. onPostResume feeds the stored onboarding flag into
 * updateAndProceed, which drives the start result.
 */
package com.fenbenix.chevron.feature.misc

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.onboarding.OnboardingActivity
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptActivity
import com.fenbenix.chevron.type.SmartLinkType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import kotlinx.coroutines.launch

/**
 * Start Activity acts as the splash screen of the App
 */
class StartActivity : BaseChevronActivity<StartViewModel>() {

    val shouldProceed: Boolean = true

    /**
     * ViewModelProvider scoped to this activity returns the same StartViewModel instance across
     * configuration changes.
     */
    override fun createViewModel(): StartViewModel =
        ViewModelProvider(this, viewModelFactory).get(StartViewModel::class.java)

    fun onViewReady() {
        // Do nothing
    }

    fun hasNavigationBar() = false

    fun shouldShowActionBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                SplashScreen {
                    // The observer uses this activity as its LifecycleOwner, so it is tied to the
                    // activity's lifecycle rather than to the composable.
                    viewModel.startResult.observe(
                        this@StartActivity,
                        EventObserver { result ->
                            val activity = if (!result.onboardingShown) {
                                // The prompt is chosen only when all three checks hold: the user
                                // is logged out, the asked-permission flag is unset (a missing key
                                // reads as false), and fine location is not granted. For example,
                                // a logged-out user who was never asked and has location denied
                                // gets the prompt, but the same user with location granted goes to
                                // onboarding.
                                if (!viewModel.localUserHelper.loggedInStateFlow.value && !viewModel.localUserHelper.prefs.preferences.getBoolean("HAS_ASKED_PERMISSION_KEY", false) && ContextCompat.checkSelfPermission(this@StartActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    PermissionsPromptActivity::class
                                } else {
                                    OnboardingActivity::class
                                }
                            } else {
                                // Once onboarding has been shown, login and permission state are
                                // not checked.
                                HomeActivity::class
                            }

                            navigateTo(activity, TransitionAnimation.FADE_IN_STILL_OUT, finishCurrent = true)
                        })
                }
            }
        }

        // Handle Dynamic Link
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                pendingDynamicLinkData?.link?.let { deepLinkUri ->
                    with (viewModel) {
                        // Map the deep link path to the matching smart link type
                        val smartLinkType = deepLinkUri.path?.let { path ->
                            when (path) {
                                "/MobileApp/runLoyaltyBeta" -> SmartLinkType.Loyalty
                                "/MobileApp/enablePayInside" -> SmartLinkType.PayInside
                                "/MobileApp/enableAch" -> SmartLinkType.Ach
                                "/MobileApp/joinLoyaltyOC" -> SmartLinkType.LoyaltyV2
                                else -> {
                                    // Paths are matched exactly, so a trailing slash or different
                                    // letter case yields null.
                                    null
                                }
                            }
                        }

                        // A null link, a null path or an unmatched path ends here without calling
                        // checkDynamicLink. This runs asynchronously when the Firebase task
                        // succeeds, independent of the start-result navigation.
                        smartLinkType?.let { type ->
                            checkDynamicLink(type)
                        }
                    }
                }
            }
    }

    /**
     * onPostResume runs after onResume has completed, on every resume.
     */
    override fun onPostResume() {
        super.onPostResume()
        with(viewModel) {
            // These two updates run as separate coroutines, so their order is not fixed and the
            // start result is posted without waiting for either.
            // A missing key reads as false, which routes to onboarding or the permissions prompt
            // rather than home. This runs again on every resume.
            updateAndProceed(
                localUserHelper.prefs.preferences.getBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", false)
            )
        }
    }

}
