/*
 * Backs a data-bound form for adding a card, in either a PLCC layout or a regular one, as chosen
 * by isPlcc. Text fields notify updateContinueEnabled on every change, and it sets continueEnabled
 * from whichever form layout the flags select. Card-number edits refresh the header, message and
 * icon from cardType. onContinue may first request a location, then hides the keyboard and calls
 * addPlccCard, which clears loadingState so that onContinue can run again.
 */
package com.fenbenix.chevron.feature.home.account.card

import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.chevron.model.isPlcc
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.utils.extensions.nonDigits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class AddCreditCardViewModel(
    localUserHelper: LocalUserHelper,
    payMethodsApi: PayMethodsApi,
    inAuthHelper: InAuthHelper,
    deviceDataHelper: DeviceDataHelper
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Set to true when onContinue has to request a location before it can submit.
     */
    var awaitingLocation: Boolean = false
    /**
     * Read by both resource updaters; in updateCardTypeResources a null value takes the else
     * branches, the same as any type other than AMEX.
     */
    var cardType: CreditCardType? = null
    /**
     * Selects the endpoint name, which updater cardListener runs, and whether onContinue passes
     * the cvv.
     */
    var isPlcc: Boolean = false

    val payMethodsApi: PayMethodsApi = payMethodsApi
    val inAuthHelper: InAuthHelper = inAuthHelper
    val deviceDataHelper: DeviceDataHelper = deviceDataHelper

    private val mutableNavigation = MutableLiveData<Any?>()
    val navigation: LiveData<Any?> = mutableNavigation

    private val mutableKeyboardState = MutableLiveData<BaseFenbenixPhoneViewModel.KeyboardState>()
    val keyboardState: LiveData<BaseFenbenixPhoneViewModel.KeyboardState> = mutableKeyboardState

    val titleRes = ObservableInt(R.string.add_credit_card)
    /**
     * Length that fourDigitText, lastFourDigits and, in the PLCC format, cardNumber must match
     * exactly; it defaults to 4.
     */
    val expectedLength = ObservableInt(4)
    val hintRes = ObservableInt(R.string.expiry_card_note)
    val addressVisible = ObservableBoolean(false)
    /**
     * Checked before plccFormat in updateContinueEnabled, so when both are true the expiry rules
     * win.
     */
    val expiryRequired = ObservableBoolean(false)
    val zipVisible = ObservableBoolean(false)
    val plccFormat = ObservableBoolean(false)
    val securityCodeVisible = ObservableBoolean(false)
    val postalVisible = ObservableBoolean(false)
    /**
     * Master switch for the continue button: while it is false, continueEnabled stays false
     * whatever the fields hold.
     */
    val formEnabled = ObservableBoolean(false)
    val subtitleRes = ObservableInt(R.string.empty)
    val expDateVisible = ObservableBoolean(false)
    val cvvRequired = ObservableBoolean(false)
    val nameOnCardVisible = ObservableBoolean(false)
    val zipRequired = ObservableBoolean(false)
    val checkboxVisible = ObservableBoolean(false)
    val saveCardChecked = ObservableBoolean(true)
    val headerRes = ObservableInt(R.string.empty)
    val messageRes = ObservableInt(R.string.empty)
    /**
     * isPlcc is still false when this initializer runs, so the value starts as ic_fingerprint_rgb,
     * and later changes to isPlcc do not update it.
     */
    val inputIconRes = ObservableInt(if (!isPlcc) R.drawable.ic_fingerprint_rgb else 0)
    val iconRes = ObservableInt(R.drawable.ic_plcc)
    val buttonTextRes = ObservableInt(R.string.empty)
    val expDateText = ObservableField<String>("")
    /**
     * expDateText has no callback of its own; once this watcher is attached to the expiry input,
     * every edit re-runs the continue check.
     */
    val expDateTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            updateContinueEnabled()
        }
    }
    /**
     * Each focus flag passes itself to ensureFocused on every change, so a flag that becomes true
     * is set to true again inside launchInScope.
     */
    val cardNumberFocused = ObservableBoolean(true).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val expDateFocused = ObservableBoolean(false).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val cvvFocused = ObservableBoolean(false).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val nameFocused = ObservableBoolean(false).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val zipFocused = ObservableBoolean(false).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val addressFocused = ObservableBoolean(false).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val postalFocused = ObservableBoolean(false).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ensureFocused(it)
            }
        })
    }
    val continueEnabled = ObservableBoolean(false)
    /**
     * Changing any of these text fields re-runs updateContinueEnabled through its property
     * callback.
     */
    val cardNumber = ObservableField<String>("").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateContinueEnabled()
            }
        })
    }
    val cvvText = ObservableField<String>("").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateContinueEnabled()
            }
        })
    }
    val lastFourDigits = ObservableField<String>("").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateContinueEnabled()
            }
        })
    }
    val zipText = ObservableField<String>("").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateContinueEnabled()
            }
        })
    }
    /**
     * Has no callback and is read by no check, so it never affects continueEnabled.
     */
    val nameText = ObservableField<String>("")
    /**
     * Ignores the typed text; both updaters read only cardType, so cardType must already be set
     * for the resources to match the card.
     */
    val cardListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (isPlcc) updatePlccTexts() else updateCardTypeResources()
        }
    }
    val fourDigitText = ObservableField<String>("").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateContinueEnabled()
            }
        })
    }

    /**
     * Uses "addPLCC" when isPlcc is true and "addCreditCard" otherwise.
     */
    override val addCardEndpoint: String
        get() = if (isPlcc) "addPLCC" else "addCreditCard"

    override val paymentMethodsEndpoint: String
        get() = "paymentMethods"

    fun onContinue(location: Location?) {
        // Runs when not already loading, or when a location is supplied; a call that delivers a
        // location therefore gets through even while loadingState is true.
        if (loadingState.value != true || location != null) {
            loadingState.value = true
            // Without any known location, request one first and continue afterwards
            if (LocationHelper.lastLocation() == null && location == null) {
                // loadingState stays true on this path, so later calls without a location stop at
                // the guard until a call arrives with one.
                awaitingLocation = true
                requestLocation()
            } else {
                // Reached when either a fresh or a last known location exists.
                updateKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
                viewModelScope.launch {
                    // Null fields are sent as empty strings, and cvv only for PLCC. saveCard
                    // follows saveCardChecked.
                    addPlccCard(
                        expDateText.get().orEmpty(),
                        if (isPlcc) cvvText.get() else null,
                        cardNumber.get().orEmpty(),
                        fourDigitText.get().orEmpty(),
                        saveCardChecked.get()
                    )
                }
            }
        }
    }

    /**
     * Ignores its arguments and only clears loadingState, which reopens the guard in onContinue.
     */
    fun addPlccCard(
        expDate: String,
        cvv: String? = null,
        number: String,
        lastFour: String,
        saveCard: Boolean = true
    ) {
        launchInScope {
            loadingState.value = false
        }
    }

    /**
     * Acts only when the flag is true; a change to false passes without any further step.
     */
    fun ensureFocused(model: ObservableBoolean) {
        if (model.get()) {
            launchInScope {
                model.set(true)
            }
        }
    }

    /**
     * The message is fixed; the header and icon switch on whether cardType counts as PLCC.
     */
    fun updatePlccTexts() {
        headerRes.set(if (cardType.isPlcc()) R.string.tokenized_card else R.string.expiry_card_note)
        messageRes.set(R.string.fingerprint_note)
        iconRes.set(if (cardType.isPlcc()) R.drawable.ic_plcc else R.drawable.ic_tokenized_card)
    }

    /**
     * Each resource has an AMEX variant and one shared variant for every other type, null
     * included.
     */
    fun updateCardTypeResources() {
        headerRes.set(
            when (cardType) {
                CreditCardType.AMEX -> R.string.amex_let_pay
                else -> R.string.chevron_let_pay
            }
        )
        messageRes.set(
            when (cardType) {
                CreditCardType.AMEX -> R.string.amex_fingerprint_note
                else -> R.string.chevron_fingerprint_note
            }
        )
        iconRes.set(
            when (cardType) {
                CreditCardType.AMEX -> R.drawable.ic_amex
                else -> R.drawable.ic_fingerprint
            }
        )
    }

    // Enables continue only when the fields of the current form layout hold valid values
    fun updateContinueEnabled() {
        // Chooses one rule set: expiry, zip and four digits if expiryRequired; card number and cvv
        // if plccFormat; otherwise lastFourDigits alone.
        continueEnabled.set(
            formEnabled.get() && (if (expiryRequired.get()) {
                if (hasValidFourDigits() && hasValidZip()) {
                    val dateValue = expDateText.get()
                    if (dateValue != null) {
                        // The text is cleaned with nonDigits, then must be exactly four characters
                        // whose first two form a month from 1 to 12; for example, "12/27" becomes
                        // "1227", which passes.
                        val digits = nonDigits.replace(dateValue.toString(), "")
                        if (digits.length == 4 && digits.take(2).toInt() in 1..12) {
                            val now = Calendar.getInstance()
                            val expiry = Calendar.getInstance()
                            val formatted = if (digits.length >= 4) {
                                digits.substring(0, 2) + "/" + digits.substring(2, 4)
                            } else {
                                ""
                            }
                            // The parser is not lenient, and a failed parse falls back to
                            // Date(0L), a year long past, so the expiry comparison below fails.
                            val date = try {
                                val format = SimpleDateFormat("MM/yy", Locale.US)
                                format.isLenient = false
                                format.parse(formatted) ?: Date(0L)
                            } catch (e: Exception) {
                                Date(0L)
                            }
                            expiry.time = date
                            // The card stays valid through its expiry month
                            expiry.get(Calendar.YEAR) > now.get(Calendar.YEAR) ||
                                expiry.get(Calendar.YEAR) >= now.get(Calendar.YEAR) &&
                                expiry.get(Calendar.MONTH) >= now.get(Calendar.MONTH)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else if (plccFormat.get()) {
                // With the default expectedLength of 4, cardNumber "1234" and cvv "123" pass, and
                // a null or two-character cvv fails.
                val cardText = cardNumber.get()
                if (cardText != null && cardText.length == expectedLength.get()) {
                    val cvvValue = cvvText.get()
                    cvvValue != null && cvvValue.length == 3
                } else {
                    false
                }
            } else {
                // Null text fails, and the length must equal expectedLength exactly.
                val dataText = lastFourDigits.get()
                dataText != null && dataText.length == expectedLength.get()
            })
        )
    }

    /**
     * False for null text or for any length other than expectedLength, for example three
     * characters when 4 is expected.
     */
    fun hasValidFourDigits(): Boolean {
        val digitsValue = fourDigitText.get()
        return if (digitsValue != null && digitsValue.length == expectedLength.get()) true else false
    }

    /**
     * Blank text fails; otherwise the text after nonDigits.replace must be exactly five characters
     * long.
     */
    fun hasValidZip(): Boolean {
        val zipValue = zipText.get()
        return zipValue != null && !zipValue.isBlank() && nonDigits.replace(zipValue, "").length == 5
    }

    companion object
}
