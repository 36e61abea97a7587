/*
 * Has inAuthHelper build its payload, passing null as the only argument.
 */
package com.fenbenix.chevron.feature.home.account.card

internal suspend fun AddCreditCardViewModel.prepareInAuthPayloadCoroutine() {
    inAuthHelper.buildPayload(null)
}
