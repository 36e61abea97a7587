package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.EncryptionUtils

import io.objectbox.Box

class TokensHolder(private val tokensBox: Box<Tokens>) {
    @Synchronized
    fun getTokensPair(): TokensPair? {
        // Only row 1 is read; with no row the result is null.
        val tokens = tokensBox.get(1L) ?: return null
        return TokensPair(
            accessToken = EncryptionUtils.decrypt(tokens.accessToken),
            refreshToken = EncryptionUtils.decrypt(tokens.refreshToken)
        )
    }
}
