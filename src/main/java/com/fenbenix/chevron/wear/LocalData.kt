/*
 * Bundles the store list and the user into one kotlinx-serializable value.
 */
package com.fenbenix.chevron.wear

import com.fenbenix.chevron.model.Store
import kotlinx.serialization.Serializable

@Serializable
data class LocalData(
    val stores: List<Store>,
    val user: User,
)
