package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetLoyaltyNotification
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.BonusOfferType
import com.fenbenix.chevron.model.LoyaltyNotification
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.BonusOfferCategory
import com.fenbenix.chevron.type.LoyaltyNotificationInput
import com.fenbenix.chevron.utils.user.LocalUserHelper
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLPeerUnverifiedException

@Singleton
class RewardsApi @Inject constructor(
    localUserHelper: LocalUserHelper,
    session: Session,
    sessionManager: SessionManager,
) : BaseFenbenixApi(localUserHelper, session, sessionManager) {

    suspend fun getLoyaltyNotification(type: BonusOfferType): LoyaltyNotification? {

        //Only fetch loyaltyNotifications if logged in
        if (localUserHelper.isLoggedIn.value) {
            try {

                val bonusOfferCategory: BonusOfferCategory = when (type) {
                    BonusOfferType.ENROLLMENT -> {
                        BonusOfferCategory.Enrollment
                    }
                    BonusOfferType.FUELING ->{
                        BonusOfferCategory.Fueling
                    }
                }
                val loyaltyNotificationInput = LoyaltyNotificationInput(
                    listOf<BonusOfferCategory>(bonusOfferCategory)
                )

                val call = getApolloClient()
                    .query(GetLoyaltyNotification(loyaltyNotificationInput))

                // Executes the call and turns Apollo failures and GraphQL errors into a FenbenixException
                suspend fun fetchData(
                    apolloCall: ApolloCall<GetLoyaltyNotification.Data>
                ): GetLoyaltyNotification.Data {
                    val response = try {
                        apolloCall.execute()
                    } catch (exception: ApolloException) {
                        // Re-checks cancellation first, so a cancelled caller gets a
                        // CancellationException rather than a mapped FenbenixException.
                        yield()
                        throw when (exception) {
                            is ApolloNetworkException -> {
                                // A peer that fails certificate verification is reported as a
                                // pinning error, not a plain network failure.
                                if (exception.cause is SSLPeerUnverifiedException) {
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
                    // Stops here if the coroutine was cancelled while the call ran, before the
                    // response is used.
                    yield()
                    val errors = response.errors
                    if (!errors.isNullOrEmpty()) {
                        throw FenbenixErrorParser.getFenbenixException(errors)
                    }
                    // A response with neither errors nor data is treated as an API failure.
                    return response.data ?: throw FenbenixException.API_FAIL
                }

                val data = try {
                    // Wait until a running token refresh is done
                    if (updateTokenMutex.isLocked) {
                        updateTokenMutex.withLock { }
                    }
                    fetchData(call)
                } catch (exception: FenbenixException) {
                    var isAuthTokenExpired = false
                    for (error in exception.errors) {
                        // A logout error takes priority over an expired token: the user is logged
                        // out and there is no retry.
                        if (error.isLogOutError) {
                            localUserHelper.logout(error)
                            throw exception
                        }
                        if (error.isAuthTokenExpiredError) {
                            isAuthTokenExpired = true
                        }
                    }
                    if (!isAuthTokenExpired) {
                        throw exception
                    }
                    // Only one request refreshes the tokens; the others only wait for the lock to
                    // be released.
                    if (!updateTokenMutex.isLocked) {
                        updateTokenMutex.withLock {
                            val tokensPair: TokensPair = localUserHelper.refreshTokens()
                                ?: throw FenbenixException.LOGGED_OUT
                            try {
                                // The refreshed tokens are saved even if the caller is cancelled.
                                withContext(NonCancellable) {
                                    localUserHelper.saveTokens(tokensPair)
                                }
                            } catch (refreshException: FenbenixException) {
                                // Falls back to API_FAIL when the exception carries no errors.
                                localUserHelper.logout(
                                    refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                                )
                                throw refreshException
                            }
                        }
                    } else {
                        // Another request refreshes the tokens: wait for it
                        updateTokenMutex.withLock { }
                    }
                    // The retry runs a copy of the call, made after the token refresh.
                    fetchData(call.copy())
                }

                val loyaltyNotification = data.getLoyaltyNotification?.loyaltyNotification
                // An empty message counts as no notification.
                if (loyaltyNotification != null && loyaltyNotification.message.length > 0) {
                    return LoyaltyNotification(type, loyaltyNotification)
                }
            } catch (exception: FenbenixException) {
                // Every FenbenixException, including LOGGED_OUT from a failed refresh, ends here and
                // the function returns null, so callers never see one thrown.
                localUserHelper.errorFlow.tryEmit(exception)
            }
        }

        return null
    }
}
