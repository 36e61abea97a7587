/*
 * Pairs each contact reply option with its string value; NONE uses "no".
 */
package com.fenbenix.chevron.view.home.account.help.contact

enum class ReplyChannel(val value: String) {
    EMAIL("email"),
    PHONE("phone"),
    NONE("no"),
}
