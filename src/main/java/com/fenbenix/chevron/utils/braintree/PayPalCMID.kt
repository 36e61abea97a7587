/*
 * Holds a client metadata id and the JSON embedding it.
 */
package com.fenbenix.chevron.utils.braintree

data class PayPalCMID(val cmid: String, val deviceData: String)
