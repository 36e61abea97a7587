/*
 * Backs a payment-methods screen: it reads the user's stored payment methods from LocalUserHelper,
 * turns them into PaymentMethodItem rows in an observable list, and reports user actions and
 * results to the view through one-shot Event LiveData streams. refreshCurrentUserData reloads the
 * user through authApi and then calls refreshPaymentMethods. That method rebuilds the rows under a
 * lock on this view model and may start a gift-card balance lookup that patches rows in place.
 * Call setMode before a refresh, because isEditMode and selectedPayMethod decide which methods are
 * shown and which row is checked.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.getBeType
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class PaymentMethodsActivityViewModel(
    private val biometricController: BiometricController,
    val brainTreeHelper: BrainTreeHelper,
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi,
    private val payMethodsApi: PayMethodsApi
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Rebuilt by refreshPaymentMethods and patched by updateGiftBalancesAsync, both inside
     * synchronized on this view model, so other writers should take the same lock.
     */
    val paymentMethodItemViewModels = ObservableArrayList<PaymentMethodItem>()
    /**
     * True shows every stored method, expired ones included, and marks no selection. False is the
     * picking mode, where expired methods are hidden and selectedPayMethod decides the checked
     * row.
     */
    private var isEditMode = true
    /**
     * Read only while isEditMode is false and matched to rows by guid.
     */
    private var selectedPayMethod: PayMethod? = null
    private var isVenmoAvailable = false

    private val biometricRequestedMutable = MutableLiveData<Event<Unit>>()
    val biometricRequested: LiveData<Event<Unit>> = biometricRequestedMutable

    override fun getTrackingScreenName(): String {
        return "payMethods"
    }

    /**
     * These mutables are passed into each PaymentMethodItem, so the rows post remove, select and
     * temporarily-disabled events themselves.
     */
    private val removePayMethodRequestedMutable = MutableLiveData<Event<PayMethod>>()
    val removePayMethodRequested: LiveData<Event<PayMethod>> = removePayMethodRequestedMutable

    private val payMethodSelectedMutable = MutableLiveData<Event<PayMethod>>()
    val payMethodSelected: LiveData<Event<PayMethod>> = payMethodSelectedMutable

    private val payMethodAutoSelectedMutable = MutableLiveData<Event<PayMethod>>()
    val payMethodAutoSelected: LiveData<Event<PayMethod>> = payMethodAutoSelectedMutable

    private val payMethodRemovedMutable = MutableLiveData<Event<PayMethod>>()
    val payMethodRemoved: LiveData<Event<PayMethod>> = payMethodRemovedMutable

    private val addPayMethodRequestedMutable = MutableLiveData<Event<Unit>>()
    val addPayMethodRequested: LiveData<Event<Unit>> = addPayMethodRequestedMutable

    private val switchToAddPaymentRequestedMutable = MutableLiveData<Event<Unit>>()
    val switchToAddPaymentRequested = switchToAddPaymentRequestedMutable as LiveData<Event<Unit>>

    private val paymentMethodTemporaryDisabledMutable = MutableLiveData<Event<PayMethod>>()
    val paymentMethodTemporaryDisabled =
        paymentMethodTemporaryDisabledMutable as LiveData<Event<PayMethod>>

    override fun handleNetworkError(
        it: FenbenixException,
        tenderType: String,
        retryAction: (() -> Unit)?
    ) {
        // When the first error carries code 5011, executeOnError is set to reload the current user
        // before the base handler runs; other codes keep the base behaviour.
        if (it.errors.firstOrNull()?.code == 5011) {
            executeOnError = {
                refreshCurrentUserData()
            }
        }
        super.handleNetworkError(it, tenderType, retryAction)
    }

    fun hasPayMethods(): Boolean {
        // True only when a stored user exists and has at least one payment method.
        return !localUserHelper.currentUserEncrypted?.paymentMethodsList.isNullOrEmpty()
    }

    fun isVenmoAvailable(): Boolean {
        return isVenmoAvailable
    }

    fun setVenmoAvailable(isVenmoAvailable: Boolean) {
        this.isVenmoAvailable = isVenmoAvailable
    }

    fun onAddPaymentCardClicked() {
        addPayMethodRequestedMutable.postEvent(Unit)
    }

    /**
     * On failure the retry action re-runs this whole method. inProgress is cleared here only on
     * failure, because refreshPaymentMethods clears it on the success path.
     */
    fun refreshCurrentUserData() {
        inProgress.set(true)
        startBgJob {
            try {
                authApi.currentUser()
                refreshPaymentMethods()
            } catch (exception: FenbenixException) {
                handleNetworkError(exception) {
                    refreshCurrentUserData()
                }
                inProgress.set(false)
            }
        }
    }

    fun refreshPaymentMethods() {
        startBgJob {
            // An empty list counts as none, so the rows are cleared and the view is asked to
            // switch to adding a payment.
            val paymentMethods =
                localUserHelper.currentUserEncrypted?.paymentMethodsList.takeIf { !it.isNullOrEmpty() }
            if (paymentMethods == null) {
                synchronized(this@PaymentMethodsActivityViewModel) {
                    paymentMethodItemViewModels.clear()
                }
                inProgress.set(false)
                switchToAddPaymentRequestedMutable.postEvent(Unit)
                return@startBgJob
            }
            if (isEditMode.not()) {
                // In picking mode with nothing selected yet, the first stored method becomes the
                // selection.
                if (selectedPayMethod == null)
                    selectedPayMethod = paymentMethods.firstOrNull()
                else {
                    val currentPayMethods = paymentMethodItemViewModels.map { it.paymentMethod }
                    // If the stored list grew past the rows shown (for example 2 rows against 3
                    // stored after a card was added), the first default, non-expired method is
                    // selected and an auto-selected event is posted. If none matches, the
                    // selection becomes null and no event is posted.
                    if (currentPayMethods.isNotEmpty() && paymentMethods.isNotEmpty() && paymentMethods.size > currentPayMethods.size) {
                        selectedPayMethod = paymentMethods.firstOrNull {
                            it.isDefault && !it.isExpired
                        }
                        selectedPayMethod?.let {
                            payMethodAutoSelectedMutable.postEvent(it)
                        }
                    }
                }
            }

            // For example, with isEditMode false an expired card is dropped, and only the row
            // whose guid equals the selection's guid is built as selected.
            val newItems =
                paymentMethods.filter { isEditMode || !it.isExpired }
                    .map { payMethod ->
                        PaymentMethodItem(
                            payMethod,
                            selectedPayMethod?.let { it.guid == payMethod.guid } == true,
                            isEditMode,
                            removePayMethodRequestedMutable,
                            payMethodSelectedMutable,
                            paymentMethodTemporaryDisabledMutable
                        )
                    }

            val filteredPayMethods = mutableListOf<PaymentMethodItem>()
            val giftCardIds = mutableListOf<String?>()
            synchronized(this@PaymentMethodsActivityViewModel) {
                paymentMethodItemViewModels.clear()
                newItems.forEach { item ->
                    when (item.paymentMethod.type) {
                        // Venmo rows are kept only after setVenmoAvailable(true); every other type
                        // is always kept.
                        PayMethodType.VENMO -> {
                            if (isVenmoAvailable()) {
                                filteredPayMethods.add(item)
                            }
                        }
                        PayMethodType.GIFT_E,
                        PayMethodType.GIFT_TEX,
                        PayMethodType.GIFT_CHEV,
                        PayMethodType.GIFT_PROMO -> {
                            filteredPayMethods.add(item)
                            val balance = item.paymentMethod.balance
                            // Gift cards whose balance is "N/A" or blank are queued for a balance
                            // lookup, and null guids are removed before the call.
                            if (balance == "N/A" || balance.isBlank()) {
                                giftCardIds.add(item.paymentMethod.guid)
                            }
                        }
                        else -> {
                            filteredPayMethods.add(item)
                        }
                    }
                }
                paymentMethodItemViewModels.addAll(filteredPayMethods)
            }
            // Cleared before the balance lookup starts, because updateGiftBalancesAsync applies
            // results only while inProgress is false.
            inProgress.set(false)

            if (giftCardIds.isNotEmpty()) {
                updateGiftBalancesAsync(giftCardIds.filterNotNull())
            }
        }


    }

    fun cardAdded(type: PayMethodType) {
        // Tracks whether the user has a phone, the tender and which screen linked the card. It
        // then offers biometrics only when the user has no stored choice and the device can
        // authenticate.
        localUserHelper.currentUserEncrypted?.let { currentUser ->
            analyticsHelper.trackLinkPayment(
                currentUser.phone.isNullOrBlank().not(),
                type.getTender(),
                if (isEditMode) "paymentMethods" else "payAtPump"
            )
            if (currentUser.useBiometric == null && biometricController.canAuthenticate())
                biometricRequestedMutable.postEvent(Unit)
        }
    }

    private fun updateGiftBalancesAsync(giftCardIds: List<String>) {
        startBgJob {
            try {
                val response = payMethodsApi.getGiftCardsBalances(giftCardIds)
                // If another refresh has set inProgress meanwhile, the fetched balances are
                // dropped. Otherwise each balance that is not blank or "N/A" goes to the row with
                // the matching guid, and ids with no row are skipped.
                if (inProgress.get().not())
                    synchronized(this@PaymentMethodsActivityViewModel) {
                        response.forEach { giftCardResponse ->
                            if (giftCardResponse.balance.isNotBlank() && giftCardResponse.balance != "N/A") {
                                paymentMethodItemViewModels.firstOrNull { it.paymentMethod.guid == giftCardResponse.id }
                                    ?.setGiftBalance(giftCardResponse.balance)
                            }
                        }
                    }
            } catch (throwable: Throwable) {
                // Balances are left unchanged when they cannot be loaded
            }
        }
    }

    /**
     * The selection is stored only for picking mode. Switching to edit mode keeps the earlier
     * selectedPayMethod, but refreshPaymentMethods ignores it while isEditMode is true.
     */
    fun setMode(isEdit: Boolean, selected: PayMethod?) {
        this.isEditMode = isEdit
        if (isEdit.not()) {
            this@PaymentMethodsActivityViewModel.selectedPayMethod = selected
        }
    }

    fun removePaymentMethod(paymentMethod: PayMethod) {
        inProgress.set(true)
        // PayPal is removed through BrainTreeHelper with this view model's supervisor; all other
        // types go through payMethodsApi below.
        if (paymentMethod.type == PayMethodType.PAYPAL) {
            brainTreeHelper.removePayPal(paymentMethod, supervisor)
        } else {
            startBgJob {
                try {
                    val removed = payMethodsApi.deletePaymentMethod(paymentMethod)
                    // On success the local copy is updated before the removed event is posted, so
                    // observers that refresh read the shorter list. A false result goes to the
                    // generic error handler with no retry.
                    if (removed) {
                        localUserHelper.removePaymentMethod(paymentMethod)
                        payMethodRemovedMutable.postEvent(paymentMethod)
                        analyticsHelper.trackDeletePayment(paymentMethod.tender)
                    } else {
                        handleNetworkError()
                    }
                } catch (exception: FenbenixException) {
                    // The backend raw type is passed as the tender, and the retry re-runs the
                    // whole removal.
                    handleNetworkError(
                        exception,
                        paymentMethod.type.getBeType().rawValue
                    ) {
                        removePaymentMethod(paymentMethod)
                    }
                } finally {
                    // Runs after success, a false result and an exception alike, so the progress
                    // flag is always cleared on this path.
                    inProgress.set(false)
                }
            }
        }
    }

    /**
     * Records the PayPal deletion under the PayPal raw type.
     */
    fun trackPayPalRemoved() {
        analyticsHelper.trackDeletePayment(PaymentMethodType.PAYPAL.rawValue)
    }
}
