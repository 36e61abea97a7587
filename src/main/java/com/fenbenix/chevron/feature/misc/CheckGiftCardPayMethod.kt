package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter

internal suspend fun checkGiftCardPayMethod(viewModel: DeepLinkViewModel, link: String) {
    try {
        viewModel.payMethodsApi.updatePayMethods()
        viewModel.localUserHelper.getCurrentUserDecrypted()?.let { user ->
            user.paymentMethodsList?.firstOrNull { payMethod ->
                payMethod.guid == link && payMethod.isGiftCard() && !payMethod.isExpired() && payMethod.canShow
            }?.let { payMethod ->
                viewModel.tertiaryActions.postValue(Event(payMethod))
                // Skips the invalid-card error below once a match is posted.
                return
            }
        }
        // Reached when there is no user, no list, or no shown, unexpired gift card with this guid.
        viewModel.postErrorMessage(msg = StringFormatter(R.string.error_invalid_card_token, arrayOf("acmepay", "Acme")))
    } catch (fenbenixException: FenbenixException) {
        viewModel.handleError(fenbenixException, CheckGiftCardRetry(viewModel, link))
    }
}
