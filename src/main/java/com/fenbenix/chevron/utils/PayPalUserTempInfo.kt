/*
 * Holds the user details PayPal returned alongside a nonce, and checks whether a given value
 * equals one of them. A null or blank value never counts as a match.
 */
package com.fenbenix.chevron.utils

data class PayPalUserTempInfo(
    val nonce: String,
    val email: String?,
    val phone: String?,
    val firstName: String?,
    val lastName: String?,
) {
    /**
     * With no argument, this reports only whether the stored first name is non-blank.
     */
    fun isFirstNameFromPayPal(firstName: String? = this.firstName): Boolean =
        !firstName.isNullOrBlank() && this.firstName == firstName

    fun isLastNameFromPayPal(lastName: String? = this.lastName): Boolean =
        !lastName.isNullOrBlank() && this.lastName == lastName

    fun isIdentifierFromPayPal(identifier: String?): Boolean =
        !identifier.isNullOrBlank() && (phone == identifier || email == identifier)
}
