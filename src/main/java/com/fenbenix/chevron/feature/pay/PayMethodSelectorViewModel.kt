/*
 * Builds the pay-method rows for a selector and carries the user's pick back to the screen.
 * refreshPayMethods replaces every row in payMethodItems with one PaymentMethodItem per method,
 * each holding _payMethods, and starts balance lookups for qualifying gift cards.
 */
package com.fenbenix.chevron.feature.pay

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.home.account.PaymentMethodItem
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event

class PayMethodSelectorViewModel(
    localUserHelper: LocalUserHelper,
    private val payMethodsApi: PayMethodsApi
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "unspecified"
    override fun screenTitle(): String = "popup"

    val payMethodItems = ObservableArrayList<Any>()
    private val _payMethods = MutableLiveData<Event<PayMethod>>()
    /**
     * This is the same instance as _payMethods, so observers receive exactly what the rows post.
     */
    val payMethods = _payMethods

    /**
     * Passes the array as a list, together with payMethodItems and the API, to loadPayMethodItems;
     * a tapped row posts its method to _payMethods.
     */
    internal fun refreshPayMethods(payMethods: Array<PayMethod>, payOrigin: PayOrigin) {
        loadPayMethodItems(
            payMethods.toList(),
            payOrigin,
            payMethodItems,
            payMethodsApi
        )
    }

    // One row per method; gift cards without a known balance load it in the background.
    private fun loadPayMethodItems(
        payMethods: List<PayMethod>,
        payOrigin: PayOrigin,
        items: ObservableArrayList<Any>,
        api: PayMethodsApi,
    ) {
        val rows = payMethods.map {
            PaymentMethodItem(it, false, payOrigin, false, null, _payMethods, null, viewModelJob)
        }
        // Clearing first means each refresh replaces the earlier rows rather than appending to
        // them; an empty array leaves the list empty and starts no lookups.
        items.clear()
        items.addAll(rows)
        rows.filter { it.payable && it.paymentMethod.isGiftCard && !it.paymentMethod.hasBalance() }.forEach { row ->
            launchInViewModelScope {
                // Each card gets its own coroutine, and runCatching stops a failed call from
                // spreading, so that row keeps no balance. For example, three methods with one
                // payable gift card lacking a balance give three rows and one request.
                runCatching { api.getGiftCardBalance(row.paymentMethod.guid) }.onSuccess { row.showBalance(it) }
            }
        }
    }
}
