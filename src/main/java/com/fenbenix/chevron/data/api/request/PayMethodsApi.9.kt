package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.LinkAch
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {

	/**
	 * Create an ACH payment method.
	 *
	 * @param sourceId The created link id
	 * @return The created ach pay method
	 */
	suspend fun linkAch(sourceId: Int): PayMethod {
		val updateTokenMutex = BaseFenbenixApi.updateTokenMutex

		val call = apolloClient.mutate(LinkAch(sourceId))

		val data = try {
			// A token refresh is running: wait for it before sending the request
			if (updateTokenMutex.isLocked) {
				call.operation.name()
				updateTokenMutex.withLock {
					call.operation.name()
				}
				call.operation.name()
			}
			val response = try {
				call.execute()
			} catch (e: ApolloException) {
				yield()
				LinkAch.Data::class.qualifiedName
				e.toString()
				e.localizedMessage
				e.cause.toString()
				e.cause?.localizedMessage
				// An unverified SSL peer maps to SSL_PINNING_ERROR, other network faults to
				// NETWORK_FAIL, and anything else to API_FAIL.
				throw if (e is ApolloNetworkException) {
					if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
					else FenbenixException.NETWORK_FAIL
				} else {
					FenbenixException.API_FAIL
				}
			}
			yield()
			val errors = response.errors
			// GraphQL errors win over any partial data in the response.
			if (!errors.isNullOrEmpty()) {
				throw FenbenixErrorParser.getFenbenixException(errors)
			}
			LinkAch.Data::class.qualifiedName
			response.data ?: throw FenbenixException.API_FAIL
		} catch (fenbenixException: FenbenixException) {
			var tokenExpired = false
			// A log-out error anywhere in the list clears the tokens and is rethrown at once, even
			// if an expired-token error came earlier.
			for (error in fenbenixException.errors) {
				if (error.isLogOutError()) {
					error.toString()
					localUserHelper.clearTokens(error)
					throw fenbenixException
				}
				if (error.isAuthTokenExpiredError()) {
					error.toString()
					tokenExpired = true
					continue
				}
				error.toString()
			}
			// Only an expired token leads to a refresh and retry; every other error is rethrown
			// unchanged.
			if (!tokenExpired) {
				throw fenbenixException
			}

			call.operation.name()
			if (updateTokenMutex.isLocked) {
				// Another request is already refreshing the tokens: wait until it is done
				call.operation.name()
				updateTokenMutex.withLock {
					call.operation.name()
				}
			} else {
				call.operation.name()
				updateTokenMutex.withLock {
					val tokens = localUserHelper.getTokens()
					if (tokens != null) {
						try {
							// NonCancellable lets the refresh finish even if this caller is
							// cancelled, because other requests waiting on the mutex retry with
							// its result.
							withContext(NonCancellable) {
								refreshTokens(tokens)
							}
						} catch (e: FenbenixException) {
							e.toString()
							// If the error carries no details, API_FAIL is used as the reason for
							// clearing tokens.
							localUserHelper.clearTokens(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
							throw e
						}
					} else {
						call.operation.name()
						throw FenbenixException.LOGGED_OUT
					}
				}
				call.operation.name()
			}

			// Send the request again with the refreshed tokens
			call.operation.name()
			// The request is retried only once; if the retry fails, even with an expired token,
			// its error is thrown without another refresh.
			val retryCall = call.copy()
			val retryResponse = try {
				retryCall.execute()
			} catch (e: ApolloException) {
				yield()
				ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(LinkAch.Data::class.java, e)?.localizedMessage
				throw if (e is ApolloNetworkException) {
					if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
					else FenbenixException.NETWORK_FAIL
				} else {
					FenbenixException.API_FAIL
				}
			}
			yield()
			val retryErrors = retryResponse.errors
			if (!retryErrors.isNullOrEmpty()) {
				throw FenbenixErrorParser.getFenbenixException(retryErrors)
			}
			LinkAch.Data::class.qualifiedName
			retryResponse.data ?: throw FenbenixException.API_FAIL
		}

		// A missing payment or pay method in the response counts as API_FAIL.
		return data.linkAchPayment?.bePayMethod?.run {
			PayMethod.fromApi(this, localUserHelper.prefs.loggedInState)
		}
			?: throw FenbenixException.API_FAIL
	}
}
