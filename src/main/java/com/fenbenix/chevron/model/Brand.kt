/*
 * Pairs each brand constant with a string kept in rawValue.
 */
package com.fenbenix.chevron.model

enum class Brand(val rawValue: String) {
    CHEVRON("Chevron"),
    TEXACO("Texaco")
}
