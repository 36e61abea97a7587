/*
 * Three plain constants, REGISTRATION, SELECT and EDIT, carrying no data.
 */
package com.fenbenix.chevron.view.home.account;

public enum AddPaymentMethodMode {
    REGISTRATION,
    SELECT,
    EDIT
}
