package com.fenbenix.chevron.type

import graphql.RawValued

/**
 * rawValue holds the exact server spelling, which differs in case from the constant names.
 */
enum class ReceiptItemType(override val rawValue: String) : RawValued {
    FUEL("Fuel"),
    NONFUEL("NonFuel"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
