package com.fenbenix.chevron.model

/**
 * Where a purchase is paid: at the pump or inside the store.
 */
enum class PayOrigin {
    PAY_AT_PUMP,
    PAY_INSIDE,
}
