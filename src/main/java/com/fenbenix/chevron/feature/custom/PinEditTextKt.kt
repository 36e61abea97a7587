@file:JvmName("PinEditTextKt")

package com.fenbenix.chevron.feature.custom

import java.util.regex.Pattern

// a digit followed by "%d", with no digit directly before or after
val digitPattern: Pattern = Pattern.compile("(?<!\\d)\\d%d(?!\\d)")
