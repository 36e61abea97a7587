package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.SubmitSurvey
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.SubmitSurveyInput
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RewardsApi: BaseFenbenixApi() {

    // Runs the survey mutation. When the server reports an expired auth token, the tokens are
    // refreshed under updateTokenMutex and the mutation is sent once more.
    suspend fun submitSurvey(
        questionId: String,
        fieldId: String,
        answer: String
    ): Boolean {
        val query = apolloClient.mutation(SubmitSurvey(SubmitSurveyInput(questionId = questionId, fieldId = fieldId, answer = answer)))
        val queryData: SubmitSurvey.Data = try {
            // Wait until a token refresh that is already running has finished
            if (updateTokenMutex.isLocked) {
                // Locking and releasing at once only waits for the coroutine that holds the lock,
                // so the request uses tokens it has just stored.
                updateTokenMutex.withLock { }
            }
            getData(query)
        } catch (e: FenbenixException) {
            var refreshTokens = false
            for (error in e.errors) {
                // A log-out error ends the call at once, even when an expired-token error is also
                // listed.
                if (error.isLogOutError()) {
                    localUserHelper.handleError(error)
                    throw e
                } else if (error.isAuthTokenExpiredError()) {
                    refreshTokens = true
                }
            }
            if (refreshTokens) {
                if (updateTokenMutex.isLocked) {
                    // Another coroutine is already refreshing, so this one only waits and then
                    // retries.
                    updateTokenMutex.withLock { }
                } else {
                    updateTokenMutex.withLock {
                        val tokens = localUserHelper.getTokens()
                        if (tokens == null) {
                            throw FenbenixException.LOGGED_OUT
                        }
                        try {
                            // The refresh runs to the end even if this caller is cancelled,
                            // because coroutines waiting on the lock retry with its result.
                            withContext(NonCancellable) {
                                updateTokens(tokens)
                            }
                        } catch (refreshError: FenbenixException) {
                            // A refresh failure with no errors is reported as API_FAIL.
                            localUserHelper.handleError(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                    }
                }
            } else {
                throw e
            }
            // The retry runs outside the try, so a second expired-token or log-out error reaches
            // the caller and there is never a third attempt.
            getData(query.copy(), isRetry = true)
        }
        return queryData.submitSurvey?.success ?: throw FenbenixException.API_FAIL
    }

    private suspend fun getData(query: ApolloCall<SubmitSurvey.Data>, isRetry: Boolean = false): SubmitSurvey.Data {
        val response: ApolloResponse<SubmitSurvey.Data>
        try {
            response = query.execute()
        } catch (e: ApolloException) {
            yield()
            if (isRetry) {
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(SubmitSurvey.Data::class.java, e)?.localizedMessage
            }
            throw e.toFenbenixException()
        }
        // yield() rethrows cancellation before a late response is read.
        yield()

        response.errors?.apply {
            // Any listed error fails the call, even when data is present.
            if (isNotEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(this)
            }
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }

    private fun ApolloException.toFenbenixException(): FenbenixException {
        return when (this) {
            is ApolloNetworkException -> {
                // A failed peer check maps to the pinning error. Any other network failure maps to
                // NETWORK_FAIL.
                if (this.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            else -> {
                FenbenixException.API_FAIL
            }
        }
    }
}
