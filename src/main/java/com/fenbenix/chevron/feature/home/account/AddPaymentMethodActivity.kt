/*
 * Lets the user link a payment method (PayPal, Venmo, ACH, store card, credit card or gift card)
 * and then routes onward according to the launch mode. createViewModel sets the content view,
 * reads the mode, starts the BrainTree and ACH helpers, registers result launchers and hooks
 * observers to the view model's event streams. Card buttons go through handlePayMethodAction,
 * which first needs fine location permission and parks the action in pendingAction until it is
 * granted. PayPal and Venmo wait for a known location, asking for one through saveEvent when none
 * is cached. After linking, onPaymentMethodLinked sets the result in SELECT mode and either shows
 * a dialog whose closing calls navigateAfterLinking, or navigates at once.
 */
package com.fenbenix.chevron.feature.home.account

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.databinding.ActAddPaymentMethodBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.utils.AchHelper
import com.fenbenix.chevron.utils.braintree.BrainTreeHelper
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.utils.NonFatalLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AddPaymentMethodActivity :
    BaseChevronActivity<AddPaymentMethodViewModel>() {

    @Inject
    lateinit var achHelper: AchHelper
    @Inject
    lateinit var brainTreeHelper: BrainTreeHelper

    /**
     * Card action waiting on the location permission; it is cleared on grant, where it then runs,
     * and on denial.
     */
    private var pendingAction: PayMethodActionType? = null

    /**
     * Defaults to EDIT and is overwritten in createViewModel from the "MODE" extra. It decides
     * whether a result is set and where navigation goes after linking.
     */
    internal var mode: AddPaymentMethodMode = AddPaymentMethodMode.EDIT

    companion object {
        /**
         * Stores the enum name under "MODE"; createViewModel turns it back with valueOf, so the
         * string must match a constant name exactly.
         */
        fun createArguments(mode: AddPaymentMethodMode): Bundle = Bundle().apply {
            putString("MODE", mode.name)
        }

        /**
         * Hands PayPal and Venmo to BrainTreeHelper under the view model's job. Any other type
         * gets a BrainTreeError event with UNKNOWN on the helper's events and a non-fatal log, so
         * observers still receive an outcome.
         */
        fun requestBrainTreePayment(
            activity: AddPaymentMethodActivity,
            viewModel: AddPaymentMethodViewModel,
            methodType: PayMethodType
        ) {
            val brainTreeHelper = activity.brainTreeHelper
            val supervisor = viewModel.viewModelJob
            when (methodType) {
                PayMethodType.PAYPAL -> {
                    brainTreeHelper.requestPayPal(activity, supervisor)
                }
                PayMethodType.VENMO -> {
                    brainTreeHelper.requestVenmo(activity, supervisor)
                }
                else -> {
                    val error = BrainTreeHelper.BrainTreeEvent.BrainTreeError(methodType, FenbenixException.UNKNOWN, null)
                    brainTreeHelper.mutableEvents.value = Event(error)
                    NonFatalLogger.logger?.invoke(IllegalStateException("BrainTree requested for unsupported payment method: ${methodType.name}"))
                }
            }
        }
    }

    override fun createViewModel(): AddPaymentMethodViewModel {
        val binding = DataBindingUtil.setContentView<ActAddPaymentMethodBinding>(this, R.layout.act_add_payment_method)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(AddPaymentMethodViewModel::class.java)
        // A missing extra falls back to EDIT; a string that names no constant makes valueOf throw
        // IllegalArgumentException.
        mode = intent.getStringExtra("MODE")?.let { AddPaymentMethodMode.valueOf(it) } ?: AddPaymentMethodMode.EDIT
        viewModel.mode.set(mode)

        // The LINK_ACH extra starts ACH linking straight away, but not when wasPaused is true.
        if (!wasPaused && intent.getBooleanExtra("LINK_ACH", false)) {
            viewModel.onAchClicked()
        }

        // Both helpers receive viewModelJob, so their work is tied to the view model's job.
        brainTreeHelper.init(this, viewModel.viewModelJob)
        achHelper.init(this, viewModel.viewModelJob)

        // Result launchers are registered during creation because AndroidX throws
        // IllegalStateException if registerForActivityResult is called once the activity is
        // STARTED. A type chosen before the PIN existed is linked once the PIN is created.
        val selectedType = Ref.ObjectRef<PayMethodType?>()
        // Takes the stored type and clears it before checking the result. RESULT_OK with a type
        // re-posts it on achEvent so the link observer tries again; any other outcome just clears
        // busy.
        val pinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val type = selectedType.element
            selectedType.element = null
            if (result.resultCode == Activity.RESULT_OK && type != null) {
                viewModel.mutableAchEvent.postValue(Event(type))
            } else {
                viewModel.isBusy.value = false
            }
        }

        // Links the chosen PayPal, Venmo or ACH method
        viewModel.achEvent.observe(this, EventObserver(AddPaymentMethodLinkObserver(this, viewModel, selectedType, pinLauncher)))

        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            observeAddPaymentMethodEvents(this@AddPaymentMethodActivity, viewModel)
        }

        // Only RESULT_OK moves on; a cancelled chooser leaves the user on this screen.
        val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateAfterLinking()
            }
        }

        // One launcher, shared by the store card and credit card observers below.
        val cardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountActivityResultCallback(this, 0))

        // Each stream pairs with a source: navigationEvent gets GiftCardClicked from the GIFT
        // branch, message gets TechronAdvantageClicked from PLCC, error gets OpenLoopClicked from
        // CREDIT, and dialog is posted when PayPal is hidden.
        viewModel.navigationEvent.observe(this, EventObserver(AddPaymentMethodGiftCardEventObserver(this, chooserLauncher)))
        viewModel.message.observe(this, EventObserver(AddPaymentMethodTechronAdvantageEventObserver(this, cardLauncher)))
        viewModel.error.observe(this, EventObserver(AddPaymentMethodOpenLoopEventObserver(this, cardLauncher)))
        viewModel.dialog.observe(this, EventObserver(AddPaymentMethodPayPalDisabledObserver(this)))
        viewModel.loading2.observe(this, EventObserver(AddPaymentMethodVenmoDisabledObserver(this)))
        viewModel.refresh.observe(this, EventObserver(AddPaymentMethodAchDisabledObserver(this)))

        // Location is needed before a PayPal or Venmo request can be started
        viewModel.saveEvent.observe(this, EventObserver {
            // Posted by the PayPal and Venmo clicks when no last known location exists.
            requestLocationIfNeeded()
        })

        // On success the pending PayPal, Venmo or ACH type is linked; on failure it is dropped
        // and busy is cleared.
        observeLocation(AddPaymentMethodLocationTakenLambda(this), AddPaymentMethodLocationFailedLambda(this), true)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout observe the view model's LiveData.
        binding.lifecycleOwner = this
        return viewModel
    }

    // If the location permission request succeeded we will check if that was done due to adding payment method.
    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)
        // Only the location permission resumes a parked action. It is cleared before running, so a
        // repeated grant cannot replay it.
        if(permission == ACCESS_FINE_LOCATION){
            pendingAction?.let {
                pendingAction = null
                handlePayMethodAction(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Refreshes visibility and limit flags on each start, so button handlers see current
        // states.
        viewModel.setPayMethodsStates()

        // With the permission held but no cached location, one is fetched now so later PayPal or
        // Venmo taps can link at once.
        if(LocationHelper.getLastKnownLocation() == null && locationHelper.hasLocationPermission()) {
            requestLocationIfNeeded()
        }
    }

    fun handlePayMethodAction(action: PayMethodActionType) {
        // checkSelfPermission returns PERMISSION_GRANTED only when granted. Any other value
        // parks the action and asks for the permission.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            pendingAction = action
            requestMissingPermissions(ACCESS_FINE_LOCATION)
            return
        }

        // Every branch checks in the same order: limit reached while hidden gives disabled, then
        // limit reached gives too many, then visible gives add, else disabled. Example: PLCC
        // visible with the Visa limit reached yields TOO_MANY_PLCCS_LINKED, because the second
        // check matches before the visible one.
        when (action) {
            PayMethodActionType.PLCC -> {
                val (message, navigationEvent) = with(viewModel) {
                    val message: MutableLiveData<Event<TechronAdvantageClicked>> = mutableMessage
                    val navigationEvent = when {
                        !techronVisible.get() && isVisaLimitReached.get() -> TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED
                        isVisaLimitReached.get() -> TechronAdvantageClicked.TOO_MANY_PLCCS_LINKED
                        techronVisible.get() -> TechronAdvantageClicked.ADD_TECHRON_ADVANTAGE_CARD
                        else -> TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED
                    }
                    message to navigationEvent
                }
                message.postValue(Event(navigationEvent))
            }
            PayMethodActionType.CREDIT -> {
                val (message, navigationEvent) = with(viewModel) {
                    val error = mutableError
                    val navigationEvent = when {
                        !openLoopVisible.get() && isCreditCardLimitReached.get() -> OpenLoopClicked.OPEN_LOOP_CARD_DISABLED
                        isCreditCardLimitReached.get() -> OpenLoopClicked.TOO_MANY_OPEN_LOOP_CARDS
                        openLoopVisible.get() -> OpenLoopClicked.ADD_OPEN_LOOP_CARD
                        else -> OpenLoopClicked.OPEN_LOOP_CARD_DISABLED
                    }
                    error to navigationEvent
                }
                message.postValue(Event(navigationEvent))
            }
            PayMethodActionType.GIFT -> {
                val (message, navigationEvent) = with(viewModel) {
                    val message = mutableNavigationEvent
                    val navigationEvent = when {
                        !giftCardsVisible.get() && isGiftCardLimitReached.get() -> GiftCardClicked.GIFT_CARD_DISABLED
                        isGiftCardLimitReached.get() -> GiftCardClicked.TOO_MANY_GIFT_CARDS
                        giftCardsVisible.get() -> GiftCardClicked.ADD_GIFT_CARD
                        else -> GiftCardClicked.GIFT_CARD_DISABLED
                    }
                    message to navigationEvent
                }
                message.postValue(Event(navigationEvent))
            }
        }
    }

    /**
     * In SELECT mode the method goes back with RESULT_OK under SELECTED_PAY_METHOD_EXTRA; finish
     * happens later in navigateAfterLinking.
     */
    fun onPaymentMethodLinked(method: PayMethod) {
        when (mode) {
            AddPaymentMethodMode.SELECT -> {
                val intent = Intent().also { it.putExtra("SELECTED_PAY_METHOD_EXTRA", method as java.io.Serializable) }
                setResult(Activity.RESULT_OK, intent)
            }
            else -> Unit
        }

        when {
            // BrainTree and ACH types show a check-mark dialog and track the addition; every other
            // type navigates at once, with no dialog and no tracking here.
            method.type.isBrainTreeType() -> {
                // Navigation continues once the user closes the confirmation dialog
                showCheckMarkDialogForArgs(
                    R.string.paypal_venmo_linked,
                    arrayOf(method.type.typeName),
                    actionId = "PAYMENT_LINKED_ACTION"
                )
                with(viewModel) {
                    trackPaymentMethodAdded(method)
                }
            }
            method.type == PayMethodType.ACH -> {
                showCheckMarkDialogForArgs(R.string.ach_method_linked, emptyArray<String>(), actionId = "PAYMENT_LINKED_ACTION")
                with(viewModel) {
                    trackPaymentMethodAdded(method)
                }
            }
            else -> {
                navigateAfterLinking()
            }
        }
    }

    /**
     * REGISTRATION opens Home and finishes this screen, SELECT finishes so the earlier result is
     * delivered, EDIT returns to PaymentMethodsActivity with CLEAR_TOP, and any other mode stays
     * put.
     */
    fun navigateAfterLinking() {
        when (mode) {
            AddPaymentMethodMode.REGISTRATION -> {
                navigateTo(HomeActivity::class, finishCurrent = true)
            }
            AddPaymentMethodMode.SELECT -> finish()
            AddPaymentMethodMode.EDIT -> {
                navigateTo(PaymentMethodsActivity::class, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else -> Unit
        }
    }

    // Continues navigation once the payment linked dialog is closed.
    override fun onCheckMarkAction(actionId: String?) {
        // Action ids other than the linked one are ignored.
        when (actionId) {
            "PAYMENT_LINKED_ACTION" -> { navigateAfterLinking() }
        }
    }

    override fun onPermissionDenied(permission: String, permanentlyDecline: Boolean) {
        if(permission == ACCESS_FINE_LOCATION) {
            // Dropping the parked action keeps a later, unrelated grant from running it.
            if(pendingAction != null) {
                pendingAction = null
            }

            if(BaseFenbenixViewModel.locationPermissionDeclined?.granted == true) {
                onLocationPermissionMissing()
            }
        }
        // The base handler runs after the local cleanup.
        super.onPermissionDenied(permission, permanentlyDecline)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls read the new extras; here LINK_ACH starts ACH
        // without the wasPaused check.
        setIntent(intent)
        if(getIntent().getBooleanExtra("LINK_ACH", false)) {
            viewModel.onAchClicked()
        }
    }

    /**
     * The three card flows routed through handlePayMethodAction; PayPal, Venmo and ACH follow
     * their own paths.
     */
    enum class PayMethodActionType {
        PLCC,
        CREDIT,
        GIFT,
    }

    /**
     * Acts only in REGISTRATION, going Home and tracking the click; in other modes nothing happens
     * and no click is tracked.
     */
    fun addPaymentLater(view: View) {
        when (mode) {
            AddPaymentMethodMode.REGISTRATION -> {
                navigateTo(HomeActivity::class, finishCurrent = true)
                trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
            }
            else -> Unit
        }
    }

    /**
     * ACH skips the location permission gate that card actions go through.
     */
    fun onAddAchClicked(view: View) {
        with(viewModel) {
            onAchClicked()
        }
        trackButtonClick(this, view)
    }

    fun onAddCreditCardClicked(view: View) {
        handlePayMethodAction(PayMethodActionType.CREDIT)
        trackButtonClick(this, view)
    }

    fun onAddGiftCardClicked(view: View) {
        handlePayMethodAction(PayMethodActionType.GIFT)
        trackButtonClick(this, view)
    }

    /**
     * When PayPal is visible, busy is set; with a cached location PAYPAL goes straight to achEvent
     * for linking, otherwise it is kept as pendingType and saveEvent asks for location, whose
     * callbacks link or drop it. When hidden, a dialog event is posted instead. The click is
     * tracked either way.
     */
    fun onAddPayPalClicked(view: View) {
        with(viewModel) {
            if (payPalVisible.get()) {
                isBusy.value = true
                if (LocationHelper.getLastKnownLocation() != null) {
                    mutableAchEvent.postValue(Event(PayMethodType.PAYPAL))
                } else {
                    pendingType = PayMethodType.PAYPAL
                    mutableSaveEvent.postValue(Event(Unit))
                }
                markAddPaymentStarted()
            } else {
                mutableDialog.postValue(Event(Unit))
            }
        }
        trackButtonClick(this, view)
    }

    fun onAddPlccClicked(view: View) {
        handlePayMethodAction(PayMethodActionType.PLCC)
        trackButtonClick(this, view)
    }

    /**
     * Same flow as PayPal, keyed to venmoVisible and VENMO; when hidden it posts on
     * mutableLoading.
     */
    fun onAddVenmoClicked(view: View) {
        with(viewModel) {
            if (venmoVisible.get()) {
                isBusy.value = true
                if (LocationHelper.getLastKnownLocation() != null) {
                    mutableAchEvent.postValue(Event(PayMethodType.VENMO))
                } else {
                    pendingType = PayMethodType.VENMO
                    mutableSaveEvent.postValue(Event(Unit))
                }
                markAddPaymentStarted()
            } else {
                mutableLoading.postValue(Event(Unit))
            }
        }
        trackButtonClick(this, view)
    }
}
