/*
 * Wraps an item string in HomeInteractions.PaySelected and forwards it to the given interaction
 * callback.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.feature.home.HomeInteractions

internal class PaySelectedHandler(
    private val onPay: (HomeInteractions) -> Unit,
) : (String) -> Unit {
    override fun invoke(item: String) {
        onPay(HomeInteractions.PaySelected(item))
    }
}
