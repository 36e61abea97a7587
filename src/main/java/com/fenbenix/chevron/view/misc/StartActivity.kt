/*
 * A launch activity that shows the Compose StartScreen and uses JobFactory as its view model. In
 * onCreate it asks Firebase Dynamic Links for a link carried by the launching intent and maps four
 * known paths to SmartLinkType values. When one matches, it launches SmartLinkHandler on the view
 * model's environment scope. On each onPostResume it launches DestinationDetailsContent and
 * DeepLinkHandler on that same scope and posts the onboarding flag read from shared preferences.
 */
package com.fenbenix.chevron.view.misc

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.fenbenix.chevron.type.SmartLinkType
import com.fenbenix.chevron.view.base.BaseChevronActivity
import event.Event2
import kotlinx.coroutines.launch
import com.fenbenix.chevron.view.misc.DeepLinkHandler
import startup.DestinationDetailsContent
import startup.JobFactory
import startup.SmartLinkHandler
import theme.AppTheme
import viewmodel.BaseViewModel

class StartActivity : BaseChevronActivity() {

    override fun getBackEnabled(): Boolean = true

    override fun navigateToHome() {

    }

    override fun isHomeRedirectDisabled(): Boolean {
        return false
    }

    override fun shouldRequestSdk(): Boolean = false

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(JobFactory::class.java)

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                StartScreen(activity = this)
            }
        }

        // The lookup is asynchronous, so its listener may run after onPostResume has already
        // started its jobs. If the intent has no dynamic link, the data is null and nothing
        // happens.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->

                var deepLink: Uri? = pendingDynamicLinkData?.link
                var smartLink: SmartLinkType? = null

                deepLink?.let {
                    val viewModel = viewModel as JobFactory

                    // Only the path is compared, and only by exact match. For example,
                    // ".../MobileApp/enableAch" gives Ach, while any other path leaves smartLink
                    // null and launches nothing.
                    when (it.path) {
                        "/MobileApp/runLoyaltyBeta" -> {
                            smartLink = SmartLinkType.Loyalty
                        }
                        "/MobileApp/enablePayInside" -> {
                            smartLink = SmartLinkType.PayInside
                        }
                        "/MobileApp/enableAch" -> {
                            smartLink = SmartLinkType.Ach
                        }
                        "/MobileApp/joinLoyaltyOC" -> {
                            smartLink = SmartLinkType.LoyaltyV2
                        }
                    }
                    // Inside this block, it refers to the matched SmartLinkType, not the Uri from
                    // the outer let.
                    smartLink?.let {
                        viewModel.environment.scope.launch(
                            block = SmartLinkHandler(null, viewModel = viewModel, smartLink = it)
                        )
                    }
                }
            }

    }

    /**
     * This runs on every resume, so both jobs and the onboarding post repeat each time the
     * activity comes back to the foreground.
     */
    override fun onPostResume() {
        super.onPostResume()
        val viewModel = viewModel as JobFactory
        viewModel.environment.scope.launch(block = DestinationDetailsContent(viewModel, null))
        viewModel.environment.scope.launch(block = DeepLinkHandler(viewModel, null))

        // postValue hands the value to the main thread. The flag is false when the key has never
        // been stored.
        viewModel.liveData.postValue(
            Event2(JobFactory.OnboardingState(
                viewModel.environment.prefs.sharedPreferences.getBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", false)
            ))
        )

    }

    override fun onStart() {
        super.onStart()
        // requestLocationPermission is called on every start where fine location is already
        // granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
        }
    }
}
