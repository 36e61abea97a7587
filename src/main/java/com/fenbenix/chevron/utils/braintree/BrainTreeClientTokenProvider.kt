package com.fenbenix.chevron.utils.braintree

import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.fenbenix.utils.extensions.launchWith
import kotlin.coroutines.CoroutineContext

class BrainTreeClientTokenProvider(
    private val brainTreeHelper: BrainTreeHelper,
    private val context: CoroutineContext
) : ClientTokenProvider {

    /**
     * Returns without waiting; the token is fetched and handed to the callback in a coroutine
     * that launchWith starts on the given context.
     */
    override fun getClientToken(callback: ClientTokenCallback) {
        launchWith(context) { brainTreeHelper.fetchClientToken(callback) }
    }
}
