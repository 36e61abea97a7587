package com.fenbenix.chevron.databinding

/**
 * Helper of the store rows' bindings, the data-binding mapper's error text (and the device-risk
 * SDK copy): two values joined as text, as Kotlin's String plus writes them (a null as "null").
 */
object TextJoin {
    @JvmStatic
    fun join(first: String?, second: Any?): String = first + second
}
