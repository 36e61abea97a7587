/*
 * Turns an incoming deep-link intent into a launch of the matching screen, then closes itself.
 * onCreate passes the intent's data URI and optional custom bundle to the view model. The view
 * model answers through five observed event streams, and this class maps each one to a target
 * activity and its extras. Every route ends in launchAndFinish, which starts the target and
 * finishes this activity. The observers and the content view are all set up inside
 * createViewModel.
 */
package com.fenbenix.chevron.feature.misc

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActivityDeepLinkBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.gift.GiftCardDetailsActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodMode
import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.SettingsActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.services.PartnerServicesActivity
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.inbox.MessageCenterActivity
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel.DeepLink
import com.fenbenix.chevron.feature.offers.OfferDetailsActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksType
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class DeepLinkActivity : BaseChevronActivity<DeepLinkViewModel>() {

    /**
     * Gets the view model from the factory and fills deviceId from ANDROID_ID, using an empty
     * string when that is null. It then registers every observer and sets the layout. Because
     * apply returns the receiver, the configured view model is the result.
     */
    override fun createViewModel(): DeepLinkViewModel = ViewModelProvider(this, viewModelFactory)[DeepLinkViewModel::class.java].apply {
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // The event's type picks the destination. Any type not matched below falls to the else
        // branch, which opens HomeActivity with its return-home extras.
        deepLinkActionsView.observe(this@DeepLinkActivity, EventObserver {
            when (it.type) {
                DeepLink.StoreLocatorDeepLink -> launchAndFinish(this@DeepLinkActivity, StoreLocatorActivity::class)
                DeepLink.LoggedInDeepLink.ReceiptsListDeepLink -> launchAndFinish(this@DeepLinkActivity, ReceiptsActivity::class)
                DeepLink.LoggedInDeepLink.PaymentMethodsDeepLink -> launchAndFinish(this@DeepLinkActivity, PaymentMethodsActivity::class)
                DeepLink.LoggedOutDeepLink.SignUpPhoneDeepLink -> launchAndFinish(this@DeepLinkActivity, StartWithPhoneActivity::class)
                DeepLink.ManageCardsDeepLink -> launchAndFinish(this@DeepLinkActivity, ChevronCardsActivity::class)
                // Both card-adding links open AddCreditCardActivity with DEEPLINK_USED true. Only
                // IS_TECHRON_ADVANTAGE differs: false here and true for
                // AddTechronAdvantageDeepLink.
                DeepLink.LoggedInDeepLink.AddCreditCardDeepLink -> launchAndFinish(this@DeepLinkActivity, AddCreditCardActivity::class, Bundle().apply { putBoolean("IS_TECHRON_ADVANTAGE", false); putBoolean("DEEPLINK_USED", true) })
                DeepLink.LoggedInDeepLink.AddPaymentMethodDeepLink -> launchAndFinish(this@DeepLinkActivity, AddPaymentMethodActivity::class, AddPaymentMethodActivity.createArguments(AddPaymentMethodMode.EDIT))
                DeepLink.LoggedInDeepLink.AddTechronAdvantageDeepLink -> launchAndFinish(this@DeepLinkActivity, AddCreditCardActivity::class, Bundle().apply { putBoolean("IS_TECHRON_ADVANTAGE", true); putBoolean("DEEPLINK_USED", true) })
                DeepLink.LoggedInDeepLink.SettingsDeepLink -> launchAndFinish(this@DeepLinkActivity, SettingsActivity::class)
                // isRewardsEmpty is called inside a coroutine on lifecycleScope. A true result
                // opens LinkRewardsActivity and false opens RewardsListActivity. If the activity
                // is destroyed first, the coroutine is cancelled and no screen is launched.
                DeepLink.LoggedInDeepLink.RewardsDeepLink -> lifecycleScope.launch {
                    val openLinkRewards = isRewardsEmpty()
                    if (openLinkRewards) {
                        launchAndFinish(this@DeepLinkActivity, LinkRewardsActivity::class)
                    } else {
                        launchAndFinish(this@DeepLinkActivity, RewardsListActivity::class)
                    }
                }
                DeepLink.WatchPromoDeepLink -> launchAndFinish(this@DeepLinkActivity, WatchPromoActivity::class)
                DeepLink.ContactDeepLink -> launchAndFinish(this@DeepLinkActivity, ContactActivity::class)
                DeepLink.InboxDeepLink -> launchAndFinish(this@DeepLinkActivity, MessageCenterActivity::class)
                DeepLink.PartnershipDeepLink -> launchAndFinish(this@DeepLinkActivity, PartnerServicesActivity::class)
                // Wallet and Profile both reopen HomeActivity and pass the sub-screen enum's name
                // as a string. Because the target is HomeActivity, launchAndFinish starts it
                // directly and never stacks a second home underneath.
                DeepLink.WalletDeepLink -> launchAndFinish(
                    this@DeepLinkActivity, HomeActivity::class,
                    Bundle().apply { putString("SHOW_SUB_SCREEN", HomeActivity.SubScreen.WALLET.name); putBoolean("RETURN_TO_HOME_EXTRA", true) }
                )
                DeepLink.ProfileDeepLink -> launchAndFinish(
                    this@DeepLinkActivity, HomeActivity::class,
                    Bundle().apply { putString("SHOW_SUB_SCREEN", HomeActivity.SubScreen.PROFILE.name); putBoolean("RETURN_TO_HOME_EXTRA", true) }
                )
                DeepLink.HowRewardsWorkDeepLink -> launchAndFinish(this@DeepLinkActivity, HowItWorksActivity::class, HowItWorksActivity.buildArguments(HowItWorksType.REWARDS))
                DeepLink.HowToFuelUpDeepLink -> launchAndFinish(this@DeepLinkActivity, HowItWorksActivity::class, HowItWorksActivity.buildArguments(HowItWorksType.FUEL_UP))
                // Passes MODE as the literal string "EDIT" together with LINK_ACH. It does not use
                // createArguments as the AddPaymentMethod route above does.
                DeepLink.LoggedInDeepLink.LinkAchDeepLink -> launchAndFinish(
                    this@DeepLinkActivity, AddPaymentMethodActivity::class,
                    Bundle().apply { putString("MODE", "EDIT"); putBoolean("LINK_ACH", true) }
                )
                // These three types share RewardDetailsActivity and forward the event's bundle
                // unchanged as its extras.
                DeepLink.LoggedInDeepLink.PointsChangeDeepLink,
                DeepLink.LoggedInDeepLink.EnrollmentBonusOfferDeepLink,
                DeepLink.LoggedInDeepLink.CustomMessageDeepLink -> launchAndFinish(
                    this@DeepLinkActivity, RewardDetailsActivity::class, it.bundle
                )
                DeepLink.LoggedInDeepLink.PromoCodeDeepLink -> launchAndFinish(this@DeepLinkActivity, PromoCodeActivity::class, it.bundle)

                else -> launchAndFinish(this@DeepLinkActivity, HomeActivity::class, HomeActivity.createReturnHomeExtras())
            }
        })
        // The event payload is put under RECEIPT_EXTRA as a Parcelable. The receipt opens
        // non-modal and is flagged as opened from a push.
        secondaryActionsView.observe(this@DeepLinkActivity, EventObserver {
            launchAndFinish(
                this@DeepLinkActivity, ReceiptActivity::class,
                Bundle().apply { putParcelable("RECEIPT_EXTRA", it); putBoolean("IS_MODAL_EXTRA", false); putBoolean("IS_OPENED_FROM_PUSH_EXTRA", true) }
            )
        })
        // The payload is stored as a Serializable payment method, with JUST_LINKED false.
        tertiaryActionsView.observe(this@DeepLinkActivity, EventObserver {
            launchAndFinish(this@DeepLinkActivity, GiftCardDetailsActivity::class, Bundle().apply {
                putSerializable("PAY_METHOD_EXTRA", it)
                putBoolean("JUST_LINKED", false)
            })
        })
        // Builds WebContentActivity arguments from the payload, using inbox screen data and the
        // INBOX flow type.
        pendingLinksView.observe(this@DeepLinkActivity, EventObserver {
            val args = WebContentActivity.createArguments(it, CoreAnalytics.ScreenData("inboxItemDetails", "inbox"), flowType = WebContentActivity.FlowType.INBOX)
            launchAndFinish(this@DeepLinkActivity, WebContentActivity::class, args)
        })
        resultLinksView.observe(this@DeepLinkActivity, EventObserver {
            launchAndFinish(this@DeepLinkActivity, OfferDetailsActivity::class, Bundle().apply { putParcelable("OFFER_DATA_EXTRA_KEY", it) })
        })
        // Sets the content view last, after every observer is attached.
        DataBindingUtil.setContentView<ActivityDeepLinkBinding>(this@DeepLinkActivity, R.layout.activity_deep_link)
    }

    /**
     * This is a constant true, so isHomeRedirectDisabled always returns true for this activity.
     */
    val deepLinksEnabled: Boolean = true

    fun isBottomNavigationEnabled(): Boolean = false

    override val isScreenTrackingEnabled: Boolean = false

    override fun isHomeRedirectDisabled(): Boolean = deepLinksEnabled

    /**
     * Overridden as a no-op. From this class, home is reached only through launchAndFinish with
     * HomeActivity as the target.
     */
    override fun openHomeScreen() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent relaunched from recents carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY but keeps
        // its original data URI. Without this check the same link would be replayed. In that case,
        // or when wasPaused is set, the user is sent home instead.
        if (wasPaused || (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            launchAndFinish(this@DeepLinkActivity, HomeActivity::class, HomeActivity.createReturnHomeExtras())
            return
        }
        // An intent without a data URI finishes the activity without launching anything. The
        // custom payload bundle may be null and is passed as it is.
        intent.data?.let { deepLink ->
            val customBundle = intent.getBundleExtra("CUSTOM_PAYLOAD_KEY")
            viewModel.openDeepLink(deepLink, customBundle)
        } ?: run { finish() }
    }

    companion object {
        // When this activity is the task root, HomeActivity is placed beneath the target so back returns home.
        fun launchAndFinish(from: DeepLinkActivity, to: KClass<*>, extras: Bundle? = null) = with(from) {
            // One animation is used for both branches. It is applied once, to the whole
            // startActivities call or to the single startActivity.
            val transitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
            Intent(this, to.java).let { intent ->
                if (extras != null) {
                    intent.putExtras(extras)
                }
                // For example, a link to ReceiptsActivity arrives with no other task open, so
                // isTaskRoot is true. The new stack is then HomeActivity followed by
                // ReceiptsActivity. When the app is already running, the target is started alone
                // on top of the existing stack.
                if (to != HomeActivity::class && from.isTaskRoot) TaskStackBuilder.create(this)
                    .addNextIntent(Intent(this, HomeActivity::class.java))
                    .addNextIntent(intent)
                    .startActivities(transitionAnimation.toBundle(this))
                else startActivity(intent, transitionAnimation.toBundle(this))
            }
            // Runs after either branch, including calls from the rewards coroutine, so this
            // routing activity does not stay in the back stack.
            finish()
        }
    }
}
