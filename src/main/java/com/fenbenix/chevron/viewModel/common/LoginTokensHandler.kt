/*
 * Saves the received tokens before running the login step, so the user query it starts runs after
 * they are stored.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.model.TokensPair

internal class LoginTokensHandler(private val model: CodeActivityViewModel, private val step: LoginStep) {
    operator fun invoke(phoneUsed: Boolean, tokens: TokensPair) {
        model.localUserHelper.setTokens(tokens)
        step(phoneUsed)
    }
}
