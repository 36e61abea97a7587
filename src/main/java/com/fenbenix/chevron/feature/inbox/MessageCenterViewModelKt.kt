@file:JvmName("MessageCenterViewModelKt")

package com.fenbenix.chevron.feature.inbox

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * This is the [dateFormat] that is used to display dates in the message center
 */
@JvmField
val dateFormat: SimpleDateFormat = SimpleDateFormat("MM.dd.yyyy", Locale.US)
