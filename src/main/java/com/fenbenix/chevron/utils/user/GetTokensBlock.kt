/*
 * Coroutine block that returns the token pair held by the helper's tokensHolder.
 */
package com.fenbenix.chevron.utils.user

import kotlinx.coroutines.CoroutineScope

class GetTokensBlock(private val helper: LocalUserHelper) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return helper.tokensHolder.getTokensPair()
    }
}
