/*
 * Selects whether a returned contact value is submitted as a phone number or an email.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

enum class ContactChannel { EMAIL, PHONE }
