/*
 * Holds a from/to pair, and a pair where both ends are zero counts as the default.
 */
package com.fenbenix.chevron.viewModel.home.account

import java.io.Serializable

data class FilterItem(val from: Long = 0, val to: Long = 0) : Serializable {
    fun isDefault() = from == 0L && to == 0L
}
