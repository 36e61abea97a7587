/*
 * Screen for adding a payment method: it builds its view model and binding, reads the mode from
 * the intent, initializes the Braintree and ACH helpers, and then turns view model events and
 * flows into launched screens, dialogs and navigation. Credit, gift and PLCC clicks go through
 * handlePayMethodAction, which first needs fine location permission and keeps the action in
 * pendingActionType until the permission callbacks resume or drop it. Venmo and PayPal clicks
 * either post a selection at once or wait for a location check, and launchBrainTree starts the
 * chosen wallet flow. Once a method is linked, navigateBackByMode picks the exit based on mode.
 */
package com.fenbenix.chevron.view.home.account

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ach.AchHelper
import addpayment.AddPaymentMethodViewModel
import base.BaseViewModel
import braintree.BrainTreeHelper
import braintree.PayPalResultListener
import braintree.VenmoResultListener
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.VenmoPaymentMethodUsage
import com.braintreepayments.api.VenmoRequest
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.viewModel.home.account.GiftCardClicked
import com.fenbenix.chevron.viewModel.home.account.OpenLoopClicked
import com.fenbenix.chevron.viewModel.home.account.TechronAdvantageClicked
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.view.base.BaseFenbenixActivity
import com.fenbenix.utils.NonFatalLogger
import databinding.ActAddPaymentMethodBinding
import javax.inject.Inject
import shared.Event
import shared.EventObserver
import shared.LandingHomeRepository

class AddPaymentMethodActivity : BaseChevronActivity<AddPaymentMethodViewModel>() {

    /**
     * launchBrainTree reads the clients from this helper, so both helpers must be initialized in
     * createViewModel before any wallet flow starts.
     */
    @Inject lateinit var brainTreeHelper: BrainTreeHelper
    @Inject lateinit var achHelper: AchHelper

    /**
     * Decides the exit taken by navigateBackByMode; it stays EDIT unless the MODE extra names
     * another constant.
     */
    private var mode: AddPaymentMethodMode = AddPaymentMethodMode.EDIT
    /**
     * Set only by handlePayMethodAction when permission is missing, and consumed or cleared by the
     * permission callbacks; a second click before the answer replaces the first action.
     */
    private var pendingActionType: PayMethodActionType? = null

    /**
     * Card-add actions that are gated on fine location permission.
     */
    enum class PayMethodActionType {
        PLCC, CREDIT, GIFT
    }

    /**
     * The content view and data binding are set up here, so the layout is inflated as part of view
     * model creation.
     */
    override fun createViewModel(): AddPaymentMethodViewModel {
        val binding: ActAddPaymentMethodBinding = DataBindingUtil.setContentView(this,
            R.layout.act_add_payment_method
        )

        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddPaymentMethodViewModel::class.java)

        //the mode the screen was opened with, EDIT by default
        val modeName = intent.getStringExtra("MODE")

        // valueOf throws IllegalArgumentException for a name that is not an enum constant;
        // createBundle writes mode.name, so extras built by it round-trip.
        mode = if (modeName == null)  AddPaymentMethodMode.EDIT
            else AddPaymentMethodMode.valueOf(modeName)

        viewModel.mode.set(mode)

        //on first creation of this view, start linking a bank account if asked to
        if (!wasPaused && intent.getBooleanExtra("LINK_ACH", false)) {
            viewModel.linkAch()
        }

        //set up all of the braintree helper classes
        brainTreeHelper.init(this, viewModel.supervisor)
        // Both helpers get the view model's supervisor, which is also passed to the Braintree
        // result listeners in launchBrainTree.
        achHelper.init(this, viewModel.supervisor)

        //pay method whose add screen was opened for a result
        var pendingPayMethod: PayMethodType? = null

