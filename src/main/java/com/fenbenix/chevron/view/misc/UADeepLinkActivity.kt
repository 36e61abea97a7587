/*
 * Turns an incoming deep-link URI into the matching app screen. On a resume that does not follow a
 * pause, it passes the intent's URI to the view model. The view model answers through three
 * one-shot events: a parsed link type, a receipt, or a game URI. The link type is mapped to an
 * activity, and most targets are launched with HomeActivity placed beneath them. This activity
 * then finishes. Setup also hands the device's Android ID to the view model, binds the layout, and
 * starts a location check whose success and failure both run the game.
 */
package com.fenbenix.chevron.view.misc

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStartBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CodeActivity
import com.fenbenix.chevron.view.fueling.ReceiptActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.view.home.account.AddEmailActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity
import com.fenbenix.chevron.view.home.account.FuelYourSchoolActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.view.register.RegisterPhoneActivity
import com.fenbenix.chevron.view.register.venmo.VenmoSignUpActivity
import com.fenbenix.chevron.view.rewards.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.misc.UADeepLinkViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.getAndroidId
import com.fenbenix.common.view.base.TransitionAnimation
import kotlin.reflect.KClass

class UADeepLinkActivity : BaseChevronActivity<UADeepLinkViewModel>() {

    companion object {
        /**
         * This fallback web page is opened when the FUEL_YOUR_SCHOOL link arrives but fysEnabled()
         * is false.
         */
        private val FYS_URI = Uri.parse("https://www.fuelyourschool.com/")
    }

    /**
     * Builds an explicit intent for kClass, with the optional extras. It then applies the
     * transition and finishes, so this trampoline activity does not stay on the back stack.
     */
    private fun startActivityFromDeepLink(
        kClass: KClass<out Activity>,
        transitionAnim: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        bundle: Bundle? = null
    ) {
        val intent = Intent(this, kClass.java)
        bundle?.let {
            intent.putExtras(it)
        }

        // HomeActivity is started on its own so a second Home is not stacked under itself. Every
        // other target gets Home first, then the target with its declared parent chain, so
        // pressing Back from the target lands on Home.
        if (kClass == HomeActivity::class) {
            startActivity(intent)
        } else {
            TaskStackBuilder
                .create(this)
                .addNextIntent(Intent(this, HomeActivity::class.java))
                .addNextIntentWithParentStack(intent)
                .startActivities()
        }

        // This call follows the start call directly, which Android needs for the override to apply
        // to that launch.
        overridePendingTransition(transitionAnim.enterAnimResId, transitionAnim.exitAnimResId)
        finish()
    }

    /**
     * Works like startActivityFromDeepLink but takes a prebuilt intent. It has no Home check, so
     * Home is always placed beneath the intent.
     */
    private fun startIntentFromDeepLink(intent: Intent, transitionAnim: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT) {
        TaskStackBuilder
            .create(this)
            .addNextIntent(Intent(this, HomeActivity::class.java))
            .addNextIntentWithParentStack(intent)
            .startActivities()

        overridePendingTransition(transitionAnim.enterAnimResId, transitionAnim.exitAnimResId)
        finish()
    }

    /**
     * Opens the URI in a Custom Tab with the primary toolbar color and a share item. If no app can
     * resolve the tab intent, a plain ACTION_VIEW chooser titled with open_with is used instead.
     */
    private fun startUriFromDeepLink(uri: Uri) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        builder.addDefaultShareMenuItem()
        val customTabsIntent = builder.build()
        customTabsIntent.intent.data = uri

