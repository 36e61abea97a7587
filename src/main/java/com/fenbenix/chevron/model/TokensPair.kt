package com.fenbenix.chevron.model

/**
 * Represents pair of a user's token and a refresh token
 */
data class TokensPair(
    val token: String,
    val refreshToken: String,
)
