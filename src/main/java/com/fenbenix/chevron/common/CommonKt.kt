/*
 * Turns an integer price into display text through string resources, switching from a cents format
 * to a dollars format at 100.
 */
package com.fenbenix.chevron.common

import android.content.Context
import com.fenbenix.chevron.R

fun formatPrice(price: Int, context: Context): String {
    // For example, 250 passes 2.5 to the dollar string, while 75 passes 75.0 to the cent string.
    return if (price >= 100) {
        context.getString(R.string.zones_price_dollar, price.toDouble() / 100)
    } else {
        context.getString(R.string.zones_price_cent, price.toFloat())
    }
}
