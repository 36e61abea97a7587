package com.fenbenix.chevron.wear

import kotlinx.serialization.Serializable

/**
 * The PIN the watch asks the phone to verify.
 */
@Serializable
class PinRequest(val pin: String)
