/*
 * Links a PLCC card to an account. The card number and expiry are encrypted with a public key from
 * preferences and sent with an InAuth token to the pay-methods API. The returned link token and
 * ids are posted to the view model as a one-shot event. On a FenbenixException it either
 * relaunches itself once or passes the error to the view model's handleError.
 */
package com.fenbenix.chevron.feature.home.account.card

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.toPayMethodType
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger

/**
 * Each instance is one attempt, and allowInAuthRetry decides whether an InAuth error may start one
 * more.
 */
internal class AddPlccCardCoroutine(
    private val viewModel: AddCreditCardViewModel,
    private val cardNumber: String,
    private val expiry: String,
    private val accountId: String,
    private val cardNickname: String,
    private val allowInAuthRetry: Boolean
) {
    suspend operator fun invoke() {
        val payMethodType = viewModel.cardType.toPayMethodType()
        // Only FenbenixException is caught; other exceptions leave invoke.
        try {
            val encryptRequest = ChevronEncryptionUtils.CardData(cardNumber, expiry, null, null)
            val publicKey = viewModel
                .appComponent.configStore.preferences
                .getString("PCI_ZONE_PUBLIC_KEY", "").orEmpty()
            val encryptedCard = ChevronEncryptionUtils.encrypt(encryptRequest, publicKey)
            val inAuthToken = viewModel.inAuthHelper.fetchToken(null)
            val plcc = viewModel.payMethodsApi.startLinkPlccP97(
                encryptedCard, accountId, payMethodType, inAuthToken
            )
            // Only the first id is checked, so ids [" ", "7"] are rejected even though a later id
            // is usable.
            if (plcc.ids.firstOrNull().isNullOrBlank() || plcc.linkToken.isEmpty()) throw FenbenixException.API_FAIL
            viewModel.isLoading.value = false
            // Only the last four digits of the card number are passed on, and blank ids are
            // dropped.
            viewModel.mutableKeyboardState.postValue(
                Event(
                    PlccData(
                        payMethodType,
                        cardNumber.takeLast(4),
                        plcc.linkToken,
                        plcc.ids.filterNot { it.isBlank() }
                    )
                )
            )
        } catch (e: FenbenixException) {
            // The relaunched attempt passes false, so at most one extra attempt follows.
            if (e.hasInAuthRetryError() && allowInAuthRetry) {
                NonFatalLogger.logger?.invoke(e)
                viewModel.notifyError(e)
                if (e.hasError(5060))
                    viewModel.inAuthHelper.getAddCardEndpoint()
                // Retry once without allowing a further InAuth retry
                viewModel.launchAddPlccCard(
                    AddPlccCardCoroutine(
                        viewModel,
                        cardNumber,
                        expiry,
                        accountId,
                        cardNickname,
                        false
                    )
                )
                // Returning here skips handleError, so this error reaches the view model only
                // through notifyError.
                return
            }
            // Every other FenbenixException ends here, as does an InAuth error once the retry is
            // spent.
            viewModel.handleError(
                e,
                RetryAddPlccCard(viewModel, cardNumber, accountId, expiry, cardNickname)
            )
        }
    }
}
