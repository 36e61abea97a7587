/*
 * Holds the inputs for starting a pump transaction as one value that kotlinx.serialization can
 * encode and Android can pass in a Parcel.
 */
package com.fenbenix.chevron.wear

import android.os.Parcelable
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.TransactionConfig
import com.fenbenix.core.utils.GPayData
import com.fenbenix.core.utils.LatLng
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property type must itself be serializable and parcelable; the var fields can be set after
 * construction.
 */
@Serializable
@Parcelize
class StartTransactionRequest(
    val store: Store,
    val config: TransactionConfig,
    val pumpNumber: Int,
    val carWash: CarWash,
    val payMethod: PayMethod,
    val gPayData: GPayData? = null,
    var setDefaultPaymentMethod: Boolean = true,
    var userLocation: LatLng? = null,
    var pin: String? = null,
    var payOrigin: PayOrigin = PayOrigin.PAY_AT_PUMP,
    val  purchaseFuelRollbackVoucher: Boolean = true
): Parcelable
