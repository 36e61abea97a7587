/*
 * Lets a screen receive the phone number that was chosen in the phone selector.
 */
package com.fenbenix.chevron.feature.home.account.card

interface SelectPhoneNumberHostViewModel {
    fun onPhoneNumberSelected(phoneNumber: String)
}
