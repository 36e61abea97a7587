/*
 * Flows for the add-payment-method screen; only EDIT changes the gift card launch flag.
 */
package com.fenbenix.chevron.feature.home.account

enum class AddPaymentMethodMode {
    REGISTRATION,
    SELECT,
    EDIT
}