        val intent = if (customTabsIntent.intent.resolveActivity(packageManager) != null) {
            customTabsIntent.intent
        } else {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW)
            deepLinkIntent.data = uri
            Intent.createChooser(
                deepLinkIntent,
                getString(R.string.open_with)
            )
        }

        // The browser or chooser intent goes through the same Home-beneath stack, so pressing Back
        // from the page returns to Home.
        startIntentFromDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()

        // The deep link is only handled on the first resume, not after the activity returns from a pause.
        if (!wasPaused) {
            val uri = intent.data
            if (uri != null) {
                viewModel.openDeepLink(uri)
            } else {
                // With no URI there is nothing to route, so the activity closes without
                // navigating.
                finish()
            }
        }
    }

    override fun init(): UADeepLinkViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UADeepLinkViewModel::class.java).apply {
            androidId = this@UADeepLinkActivity.getAndroidId()
            deepLinkParsed.observe(this@UADeepLinkActivity, EventObserver { deepLinkType ->
                when (deepLinkType) {
                    UADeepLinkViewModel.DeepLinkType.RECEIPTS -> startActivityFromDeepLink(ReceiptsActivity::class)
                    UADeepLinkViewModel.DeepLinkType.STORE_LOCATOR -> startActivityFromDeepLink(StoreLocatorActivity::class)
                    UADeepLinkViewModel.DeepLinkType.REWARDS -> {
                        // Rewards links open the linking screen when isRewardsEmpty() is true, and
                        // the rewards list otherwise.
                        if (isRewardsEmpty()) {
                            startActivityFromDeepLink(LinkRewardsActivity::class)
                        } else {
                            startActivityFromDeepLink(RewardsListActivity::class)
                        }
                    }
                    UADeepLinkViewModel.DeepLinkType.PAYMENT_METHODS -> startActivityFromDeepLink(PaymentMethodsActivity::class)
                    UADeepLinkViewModel.DeepLinkType.MANAGE_CARDS -> startActivityFromDeepLink(ChevronCardsActivity::class)
                    // These card and payment targets use the base startActivity with
                    // addToBackStack = true, not startActivityFromDeepLink. This code therefore
                    // places no HomeActivity beneath them and does not call finish.
                    UADeepLinkViewModel.DeepLinkType.ADD_CREDIT_CARD -> startActivity(
                        AddCreditCardActivity::class,
                        extrasBundle = AddCreditCardActivity.getBundle(false, true),
                        addToBackStack = true
                    )
                    UADeepLinkViewModel.DeepLinkType.SIGN_UP_PHONE -> startActivityFromDeepLink(RegisterPhoneActivity::class)
                    // Settings is reached through HomeActivity itself, so it takes the
                    // direct-start branch with the settings extras.
                    UADeepLinkViewModel.DeepLinkType.SETTINGS -> startActivityFromDeepLink(
                        HomeActivity::class,
                        bundle = HomeActivity.getSettingBundle()
                    )
                    UADeepLinkViewModel.DeepLinkType.ADD_EMAIL -> startActivityFromDeepLink(AddEmailActivity::class)
                    // The code screen receives pendingEmail with an AddEmail request, which ties
                    // verification to the address the view model holds.
                    UADeepLinkViewModel.DeepLinkType.VERIFY_EMAIL -> startActivityFromDeepLink(
                        CodeActivity::class,
                        bundle = CodeActivity.getBundle(pendingEmail, CodeRequestType.AddEmail())
                    )
                    UADeepLinkViewModel.DeepLinkType.ADD_PAYMENT_METHOD -> startActivity(
                        AddPaymentMethodActivity::class,
                        extrasBundle = AddPaymentMethodActivity.getBundle(true),
                        addToBackStack = true
                    )
                    UADeepLinkViewModel.DeepLinkType.FUEL_YOUR_SCHOOL -> {
                        if (fysEnabled()) {
                            startActivityFromDeepLink(FuelYourSchoolActivity::class)
                        } else {
                            startUriFromDeepLink(FYS_URI)
                        }
                    }
                    // Same screen as ADD_CREDIT_CARD; the only difference is that the first
                    // getBundle argument is true instead of false.
                    UADeepLinkViewModel.DeepLinkType.ADD_TECHRON_ADVANTAGE -> startActivity(
                        AddCreditCardActivity::class,
                        extrasBundle = AddCreditCardActivity.getBundle(true, true),
                        addToBackStack = true
                    )
                    UADeepLinkViewModel.DeepLinkType.VENMO_SIGN_UP -> startActivityFromDeepLink(VenmoSignUpActivity::class)
                    else -> startActivityFromDeepLink(
                        HomeActivity::class,
                        bundle = HomeActivity.createReturnHomeExtras()
                    )
                }
            })

            // The receipt payload from the view model is packed into ReceiptActivity's bundle and
            // opened with Home beneath it.
            receiptReceived.observe(this@UADeepLinkActivity, EventObserver {
                startActivityFromDeepLink(
                    ReceiptActivity::class,
                    bundle = ReceiptActivity.getBundle(it)
                )
            })

            gameRequested.observe(this@UADeepLinkActivity, EventObserver {
                // Game URIs open in a Custom Tab or chooser, following the same Home-beneath path
                // as the school web page.
                startUriFromDeepLink(it)
            })

            DataBindingUtil.setContentView<ActStartBinding>(this@UADeepLinkActivity, R.layout.act_start).let {
                it.viewModel = this
            }

            // Both outcomes call runGame(), so a location failure does not stop the game flow; it
            // only affects what location data is available.
            observeLocation(
                onSuccess = { runGame() },
                onFailure = { runGame() }
            )

            // checkForPinReset is cleared as the last step of setup.
            checkForPinReset = false
        }

        return viewModel
    }
}
