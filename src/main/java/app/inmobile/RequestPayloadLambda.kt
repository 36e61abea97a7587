/*
 * Builds a list-request payload from the client for the given key, rejecting a null request list
 * before calling it.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MME

class RequestPayloadLambda(
    private val mmeClient: MME,
    private val payloadKey: String,
    private val requests: MutableList<Any>?,
) {
    @Throws(InvalidParameterException::class)
    suspend operator fun invoke(): Any {
        // Only null is rejected here; an empty list is passed on to the client.
        if (requests == null) {
            throw InvalidParameterException("Request list is null or empty") }

        return mmeClient.generateListRequestPayload(requests, payloadKey)
    }}
