/*
 * Serializable from/to pair; isEmpty treats both bounds zero as no filter.
 */
package com.fenbenix.chevron.feature.home.account

import java.io.Serializable

data class FilterItem(val from: Long = 0, val to: Long = 0) : Serializable {
    fun isEmpty(): Boolean = from == 0L && to == 0L
}
