package com.fenbenix.chevron.feature.security.auth

/**
 * Receives the PIN submitted by the user.
 */
interface PinAuthHostViewModel {

    /**
     * Receives the PIN exactly as entered; this interface checks no format.
     */
    fun submitPin(pin: String)

}
