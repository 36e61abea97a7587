/*
 * Drives an add-card form: one immutable form snapshot sits in a StateFlow, alongside a second
 * flow for the focused field, and each edit rebuilds the snapshot. onFieldChanged trims and
 * validates the edited input and sets its error and help flags. When the card number changes, it
 * also detects the brand, which picks an AddCreditCardFlow. The flow's primary and secondary field
 * lists decide which fields are visible, which must be valid before canProceed turns true, and
 * where focus moves next. proceed(location) requires either a passed or a last known location
 * before it hides the keyboard and continues; otherwise it asks for a reload.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.core.utils.Event
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.utils.extensions.nonDigitRegex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddCreditCardViewModel(
    localUserHelper: LocalUserHelper,
    internal val payMethodsApi: PayMethodsApi,
    internal val inAuthHelper: InAuthHelper,
    internal val deviceDataHelper: DeviceDataHelper,
) : BaseChevronViewModel(localUserHelper) {
    override fun screenId(): String {
        return "paymentMethods"
    }

    override fun screenTitle(): String {
        // The title depends on the current snapshot, so it can differ once isTechron is set.
        return if (state.value.isTechron) "addPLCC" else "addCreditCard"
    }

    internal val mutableErrorEvents = MutableLiveData<Event<PayMethod>>()
    val eventCard: LiveData<Event<PayMethod>> = mutableErrorEvents

    internal val mutableSubmitResult = MutableLiveData<Event<PlccData>>()
    val navigateToOnlineLinkEvent: LiveData<Event<PlccData>> = mutableSubmitResult

    /**
     * Starts with no detected brand, with every field empty, invalid and hidden, and with
     * proceeding blocked.
     */
    internal val mutableState = MutableStateFlow(
        AddCreditCardState(
            flow = AddCreditCardFlow.Unknown,
            isCardScanningAvailable = false,
            isTechron = false,
            cardNumberField = CardFieldState(),
            expirationDateField = OptionalFieldState(),
            cidField = OptionalFieldState(),
            cvvField = OptionalFieldState(),
            zipField = OptionalFieldState(),
            canProceed = false,
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * A field shows its error only when the user has left it: it is not focused, it is invalid and
     * it has some text. An empty field never shows an error.
     */
    fun shouldShowError(
        field: AddCreditCardFieldEnum,
        focusedField: AddCreditCardFieldEnum,
        isValid: Boolean,
        value: String,
    ): Boolean {
        return field != focusedField && !isValid && value.isNotEmpty()
    }

    fun isFieldVisible(
        isCardValid: Boolean,
        fieldEnum: AddCreditCardFieldEnum,
        flow: AddCreditCardFlow,
    ): Boolean {
        // Since && binds tighter than ||, this reads isCardValid || (not secondary && not
        // Techron). A field outside primaryFields is never visible. Secondary fields, and every
        // field on a Techron screen, stay hidden until the card number is valid.
        return fieldEnum in flow.primaryFields && (isCardValid ||
                fieldEnum !in flow.secondaryFields && !state.value.isTechron)
    }

    fun setCardScanningAvailable(available: Boolean) {
        mutableState.update {
            it.copy(isCardScanningAvailable = available)
        }
    }

    /**
     * Set by proceed when no location is available at all, just before it requests a reload.
     */
    internal var locationFallbackUsed = false

    /**
     * Works on local copies of every field so that all changes land in a single state update.
     * canProceed is then recomputed from that written state, and focus may move when shouldAdvance
     * is true.
     */
    fun onFieldChanged(
        fieldChanged: AddCreditCardFieldEnum,
        value: String,
        shouldAdvance: Boolean,
    ) {
        var flow = state.value.flow
        var cardNumberField = state.value.cardNumberField
        var expirationDateField = state.value.expirationDateField
        var cidField = state.value.cidField
        var cvvField = state.value.cvvField
        var zipField = state.value.zipField

        when (fieldChanged) {
            AddCreditCardFieldEnum.CARD_NUMBER -> {
                // The first CreditCardType whose matches accepts the input wins, so the order of
                // the entries decides overlapping prefixes. No match falls back to the Unknown
                // flow.
                flow = when (CreditCardType.entries.firstOrNull { it.matches(value) }) {
                    CreditCardType.VISA -> AddCreditCardFlow.Visa
                    CreditCardType.MASTERCARD -> AddCreditCardFlow.MasterCard
                    CreditCardType.DISCOVER -> AddCreditCardFlow.Discover
                    CreditCardType.AMEX -> AddCreditCardFlow.Amex
                    CreditCardType.JCB -> AddCreditCardFlow.JCB
                    CreditCardType.UNION_PAY -> AddCreditCardFlow.UnionPay
                    CreditCardType.DINERS -> AddCreditCardFlow.Diners
                    CreditCardType.CHEV_PLCC -> AddCreditCardFlow.PlccChevron
                    CreditCardType.CHEV_PLCC_DISCOVER -> AddCreditCardFlow.PlccChevronDiscover
                    CreditCardType.CHEV_PLCC_VISA -> AddCreditCardFlow.PlccChevronVisa
                    null -> AddCreditCardFlow.Unknown
                }

                // Cuts the input to the longest length the detected brand allows. For example,
                // with a range ending at 16, a pasted 18-digit string keeps its first 16 digits.
                val trimmedCardNumber = value.substring(
                    0, value.length.coerceAtMost(flow.cardType.cardLengthRange.last)
                )
                val isValid = flow.cardType.isValid(trimmedCardNumber)
                // Card numbers containing a forbidden BIN are not supported
                val forbiddenBins = localUserHelper.prefs.preferences
                    .getStringSet("FORBIDDEN_BINS_KEY", emptySet()) ?: emptySet()
                // The check is a substring match anywhere in the number, not only at its start. An
                // empty or missing preference set marks every number as supported.
                val isSupported = forbiddenBins
                    .none { trimmedCardNumber.contains(it) }
                val cardLengthRange = flow.cardType.cardLengthRange
                // The error appears only once the length falls inside the brand's range, so a
                // partly typed number is not flagged.
                cardNumberField = CardFieldState(
                    value = trimmedCardNumber,
                    isValid = isValid,
                    isSupported = isSupported,
                    showError = trimmedCardNumber.length in cardLengthRange.first..cardLengthRange.last
                            && (!isValid || !isSupported)
                )

                // The brand or the card's validity may have changed, so the visibility of all four
                // other fields is recomputed from the new flow.
                expirationDateField = expirationDateField.copy(
                    isVisible = isFieldVisible(
                        isCardValid = cardNumberField.isValid,
                        fieldEnum = AddCreditCardFieldEnum.EXPIRATION_DATE,
                        flow = flow
                    )
                )
                cidField = cidField.copy(
                    isVisible = isFieldVisible(
                        isCardValid = cardNumberField.isValid,
                        fieldEnum = AddCreditCardFieldEnum.CID,
                        flow = flow
                    )
                )
                cvvField = cvvField.copy(
                    isVisible = isFieldVisible(
                        isCardValid = cardNumberField.isValid,
                        fieldEnum = AddCreditCardFieldEnum.CVV,
                        flow = flow
                    )
                )
                zipField = zipField.copy(
                    isVisible = isFieldVisible(
                        isCardValid = cardNumberField.isValid,
                        fieldEnum = AddCreditCardFieldEnum.ZIP,
                        flow = flow
                    )
                )
            }

            AddCreditCardFieldEnum.EXPIRATION_DATE -> {
                // Slashes are dropped and at most four characters are kept, giving MMYY.
                val cleanValue = value.replace("/", "")
                    .let { it.substring(0, it.length.coerceAtMost(4)) }
                var expirationDateValid = false
                if (cleanValue.length == 4) {
                    val trimmedValue = cleanValue.replace(nonDigitRegex, "")
                    // A non-digit character makes the stripped value shorter than four, so such
                    // input stays invalid.
                    if (trimmedValue.length == 4) {
                        val month = trimmedValue.take(2).toInt()
                        if (month in 1..12) {
                            val today: Calendar = Calendar.getInstance()
                            val expMonth: Calendar = Calendar.getInstance()
                            val formattedDate = if (trimmedValue.length >= 4) {
                                "${trimmedValue.subSequence(0, 2)}/${trimmedValue.subSequence(2, 4)}"
                            } else ""
                            // Non-lenient parsing rejects impossible values. A failed or null
                            // parse yields the 1970 epoch, which always compares as expired.
                            expMonth.time = try {
                                val format: DateFormat = SimpleDateFormat("MM/yy", Locale.US)
                                format.isLenient = false
                                format.parse(formattedDate) ?: Date(0L)
                            } catch (e: Exception) {
                                Date(0L)
                            }
                            // The card is valid through the whole expiry month. For example, if
                            // today is in March of some year, 03 of that year passes and 02 fails.
                            // Since Calendar.MONTH is zero-based on both sides, the comparison is
                            // unaffected.
                            expirationDateValid = expMonth.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                                    || expMonth.get(Calendar.YEAR) >= today.get(Calendar.YEAR)
                                    && expMonth.get(Calendar.MONTH) >= today.get(Calendar.MONTH)
                        }
                    }
                }
                expirationDateField = expirationDateField.copy(
                    value = cleanValue,
                    isValid = expirationDateValid,
                    showError = cleanValue.length == 4 && !expirationDateValid
                )
            }

            // The input is cut to the brand's CID length and counts as valid only at exactly that
            // length. Help stays visible until it is complete.
            AddCreditCardFieldEnum.CID -> {
                val trimmedCidCode = value.substring(
                    0, value.length.coerceAtMost(flow.cardType.cidLength)
                )
                val isValid = flow.cardType.cidLength == trimmedCidCode.length
                cidField = cidField.copy(
                    value = trimmedCidCode,
                    isValid = isValid,
                    showError = trimmedCidCode.length == flow.cardType.cidLength
                            && !isValid,
                    showHelp = !isValid
                )
            }

            AddCreditCardFieldEnum.CVV -> {
                // For Amex, input from the CVV field is stored in cidField, and cvvField is left
                // untouched.
                if (flow is AddCreditCardFlow.Amex) {
                    val trimmedCidCode = value.substring(
                        0, value.length.coerceAtMost(flow.cardType.cidLength)
                    )
                    val isValid = flow.cardType.cidLength == trimmedCidCode.length
                    cidField = cidField.copy(
                        value = trimmedCidCode,
                        isValid = isValid,
                        showError = trimmedCidCode.length == flow.cardType.cidLength
                                && !isValid,
                        showHelp = !isValid
                    )
                } else {
                    val trimmedCvv = value.substring(
                        0, value.length.coerceAtMost(flow.cardType.cvvLength)
                    )
                    val isValid = flow.cardType.cvvLength == trimmedCvv.length
                    cvvField = cvvField.copy(
                        value = trimmedCvv,
                        isValid = isValid,
                        showError = trimmedCvv.length == flow.cardType.cvvLength
                                && !isValid,
                        showHelp = !isValid
                    )
                }
            }

            AddCreditCardFieldEnum.ZIP -> {
                // At most five characters are kept. Validity needs all five to be digits: "12a45"
                // keeps length 5 but strips to four digits, so it is invalid and shows an error.
                val trimmedZip = value.substring(0, value.length.coerceAtMost(5))

                val isValid = trimmedZip.isNotBlank() &&
                        trimmedZip.replace(nonDigitRegex, "").length == 5
                zipField = zipField.copy(
                    value = trimmedZip,
                    isValid = isValid,
                    showError = trimmedZip.length == 5 && !isValid
                )
            }
        }

        // All field changes are written together before canProceed is derived, so the next update
        // reads the new values.
        mutableState.update {
            it.copy(
                flow = flow,
                cardNumberField = cardNumberField,
                expirationDateField = expirationDateField,
                cidField = cidField,
                cvvField = cvvField,
                zipField = zipField,
            )
        }

        mutableState.update {
            // Proceeding requires every primary field of the current flow to be valid, and the
            // card number must also be supported. Secondary fields are included whenever they
            // appear in primaryFields.
            it.copy(
                canProceed = it.flow.primaryFields.all { field ->
                    when (field) {
                        AddCreditCardFieldEnum.CARD_NUMBER -> it.cardNumberField.isValid && it.cardNumberField.isSupported
                        AddCreditCardFieldEnum.EXPIRATION_DATE -> it.expirationDateField.isValid
                        AddCreditCardFieldEnum.CID -> it.cidField.isValid
                        AddCreditCardFieldEnum.CVV -> it.cvvField.isValid
                        AddCreditCardFieldEnum.ZIP -> it.zipField.isValid
                    }
                }
            )
        }

        if (shouldAdvance) {
            // Focus stays on the card number and on any other field that is still invalid
            val canAdvance = when (fieldChanged) {
                // Editing the card number never moves focus. Any other field moves focus only
                // after it becomes valid.
                AddCreditCardFieldEnum.CARD_NUMBER -> false
                AddCreditCardFieldEnum.EXPIRATION_DATE -> state.value.expirationDateField.isValid
                AddCreditCardFieldEnum.CID -> state.value.cidField.isValid
                AddCreditCardFieldEnum.CVV -> state.value.cvvField.isValid
                AddCreditCardFieldEnum.ZIP -> state.value.zipField.isValid
            }
            val nextField = if (canAdvance) {
                // If fieldChanged is not in primaryFields, indexOf returns -1, so the sublist
                // starts at 0 and covers every primary field.
                val remainingFields = state.value.flow.primaryFields
                    .subList(
                        fromIndex = state.value.flow.primaryFields.indexOf(element = fieldChanged) + 1,
                        toIndex = state.value.flow.primaryFields.size
                    )

                // Secondary fields are skipped. When nothing remains after the edited field, the
                // search wraps to the whole primary list.
                val requiredFields = remainingFields
                    .minus(elements = state.value.flow.secondaryFields)
                    .ifEmpty { state.value.flow.primaryFields }

                // The first empty field wins. For example, if primaryFields were CARD_NUMBER,
                // EXPIRATION_DATE, CVV and ZIP with no secondary ones, a valid expiry with an
                // empty CVV sends focus to CVV.
                val firstEmptyField = requiredFields.firstOrNull { field ->
                    when (field) {
                        AddCreditCardFieldEnum.CARD_NUMBER ->
                            state.value.cardNumberField.value.isEmpty()
                        AddCreditCardFieldEnum.EXPIRATION_DATE ->
                            state.value.expirationDateField.value.isEmpty()
                        AddCreditCardFieldEnum.CID ->
                            state.value.cidField.value.isEmpty()
                        AddCreditCardFieldEnum.CVV ->
                            state.value.cvvField.value.isEmpty()
                        AddCreditCardFieldEnum.ZIP ->
                            state.value.zipField.value.isEmpty()
                    }
                }
                // With no empty field left, focus goes to the first invalid primary field. If
                // every field is valid, focus stays on the edited field.
                firstEmptyField ?: state.value.flow.primaryFields.firstOrNull { field ->
                    when (field) {
                        AddCreditCardFieldEnum.CARD_NUMBER ->
                            !state.value.cardNumberField.isValid
                        AddCreditCardFieldEnum.EXPIRATION_DATE ->
                            !state.value.expirationDateField.isValid
                        AddCreditCardFieldEnum.CID ->
                            !state.value.cidField.isValid
                        AddCreditCardFieldEnum.CVV ->
                            !state.value.cvvField.isValid
                        AddCreditCardFieldEnum.ZIP ->
                            !state.value.zipField.isValid
                    }
                } ?: fieldChanged
            } else fieldChanged
            mutableFocusedField.update { nextField }
        }
    }

    /**
     * Focus starts on the card number and changes only through onFieldChanged with shouldAdvance
     * set.
     */
    internal val mutableFocusedField = MutableStateFlow(value = AddCreditCardFieldEnum.CARD_NUMBER)
    val focusedField = mutableFocusedField.asStateFlow()

    fun proceed(location: Location?) {
        // While busy, a call without a location is ignored. A call with a location passes even
        // when busy.
        if (isBusy.value && location == null) return
        isBusy.value = true
        // isBusy stays true on this path, and the flag set here records that the reload came from
        // a missing location.
        if (LocationHelper.lastKnownLocation == null && location == null) {
            // No location is known yet
            locationFallbackUsed = true
            requestReload()
            return
        }

        postKeyboardState(state = BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
        proceed()
    }

    /**
     * One immutable snapshot of the whole form. Every change goes through copy inside
     * mutableState.update.
     */
    data class AddCreditCardState(
        val flow: AddCreditCardFlow,
        val isCardScanningAvailable: Boolean,
        val isTechron: Boolean,
        val cardNumberField: CardFieldState,
        val expirationDateField: OptionalFieldState,
        val cidField: OptionalFieldState,
        val cvvField: OptionalFieldState,
        val zipField: OptionalFieldState,
        val canProceed: Boolean,
    )

    /**
     * isSupported defaults to false, so a fresh card field cannot satisfy canProceed until a
     * number has been checked against the forbidden BINs.
     */
    data class CardFieldState(
        val value: String = "",
        val isValid: Boolean = false,
        val isSupported: Boolean = false,
        val showError: Boolean = false,
    )

    /**
     * Shared by expiration, CID, CVV and ZIP. isVisible is false by default, so each field stays
     * hidden until a card-number edit recomputes it.
     */
    data class OptionalFieldState(
        val value: String = "",
        val isVisible: Boolean = false,
        val isValid: Boolean = false,
        val showError: Boolean = false,
        val showHelp: Boolean = false,
    )
}
