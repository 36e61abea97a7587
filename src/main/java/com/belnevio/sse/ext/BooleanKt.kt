/*
 * Maps Booleans to uppercase TRUE/FALSE text; any other input parses as false.
 */
package com.belnevio.sse.ext

fun Boolean.Companion.parseInBoolean(value: String): Boolean {
    return value == "TRUE"
}
fun Boolean.toInBoolean(): String {
    return if (this) {
        "TRUE"
    } else {
        "FALSE"
    }
}
