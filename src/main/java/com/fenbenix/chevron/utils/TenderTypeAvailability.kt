/*
 * Serializable set of flags saying whether a payment method type can be added, paid, shown,
 * removed or paid inside.
 */
package com.fenbenix.chevron.utils

import com.fenbenix.chevron.model.PayMethodType
import kotlinx.serialization.Serializable

@Serializable
data class TenderTypeAvailability (
    val canAdd: Boolean,
    val canPay: Boolean,
    val canShow: Boolean,
    val canRemove: Boolean,
    val canPayInside: Boolean,
    val type: PayMethodType
)
