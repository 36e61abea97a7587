package com.fenbenix.utils.extensions

// Parentheses, dashes and spaces used as phone number separators
internal val phoneSeparatorRegex = "[()\\- ]".toRegex()

// Keeps the last 10 digits and formats them as (XXX) XXX-XXXX
fun CharSequence?.formatPhone() = this?.run {
    // Example: "+1 (555) 123-4567" keeps 5551234567 and becomes "(555) 123-4567", while "12345"
    // becomes "(123) 45" and null gives "".
    replace(nonDigitRegex, "").takeLast(10).let {
        buildString {
            it.forEachIndexed { index, c ->
                when {
                    index == 0 -> "($c"
                    index == 3 -> ") $c"
                    index == 6 -> "-$c"
                    else -> c
                }.let(::append)
            }
        }
    }
}.orEmpty()
