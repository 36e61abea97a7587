/*
 * Holds login tokens and a flag, false by default, for the complete-profile screen.
 */
package com.fenbenix.chevron.model

data class LoginResponse(
    val tokens: TokensPair,
    val showCompleteProfileScreen: Boolean = false
)
