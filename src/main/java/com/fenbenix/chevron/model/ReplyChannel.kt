/*
 * Reply channels, each paired with its string value; NONE's value is "no".
 */
package com.fenbenix.chevron.model

enum class ReplyChannel (val value: String) {
    EMAIL("email"),
    PHONE("phone"),
    NONE("no")
}
