/*
 * Adapts Apollo calls to coroutines in two styles. await runs the call and turns every failure
 * into a thrown FenbenixException: a transport exception becomes one of three fixed values,
 * backend errors go through FenbenixErrorParser, and a response without data becomes API_FAIL.
 * executeCatching instead returns a response and stores any caught ApolloException in its
 * execution context, where the exception property reads it back under a private key.
 */
package com.fenbenix.chevron.data.api

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.yield

/**
 * Inline and reified so T's class name can be read at run time; each yield lets a cancelled
 * coroutine stop before the result is handled.
 */
suspend inline fun <reified T : Operation.Data> ApolloCall<T>.await(): T {
    val response = try {
        execute()
    } catch (e: ApolloException) {
        yield()
        var msg = "ERROR in apollo:\n  Expected: ${T::class.qualifiedName}"
        msg += "\n  $e: ${e.localizedMessage}"
        msg += "\n  cause: ${e.cause}: ${e.cause?.localizedMessage}"
        // An unverified peer on a network failure means the pinned certificate did not match
        val excp = if (e is ApolloNetworkException) {
            if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
        } else FenbenixException.API_FAIL
        throw excp
    }
    yield()
    // Backend errors are checked first, so a response carrying both errors and data throws and its
    // data is dropped.
    if (!response.errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(response.errors!!)
    }
    if (response.data == null) {
        val msg = "Expected: ${T::class.qualifiedName}\n  ERROR: response has no data"
        throw FenbenixException.API_FAIL
    }
    val msg = "Expected: ${T::class.qualifiedName}\n  CALL OK, no errors"
    return response.data as T
}

/**
 * Wraps even a null receiver as present, so the variable carries an explicit null rather than
 * being left absent.
 */
fun <T> T?.optional(): Optional<T?> = Optional.present(this)

/**
 * Runs the call like [ApolloCall.execute] but, as the request classes expect, hands a transport or
 * HTTP failure back on the response ([exception]) instead of throwing it.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.executeCatching(): ApolloResponse<D> = try {
    execute()
} catch (e: ApolloException) {
    // Builds a response with a fresh random request id and no data, carrying only the caught
    // exception.
    ApolloResponse.Builder(operation, java.util.UUID.randomUUID(), null).addExecutionContext(CaughtException(e)).build()
}

val ApolloResponse<*>.exception: ApolloException?
    get() = executionContext[CaughtException]?.exception

/**
 * The companion is also the key, so looking up CaughtException in an execution context yields this
 * element.
 */
private class CaughtException(val exception: ApolloException) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<CaughtException>
}
