package com.fenbenix.chevron.data.api.request

import android.content.Context
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.DeleteUser
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi @Inject constructor(context: Context, localUserHelper: LocalUserHelper) :
    BaseFenbenixApi(context, localUserHelper) {

    suspend fun deleteUser() {
        val tokens = localUserHelper.getTokens() ?: throw FenbenixException.UNKNOWN
        val deleteUserData = callWithTokenRefresh(
            apolloClient.mutation(
                DeleteUser(
                    tokens.refreshToken
                )
            )
        )
        // A null deleteAccount result is treated as a failure.
        deleteUserData.deleteAccount ?: throw FenbenixException.UNKNOWN
    }

    // Runs the call; when the auth token has expired, refreshes the tokens once and retries a copy of the call.
    private suspend fun callWithTokenRefresh(apolloCall: ApolloCall<DeleteUser.Data>): DeleteUser.Data {
        try {
            // Wait until a running token refresh has finished.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            return executeDelete(apolloCall)
        } catch (fenbenixException: FenbenixException) {
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                // A log-out error wins even when an expired-token error is also in the list: log
                // out and rethrow without retrying.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            // Only an expired token leads to a refresh and retry; any other error is rethrown
            // unchanged.
            if (!tokenExpired) throw fenbenixException
        }
        if (BaseFenbenixApi.updateTokenMutex.isLocked) {
            // Another request is refreshing the tokens: wait for it.
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            BaseFenbenixApi.updateTokenMutex.withLock {
                val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                try {
                    // NonCancellable lets the token refresh finish even if the caller is
                    // cancelled, so the stored tokens are not left half-updated.
                    withContext(NonCancellable) { updateTokens(tokens) }
                } catch (refreshException: FenbenixException) {
                    // Falls back to API_FAIL when the refresh exception carries no errors.
                    localUserHelper.logOut(refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    throw refreshException
                }
            }
        }
        return executeDelete(apolloCall.copy())
    }

    private suspend fun executeDelete(apolloCall: ApolloCall<DeleteUser.Data>): DeleteUser.Data {
        val response = try {
            apolloCall.execute()
        } catch (apolloExeption: ApolloException) {
            yield()
            if (apolloExeption is ApolloNetworkException)
                if (apolloExeption.cause is SSLPeerUnverifiedException)
                    throw FenbenixException.SSL_PINNING_ERROR
                else
                    throw FenbenixException.NETWORK_FAIL
            else
                throw FenbenixException.API_FAIL
        }
        // yield() throws if the coroutine was cancelled during the call, so a cancelled caller
        // never gets a result or mapped error.
        yield()
        response.errors?.let {
            // A present but empty errors list counts as success.
            if (it.isNotEmpty())
                throw FenbenixErrorParser.getFenbenixException(it)
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }
}
