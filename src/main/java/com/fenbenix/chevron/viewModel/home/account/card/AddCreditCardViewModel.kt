/*
 * Backs a data-bound add-card form: it holds the entered values, focus flags, error flags and hint
 * resources, and recomputes whether Continue is enabled as input changes. Input arrives through
 * bound fields, the expiry-date watcher, focus-change handlers and property callbacks attached to
 * several fields. Validity checks all read the shared selectedCardType, cvvLength and zipCountry.
 * onContinue branches on selectedCardType: PLCC and PLCC_VISA values are encrypted with
 * ChevronEncryptionUtils and sent in a background job, and any other type goes through
 * chaseHelper.encryptData with success and failure callbacks.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import android.text.Editable

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.StartLinkPlcc
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.getBeType
import com.fenbenix.chevron.model.toPayMethodType
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.AssetsController
import com.fenbenix.chevron.utils.ChaseHelper
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.common.card.CardEditText
import com.fenbenix.chevron.view.common.card.CreditCardType
import com.fenbenix.chevron.view.common.card.ZipCountry
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.ExpDateTextWatcher
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.isExpDateValid
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.quadrupleLet
import com.fenbenix.common.utils.tripleLet
import com.fenbenix.common.viewModel.base.setOrNotify

import f.b.a.c

class AddCreditCardViewModel(
    internal val payMethodsApi: PayMethodsApi,
    private val assetsController: AssetsController,
    internal val inAuthHelper: InAuthHelper,
    localUserHelper: LocalUserHelper,
    private val chaseHelper: ChaseHelper
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Internal so code elsewhere in the module can post to it, while the public property below
     * exposes it read-only.
     */
    internal val addCreditCardFinishedMutable = MutableLiveData<Event<Unit>>()
    val addCreditCardFinished: LiveData<Event<Unit>> = addCreditCardFinishedMutable

    private val changeZipCountryRequestedMutable = MutableLiveData<Event<Unit>>()
    val changeZipCountryRequested: LiveData<Event<Unit>> = changeZipCountryRequestedMutable

    /**
     * Carries the card type and enrollment data together for the confirmation step.
     */
    internal val confirmPlccRequestedMutable = MutableLiveData<Event<PlccConfirmationData>>()
    val confirmPlccRequested: LiveData<Event<PlccConfirmationData>> = confirmPlccRequestedMutable

    val creditCardTitle = ObservableInt(R.string.enter_your_credit_or_debit_card_number)

    /**
     * Starts as USA. A null country makes isZipCodeValid false for every card type except
     * UNION_PAY.
     */
    val zipCountry = ObservableField<ZipCountry?>(ZipCountry.USA)
    val showZipCountry = ObservableBoolean(false).apply {
        addOnPropertyChangedCallback(ShowZipCountryCallback(this, this@AddCreditCardViewModel))
    }

    /**
     * Starts at 4. Every CVV check compares for exact length against this value, so "123" fails
     * while it is 4 and passes once it is set to 3.
     */
    val cvvLength = ObservableInt(CVV_MAX_LENGTH)
    val cvvHint = ObservableInt(R.string.cvv)

    val isCreditCard = ObservableBoolean(false)
    val isCreditRecognized = ObservableBoolean(false)
    val isPlcc = ObservableBoolean(false)
    val isPlccVisa = ObservableBoolean(false)
    val showZipCode = ObservableBoolean(false)
    val isCardValid = ObservableBoolean(false)
    /**
     * R.string.empty stands for "no error" here; onCardFocusChange tests for it before writing its
     * generic message.
     */
    val cardNotValidRes = ObservableInt(R.string.empty)
    val showZipCodeError = ObservableBoolean(false)
    val showExpireDateError = ObservableBoolean(false)
    val showPlccCvvError = ObservableBoolean(false)
    val showPlccVisaCvvError = ObservableBoolean(false)
    val showPlccCidError = ObservableBoolean(false)
    val showCreditExpCvv = ObservableBoolean(true)

    val descriptionTitle = ObservableInt(R.string.empty)
    val descriptionDesc = ObservableInt(R.string.empty)
    val cardIconRight = ObservableInt(defaultCardIcon)

    val descriptionImage = ObservableInt(R.drawable.add_payment_card_hint_cvv)

    val cidCvvError = ObservableInt(R.string.empty)

    val expDate = ObservableField("")
    /**
     * Validates the expiry date only once the text is exactly five characters long. Every edit
     * then re-runs checkFields.
     */
    val expDateTextWatcher = object : ExpDateTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (s != null && 5 == s.length) {
                showExpireDateError.set(!s.toString().isExpDateValid())
                // On a valid date, focus jumps to the first field still invalid, checked in this
                // order: card, CVV, zip. If all three are valid, focus stays put.
                if(!showExpireDateError.get()) {
                    if (!isCardValid.get()) {
                        focusOnCard.setOrNotify(true)
                    } else if (!isCvvValid()) {
                        focusOnCreditCardCvv.setOrNotify(true)
                    } else if (!isZipCodeValid()) {
                        focusOnZip.setOrNotify(true)
                    }
                }
            } else if (focusOnDate.get()) {
                showExpireDateError.set(false)
            }
            checkFields()
        }
    }
    /**
     * The card number field is the only one that starts focused.
     */
    val focusOnCard = ObservableBoolean(true)
    val focusOnPlccCid = ObservableBoolean(false)
    val focusOnPlccCvv = ObservableBoolean(false)
    val focusOnPlccVisaCvv = ObservableBoolean(false)
    val focusOnDate = ObservableBoolean(false)
    val focusOnCreditCardCvv = ObservableBoolean(false)
    val focusOnZip = ObservableBoolean(false)

    val continueEnabled = ObservableBoolean(false)

    var isEditMode = false

    val plccCvv =
        ObservableField("").apply { addOnPropertyChangedCallback(PlccCvvCallback(this, this@AddCreditCardViewModel)) }
    val plccCid =
        ObservableField("").apply { addOnPropertyChangedCallback(PlccCidCallback(this, this@AddCreditCardViewModel)) }
    val plccVisaCvv =
        ObservableField("").apply { addOnPropertyChangedCallback(PlccVisaCvvCallback(this, this@AddCreditCardViewModel)) }
    val zip =
        ObservableField("").apply { addOnPropertyChangedCallback(ZipCallback(this, this@AddCreditCardViewModel)) }
    val cardNumber = ObservableField("")
    /**
     * Receives this view model and the constructor's localUserHelper, which is not stored as a
     * field here.
     */
    val cardListener: CardEditText.CardListener = AddCreditCardCardListener(this, localUserHelper)
    val creditCardCvv =
        ObservableField("").apply {
            addOnPropertyChangedCallback(
                CreditCardCvvCallback(this, this@AddCreditCardViewModel)
            )
        }

    /**
     * Must be assigned before addCreditCard runs; reading an uninitialized lateinit property
     * throws.
     */
    lateinit var js: c

    var isTechronAdvantage: Boolean = false
        set(value) {
            // The field is assigned before the icon is reset, so defaultCardIcon already sees the
            // new value.
            field = value
            cardIconRight.set(defaultCardIcon)
            // Setting true hides the expiry and CVV inputs, but setting false does not show them
            // again.
            if (value) showCreditExpCvv.set(false)
        }

    @VisibleForTesting
    var selectedCardType: CreditCardType? = null

    /**
     * Hands the raw values to chaseHelper.encryptData together with js and supervisor. Both
     * callbacks keep the raw card number and CVV, and the success callback also gets the expiry
     * date, zip and retryFlag.
     */
    internal fun addCreditCard(
        cardNumber: String,
        cvv: String,
        expDate: String,
        zip: String?,
        retryFlag: Boolean = true
    ) = chaseHelper.encryptData(
        js,
        supervisor,
        cardNumber,
        cvv,
        EncryptSuccessCallback(this, expDate, zip, retryFlag, cardNumber, cvv),
        EncryptFailureCallback(this, cardNumber, cvv, expDate, zip)
    )

    /**
     * Takes values already encrypted by ChevronEncryptionUtils.encryptPlcc.
     */
    internal fun addPlccCard(
        cardNumberMasked: String,
        cvvMasked: String,
        beUserIdMasked: String,
        retryFlag: Boolean = true
    ) {
        // The pay-method type comes from selectedCardType at the moment of the call, not from the
        // isPlcc flags.
        startBgJob(
            addPlccCardJob(
                this,
                selectedCardType.toPayMethodType(),
                cardNumberMasked,
                cvvMasked,
                beUserIdMasked,
                retryFlag,
                null
            )
        )
    }

    /**
     * The card must be valid first. Then the rule depends on the flags: for a credit card, CVV,
     * zip and expiry must all be valid. Otherwise, if isPlcc is false, only the PLCC-Visa CVV is
     * checked. If isPlcc is true, both the PLCC CVV and the CID must be valid.
     */
    internal fun checkFields() {
        continueEnabled.set(
            isCardValid.get() && if (isCreditCard.get()) {
                isCvvValid() && isZipCodeValid() && expDate.get().isExpDateValid()
            } else if (!isPlcc.get()) {
                isPlccVisaCvvValid()
            } else {
                isPlccCvvValid() && isPlccCIDValid()
            }
        )
    }

    /**
     * Maps selectedCardType to a PayMethodType and then to its backend type.
     */
    internal fun getBeType(): PaymentMethodType = selectedCardType.toPayMethodType().getBeType()

    /**
     * A null card type counts as non-AMEX here and in the other CID helpers.
     */
    private fun getCardDescriptionCID(selectedCardType: CreditCardType?) =
        if (selectedCardType != CreditCardType.AMEX) {
            R.string.act_payment_card_confirm__hint_cid_description
        } else {
            R.string.act_payment_card_confirm__hint_amex_cid_description
        }

    private fun getCardDescriptionImageCID(selectedCardType: CreditCardType?) =
        if (selectedCardType != CreditCardType.AMEX) {
            R.drawable.add_payment_card_hint_cid
        } else {
            R.drawable.ic_credit_card_cid_amex
        }

    /**
     * Both PLCC types share one hint image; every other type, null included, gets the generic
     * image.
     */
    private fun getCardDescriptionImageCVV(selectedCardType: CreditCardType?) =
        when (selectedCardType) {
            CreditCardType.PLCC -> R.drawable.add_payment_card_hint_cvv
            CreditCardType.PLCC_VISA -> R.drawable.add_payment_card_hint_cvv
            else -> R.drawable.ic_credit_card_cvv
        }

    private fun getCardDescriptionTitleCID(selectedCardType: CreditCardType?) =
        if (selectedCardType != CreditCardType.AMEX) {
            R.string.act_payment_card_confirm__hint_cid_title
        } else {
            R.string.cid
        }

    private fun getCardDescriptionTitleCVV(selectedCardType: CreditCardType?) =
        when (selectedCardType) {
            CreditCardType.PLCC -> R.string.act_payment_card_confirm__hint_cvv_title
            CreditCardType.PLCC_VISA -> R.string.act_payment_card_confirm__hint_cvv_title
            else -> R.string.cvv
        }

    /**
     * Computed on each read: the camera icon, or 0 (no icon) for Techron Advantage.
     */
    internal val defaultCardIcon: Int
        get() = if (!isTechronAdvantage) R.drawable.ic_camera else 0

    /**
     * A null value never equals the length, so empty or missing input counts as invalid.
     */
    private fun isCvvValid() = creditCardCvv.get()?.length == cvvLength.get()

    /**
     * The PLCC CID uses the fixed CID_LENGTH, not cvvLength.
     */
    private fun isPlccCIDValid() = plccCid.get()?.length == CID_LENGTH

    private fun isPlccCvvValid() = plccCvv.get()?.length == cvvLength.get()

    private fun isPlccVisaCvvValid() = plccVisaCvv.get()?.length == cvvLength.get()

    /**
     * UNION_PAY cards skip zip validation entirely. For any other type, the zip must match the
     * selected country's zip code type, and a null country or type yields false.
     */
    internal fun isZipCodeValid() = selectedCardType == CreditCardType.UNION_PAY || zipCountry.get()?.zipCodeType?.matches(zip.get()) ?: false

    /**
     * Sets the hint title, description and image for a CID, with AMEX variants.
     */
    internal fun setCidInfo() {
        descriptionTitle.set(getCardDescriptionTitleCID(selectedCardType))
        descriptionDesc.set(getCardDescriptionCID(selectedCardType))
        descriptionImage.set(getCardDescriptionImageCID(selectedCardType))
    }

    internal fun setCvvInfo() {
        descriptionTitle.set(getCardDescriptionTitleCVV(selectedCardType))
        descriptionDesc.set(R.string.act_payment_card_confirm__hint_cvv_description)
        descriptionImage.set(getCardDescriptionImageCVV(selectedCardType))
    }

    /**
     * AMEX gets the CID message and every other type the CVV message, matching the hint chosen in
     * onCardCvvFocusChange.
     */
    internal fun showCidCvvError() {
        if (selectedCardType == CreditCardType.AMEX) {
            cidCvvError.set(R.string.cid_not_valid_error)
        } else {
            cidCvvError.set(R.string.cvv_not_valid_error)
        }
    }

    fun changeCountryZipCode() {
        changeZipCountryRequestedMutable.postEvent(Unit)
    }

    /**
     * True when there is no current user or the user's payment method list is null or empty.
     */
    fun isFirstPayMethod() = localUserHelper.currentUserEncrypted?.paymentMethodsList.isNullOrEmpty()

    /**
     * The CVV field shows CID hints for AMEX and CVV hints for every other type.
     */
    fun onCardCvvFocusChange(hasFocus: Boolean) {
        focusOnCreditCardCvv.set(hasFocus)
        if (selectedCardType == CreditCardType.AMEX) {
            setCidInfo()
        } else {
            setCvvInfo()
        }
        // Errors are updated only when focus leaves a non-empty field. Blurring an empty field
        // leaves any previous error message unchanged.
        if (!hasFocus && !creditCardCvv.get().isNullOrEmpty()) {
            if (!isCvvValid()) {
                showCidCvvError()
            } else {
                cidCvvError.set(R.string.empty)
            }
        }
    }

    fun onCardFocusChange(hasFocus: Boolean) {
        focusOnCard.set(hasFocus)
        // Writes the generic message only when no other message is already set, so a more specific
        // one set elsewhere is kept.
        if (!hasFocus && !isCardValid.get() && cardNotValidRes.get() == R.string.empty) {
            cardNotValidRes.set(R.string.card_not_valid_error)
        }
    }

    fun onCidFocusChange(hasFocus: Boolean) {
        focusOnPlccCid.set(hasFocus)
        setCidInfo()
        if (!hasFocus && !plccCid.get().isNullOrEmpty()) {
            // Re-evaluated on every blur of a non-empty field, so correcting the CID clears the
            // flag.
            showPlccCidError.set(!isPlccCIDValid())
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            js.b()
        } catch (e: Exception) { } // js may never have been initialized
    }

    fun onContinue() {
        // Guards against double submission while a request is running.
        if (inProgress.get()) return
        inProgress.set(true)
        // The branch follows selectedCardType. Null and every non-PLCC type take the credit card
        // path.
        when (selectedCardType) {
            CreditCardType.PLCC -> {
                val cardNumberText = cardNumber.get()
                val cvvText = plccCvv.get()
                // The CID is not sent on its own: it is appended to the card number before
                // encryption, so a 16-digit number and a 3-digit CID are encrypted as one
                // 19-character string.
                val cidText = plccCid.get()
                // The stored backend user id is decrypted here and then encrypted again by
                // encryptPlcc together with the card data.
                val beUserId =
                    localUserHelper.currentUserEncrypted?.backendUserId?.decrypt()
                // A null card number, CVV, CID or backend user id means nothing is encrypted or
                // sent, and the busy state ends.
                quadrupleLet(cardNumberText, cvvText, cidText, beUserId) { cardNumber, creditCardCvv, cid, backendUserId ->
                    val plcc =
                        ChevronEncryptionUtils.encryptPlcc(
                            cardNumber + cid,
                            creditCardCvv,
                            backendUserId,
                            assetsController
                        )
                    addPlccCard(plcc.cardNumber, plcc.cvv, plcc.backendUserId)
                } ?: inProgress.set(false)
            }
            CreditCardType.PLCC_VISA -> {
                val cardNumberText = cardNumber.get()
                val cvvText = plccVisaCvv.get()
                val beUserId =
                    localUserHelper.currentUserEncrypted?.backendUserId?.decrypt()
                // Same flow as PLCC but without a CID, using the PLCC-Visa CVV.
                tripleLet(cardNumberText, cvvText, beUserId) { cardNumber, creditCardCvv, backendUserId ->
                    val plcc = ChevronEncryptionUtils.encryptPlcc(
                        cardNumber,
                        creditCardCvv,
                        backendUserId,
                        assetsController
                    )
                    addPlccCard(plcc.cardNumber, plcc.cvv, plcc.backendUserId)
                } ?: inProgress.set(false)
            }
            else -> {
                // Null fields become empty strings. inProgress is not reset on this path in this
                // method.
                addCreditCard(
                    cardNumber = cardNumber.get() ?: "",
                    cvv = creditCardCvv.get() ?: "",
                    expDate = expDate.get() ?: "",
                    zip = zip.get()
                )
            }
        }
    }

    fun onDateFocusChange(hasFocus: Boolean) {
        focusOnDate.set(hasFocus)
        // Checked only when leaving a non-empty field; an empty date keeps its current error
        // state.
        if (!hasFocus && !expDate.get().isNullOrEmpty()) {
            showExpireDateError.set(!expDate.get().isExpDateValid())
        }
    }

    fun onPlccCvvFocusChange(hasFocus: Boolean) {
        focusOnPlccCvv.set(hasFocus)
        setCvvInfo()
        if (!hasFocus && !plccCvv.get().isNullOrEmpty()) {
            // Uses the same cvvLength rule as the other CVV checks.
            showPlccCvvError.set(!isPlccCvvValid())
        }
    }

    fun onPlccVisaCvvFocusChange(hasFocus: Boolean) {
        focusOnPlccVisaCvv.set(hasFocus)
        setCvvInfo()
        if (!hasFocus && !plccVisaCvv.get().isNullOrEmpty()) {
            showPlccVisaCvvError.set(!isPlccVisaCvvValid())
        }
    }

    fun onZipFocusChange(hasFocus: Boolean) {
        focusOnZip.set(hasFocus)
        if (!hasFocus && !zip.get().isNullOrEmpty()) {
            // A UNION_PAY card never shows a zip error, because isZipCodeValid returns true for
            // it.
            showZipCodeError.set(!isZipCodeValid())
        }
    }

    /**
     * Runs prepareLogPayload with a null argument in a background job and returns at once.
     */
    fun prepareInAuthPayload() {
        startBgJob {
            inAuthHelper.prepareLogPayload(null)
        }
    }

    class PlccConfirmationData(
        val type: PayMethodType,
        val enrollmentData: StartLinkPlcc.StartPlccEnrollment
    )

    companion object {
        /**
         * Exact length required for the PLCC CID.
         */
        const val CID_LENGTH = 3
        const val CVV_MAX_LENGTH = 4
        const val CARD_NUMBER_MAX_LENGTH = 19
    }
}
