/*
 * Drives the registration step where the user links a payment method. setTenderTypeState copies
 * each payment group's canAdd/canShow settings from stored preferences into the observable flags
 * the view binds to. Each tap handler checks its group's canAdd flag. PayPal and Venmo either
 * start a Braintree link with the progress flag on, or post a "disabled" event. Card taps post an
 * event in both cases, naming either the add flow or the disabled state. Back (when the base class
 * leaves it unhandled), skip and cardAdded all end in proceed, which posts one LinkPaymentResult.
 */
package com.fenbenix.chevron.viewModel.register

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class RegisterLinkPaymentActivityViewModel(
    localUserHelper: LocalUserHelper,
    val brainTreeHelper: BrainTreeHelper,
    private val biometricController: BiometricController,
    private val prefsHelper: PreferencesHelper
) : BaseChevronViewModel(localUserHelper) {

    override val trackingScreenName: String get() = "enrollLinkPaypal"

    val isVenmoAvailable: ObservableBoolean = ObservableBoolean(false)
    /**
     * Every flag starts true, and setTenderTypeState only overwrites groups present in the stored
     * tender list. A missing group therefore stays shown and addable.
     */
    val canShowPayPal = ObservableBoolean(true)
    val canShowVenmo = ObservableBoolean(true)
    val canShowGiftCard = ObservableBoolean(true)
    val canShowOpenLoop = ObservableBoolean(true)
    val canShowPlcc = ObservableBoolean(true)
    val canShowGPay = ObservableBoolean(true)
    val canAddPayPal = ObservableBoolean(true)
    val canAddVenmo = ObservableBoolean(true)
    val canAddGiftCard = ObservableBoolean(true)
    val canAddOpenLoop = ObservableBoolean(true)
    val canAddPlcc = ObservableBoolean(true)

    /**
     * Each mutable source is private and exposed read-only, so only this ViewModel can post to it.
     */
    private val linkPaymentFinishedMutable = MutableLiveData<Event<LinkPaymentResult>>()
    val linkPaymentFinished: LiveData<Event<LinkPaymentResult>> get() = linkPaymentFinishedMutable

    private val addGiftCardClickedMutable = MutableLiveData<Event<GiftCardClicked>>()
    val addGiftCardClicked: LiveData<Event<GiftCardClicked>> get() = addGiftCardClickedMutable

    private val addPlccClickedMutable = MutableLiveData<Event<TechronAdvantageClicked>>()
    val addPlccClicked: LiveData<Event<TechronAdvantageClicked>> get() = addPlccClickedMutable

    private val addCreditCardClickedMutable = MutableLiveData<Event<OpenLoopClicked>>()
    val addCreditCardClicked: LiveData<Event<OpenLoopClicked>> get() = addCreditCardClickedMutable

    /**
     * Both PayPal and Venmo streams only ever carry the disabled value. Allowed taps go to
     * brainTreeHelper instead of posting an event.
     */
    private val addVenmoDisabledMutable = MutableLiveData<Event<VenmoClicked>>()
    val addVenmoDisabled: LiveData<Event<VenmoClicked>> get() = addVenmoDisabledMutable

    private val addPaypalDisabledMutable = MutableLiveData<Event<PaypalClicked>>()
    val addPaypalDisabled: LiveData<Event<PaypalClicked>> get() = addPaypalDisabledMutable

    enum class GiftCardClicked {
        GIFT_CARD_DISABLED,
        ADD_GIFT_CARD
    }

    enum class OpenLoopClicked {
        OPEN_LOOP_CARD_DISABLED,
        ADD_OPEN_LOOP_CARD
    }

    enum class TechronAdvantageClicked {
        TECHRON_ADVANTAGE_CARD_DISABLED,
        ADD_TECHRON_ADVANTAGE_CARD
    }

    enum class PaypalClicked {
        PAYPAL_DISABLED
    }

    enum class VenmoClicked {
        VENMO_DISABLED
    }


    /**
     * Always reports the press as handled. If the base class did not handle it, leaving by back
     * acts like skipping: proceed runs with both arguments false, so nothing prompts biometrics.
     */
    public override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) {
            proceed()
        }
        return true
    }

    /**
     * inProgress is raised before the request; onLinkCancelled is the shown path that lowers it
     * again.
     */
    fun onPayPalLink() {
        if (canAddPayPal.get()) {
            inProgress.set(true)
            brainTreeHelper.requestLinkPayPal(supervisor)
            analyticsHelper.trackTapLinkPaypal()
        } else {
            postEvent(addPaypalDisabledMutable, PaypalClicked.PAYPAL_DISABLED)
        }
    }

    fun onVenmoLink() {
        if (canAddVenmo.get()) {
            inProgress.set(true)
            brainTreeHelper.linkVenmo(supervisor)
        } else {
            postEvent(addVenmoDisabledMutable, VenmoClicked.VENMO_DISABLED)
        }
    }

    /**
     * Unlike PayPal and Venmo, card taps post on the same stream in both cases, and analytics is
     * recorded only when adding is allowed.
     */
    fun onAddCreditCardClicked() {
        if (canAddOpenLoop.get()) {
            postEvent(addCreditCardClickedMutable, OpenLoopClicked.ADD_OPEN_LOOP_CARD)
            analyticsHelper.trackTapLinkCreditCard()
        } else {
            postEvent(addCreditCardClickedMutable, OpenLoopClicked.OPEN_LOOP_CARD_DISABLED)
        }
    }

    fun onAddPlccClicked() {
        if (canAddPlcc.get()) {
            postEvent(addPlccClickedMutable, TechronAdvantageClicked.ADD_TECHRON_ADVANTAGE_CARD)
            analyticsHelper.trackTapLinkPlcc()
        } else {
            postEvent(addPlccClickedMutable, TechronAdvantageClicked.TECHRON_ADVANTAGE_CARD_DISABLED)
        }
    }

    /**
     * Gift cards follow the same pattern but record no analytics.
     */
    fun onAddGiftCardClicked() {
        if (canAddGiftCard.get()) {
            postEvent(addGiftCardClickedMutable, GiftCardClicked.ADD_GIFT_CARD)
        } else {
            postEvent(addGiftCardClickedMutable, GiftCardClicked.GIFT_CARD_DISABLED)
        }
    }

    fun onLinkCancelled() {
        inProgress.set(false)
    }

    fun onSkip() {
        analyticsHelper.trackSkipLinkPaypal()
        proceed()
    }

    /**
     * inProgress is left set while proceed posts the result. Without a current user, tracking is
     * skipped but proceed still runs. isVenmo stays false, so venmoLink is always false on this
     * path.
     */
    fun cardAdded(type: PayMethodType) {
        inProgress.set(true)
        localUserHelper.currentUserEncrypted?.let {
            analyticsHelper.trackLinkPayment(it.phone.isNotBlank(), type.getTender())
        }
        proceed(true)
    }

    /**
     * Only tracks the link and does not call proceed; the caller must finish the step itself.
     */
    fun trackVenmoLinked() {
        localUserHelper.currentUserEncrypted?.let {
            analyticsHelper.trackLinkPayment(it.phone.isNotBlank(), PaymentMethodType.Venmo.rawValue)
        }
    }

    fun trackPayPalLinked() {
        localUserHelper.currentUserEncrypted?.let {
            analyticsHelper.trackLinkPayment(it.phone.isNotBlank(), PaymentMethodType.PayPal.rawValue)
        }
    }

    /**
     * Example: with hasPayMethod true and biometrics available, promptBiometric is true. If
     * isVenmo is true but venmoSignUp is off, venmoLink is false. The default call proceed() gives
     * false and false.
     */
    fun proceed(hasPayMethod: Boolean = false, isVenmo: Boolean = false) {
        chevLog("RegisterLinkPayment proceed()")
        val showSources = isVenmo && prefsHelper.venmoSignUp
        postEvent(linkPaymentFinishedMutable, LinkPaymentResult(hasPayMethod && biometricController.canAuthenticate(), showSources))
    }

    /**
     * Groups are matched by their raw string value, and unmatched groups are ignored. If a group
     * appears more than once, the last entry wins.
     */
    fun setTenderTypeState() {
        localUserHelper.prefs.tenderTypes.forEach {
            when (it.paymentMethodGroup) {
                PaymentMethodGroupEnum.PayPal.rawValue -> {
                    canAddPayPal.set(it.canAdd)
                    canShowPayPal.set(it.canShow)
                }

                PaymentMethodGroupEnum.Venmo.rawValue -> {
                    canAddVenmo.set(it.canAdd)
                    canShowVenmo.set(it.canShow)
                }


                PaymentMethodGroupEnum.OpenLoopCards.rawValue -> {
                    canAddOpenLoop.set(it.canAdd)
                    canShowOpenLoop.set(it.canShow)
                }
                PaymentMethodGroupEnum.GiftCards.rawValue -> {
                    canAddGiftCard.set(it.canAdd)
                    canShowGiftCard.set(it.canShow)
                }
                PaymentMethodGroupEnum.TechronAdvantageCards.rawValue -> {
                    canAddPlcc.set(it.canAdd)
                    canShowPlcc.set(it.canShow)
                }

                PaymentMethodGroupEnum.XPay.rawValue -> {
                    // GPay is shown only if it is available locally and the tender state allows showing it
                    startBgJob {
                        canShowGPay.set(localUserHelper.hasGPayLocal() && it.canShow)

                    }
                }
            }
        }
    }

    /**
     * promptBiometric asks the view to offer biometric setup; venmoLink carries proceed's
     * showSources value.
     */
    class LinkPaymentResult(
        val promptBiometric: Boolean,
        val venmoLink: Boolean
    )
}
