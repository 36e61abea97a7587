/*
 * Input object pairing a required access token with a required refresh token.
 */
package com.fenbenix.chevron.type

data class RenewAuthTokensInput(
    val accessToken: String,
    val refreshToken: String,
)
