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
     * Returns without waiting; the callback goes to BrainTreeHelperInit, run through launchWith on
     * the given context.
     */
    override fun getClientToken(callback: ClientTokenCallback) {
        launchWith(context, BrainTreeHelperInit(callback, brainTreeHelper))
    }
}
