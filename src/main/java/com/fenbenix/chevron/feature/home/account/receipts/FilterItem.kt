package com.fenbenix.chevron.feature.home.account.receipts

import java.io.Serializable

/**
 * The defaults give the empty filter reported by isEmpty.
 */
data class FilterItem(
    val from: Long = 0,
    val to: Long = 0
) : Serializable {

    /**
     * Returns `true` if both [from] and [to] values are zero.
     */
    fun isEmpty(): Boolean = from == 0L && to == 0L
}
