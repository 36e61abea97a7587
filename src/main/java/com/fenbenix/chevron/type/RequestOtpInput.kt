/*
 * Builds an input from an identifier and a mode that must be Optional.Present; the private primary
 * constructor keeps callers from setting channel.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class RequestOtpInput private constructor(
    val identifier: String,
    val channel: Optional<Channel?>,
    val mode: Optional<Mode?>,
){
    // The channel is always left absent.
    constructor(identifier: String, mode: Optional.Present<Mode?>) :
        this(identifier, Optional.Absent, mode)
}
