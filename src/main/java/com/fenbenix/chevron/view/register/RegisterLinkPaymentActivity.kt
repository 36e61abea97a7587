/*
 * Shows the screen after registration where the user links a payment method or skips to the home
 * screen. createViewModel builds the view model and binding, then connects observers and start-up
 * tasks to this activity's lifecycle. The activity-result handler and the payment-result observer
 * share one Ref holder, so the observer can read the Intent the handler stores. onStart copies
 * per-group enabled flags and info from the tender type config into the view model, and the click
 * handlers read those flags. Card additions need fine location permission first; the chosen action
 * waits in pendingActionType until the permission callback replays it or drops it.
 */
package com.fenbenix.chevron.view.register

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.b4aUrXWcrKC1jnCQrtCjg
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.utils.braintree.BrainTreeHelper
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.view.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.viewModel.home.account.GiftCardClicked
import com.fenbenix.chevron.viewModel.home.account.OpenLoopClicked
import com.fenbenix.chevron.viewModel.home.account.TechronAdvantageClicked
import com.fenbenix.core.utils.CoreAnalytics
import kotlin.jvm.internal.Ref
import base.BaseViewModel
import paymentlink.PaymentLinkViewModel
import paymentlink.XPayMethodLoadTask
import databinding.PaymentLinkBinding
import registerlink.PaymentErrorObserver
import registerlink.ObserverAdapter
import registerlink.LinkStateCallback
import registerlink.PaymentMethodsObserver
import registerlink.PaymentBalanceObserver
import registerlink.PaymentLinkStartupTask
import registerlink.PaymentResultObserver
import registerlink.ActivityResultHandler
import registerlink.PaymentNavigationObserver
import registerlink.PaymentLinkInitTask
import registerlink.PaymentLinkStateObserver
import shared.ViewEvent
import shared.LiveDataObserverWrapper
import shared.AuthSessionStore

/**
 *  This is the view interface for the Payment Linked after Registration
 */
