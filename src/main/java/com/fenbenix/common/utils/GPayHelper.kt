package com.fenbenix.common.utils

import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson

private const val US = "US"
private const val USD = "USD"

/**
 * Gson maps JSON keys to property names; keys missing from the JSON leave fields null, even
 * non-null ones.
 */
fun PaymentData.toData(): GPayData {
    return Gson().fromJson(this.toJson(), GPayData::class.java)
}
