/*
 * Serializable pair of request flags; neither has a default, so decoding requires both hasGPay and
 * forceUpdate.
 */
package com.fenbenix.chevron.wear

import kotlinx.serialization.Serializable

@Serializable
class UserRequest(
    val hasGPay: Boolean,
    val forceUpdate: Boolean,
)
