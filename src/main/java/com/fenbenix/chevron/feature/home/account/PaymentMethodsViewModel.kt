/*
 * Builds the payment-method list screen from the current user's decrypted pay methods and
 * publishes the rows as PaymentMethodItem values through a StateFlow. Methods are kept only if
 * they can be shown and are not disabled by a feature flag; Venmo is dropped on untrusted devices,
 * and ACH can pay only when its preference flag is on. Edit mode keeps expired methods and
 * highlights the default one, while select mode hides expired methods and highlights
 * selectedPayMethod. updatePayMethods reloads from the server and then calls
 * refreshPaymentMethods. Removal deletes on the server before the local copy, and results reach
 * the view as one-shot LiveData events.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentMethodsViewModel constructor(
    localUserHelper: LocalUserHelper,
    private val deviceDataHelper: DeviceDataHelper,
    private val payMethodsApi: PayMethodsApi,
) : BaseChevronViewModel(localUserHelper) {
    /**
     * Read only after an isInitialized check, so in select mode with nothing chosen yet no row is
     * highlighted.
     */
    lateinit var selectedPayMethod: PayMethod
    private val paymentMethodItems = MutableStateFlow<List<PaymentMethodItem>>(emptyList())

    val paymentMethodItemsFlow: StateFlow<List<PaymentMethodItem>> = paymentMethodItems.asStateFlow()
    var editMode = true // by default page is in edit mode
    var payOrigin: PayOrigin = PayOrigin.PAY_AT_PUMP

    private val mutableSelectEvent = MutableLiveData<Event<PayMethod>>()
    val selectEvent: MutableLiveData<Event<PayMethod>> = mutableSelectEvent
    private val mutableEditEvent = MutableLiveData<Event<PayMethod>>()
    val editEvent: MutableLiveData<Event<PayMethod>> = mutableEditEvent
    private val mutableRemoveEvent = MutableLiveData<Event<PayMethod>>()
    val removeEvent: MutableLiveData<Event<PayMethod>> = mutableRemoveEvent
    private val mutableEmptyEvent = MutableLiveData<Event<Unit>>()
    val emptyEvent: MutableLiveData<Event<Unit>> = mutableEmptyEvent
    private val mutableOpenEvent = MutableLiveData<Event<PayMethod>>()
    val openEvent: MutableLiveData<Event<PayMethod>> = mutableOpenEvent

    /**
     * Always returns true, so callers treat every error as handled; a reload starts only when the
     * base handler declines the error.
     */
    override fun handleFenbenixError(error: FenbenixError, requestReload: Boolean): Boolean {
        // 5011: the stored pay methods are outdated and must be reloaded
        if (!super.handleFenbenixError(error, requestReload) && error.code == 5011) {
            updatePayMethods()
        }
        return true
    }

    internal fun updatePayMethods() {
        // On success isLoading stays true until refreshPaymentMethods clears it; on failure
        // handleError gets a retry that reruns this method, and the flag is reset here.
        isLoading.value = true
        launchInViewModelScope {
            try {
                payMethodsApi.updatePayMethods()
                refreshPaymentMethods()
            } catch (e: FenbenixException) {
                handleError(e) { updatePayMethods() }
                isLoading.value = false
            }
        }
    }

    suspend fun hasPayMethods(): Boolean {
        // A missing user counts the same as an empty list and gives false.
        return !localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList.isNullOrEmpty()
    }

    fun refreshPaymentMethods() {
        launchInViewModelScope {
            val payMethods = localUserHelper.getCurrentUserDecrypted()
                ?.paymentMethodsList
                ?.filter {
                    it.canShow && !it.isDisabledByFeatureFlag(localUserHelper.prefs)
                }?.let { _payMethods ->
                    if (!deviceDataHelper.isDeviceTrusted()) {
                        _payMethods.filter { it.type != PayMethodType.VENMO }
                    } else {
                        _payMethods
                    }
                }?.map {
                    // copy gives ACH a changed canPay without altering the stored entry; for
                    // example, canPay true with isAchFeatureAvailable false yields false.
                    if (it.type == PayMethodType.ACH) {
                        it.copy(
                            canPay = it.canPay && localUserHelper.prefs.isAchFeatureAvailable
                        )
                    } else {
                        it
                    }
                }

            // Covers a missing user and a list emptied by the filters above; it posts emptyEvent,
            // ends loading and skips the gift balance lookup.
            if (payMethods.isNullOrEmpty()) {
                paymentMethodItems.value = emptyList()
                mutableEmptyEvent.postValue(Event(Unit))
                isLoading.value = false
                return@launchInViewModelScope
            }

            paymentMethodItems.value = payMethods
                .filter { editMode || !it.isExpired }
                .map {
                    PaymentMethodItem(
                        paymentMethod = it,
                        highlighted = if (editMode) {
                            it.isDefault
                        } else {
                            if (this@PaymentMethodsViewModel::selectedPayMethod.isInitialized) {
                                selectedPayMethod.guid == it.guid
                            } else {
                                false
                            }
                        },
                        payOrigin = payOrigin,
                        editMode = editMode,
                        removeEvents = mutableSelectEvent,
                        payMethodSelected = mutableEditEvent,
                        clickEvents = mutableOpenEvent,
                        supervisor = viewModelJob
                    )
                }

            isLoading.value = false
            // Runs as a separate coroutine after loading ends, so the list shows before balances
            // arrive; a method with canPay true but canPayInside false is sent for PAY_AT_PUMP and
            // left out for PAY_INSIDE.
            launchInViewModelScope {
                updateGiftBalancesAsync(
                    payMethods.filter { it.canPay && (it.canPayInside || payOrigin != PayOrigin.PAY_INSIDE) },
                    paymentMethodItems.value,
                    payMethodsApi
                )
            }
        }
    }

    fun removePaymentMethod(paymentMethod: PayMethod) {
        isLoading.value = true
        // Launched in localUserHelper.appScope instead of launchInViewModelScope, so its lifetime
        // follows that scope.
        localUserHelper.appScope.launch {
            try {
                // The local copy is removed only after the server confirms; a false result posts
                // UNKNOWN, and finally clears isLoading on every path.
                if (payMethodsApi.deletePaymentMethod(paymentMethod)) {
                    localUserHelper.removePaymentMethod(paymentMethod)
                    mutableRemoveEvent.postValue(Event(paymentMethod))
                } else {
                    postError(FenbenixError.UNKNOWN)
                }
            } catch (e: FenbenixException) {
                handleError(e) { removePaymentMethod(paymentMethod) }
            } finally {
                isLoading.value = false
            }
        }
    }

    override fun screenId(): String = "paymentMethods"

    /**
     * Chosen from editMode at call time, so it follows any later change to the mode.
     */
    override fun screenTitle(): String =
        if (editMode) "paymentMethodsEdit" else "paymentMethodsSelect"
}
