package com.fenbenix.chevron.feature.pay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.security.auth.BaseAuthViewModel
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PaymentMethodWithDiscount
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.json
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Shared base for the pay screens' view models: selected pay method, labels
 * shown for it, ACH discount prompt, loyalty state and navigation events.
 */
abstract class BasePayViewModel(
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController,
    protected val inAuthHelper: InAuthHelper,
    protected val deviceDataHelper: DeviceDataHelper,
    private val payMethodsApi: PayMethodsApi,
) : BaseAuthViewModel(localUserHelper, biometricController) {

    // ---- Display state ----

    private val _paymentTypeLabel: MutableStateFlow<StringFormatter> = MutableStateFlow(StringFormatter(R.string.txt_empty))
    val paymentTypeLabel: StateFlow<StringFormatter> = _paymentTypeLabel.asStateFlow()
    private val _balanceLabel: MutableStateFlow<StringFormatter> =
        MutableStateFlow(StringFormatter(R.string.txt_empty))
    val balanceLabel: StateFlow<StringFormatter> = _balanceLabel.asStateFlow()
    private val _plccNote: MutableStateFlow<StringFormatter> = MutableStateFlow(StringFormatter(R.string.txt_empty))
    val plccNote: MutableStateFlow<StringFormatter> = _plccNote
    // First rewards account of the user, null when there is none
    private val _rewardsAccount: MutableStateFlow<RewardsAccount?> = MutableStateFlow(null)
    val rewardsAccount: StateFlow<RewardsAccount?> = _rewardsAccount.asStateFlow()
    private val _achPromptText: MutableStateFlow<StringFormatter> = MutableStateFlow(StringFormatter(R.string.txt_empty))
    val achPromptText: StateFlow<StringFormatter> = _achPromptText.asStateFlow()
    // The store offers an enabled ACH discount
    private val _hasAchDiscount: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasAchDiscount: StateFlow<Boolean> = _hasAchDiscount.asStateFlow()
    // A stored ACH pay method discount exists
    private val _achDiscountAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val achDiscountAvailable: StateFlow<Boolean> = _achDiscountAvailable.asStateFlow()
    // Loyalty state for the current store; null when the store has no rewards
    val loyaltyState: MutableState<LoyaltyState?> = mutableStateOf(null)
    val voucherAvailable: MutableState<Boolean> = mutableStateOf(false)
    // The user's choice to buy the fuel voucher with this payment
    val purchaseVoucherChecked = MutableStateFlow(false)
    // The answer to the "set as default" prompt; null until the user gives one
    val setDefaultPaymentMethod = MutableStateFlow<Boolean?>(null)

    // ---- Events ----
    private val _payMethodRequests = MutableLiveData<Event<PayMethodRequest>>()
    val payMethodRequests: LiveData<Event<PayMethodRequest>> = _payMethodRequests
    private val _addPaymentMethodEvent = MutableLiveData<Event<Unit>>()
    val addPaymentMethodEvent: LiveData<Event<Unit>> = _addPaymentMethodEvent
    private val _availablePayMethodsEvent = MutableLiveData<Event<ArrayList<PayMethod>>>()
    val availablePayMethodsEvent: LiveData<Event<ArrayList<PayMethod>>> = _availablePayMethodsEvent
    val pendingEvent = MutableLiveData<Event<RewardsRequest>>()
    private val _achTermsEvent = MutableLiveData<Event<String>>()
    val achTermsEvent: LiveData<Event<String>> = _achTermsEvent
    private val _googlePayEvent = MutableLiveData<Event<Unit>>()
    val googlePayEvent: LiveData<Event<Unit>> = _googlePayEvent
    private val _noAchMethodEvent = MutableLiveData<Event<Unit>>()
    val noAchMethodEvent: LiveData<Event<Unit>> = _noAchMethodEvent

    /**
     * This list is only read in this class. When it is non-empty and nothing is selected,
     * proceedToPayment offers it instead of asking the user to add a method.
     */
    val pendingPayMethods = ArrayList<PayMethod>()
    protected var pendingGiftCardJob: Job? = null

    /**
     * This flag is read inside the gift card balance block and written from the public methods
     * below.
     */
    @Volatile
    var paymentMethodsRequested: Boolean = false
    @set:JvmName("assignTransactionData")
    var transactionData: TransactionData? = null

    // Every selection updates the labels; gift cards without a balance load it from the API.
    private val _selectedPayMethod: MutableStateFlow<PayMethod?> = MutableStateFlow<PayMethod?>(null).also { flow ->
        viewModelScope.launch {
            // StateFlow skips a value equal to the current one, so reselecting an equal pay method
            // does not reset the labels or fetch a balance again.
            flow.collect { pm ->
                // Cancel any pending gift card balance fetch
                pendingGiftCardJob?.cancel()

                // Cleared on every emission so labels from the previous method never linger.
                _paymentTypeLabel.value = StringFormatter(R.string.txt_empty)
                _balanceLabel.value = StringFormatter(R.string.txt_empty)
                _plccNote.value = StringFormatter(R.string.txt_empty)

                if (pm != null) {
                    when {
                        pm.type == PayMethodType.ACH -> {
                            _paymentTypeLabel.value = StringFormatter(pm.type.typeName)
                        }
                        pm.isGiftCard -> {
                            _paymentTypeLabel.value = StringFormatter(pm.type.typeName)
                            if (!pm.hasBalance()) {
                                _balanceLabel.value = StringFormatter(R.string.msg_loading)
                                pendingGiftCardJob = launchInViewModelScope {
                                    try {
                                        val freshBalance = payMethodsApi.getGiftCardBalance(pm.guid)
                                        // Blank and "N/A" responses are ignored, leaving the
                                        // loading text in place.
                                        if (freshBalance.isNotBlank() && freshBalance != "N/A") {
                                            // Drop late responses whose card is no longer selected
                                            if (flow.value?.guid == pm.guid) {
                                                // The fetched balance is written onto the pay method
                                                // object itself.
                                                pm.balance = freshBalance
                                                // The shouldAnnounce flag is read together with the
                                                // label write, so both come from one point in time.
                                                synchronized(_balanceLabel) {
                                                    // Once the user has asked for the pay method list, a
                                                    // late balance update is set without announcing it.
                                                    val shouldAnnounce = !paymentMethodsRequested
                                                    _balanceLabel.value = StringFormatter(
                                                        R.string.pay_balance_format,
                                                        listOf(freshBalance), shouldAnnounce)
                                                }
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        // The balance keeps the loading text when the request fails
                                    }
                                }
                            } else {
                                // The balance is already known, so no request is made.
                                _balanceLabel.value = StringFormatter(R.string.pay_balance_format, pm.balance)
                            }
                        }
                        // This branch is checked before the generic card branch, so a type that
                        // matches both gets the PLCC disclaimer.
                        pm.isPlcc -> {
                            _paymentTypeLabel.value = StringFormatter(R.string.card_ending_format, pm.identifier)
                            _plccNote.value = StringFormatter(R.string.txt_android_plcc_disclaimer)
                        }
                        pm.type.isCard -> {
                            _paymentTypeLabel.value = StringFormatter(R.string.card_ending_format, pm.identifier)
                        }
                        else -> {
                            _paymentTypeLabel.value = StringFormatter(pm.identifier)
                        }
                    }
                }
            }
        }
    }
    /**
     * The mutable flow is exposed under its read-only type. Changes go through
     * setSelectedPayMethod or this class.
     */
    val selectedPayMethod: StateFlow<PayMethod?> = _selectedPayMethod

    val isVoucherAvailable: Boolean get() = voucherAvailable.value

    val currentLoyaltyState: LoyaltyState? get() = loyaltyState.value

    // ---- Abstract methods ----

    abstract fun validatePayMethod(payMethod: PayMethod): Boolean
    abstract fun handleGooglePayData(paymentData: PaymentData)
    abstract fun showPayMethods(payMethods: ArrayList<PayMethod>?)

    // ---- Shared concrete methods ----

    /**
     * Stores the "set as default" choice on the transaction, saves the selected
     * pay method as default if chosen, and proceeds to payment if requested.
     */
    fun applyDefaultAndProceed(setAsDefault: Boolean, nextOnComplete: Boolean) {
        // If transactionData is null, the flag is dropped, but the pay method is still saved as
        // default below.
        transactionData?.setDefaultPaymentMethod = setAsDefault
        setDefaultPaymentMethod.value = setAsDefault
        if (setAsDefault) {
            val pm = _selectedPayMethod.value
            if (pm != null) {
                launchInViewModelScope {
                    pm.isDefault = true
                    localUserHelper.updatePayMethod(pm)
                }
            }
        }
        if (nextOnComplete) {
            proceedToPayment()
        }
    }

    /**
     * User tapped the ACH discount prompt. Selects the user's ACH pay method
     * if there is one, otherwise fires [noAchMethodEvent].
     */
    fun onAchPromptClick() {
        isBusy.value = true
        launchInViewModelScope {
            val user = localUserHelper.getCurrentUserDecrypted() ?: run {
                isBusy.value = false
                return@launchInViewModelScope
            }
            val payMethods = user.paymentMethodsList
            // When no ACH method exists, the user is marked as adding a payment method and the ACH
            // prompt text is left unchanged.
            if (payMethods.none { it.type == PayMethodType.ACH }) {
                markAddPaymentStarted()
                isBusy.value = false
                PayEvents.post(Unit, _noAchMethodEvent)
                return@launchInViewModelScope
            }
            _achPromptText.value = StringFormatter(R.string.txt_empty)
            // This cannot be null here, because the none check above returned early otherwise.
            payMethods.firstOrNull { it.type == PayMethodType.ACH }?.let {
                _selectedPayMethod.value = it
            }
            isBusy.value = false
        }
    }

    /** Posts whether the user has any pay method that can be shown. */
    fun openPaymentMethods() {
        // This is set before the launch, so a gift card balance arriving meanwhile is not
        // announced.
        paymentMethodsRequested = true
        viewModelScope.launch {
            val user = localUserHelper.getCurrentUserDecrypted()
            // A null user or an empty list gives false. Only shown, non-expired methods count.
            val hasDisplayable = user?.paymentMethodsList
                ?.any { it.canShow && !it.isExpired } == true
            _payMethodRequests.postValue(Event(PayMethodRequest(hasPayMethodsToShow = hasDisplayable)))
        }
    }

    /** Clears the ACH prompt and remembers that the user dismissed it. */
    fun dismissAchPrompt() {
        _achPromptText.value = StringFormatter(R.string.txt_empty)
        // setTransactionData reads this key, so the prompt stays hidden for all later
        // transactions.
        localUserHelper.prefs.preferences.edit { putBoolean("ACH_PROMPT_DISABLED_BY_USER", true) }
    }

    /**
     * Continues with the selected pay method: asks for one if none is selected,
     * opens pending ACH terms, starts Google Pay, or authenticates otherwise.
     */
    fun proceedToPayment() {
        val pm = _selectedPayMethod.value
        when {
            pm == null -> {
                if (pendingPayMethods.isNotEmpty()) {
                    _availablePayMethodsEvent.postValue(Event(pendingPayMethods))
                } else {
                    // This is marked before asking to add a method, so a balance update arriving
                    // afterwards is not announced.
                    paymentMethodsRequested = true
                    PayEvents.post(Unit, _addPaymentMethodEvent)
                }
            }
            // A missing or empty terms URL means ACH proceeds like any other method. Any non-empty
            // URL opens the terms instead of paying.
            pm.type == PayMethodType.ACH &&
                localUserHelper.prefs.preferences.getString("ACH_PENDING_TERMS_URL", "").orEmpty().isNotEmpty() -> {
                // ACH terms not yet accepted: open them instead of paying
                _achTermsEvent.postValue(Event(localUserHelper.prefs.preferences.getString("ACH_PENDING_TERMS_URL", "").orEmpty()))
            }
            pm.type == PayMethodType.GPAY -> {
                PayEvents.post(Unit, _googlePayEvent)
            }
            else -> {
                auth()
            }
        }
    }

    /**
     * Fetches loyalty state for the current store. Leaves [loyaltyState] null
     * when the store has no rewards.
     */
    protected suspend fun checkLoyalty() {
        // This is null when there is no transaction, no store, or the store lacks rewards.
        loyaltyState.value = transactionData?.store?.takeIf { it.hasChevTexRewards }?.let {
            localUserHelper.getLoyaltyState()
        }
        // With a null loyalty state, no voucher is available.
        voucherAvailable.value = currentLoyaltyState?.isVoucherAvailable == true
    }

    /** The voucher is bought with the payment when the store offers one and the user ticked it. */
    fun shouldPurchaseVoucher(): Boolean = voucherAvailable.value && purchaseVoucherChecked.value

    /** The selected method's type name, for the screens' messages and analytics. */
    fun getPayMethodType(): String = _selectedPayMethod.value?.type?.typeName.orEmpty()

    /** Reloads the pay methods, rewards and loyalty of the current transaction (back from another screen). */
    fun checkPayData() {
        transactionData?.let { setTransactionData(it) }
    }

    /** Sets the currently selected payment method. */
    fun setSelectedPayMethod(payMethod: PayMethod?) {
        _selectedPayMethod.value = payMethod
    }

    /** Sets the transaction data and reloads pay methods, rewards, loyalty and the ACH prompt. */
    open fun setTransactionData(data: TransactionData) {
        this.transactionData = data
        // This is set synchronously, before the launch, so the prompt check below always sees the
        // value for this transaction.
        _hasAchDiscount.value = data.config.payMethodDiscounts.any { it.enabled && it.type == PayMethodType.ACH }

        viewModelScope.launch {
            val user = localUserHelper.getCurrentUserDecrypted()
            val userPayMethods = user?.paymentMethodsList
            // A null user gives null, which is passed to showPayMethods as is.
            val filteredPayMethods = userPayMethods?.filterTo(ArrayList()) { payMethod ->
                payMethod.canShow && payMethod.canPay &&
                !payMethod.isExpired &&
                    !payMethod.isDisabledByFeatureFlag(localUserHelper.prefs)
            }

            // Venmo is only offered on trusted devices
            val visiblePayMethods = if (filteredPayMethods != null && !deviceDataHelper.isDeviceTrusted()) {
                // For example, with [CARD, VENMO] on an untrusted device, only [CARD] is shown.
                filteredPayMethods.filterTo(ArrayList()) { it.type != PayMethodType.VENMO }
            } else {
                filteredPayMethods
            }

            showPayMethods(visiblePayMethods)

            _rewardsAccount.value = user?.rewardsList?.firstOrNull()

            checkLoyalty()

            val discountString = localUserHelper.prefs.preferences.getString("PAY_METHODS_WITH_DISCOUNTS", null)
            val amountMethods: List<PaymentMethodWithDiscount> = run {
                if (discountString != null) {
                    // A stored JSON null decodes to an empty list. A malformed string throws
                    // inside this coroutine.
                    json.decodeFromString<List<PaymentMethodWithDiscount>?>(discountString) ?: emptyList()
                } else {
                    emptyList()
                }
            }

            // Only the first ACH entry is used, both for availability and for the discount
            // description.
            val hasLinkedAch = amountMethods.firstOrNull { it.type == PayMethodType.ACH }
            _achDiscountAvailable.value = hasLinkedAch != null

            // Inside payments also need the tender type to allow paying inside
            val isAchPayAvailableViaTenderTypes =
                localUserHelper.prefs.tenderTypesAvailability.any { availability ->
                    availability.type == PayMethodType.ACH &&
                        availability.canAdd && availability.canPay && availability.canShow &&
                        !(transactionData?.payOrigin == PayOrigin.PAY_INSIDE && !availability.canPayInside)
                }

            // The prompt needs a store ACH discount, a stored ACH discount, the ACH feature, no
            // dismissal by the user, and a selection other than ACH. If any of these fails, the
            // text is cleared.
            if (_hasAchDiscount.value && _achDiscountAvailable.value &&
                localUserHelper.prefs.isAchFeatureAvailable &&
                !localUserHelper.prefs.preferences.getBoolean("ACH_PROMPT_DISABLED_BY_USER", false) &&
                _selectedPayMethod.value?.type != PayMethodType.ACH
            ) {
                // Users holding any PLCC method never see the prompt.
                val hasPlcc = user?.paymentMethodsList.orEmpty().any { it.isPlcc }
                if (!hasPlcc && isAchPayAvailableViaTenderTypes) {
                    _achPromptText.value = StringFormatter(
                        R.string.txt_ach_discount_prompt_header, hasLinkedAch?.discountDescription.orEmpty())
                } else {
                    _achPromptText.value = StringFormatter(R.string.txt_empty)
                }
            } else {
                _achPromptText.value = StringFormatter(R.string.txt_empty)
            }
        }
    }

    fun prepareInAuthPayload() {
        viewModelScope.launch {
            // A null transaction or store passes a null location id.
            val checkinLocationId = transactionData?.store?.checkinLocationId
            inAuthHelper.prepareLogPayload(checkinLocationId)
        }
    }

    /**
     * This inline wrapper over a Boolean keeps the event type distinct from a bare Boolean.
     */
    @JvmInline
    value class PayMethodRequest(
        val hasPayMethodsToShow: Boolean,
    )

    @JvmInline
    value class RewardsRequest(
        val hasRewards: Boolean,
    )
}
