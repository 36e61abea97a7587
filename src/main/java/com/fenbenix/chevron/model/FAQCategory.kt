/*
 * A parcelable FAQ group holding a title and a list of FAQItem entries, both empty by default.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class FAQCategory(
    val title: String = "",
    val items: ArrayList<FAQItem> = ArrayList()
) : Parcelable {
    companion object {
        /**
         * A category title kept as a constant string.
         */
        const val MOBILE_PAYMENTS = "Mobile Payments: Getting Started and How to Transact"
    }
}
