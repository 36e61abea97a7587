/*
 * Two constants naming the contact channels, email and phone.
 */
package com.fenbenix.chevron.viewModel.home.account.help.contact;

public enum ContactChannel {
    EMAIL,
    PHONE
}
