package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetLoggedOutHomeInfo
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.type.AuthenticationInput
import com.fenbenix.chevron.type.RewardOfferInput
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    /**
     * Runs the logged-out home info query, retries it once after an expired auth token has been
     * refreshed, then stores the configuration and the reward offers.
     * [ignoreCache] is passed to the reward offer input of the query.
     */
    suspend fun updateLoggedOutHomeInfo(ignoreCache: Boolean) {

        var query = GetLoggedOutHomeInfo(RewardOfferInput(ignoreCache = Optional.present(ignoreCache)))
        val call = apolloClient.query(query)
        var data = try {
            // Wait for a token update running elsewhere before sending the query
            if(BaseFenbenixApi.updateTokenMutex.isLocked){
                query.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    query.name()
                }
                query.name()
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                GetLoggedOutHomeInfo.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    // Certificate pinning failures are reported apart from other network failures.
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            // GraphQL errors take precedence, so data that comes with errors is discarded.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with neither errors nor data counts as API_FAIL.
            val responseData = response.data ?: run {
                GetLoggedOutHomeInfo.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetLoggedOutHomeInfo.Data::class.qualifiedName
            responseData
        } catch (e: FenbenixException) {
            var shouldRefreshToken = false
            for (error in e.errors) {
                when {
                    // A logout error wins: the loop stops and clears the refresh flag, so an
                    // expired-token error earlier in the list does not trigger a retry.
                    error.isLogOutError() -> {
                        error.toString()
                        localUserHelper.handleError(error)
                        shouldRefreshToken = false
                        break
                    }
                    error.isAuthTokenExpiredError() -> {
                        error.toString()
                        shouldRefreshToken = true
                    }
                    else -> {
                        error.toString()
                    }
                }
            }

            if (shouldRefreshToken) {
                query.name()
                // If the mutex is locked, another request is already refreshing, so this one waits
                // for it and then retries without refreshing again.
                if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                    // Another request is already refreshing the tokens: wait for it to finish
                    query.name()
                    BaseFenbenixApi.updateTokenMutex.withLock {
                        query.name()
                    }
                } else {
                    query.name()
                    BaseFenbenixApi.updateTokenMutex.withLock {

                        localUserHelper.getTokens()?.let {
                            try {
                                // NonCancellable keeps the token update running to the end even if
                                // this coroutine is cancelled while it holds the mutex.
                                withContext(NonCancellable){
                                    updateTokens(AuthenticationInput(it))
                                }
                            } catch (e: FenbenixException) {
                                e.toString()
                                // An empty error list is reported as API_FAIL; the exception is
                                // rethrown, so the retry below is skipped.
                                localUserHelper.handleError(e.errors.firstOrNull()?: FenbenixError.API_FAIL)
                                throw e
                            }
                        } ?: run {
                            query.name()
                            throw FenbenixException.LOGGED_OUT
                        }
                    }
                    query.name()
                }
                query.name()
                // Only one retry is made: failures here are thrown from inside the catch block and
                // are not caught again.
                val retryCall = call.copy()
                val response = try {
                    retryCall.execute()
                } catch (e: ApolloException) {
                    yield()
                    GetLoggedOutHomeInfo.Data::class.qualifiedName
                    e.toString()
                    e.localizedMessage
                    e.cause.toString()
                    e.cause?.localizedMessage
                    throw if (e is ApolloNetworkException) {
                        if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                        else FenbenixException.NETWORK_FAIL
                    } else {
                        FenbenixException.API_FAIL
                    }
                }
                yield()
                val errors = response.errors
                if (!errors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
                val responseData = response.data ?: run {
                    GetLoggedOutHomeInfo.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                GetLoggedOutHomeInfo.Data::class.qualifiedName
                responseData
            } else {
                // Errors other than an expired token are rethrown unchanged.
                throw e
            }
        }



        data.configuration?.configuration?.let {
            localUserHelper.updateConfigFromBE(it.fromApi())
        }

        // A missing offers list is stored as an empty list.
        data.getRewardOffers?.rewardOffers?.map { it.offer.fromApi() }.let { offersData ->
            OffersHolder.update(offersData ?: emptyList())
        }

    }

}
