package com.fenbenix.chevron.feature.pay

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.home.account.loadPayMethodItems
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.user.LocalUserHelper

class PayMethodSelectorViewModel(
    localUserHelper: LocalUserHelper,
    private val payMethodsApi: PayMethodsApi
) : BaseChevronViewModel(localUserHelper) {

    override val screenId: String = "unspecified"
    override val screenTitle: String = "popup"

    val payMethodItems = ObservableArrayList<Any>()
    private val _payMethods = MutableLiveData<Any>()
    val payMethods = _payMethods

    /**
     * Passes the array as a list, together with payMethodItems and the API, to loadPayMethodItems;
     * _payMethods is never set here.
     */
    internal suspend fun refreshPayMethods(payMethods: Array<PayMethod>) {
        loadPayMethodItems(
            payMethods.toList(),
            payMethodItems,
            payMethodsApi
        )
    }
}
