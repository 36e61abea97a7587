/*
 * Pairs each receipt item kind with its raw string value.
 */
package com.fenbenix.chevron.type


enum class ReceiptItemType(val rawValue: String) {
    FUEL("Fuel"),
    NONFUEL("NonFuel"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