class RegisterLinkPaymentActivity : BaseChevronActivity() {
    /**
     * Sets the content view through DataBindingUtil and gives the binding the view model last,
     * after every observer and task is attached. brainTreeHelper is lateinit, so it must be
     * assigned before this runs, or reading it throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        val linkViewModel = ViewModelProvider(this, viewModelFactory()).get(PaymentLinkViewModel::class.java)
        val binding: PaymentLinkBinding = DataBindingUtil.setContentView(this, R.layout.act_register_link_payment)
        brainTreeHelper.setDropInReadyCallBack(this, linkViewModel.mPaymentViewModel)

        // shared between the activity result callback and the payment result observer
        val paymentMethodResultData = Ref.ObjectRef<Intent?>()
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so the
        // launcher is created here and not in a click handler. ActivityResultHandler writes into
        // the same Ref that PaymentResultObserver reads, and the observer gets this launcher to
        // start further screens.
        val defaultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(paymentMethodResultData, linkViewModel, this)
        )
        // Each observe call is bound to this activity's lifecycle, so events reach the observers
        // only while it is active, and the observers are removed when it is destroyed.
        linkViewModel.mPaymentResult.observe(
            this,
            LiveDataObserverWrapper(
                PaymentResultObserver(
                    this,
                    linkViewModel,
                    paymentMethodResultData,
                    defaultLauncher
                )
            )
        )
        // launchWhenStarted runs each task only while the lifecycle is at least STARTED and pauses
        // it below that, so both tasks can touch the UI.
        lifecycleScope.launchWhenStarted(PaymentLinkInitTask(this, linkViewModel))

        lifecycleScope.launchWhenStarted(PaymentLinkStartupTask(this))


        linkViewModel.mNavEvent.observe(
            this,
            LiveDataObserverWrapper(PaymentNavigationObserver(this))
        )

        linkViewModel.mPaymentLinkState.observe(
            this,
            LiveDataObserverWrapper(PaymentLinkStateObserver(this))
        )

        linkViewModel.mTripBalance.observe(
            this,
            LiveDataObserverWrapper(PaymentBalanceObserver(this))
        )


        linkViewModel.loadingViewModelLiveData.observe(
            this,
            LiveDataObserverWrapper(PaymentMethodsObserver(this))
        )

        linkViewModel.errorEvent.observe(
            this,
            LiveDataObserverWrapper(PaymentErrorObserver(this))
        )
        // Passes a callback and an adapter for linked-action handling; handleLinkedAction below
        // handles the action string that comes back.
        handleLinkedActionViewModelAdapter(
            LinkStateCallback(this),
            ObserverAdapter(this)
        )

        binding.paymentLinkViewModel = linkViewModel
        return linkViewModel
    }

    lateinit var brainTreeHelper: BrainTreeHelper
    /**
     * Holds the card action held back for the location permission request; null means nothing is
     * pending.
     */
    var pendingActionType: AddPaymentMethodActivity.PayMethodActionType? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the newest intent instead of the one that
        // first launched the activity.
        setIntent(intent)
    }


    /**
     * Only "PAYMENT_LINKED_ACTION" goes to HomeActivity and closes this screen; null and any other
     * string do nothing.
     */
    override fun handleLinkedAction(action: String?) {
        when (action) {
            "PAYMENT_LINKED_ACTION" -> {
                launchActivity(activityClass = HomeActivity::class, finish = true)
            }
        }
    }

    /**
     * Skips linking: opens HomeActivity and finishes this screen, so Back does not return here.
     */
    fun addPaymentLater(view: View) {
        launchActivity(activityClass = HomeActivity::class, finish = true)
        trackClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    /**
     * When Venmo is enabled, isLinking becomes true and onLinkStarted runs whether or not a
     * session exists. With a session the launch event is posted at once. Without one, the method
     * is kept in addPendingAction while authentication is requested. When disabled,
     * venmoDisabledEvent is passed on and isLinking is left unchanged.
     */
    fun onVenmoLink(view: View) {
        (viewModel as PaymentLinkViewModel).apply {
            if (isVenmoEnabled.get()) {
                isLinking.set(true)
                if (AuthSessionStore.currentSession() != null) {
                    mLaunchTripPM.postValue(ViewEvent(PayMethodType.VENMO))
                } else {

                    addPendingAction = PayMethodType.VENMO
                    requestAuthentication()
                }
                onLinkStarted()
            } else {
                b4aUrXWcrKC1jnCQrtCjg.Lge0AhcjmPS5rd0wqX(Unit, venmoDisabledEvent)
            }
        }
        trackButtonClick(view)
    }

    /**
     * Follows the same steps as onVenmoLink, using the PayPal flag, event type and disabled event.
     */
    fun onPayPalLink(view: View) {
        (viewModel as PaymentLinkViewModel).apply {
            if (isPayPalEnabled.get()) {
                isLinking.set(true)
                if (AuthSessionStore.currentSession() != null) {
                    mLaunchTripPM.postValue(ViewEvent(PayMethodType.PAYPAL))
                } else {

                    addPendingAction = PayMethodType.PAYPAL
                    requestAuthentication()
                }
                onLinkStarted()
            } else {
                b4aUrXWcrKC1jnCQrtCjg.Lge0AhcjmPS5rd0wqX(Unit, payPalDisabledEvent)
            }
        }
        trackButtonClick(view)
    }



    /**
     * The three card buttons differ only in the action type they pass; the permission check and
     * the enabled check both happen in launchAddPaymentMethod.
     */
    fun onAddCreditCardClicked(view: View) {
        launchAddPaymentMethod(AddPaymentMethodActivity.PayMethodActionType.CREDIT)
        trackButtonClick(view)

    }

    fun onAddPlccClicked(view: View) {
        launchAddPaymentMethod(AddPaymentMethodActivity.PayMethodActionType.PLCC)
        trackButtonClick(view)

    }

    fun onAddGiftCardClicked(view: View) {
        launchAddPaymentMethod(AddPaymentMethodActivity.PayMethodActionType.GIFT)
        trackButtonClick(view)

    }

    // common function to handle all add action
    fun launchAddPaymentMethod(actionType: AddPaymentMethodActivity.PayMethodActionType) {
        // Without fine location permission, no event is posted. The action is stored and
        // permission is requested, and onPermissionGranted calls this method again with it.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            when (actionType) {
                AddPaymentMethodActivity.PayMethodActionType.CREDIT -> {
                    (viewModel as PaymentLinkViewModel).apply {
                        // Posts one of two OpenLoopClicked values, chosen by the flag that onStart
                        // set. The observer of openLoopClicked decides what each value shows.
                        if (isOpenLoopEnabled.get()) {
                            openLoopClicked.postValue(ViewEvent(OpenLoopClicked.ADD_OPEN_LOOP_CARD))
                        } else {
                            openLoopClicked.postValue(ViewEvent(OpenLoopClicked.OPEN_LOOP_CARD_DISABLED))
                        }
                    }
                }
                AddPaymentMethodActivity.PayMethodActionType.PLCC -> {
                    (viewModel as PaymentLinkViewModel).apply {
                        if (isTechronAdvantageEnabled.get()) {
                            techronAdvantageClicked.postValue(ViewEvent(TechronAdvantageClicked.ADD_TECHRON_ADVANTAGE_CARD))
                        } else {
                            techronAdvantageClicked.postValue(ViewEvent(TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED))
                        }
                    }
                }
                AddPaymentMethodActivity.PayMethodActionType.GIFT -> {
                    (viewModel as PaymentLinkViewModel).apply {
                        if (isGiftCardEnabled.get()) {
                            giftCardClicked.postValue(ViewEvent(GiftCardClicked.ADD_GIFT_CARD))
                        } else {
                            giftCardClicked.postValue(ViewEvent(GiftCardClicked.GIFT_CARD_DISABLED))
                        }
                    }
                }
                else -> {}
            }
        } else {
            // A second request before the answer replaces the stored action, so only the last one
            // is replayed.
            pendingActionType = actionType
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)

        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                // pendingActionType is cleared before the replay, so if permission were still
                // missing, the replay would store the action again and would not act on a stale
                // one.
                pendingActionType?.let {
                    pendingActionType = null
                    launchAddPaymentMethod(it)
                }
            }
        }
    }

    override fun onPermissionDenied(permission: String, shouldShowRationale: Boolean) {
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                // Denial drops the pending action. The location prompt is shown only when an
                // action was pending and locationSettings exists with isPromptEnabled true; a null
                // locationSettings shows nothing.
                pendingActionType?.let {
                    pendingActionType = null
                    if (BaseViewModel.locationSettings?.isPromptEnabled == true) {
                        showLocationPrompt()
                    }
                }

            }

        }
        // The superclass gets the denial after the pending state is cleared.
        super.onPermissionDenied(permission, shouldShowRationale)
    }

    /**
     * Runs on every start, so the flags follow the current config whenever the screen becomes
     * visible again. A group missing from the summaries keeps its earlier value. If a group
     * appears twice, the last entry wins. Groups not listed here are ignored.
     */
    override fun onStart() {
        super.onStart()
        (viewModel as PaymentLinkViewModel).apply {
            hasAccount.set(accountManager.hasAccount())
            // find out the payment options
            this.configRepository.tenderTypeConfig.tenderTypeSummaries().forEach {
                when (it.paymentMethodGroup) {
                    PaymentMethodGroupEnum.VENMO.rawValue -> {
                        // add venmo
                        isVenmoEnabled.set(it.isEnabled)
                        venmoInfo.set(it.info)
                    }
                    PaymentMethodGroupEnum.PAYPAL.rawValue -> {
                        isPayPalEnabled.set(it.isEnabled)

                        payPalInfo.set(it.info)
                    }
                    PaymentMethodGroupEnum.OPENLOOPCARDS.rawValue -> {
                        isOpenLoopEnabled.set(it.isEnabled)

                        openLoopInfo.set(it.info)

                    }
                    PaymentMethodGroupEnum.GIFTCARDS.rawValue -> {
                        isGiftCardEnabled.set(it.isEnabled)

                        giftCardInfo.set(it.info)
                    }

                    PaymentMethodGroupEnum.TECHRONADVANTAGECARDS.rawValue -> {
                        isTechronAdvantageEnabled.set(it.isEnabled)

                        techronAdvantageInfo.set(it.info)
                    }
                    PaymentMethodGroupEnum.XPAY.rawValue -> {
                        // XPAY has no flag set here; its summary goes to XPayMethodLoadTask, which
                        // runs in the view model's scope.
                        runInViewModelScope(XPayMethodLoadTask(this, it))
                    }
                }
            }

            // The sign-in prompt shows only when there is no session and the app setting allows
            // it, and it can appear again on each start.
            if (AuthSessionStore.currentSession() == null &&
                this@RegisterLinkPaymentActivity.appSettings().isSignInPromptEnabled()) {

                this@RegisterLinkPaymentActivity.showSignInPrompt()

            }
        }
    }

    companion object {

    }


}
