/*
 * Parcelable set of store feature flags, all false by default, with two sums of selected flags and
 * a text form listing every set flag in a fixed order.
 */
package com.fenbenix.chevron.common

import android.os.Parcelable
import com.fenbenix.common.utils.toInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoreFeatures(
        val charge: Boolean = false,
        val extraMile: Boolean = false,
        val mobilePay: Boolean = false,
        val carWash: Boolean = false,
        val serviceBay: Boolean = false,
        val amazonLocker: Boolean = false,
        val diesel: Boolean = false,
        val rewards: Boolean = false,
        val cstore: Boolean = false)
    : Parcelable {

    /**
     * Sums the toInt() values of six flags only; mobilePay, serviceBay and cstore do not affect
     * it.
     */
    val count: Int
        get() = extraMile.toInt() + carWash.toInt() + diesel.toInt() + amazonLocker.toInt() + rewards.toInt() + charge.toInt()

    /**
     * Same six flags as count plus mobilePay; serviceBay and cstore are still excluded.
     */
    val filersCount: Int
        get() = mobilePay.toInt() + extraMile.toInt() + carWash.toInt() + diesel.toInt() + amazonLocker.toInt() + rewards.toInt() + charge.toInt()

    /**
     * Appends each set flag's name plus a semicolon in this order, so carWash and diesel alone
     * give "carWash;diesel;".
     */
    override fun toString(): String {
        var rv = ""
        if (extraMile)
            rv += "extraMile;"
        if (mobilePay)
            rv += "mobilePay;"
        if (carWash)
            rv += "carWash;"
        if (serviceBay)
            rv += "serviceBay;"
        if (amazonLocker)
            rv += "amazonLocker;"
        if (diesel)
            rv += "diesel;"
        if (rewards)
            rv += "rewards;"
        if (cstore)
            rv += "cstore;"
        if (charge)
            rv += "charge;"
        return rv
    }

}