        // The launcher is registered during creation, before the activity is started, as the
        // Activity Result API requires; results other than RESULT_OK are ignored.
        val resultActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.onCardAdded(pendingPayMethod)
                navigateBackByMode()
            }
        }

        //add all observers
        viewModel.addCardRequested.observe(this, EventObserver<PayMethodType> { type ->
            pendingPayMethod = type
            resultActivityLauncher.launch(viewModel.addCardIntent(this, type))
        })

        // Each flow is collected only while the activity is at least started, and collection
        // pauses when it is stopped.
        lifecycleScope.launchWhenStarted {
            brainTreeHelper.brainTreeResult.collect { viewModel.onBrainTreeResult(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.errors.collect { displayInfoDialog(it) }
        }

        lifecycleScope.launchWhenStarted {
            // Every emission of a linked bank account leaves the screen the same way a linked card
            // does.
            achHelper.bankAccountLinked.collect { navigateBackByMode() }
        }

        viewModel.brainTreeRequested.observe(this, EventObserver<PayMethodType> {
            launchBrainTree(this, this.viewModel, it)
        })
        viewModel.locationPermissionRequested.observe(this, EventObserver<Unit> {
            requestPermissionsIfNeeded(Manifest.permission.ACCESS_FINE_LOCATION)
        })
        viewModel.paymentLinked.observe(this, EventObserver<Unit> { navigateBackByMode() })
        viewModel.infoMessage.observe(this, EventObserver<String> { displayInfoDialog(it) })
        viewModel.screenToOpen.observe(this, EventObserver<Intent> { startActivity(it) })
        viewModel.closeScreen.observe(this, EventObserver<Unit> { finish() })
        viewModel.homeRequested.observe(this, EventObserver<Unit> {
            BaseFenbenixActivity.navigateTo(this, HomeActivity::class, clearTask = true)
        })

        setUpToolbar({ finish() }, { navigateBackByMode() }, true)

        binding.viewModel = viewModel

        return viewModel
    }

    //navigate away once a payment method is linked
    override fun onNavigationAction(actionKey: String?) {
        if (actionKey == "PAYMENT_LINKED_ACTION")
            navigateBackByMode()
    }

    /**
     * REGISTRATION goes to home and clears the task, SELECT finishes so the caller resumes, and
     * EDIT opens the payment methods list as a new task; any other mode does nothing.
     */
    fun navigateBackByMode() {
        when (mode) {
            AddPaymentMethodMode.REGISTRATION -> BaseFenbenixActivity.navigateTo(
                this,
                HomeActivity::class,
                clearTask = true
            )
            AddPaymentMethodMode.SELECT -> finish()
            AddPaymentMethodMode.EDIT -> BaseFenbenixActivity.navigateTo(
                this,
                PaymentMethodsActivity::class,
                flagNewTask = true
            )
            else -> {}
        }
    }

    /**base activity callbacks**/
    override fun onPermissionGranted(permission: String) {
        // The pending action is cleared before it is replayed, so the replay runs the
        // permission-granted branch and cannot repeat itself.
        super.onPermissionGranted(permission)
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            pendingActionType?.let {
                pendingActionType = null
                handlePayMethodAction(it)
            }
        }
    }

    override fun onPermissionDenied(permission: String, shouldShowRationale: Boolean) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            // clear any pending regardless
            pendingActionType?.let { pendingActionType = null }

            // The denial message is shown only when screenState reports this screen on top; super
            // runs after this handling.
            if (BaseViewModel.screenState?.isTopScreen == true) {
                onLocationPermissionDenied()
            }
        }
        super.onPermissionDenied(permission, shouldShowRationale)
    }

    fun handlePayMethodAction(action: PayMethodActionType) {
        // Only ACCESS_FINE_LOCATION counts, so a user who granted only coarse location is asked
        // again.
        val hasFine = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasFine) {
            // remember the action until the permission is answered
            pendingActionType = action
            requestPermissionsIfNeeded(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }

        // permission granted
        when (action) {
            PayMethodActionType.PLCC -> {
                // Branch order matters: showAddPLCC=true with rewardsPLCCMode=false gives
                // DISABLED, both true gives TOO_MANY_PLCCS_LINKED, only rewardsPLCCMode=true gives
                // ADD, and both false gives DISABLED.
                val source = when {
                    (!viewModel.rewardsPLCCMode.get() && viewModel.showAddPLCC.get()) ->
                        TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED
                    viewModel.showAddPLCC.get() ->
                        TechronAdvantageClicked.TOO_MANY_PLCCS_LINKED
                    viewModel.rewardsPLCCMode.get() ->
                        TechronAdvantageClicked.ADD_TECHRON_ADVANTAGE_CARD
                    else ->
                        TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED
                }
                // postValue delivers on the main thread later, and the Event wrapper lets the
                // observer consume it once.
                viewModel.techronAdvantageClicked.postValue(Event(source))
            }
            PayMethodActionType.CREDIT -> {
                // Example: showOpenLoop=true with openLoopServiceEligible=true gives
                // TOO_MANY_OPEN_LOOP_CARDS, showOpenLoop=false with eligible=true gives DISABLED,
                // and only showOpenLoop=true gives ADD_OPEN_LOOP_CARD.
                val source = when {
                    (!viewModel.showOpenLoop.get() && viewModel.openLoopServiceEligible.get()) ->
                        OpenLoopClicked.OPEN_LOOP_CARD_DISABLED
                    viewModel.openLoopServiceEligible.get() ->
                        OpenLoopClicked.TOO_MANY_OPEN_LOOP_CARDS
                    viewModel.showOpenLoop.get() ->
                        OpenLoopClicked.ADD_OPEN_LOOP_CARD
                    else ->
                        OpenLoopClicked.OPEN_LOOP_CARD_DISABLED
                }
                viewModel.openLoopClicked.postValue(Event(source))
            }
            PayMethodActionType.GIFT -> {
                // Same ordering as the other branches: rewardsGiftCardsMode=true gives TOO_MANY
                // unless showGiftCard is false, which gives DISABLED, and only showGiftCard=true
                // gives ADD_GIFT_CARD.
                val source = when {
                    (!viewModel.showGiftCard.get() && viewModel.rewardsGiftCardsMode.get()) ->
                        GiftCardClicked.GIFT_CARD_DISABLED
                    viewModel.rewardsGiftCardsMode.get() ->
                        GiftCardClicked.TOO_MANY_GIFT_CARDS
                    viewModel.showGiftCard.get() ->
                        GiftCardClicked.ADD_GIFT_CARD
                    else ->
                        GiftCardClicked.GIFT_CARD_DISABLED
                }
                viewModel.giftCardClicked.postValue(Event(source))
            }
        }
    }
    /**click methods**/
    fun onAddCreditCardClicked(v: View) {
        handlePayMethodAction(PayMethodActionType.CREDIT)
        trackClick(v)
    }

    fun onAddVenmoClicked(v: View) {
        // When Venmo is shown, onboarding is flagged. A loaded landing home posts the selection
        // right away; otherwise the method is stored and a location check is requested.
        // walletSelected runs on both paths.
        viewModel.let {
            if (it.showAddVenmo.get()) {
                it.isOnboarding.set(true)
                if (LandingHomeRepository.landingHome != null) {
                    viewModel.payMethodSelected.postValue(
                        Event(
                            PayMethodType.VENMO
                        )
                    )
                } else {
                    //to go after checking location
                    viewModel.payMethod = PayMethodType.VENMO
                    viewModel.locationCheckRequested.postValue(Event(Unit))
                }
                viewModel.walletSelected()
            } else viewModel.venmoUnavailable.postValue(Event(Unit))
        }
        trackClick(v)
    }

    fun onAddPayPalClicked(v: View) {
        // Mirrors the Venmo flow with PAYPAL and payPalUnavailable.
        viewModel.let {
            if (it.showAddPaypal.get()) {
                it.isOnboarding.set(true)
                if (LandingHomeRepository.landingHome != null) {
                    viewModel.payMethodSelected.postValue(Event(PayMethodType.PAYPAL))
                } else {
                    //to go after checking location
                    viewModel.payMethod = PayMethodType.PAYPAL
                    viewModel.locationCheckRequested.postValue(Event(Unit))
                }

                viewModel.walletSelected()
            } else viewModel.payPalUnavailable.postValue(Event(Unit))
        }
        trackClick(v)
    }

    fun onAddAchClicked(v: View) {
        // Bank linking goes straight to the view model without the location permission gate.
        viewModel.linkAch()
        trackClick(v)
    }
    fun onAddGiftCardClicked(v: View) {
        handlePayMethodAction(PayMethodActionType.GIFT)
        trackClick(v)
    }
    fun onAddPlccClicked(v: View) {
        handlePayMethodAction(PayMethodActionType.PLCC)
        trackClick(v)
    }
    fun addPaymentLater(v: View) {
        // Outside REGISTRATION mode the click does nothing, and it is not tracked.
        if (mode != AddPaymentMethodMode.REGISTRATION) return
        BaseFenbenixActivity.navigateTo(
            this,
            HomeActivity::class,
            clearTask = true
        )
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras rather than the launching ones.
        setIntent(intent)
        if (intent.getBooleanExtra("LINK_ACH", false))
            viewModel.linkAch()
    }

    override fun onStart() {
        super.onStart()
        // Fees are fetched again on every start, not only on creation.
        viewModel.getFees()

        // Home navigation happens only when no landing home is loaded and location permission is
        // already held.
        if (LandingHomeRepository.landingHome == null &&
            getCoroutineLocProvider().hasLocationPermissions()) {
            navigateToHome()
        }
    }

    companion object {
        /**
         * The mode name is stored under MODE, and createViewModel reads it back with valueOf.
         */
        fun createBundle(mode: AddPaymentMethodMode): Bundle {
            val bundle = Bundle()
            bundle.putString("MODE", mode.name)
            return bundle
        }

        //starts the PayPal or Venmo flow; failures are reported through the helper's result
        @JvmStatic
        fun launchBrainTree(
            activity: AddPaymentMethodActivity,
            viewModel: AddPaymentMethodViewModel,
            type: PayMethodType
        ) {
            // The helper comes from the activity and the supervisor from the view model, and both
            // are handed to the result listener before tokenizing starts.
            val brainTreeHelper = activity.brainTreeHelper
            val supervisor = viewModel.supervisor
            when (type) {
                PayMethodType.PAYPAL -> {
                    // activityClass is set only on the PayPal path.
                    brainTreeHelper.activityClass = AddPaymentMethodActivity::class
                    val payPalClient = brainTreeHelper.payPalClient
                    // A null client means the helper's client was not created, so the error is
                    // logged as non-fatal and a Failure is set on brainTreeResult, which
                    // createViewModel forwards to onBrainTreeResult.
                    if (payPalClient != null) {
                        payPalClient.setListener(PayPalResultListener(brainTreeHelper, supervisor))
                        payPalClient.tokenizePayPalAccount(activity, PayPalVaultRequest())
                    } else {
                        val error = IllegalStateException(
                            "PayPal ERROR: payPalClient is null, but non-null is expected! Did you call init?"
                        )
                        NonFatalLogger.onError?.invoke(error)
                        brainTreeHelper.brainTreeResult.value = Event(
                            BrainTreeHelper.BrainTreeResult.Failure(
                                PayMethodType.PAYPAL,
                                BrainTreeHelper.PAYPAL_CLIENT_ERROR,
                                null
                            )
                        )
                    }
                }
                PayMethodType.VENMO -> {
                    val venmoClient = brainTreeHelper.venmoClient
                    if (venmoClient != null) {
                        venmoClient.setListener(VenmoResultListener(brainTreeHelper, supervisor))
                        // The request asks for multi-use payment method usage.
                        venmoClient.tokenizeVenmoAccount(
                            activity,
                            VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)
                        )
                    } else {
                        val error = IllegalStateException(
                            "Venmo ERROR: venmoClient is null, but non-null is expected! Did you call init?"
                        )
                        NonFatalLogger.onError?.invoke(error)
                        brainTreeHelper.brainTreeResult.value = Event(
                            BrainTreeHelper.BrainTreeResult.Failure(
                                PayMethodType.VENMO,
                                BrainTreeHelper.VENMO_CLIENT_ERROR,
                                null
                            )
                        )
                    }
                }
                else -> {
                    // Any type other than PayPal or Venmo is reported as a Failure with
                    // FenbenixException.UNKNOWN and also logged.
                    brainTreeHelper.brainTreeResult.value = Event(
                        BrainTreeHelper.BrainTreeResult.Failure(type, FenbenixException.UNKNOWN, null)
                    )
                    val error = IllegalStateException(
                        "BrainTree requested for unsupported payment method: " + type.name
                    )
                    NonFatalLogger.onError?.invoke(error)
                }
            }
        }
    }
}
