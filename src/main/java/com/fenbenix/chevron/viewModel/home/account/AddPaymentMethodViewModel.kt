/*
 * Backs the add-payment screen. It loads the current user's stored payment methods and per-group
 * tender states into observable flags. It turns taps on each payment option into one-shot LiveData
 * events, and starts PayPal or Venmo linking through the Braintree helper. setPayMethodsStates
 * should run before the click handlers, which read the linked, limit and can-add flags it sets.
 * After a link, cardAdded or checkPayMethodAdded compares the stored list size with the count
 * captured at construction and posts an AddPaymentResult.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class AddPaymentMethodViewModel(
    private val biometricController: BiometricController,
    val brainTreeHelper: BrainTreeHelper,
    localUserHelper: LocalUserHelper,
    private val prefsHelper: PreferencesHelper
) : BaseChevronViewModel(localUserHelper) {
    override val trackingScreenName: String
        get() = "addPayment"

    /**
     * isAdded is true when the stored list grew, promptBiometric asks the screen to offer
     * biometric setup, and venmoLink reports that a linked Venmo account qualifies for payouts.
     */
    data class AddPaymentResult(val isAdded: Boolean,
                                val promptBiometric: Boolean,
                                val venmoLink: Boolean)

    // Views event
    private val addGiftCardClickedMutable = MutableLiveData<Event<GiftCardClicked>>()
    val addGiftCardClicked get() = addGiftCardClickedMutable as LiveData<Event<GiftCardClicked>>

    private val addPlccClickedMutable = MutableLiveData<Event<TechronAdvantageClicked>>()
    val addPlccClicked get() = addPlccClickedMutable as LiveData<Event<TechronAdvantageClicked>>

    private val addCreditCardClickedMutable = MutableLiveData<Event<OpenLoopClicked>>()
    val addCreditCardClicked get() = addCreditCardClickedMutable as LiveData<Event<OpenLoopClicked>>

    private val addVenmoDisabledMutable = MutableLiveData<Event<VenmoClicked>>()
    val addVenmoDisabled get() = addVenmoDisabledMutable as LiveData<Event<VenmoClicked>>

    private val addPaypalDisabledMutable = MutableLiveData<Event<PaypalClicked>>()
    val addPaypalDisabled get() = addPaypalDisabledMutable as LiveData<Event<PaypalClicked>>

    /**
     * Captured once when the view model is created (0 with no user or no list). It is the baseline
     * that checkPayMethodAdded compares against to decide isAdded.
     */
    private val sizePaymentMethods = localUserHelper.getCurrentUserEncrypted()?.getPaymentMethodsList()?.size ?: 0

    var isEditMode = false

    /**
     * Analytics flow label, read when each event is tracked, so isEditMode should be set before
     * any tracking call.
     */
    private val flowName: String
        get() = if (isEditMode) "paymentMethods" else "payAtPump"

    // Bindings
    val isPayPalLinked = ObservableBoolean()
    val isVenmoLinked = ObservableBoolean()
    val isVenmoAvailable = ObservableBoolean()
    val isAllPlccLinked = ObservableBoolean()
    val isAllGiftsLinked = ObservableBoolean()
    val isAllCreditCardsLinked = ObservableBoolean()
    /**
     * Every show and add flag starts true, so a group missing from tenderTypesState stays visible
     * and addable.
     */
    val canShowGiftCard = ObservableBoolean(true)
    val canShowOpenLoop = ObservableBoolean(true)
    val canShowPlcc = ObservableBoolean(true)
    val canShowVenmo = ObservableBoolean(true)
    val canShowPayPal = ObservableBoolean(true)
    val canAddPayPal = ObservableBoolean(true)
    val canAddVenmo = ObservableBoolean(true)
    val canAddGiftCard = ObservableBoolean(true)
    val canAddOpenLoop = ObservableBoolean(true)
    val canAddPlcc = ObservableBoolean(true)

    /**
     * True only when a user exists, has not yet chosen a biometric preference (null), and the
     * device can authenticate.
     */
    private val isBiometricSettingsNeeded: Boolean
        get() {
            val user = localUserHelper.getCurrentUserEncrypted()
            return user != null && user.useBiometric == null && biometricController.canAuthenticate()
        }

    // Results
    private val addPaymentFinishedMutable = MutableLiveData<Event<AddPaymentResult>>()
    val addPaymentFinished get() = addPaymentFinishedMutable as LiveData<Event<AddPaymentResult>>

    private fun setTenderTypeState() {
        // Each state's group string is matched against the enum raw values. Unknown groups are
        // ignored, and if a group appears twice the later state wins.
        localUserHelper.prefs.tenderTypesState.forEach { state ->
            when (state.paymentMethodGroup) {
                PaymentMethodGroupEnum.PAYPAL.rawValue -> {
                    canAddPayPal.set(state.canAdd)
                    canShowPayPal.set(state.canShow)
                }
                PaymentMethodGroupEnum.VENMO.rawValue -> {
                    canAddVenmo.set(state.canAdd)
                    canShowVenmo.set(state.canShow)
                }
                PaymentMethodGroupEnum.OPENLOOPCARDS.rawValue -> {
                    canAddOpenLoop.set(state.canAdd)
                    canShowOpenLoop.set(state.canShow)
                }
                PaymentMethodGroupEnum.GIFTCARDS.rawValue -> {
                    canAddGiftCard.set(state.canAdd)
                    canShowGiftCard.set(state.canShow)
                }
                PaymentMethodGroupEnum.TECHRONADVANTAGECARDS.rawValue -> {
                    canAddPlcc.set(state.canAdd)
                    canShowPlcc.set(state.canShow)
                }
            }
        }
    }

    /**
     * Posts the add result first, then tracks the link with phone presence, the tender for the
     * type and flowName; tracking is skipped with no user.
     */
    fun cardAdded(type: PayMethodType) {
        checkPayMethodAdded()
        localUserHelper.getCurrentUserEncrypted()?.let {
            analyticsHelper.trackLinkPayment(it.phone.isNotBlank(), type.getTender(), flowName)
        }
    }

    fun checkPayMethodAdded(isVenmo: Boolean = false) {
        with(localUserHelper.getCurrentUserEncrypted()) {
            // Example: 2 methods at construction and 3 now gives isAdded true; still 2 gives
            // false. With no user the size is 0, so isAdded is false.
            val size = this?.getPaymentMethodsList()?.size ?: 0
            val result = AddPaymentResult(
                size > sizePaymentMethods,
                isBiometricSettingsNeeded,
                isVenmo && prefsHelper.venmoSignUp && this != null && this.isVenmoPayoutApplicable()
            )
            postEvent(addPaymentFinishedMutable, result)
        }
    }

    fun onAddCreditCardClicked() {
        postEvent(
            addCreditCardClickedMutable, when {
                // Branch order gives disabled priority over the limit. Not addable and at the
                // limit gives disabled. Addable and at the limit gives too many. Addable and below
                // the limit gives add. Not addable and below the limit falls to disabled.
                !canAddOpenLoop.get() && isAllCreditCardsLinked.get() -> OpenLoopClicked.OPEN_LOOP_CARD_DISABLED
                isAllCreditCardsLinked.get() -> OpenLoopClicked.TOO_MANY_OPEN_LOOP_CARDS
                canAddOpenLoop.get() -> OpenLoopClicked.ADD_OPEN_LOOP_CARD
                else -> OpenLoopClicked.OPEN_LOOP_CARD_DISABLED
            }
        )
        analyticsHelper.trackTapLinkCreditCard()
    }

    fun onAddGiftCardClicked() {
        postEvent(addGiftCardClickedMutable, when {
            // Same precedence as the credit card handler, applied to gift card flags.
            !canAddGiftCard.get() && isAllGiftsLinked.get() -> GiftCardClicked.GIFT_CARD_DISABLED
            isAllGiftsLinked.get() -> GiftCardClicked.TOO_MANY_GIFT_CARDS
            canAddGiftCard.get() -> GiftCardClicked.ADD_GIFT_CARD
            else -> GiftCardClicked.GIFT_CARD_DISABLED
        })
        analyticsHelper.trackTapLinkGC()
    }

    fun onAddPayPalClicked() {
        if (canAddPayPal.get()) {
            // The progress flag stays raised until onLinkCancelled or other code clears it; the
            // disabled case raises no progress and posts an event instead.
            inProgress.set(true)
            brainTreeHelper.requestLinkPayPal(supervisor)
            analyticsHelper.trackTapLinkPaypal(flowName)
        } else postEvent(addPaypalDisabledMutable, PaypalClicked.PAYPAL_DISABLED)
    }

    fun onAddPlccClicked() {
        postEvent(addPlccClickedMutable, when {
            // Same precedence as the credit card handler, applied to the Techron Advantage flags.
            !canAddPlcc.get() && isAllPlccLinked.get() -> TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED
            isAllPlccLinked.get() -> TechronAdvantageClicked.TOO_MANY_PLCCS_LINKED
            canAddPlcc.get() -> TechronAdvantageClicked.ADD_TECHRON_ADVANTAGE_CARD
            else -> TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED
        })
        analyticsHelper.trackTapLinkPlcc()
    }

    fun onAddVenmoClicked() {
        if (canAddVenmo.get()) {
            inProgress.set(true)
            analyticsHelper.trackTapLinkVenmo()
            brainTreeHelper.linkVenmo(supervisor)
        } else postEvent(addVenmoDisabledMutable, VenmoClicked.VENMO_DISABLED)
    }

    /**
     * Clears the progress flag raised by the PayPal and Venmo link handlers.
     */
    fun onLinkCancelled() = inProgress.set(false)

    fun setPayMethodsStates() {
        with(localUserHelper.getCurrentUserEncrypted()) {
            val payments = this?.getPaymentMethodsList()

            // Venmo
            run {
                // A Venmo entry counts as linked only when its canAdd is true. isVenmoAvailable
                // must be set before this call, because when it is false the entry is removed from
                // the list read here.
                payments?.firstOrNull { it.type == PayMethodType.VENMO && it.canAdd }
                        .let { payment ->
                            if (payment != null) {
                                isVenmoLinked.set(true)

                                // Remove the Venmo method when Venmo is not available.
                                if (!isVenmoAvailable.get()) payments?.remove(payment)
                            } else isVenmoLinked.set(false)
                        }
            }

            // Each limit flag turns on when the count reaches the user's maximum. For example, a
            // maximum of 5 gift cards with 5 linked gives true. With no list, these flags keep
            // their previous values.
            payments?.let {
                isPayPalLinked.set(it.hasA { method -> method.type == PayMethodType.PAYPAL })
                isAllPlccLinked.set(it.count { method -> method.isPlcc() } >= localUserHelper.getMaxPlccs())
                isAllGiftsLinked.set(it.count { method -> method.isGiftCard() } >= localUserHelper.getMaxGiftCards())
                isAllCreditCardsLinked.set(it.count { method -> method.isOpenLoop() } >= localUserHelper.getMaxCreditCards())
            }
        }
        // Tender states are applied after the linked flags and regardless of whether a user
        // exists.
        setTenderTypeState()
    }

    /**
     * Reports the PayPal link with phone presence and flowName; nothing is tracked when there is
     * no user.
     */
    fun trackPayPalLinked() {
        localUserHelper.getCurrentUserEncrypted()?.let {
            analyticsHelper.trackLinkPayment(
                it.phone.isNotBlank(),
                PaymentMethodType.PAYPAL.rawValue,
                flowName
            )
        }
    }

    /**
     * Venmo counterpart of trackPayPalLinked, with the same inputs and the same no-user behaviour.
     */
    fun trackVenmoLinked() {
        localUserHelper.getCurrentUserEncrypted()?.let {
            analyticsHelper.trackLinkPayment(
                it.phone.isNotBlank(),
                PaymentMethodType.VENMO.rawValue,
                flowName
            )
        }
    }
}
