/*
 * Keeps one token pair encrypted in an ObjectBox box under the fixed id 1 and decrypts it on read.
 * Each method synchronizes on the holder, so calls on one instance never interleave.
 */
package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.EncryptionUtils

import io.objectbox.Box

class TokensHolder(val tokensBox: Box<Tokens>) {
    @Synchronized
    fun getTokensPair(): TokensPair? {
        val tokens = tokensBox.get(1L) ?: return null
        return TokensPair(
            token = EncryptionUtils.decrypt(tokens.accessToken),
            refreshToken = EncryptionUtils.decrypt(tokens.refreshToken)
        )
    }

    @Synchronized
    fun setTokens(tokensPair: TokensPair) {
        // Reusing id 1 makes each put overwrite the earlier pair.
        tokensBox.put(Tokens(1L, EncryptionUtils.encrypt(tokensPair.token), EncryptionUtils.encrypt(tokensPair.refreshToken)))
    }

    @Synchronized
    fun clearTokens() {
        tokensBox.removeAll()
    }
}
