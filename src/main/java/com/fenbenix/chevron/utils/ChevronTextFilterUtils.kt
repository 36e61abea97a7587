/*
 * Classifies contact input: blank gives UNKNOWN__, a phone-pattern match gives SMS, anything else
 * gives EMAIL.
 */
package com.fenbenix.chevron.utils

import com.fenbenix.chevron.type.Channel
import com.fenbenix.common.utils.TextFilterUtils

object ChevronTextFilterUtils {

    fun getChannel(input: String) = input.run {
        if (isBlank()) {
            Channel.UNKNOWN__
        } else {
            if (TextFilterUtils.PHONE_PATTERN.matcher(this).matches()) { Channel.SMS } else { Channel.EMAIL }
        }
    }
}
