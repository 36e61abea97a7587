package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.DeletePaymentMethod
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Fenbenix payment-method calls; each returns the server's result or throws a FenbenixException.
 */
class PayMethodsApi : BaseFenbenixApi() {

    suspend fun getPaymentMethods(): List<PayMethod> {
        // A null list yields an empty list, and null entries are dropped before mapping.
        return executeFenbenixQuery({ apolloClient.query(AllPaymentMethods()) }) { data ->
            data.allPaymentMethods
                ?.filterNotNull()
                ?.map { it.toPayMethod() }
                ?: emptyList()
        }
    }

    suspend fun setPaymentMethodAsDefault(payMethod: PayMethod): Boolean {
        val response =
            executeFenbenixMutation({
                apolloClient.mutation(
                    SetPaymentMethodAsDefault(payMethod.guid),
                )
            })
        // A missing response or a null field is reported as DATA_FAIL rather than as false.
        return response?.setDefaultPaymentMethod ?: throw FenbenixException.DATA_FAIL
    }

    suspend fun updatePaymentMethodNickName(
        payMethod: PayMethod,
        nickName: String,
    ): Boolean {
        val response =
            executeFenbenixMutation(
                {
                    apolloClient.mutation(
                        UpdatePayMethodInput(payMethod.guid, nickName),
                    )
                },
            )
        return response?.updatePaymentMethodNickName ?: throw FenbenixException.DATA_FAIL
    }

    /**
     * Deletes through its own request path so that an expired auth token triggers one token
     * refresh and a single retry; errors from the retry reach the caller unhandled.
     */
    suspend fun deletePaymentMethod(payMethod: PayMethod): Boolean {
        val call = apolloClient.mutation(DeletePaymentMethod(payMethod.guid))
        val response = try {
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // A token refresh is running: wait for it before sending the request
                updateTokenMutex.withLock { }
            }
            val apolloResponse = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation first, so a cancelled call is not reported as a
                // network or API failure.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = apolloResponse.errors
            // Any GraphQL error wins over returned data, even partial data.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            apolloResponse.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    // A logout error overrides any expired-token error seen before it, so the
                    // exception is rethrown without a refresh.
                    tokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // No refreshed pair means the session can't be renewed; the mutex is still
                    // released as the exception leaves withLock.
                    val pair = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Saving is shielded from cancellation so that a refreshed pair is stored
                        // once it has been obtained.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(pair)
                        }
                    } catch (saveError: FenbenixException) {
                        // Falls back to API_FAIL when the exception carries no errors.
                        localUserHelper.logOut(saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveError
                    }
                }
            }

            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(DeletePaymentMethod.Data::class.java, retryError)
                    ?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = retryResponse.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }
        // A null result is API_FAIL here, not DATA_FAIL as in the other mutations.
        return response.deletePaymentMethodById ?: throw FenbenixException.API_FAIL
    }
}
