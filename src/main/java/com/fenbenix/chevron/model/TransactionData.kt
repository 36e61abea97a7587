package com.fenbenix.chevron.model

import android.os.Parcelable
import com.fenbenix.core.utils.GPayData
import com.fenbenix.core.utils.LatLng
import kotlinx.parcelize.Parcelize

/**
 * What a payment needs, gathered from check-in to the start of the transaction: the station and its
 * transaction settings, then the pump, car wash, payment method and PIN the user picks.
 */
@Parcelize
data class TransactionData(
    val store: Store,
    val config: TransactionConfig = TransactionConfig(),
    val payOrigin: PayOrigin = PayOrigin.PAY_AT_PUMP,
    val appType: AppType = AppType.MOBILE,
    var userLocation: LatLng? = null,
    var pumpNumber: Int = 0,
    var carWash: CarWash? = null,
    var payMethod: PayMethod? = null,
    var pin: String? = null,
    var gPayData: GPayData? = null,
    var setDefaultPaymentMethod: Boolean = false,
    var purchaseVoucher: Boolean = false,
) : Parcelable
