/*
 * Defines three customer request kinds, each pairing a string resource for its displayed label
 * with the CustomerRequestType value it maps to.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import androidx.annotation.StringRes
import com.fenbenix.chevron.R
import com.fenbenix.chevron.type.CustomerRequestType

enum class RequestType(@StringRes val title: Int, val beType: CustomerRequestType) {
    COMPLAINT(R.string.request_type_complaint, CustomerRequestType.Complaint),
    QUESTION(R.string.request_type_question, CustomerRequestType.Question),
    COMPLIMENT(R.string.request_type_compliment, CustomerRequestType.Compliment)
}
