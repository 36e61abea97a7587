/*
 * Sends the rewards GraphQL queries and mutations through Apollo and turns their results into app
 * models, or into updates on OffersHolder, SurveysHolder and LocalUserHelper. Every public method
 * except getUserRewardData runs its own copy of one sequence. It waits out any token refresh that
 * holds the shared updateTokenMutex, then executes the call. Apollo transport failures and GraphQL
 * errors are mapped to one exception type, whose error list is then inspected. A log-out error
 * logs the user out and rethrows; an expired-token error makes the first caller to reach the
 * unlocked mutex run refreshToken under it while later callers only wait, and then a copy of the
 * call is sent once more.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.ApolloClient
import com.fenbenix.chevron.GetRewardOffers
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferInput
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import com.apollographql.apollo3.ApolloCall
import com.fenbenix.chevron.GetLoyaltyNotification
import com.fenbenix.chevron.model.BonusOfferType
import com.fenbenix.chevron.model.LoyaltyNotification
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.BonusOfferCategory
import com.fenbenix.chevron.type.LoyaltyNotificationInput
import javax.inject.Inject
import javax.inject.Singleton
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.GetUserRewardData
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.model.LoyaltyProvider
import com.apollographql.apollo3.api.ApolloResponse
import com.fenbenix.chevron.GetUserRewardsProvider
import com.fenbenix.chevron.model.LoyaltyRegionChangedData
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.RewardProviderInput
import com.fenbenix.core.utils.LatLng
import com.fenbenix.chevron.LinkSafeway
import com.fenbenix.chevron.type.LinkSafewayRewardsCardInput
import com.fenbenix.chevron.PurchaseFuelRollbackVoucher
import com.fenbenix.chevron.model.FuelRollbackVoucher
import com.fenbenix.chevron.RedeemPromoCode
import com.fenbenix.chevron.type.RedeemPromoCodeInput
import com.fenbenix.chevron.ReturnFuelRollbackVoucher
import com.fenbenix.chevron.SubmitSurvey
import com.fenbenix.chevron.type.SubmitSurveyInput
import com.fenbenix.chevron.UnlinkSafeway

/**
 * Gets apolloClient, localUserHelper, refreshToken and updateTokenMutex from the base class. The
 * mutex is read through the base class name rather than an instance, so one lock is shared by
 * every instance of this class.
 */
class RewardsApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper
) : BaseFenbenixApi(apolloClient, localUserHelper) {

    /**
     * Asks only for the four earn-related offer categories and hands the mapped offers to
     * OffersHolder.updateFuelEarnValues instead of returning them.
     */
    suspend fun fetchFuelEarnValues() {
        val rewardOfferInput = RewardOfferInput(
            categories =
            Optional.Present(
                listOf(
                    RewardOfferCategory.PointsMultiplierCampaign,
                    RewardOfferCategory.PointsMultiplier,
                    RewardOfferCategory.BaseEarnCampaign,
                    RewardOfferCategory.Fuel,
                ),
            )
        )
        val query = GetRewardOffers(rewardOfferInput)
        val call = apolloClient.query(query)
        // The try covers the wait and the first attempt. Only the mapped exception is caught, so a
        // CancellationException raised by yield passes straight through to the caller.
        val data = try {
            // A token refresh is running: wait for it before sending the request
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // withLock with an empty body suspends until the coroutine holding the lock
                // releases it, then releases it again at once; nothing runs under the lock here.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield rethrows cancellation before the failure is mapped, so a cancelled caller
                // gets a CancellationException rather than NETWORK_FAIL or API_FAIL.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> {
                        // Only a network exception caused by SSLPeerUnverifiedException counts as
                        // a pinning failure. Other network exceptions become NETWORK_FAIL, and any
                        // other ApolloException, such as an HTTP status failure, becomes API_FAIL.
                        if (e.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            // GraphQL errors take precedence over data: a response that carries both errors and
            // data still throws, with the exception built by the error parser from the whole error
            // list.
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            // A response with no errors and no data is treated as an API failure.
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var needsTokenRefresh = false
            // Scans every error, and a log-out error anywhere ends the scan. For errors [expired
            // token, log-out], the first sets the flag, the second logs the user out, and the
            // original exception is rethrown without any refresh.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    needsTokenRefresh = true
                }
            }
            // Only expired-token errors lead to a refresh; every other FenbenixException goes
            // straight to the caller.
            if (!needsTokenRefresh) {
                throw e
            }

            val tokenMutex = BaseFenbenixApi.updateTokenMutex
            // The first caller to find the mutex unlocked refreshes the tokens. Callers that
            // arrive while it holds the lock only wait, then retry with whatever tokens the
            // refresh stored.
            if (tokenMutex.isLocked) {
                // Another request is already refreshing the token: wait for it to finish
                tokenMutex.withLock { }
            } else {
                tokenMutex.withLock {
                    // When getTokens returns null the let block is skipped and refreshed stays
                    // null. The trailing Unit only marks that a refresh ran without throwing.
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            // NonCancellable keeps refreshToken running to the end even if this
                            // caller is cancelled while it holds the lock.
                            withContext(NonCancellable) { refreshToken(tokens) }
                        } catch (refreshError: FenbenixException) {
                            // A failed refresh logs the user out with its first error, or with
                            // API_FAIL when its list is empty, and rethrows. withLock releases the
                            // mutex on the way out.
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // No stored tokens left: the user is logged out
                    if (refreshed == null) {
                        throw FenbenixException.LOGGED_OUT
                    }
                }
            }

            // Repeat the request with the refreshed token
            val retryCall = call.copy()
            // The retry sends a copy of the call, with the same operation. Because this second
            // attempt runs inside the catch block, its failures go straight to the caller,
            // including a second expired-token error; no further refresh is tried.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw when (retryError) {
                    is ApolloNetworkException -> {
                        if (retryError.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }

        // A missing getRewardOffers payload or offer list maps to an empty list, so
        // updateFuelEarnValues receives an empty list rather than being skipped.
        val list = data.getRewardOffers?.rewardOffers.orEmpty().map { it.offer.fromApi() }
        OffersHolder.updateFuelEarnValues(list)
    }

    /**
     * Returns null when the user is not logged in, when any mapped failure occurs on either
     * attempt, or when the notification is missing or has an empty subtext. Otherwise it wraps the
     * server notification together with the requested type.
     */
    suspend fun getLoyaltyNotification(type: BonusOfferType): LoyaltyNotification? {

        //Only fetch loyaltyNotifications if logged in
        if (localUserHelper.loggedInStateFlow.value) {
            try {

                // The when has no else branch, so a new BonusOfferType value will not compile
                // until it gets a category here.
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

                val call = apolloClient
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
                    yield()
                    val errors = response.errors
                    if (!errors.isNullOrEmpty()) {
                        throw FenbenixErrorParser.getFenbenixException(errors)
                    }
                    return response.data ?: throw FenbenixException.API_FAIL
                }

                // Same wait, refresh and single retry as the other methods, but every mapped
                // exception thrown here, the retry's included, is caught by the outer catch below
                // instead of reaching the caller.
                val data = try {
                    // Wait until a running token refresh is done
                    if (updateTokenMutex.isLocked) {
                        updateTokenMutex.withLock { }
                    }
                    fetchData(call)
                } catch (exception: FenbenixException) {
                    var isAuthTokenExpired = false
                    for (error in exception.errors) {
                        if (error.isLogOutError) {
                            localUserHelper.logOut(error)
                            throw exception
                        }
                        if (error.isAuthTokenExpiredError) {
                            isAuthTokenExpired = true
                        }
                    }
                    if (!isAuthTokenExpired) {
                        throw exception
                    }
                    if (!updateTokenMutex.isLocked) {
                        updateTokenMutex.withLock {
                            // With no stored tokens the method throws LOGGED_OUT without calling
                            // logOut. The outer catch then records it, and the method returns
                            // null.
                            val tokensPair: TokensPair = localUserHelper.getTokens()
                                ?: throw FenbenixException.LOGGED_OUT
                            try {
                                withContext(NonCancellable) {
                                    refreshToken(tokensPair)
                                }
                            } catch (refreshException: FenbenixException) {
                                localUserHelper.logOut(
                                    refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                                )
                                throw refreshException
                            }
                        }
                    } else {
                        // Another request refreshes the tokens: wait for it
                        updateTokenMutex.withLock { }
                    }
                    // The retry runs fetchData on a copy of the call; a second expired-token error
                    // is not refreshed again.
                    fetchData(call.copy())
                }

                val loyaltyNotification = data.getLoyaltyNotification?.loyaltyNotification
                // Checks the length rather than blankness, so a subtext made only of spaces still
                // produces a notification, while "" returns null.
                if (loyaltyNotification != null && loyaltyNotification.subtext.length > 0) {
                    return LoyaltyNotification(type, loyaltyNotification)
                }
            } catch (exception: FenbenixException) {
                // Every FenbenixException, including LOGGED_OUT from a failed refresh, ends here and
                // the function returns null, so callers never see one thrown.
                localUserHelper.analyticsHelper.recordException(exception)
            }
        }

        return null
    }

    /**
     * Fetches the reward offers. When the API reports an expired token, the tokens are
     * refreshed once and the request is sent again; a log-out error logs the user out.
     */
    suspend fun getRewardOffers(ignoreCache: Boolean): List<OfferData> {
        // Only ignoreCache is set on the input, and categories keeps the input's default.
        // fetchFuelEarnValues instead asks for four fixed categories.
        val call = apolloClient.query(
            query = GetRewardOffers(
                RewardOfferInput(
                    ignoreCache = Optional.present(ignoreCache)
                )
            )
        )

        val data = try {
            // Another request is updating the tokens: wait until it is done
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            // executeForData holds the transport and GraphQL checks, so the first attempt and the
            // retry map failures the same way.
            call.executeForData()
        } catch (e: FenbenixException) {
            var shouldUpdateOAuthToken = false
            for (it in e.errors) {
                if (it.isLogOutError) {
                    localUserHelper.logOut(it)
                    throw e
                }
                if (it.isAuthTokenExpiredError) {
                    shouldUpdateOAuthToken = true
                }
            }

            if (!shouldUpdateOAuthToken) {
                throw e
            }

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // When another coroutine holds the lock this only waits; the refresh below runs only
            // for the caller that found the lock free.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (err: FenbenixException) {
                        localUserHelper.logOut(err.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw err
                    }
                }
            }

            // The single retry reuses executeForData on a copy of the call. Its failures leave the
            // catch block and reach the caller unchanged.
            call.copy().executeForData()
        }

        // A null payload or offer list becomes an empty list. The same mapped list is stored in
        // OffersHolder and returned, so the caller and the holder see identical data.
        return (data
            .getRewardOffers
            ?.rewardOffers
            ?: listOf())
            .map { it.offer.fromApi() }
            .also {
                OffersHolder.update(it)
            }
    }

    /**
     * Runs the call and returns its data, throwing the mapped exception for transport failures,
     * GraphQL errors, or a response that has no data.
     */
    private suspend fun ApolloCall<GetRewardOffers.Data>.executeForData(): GetRewardOffers.Data {
        val response = try {
            execute()
        } catch (e: ApolloException) {
            yield()
            throw when (e) {
                is ApolloNetworkException -> {
                    // The branch looks at the cause through run: a null cause, or any cause other
                    // than SSLPeerUnverifiedException, gives NETWORK_FAIL.
                    e.cause.run {
                        when (this) {
                            is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                            else -> FenbenixException.NETWORK_FAIL
                        }
                    }
                }
                else -> {
                    FenbenixException.API_FAIL
                }
            }
        }
        yield()

        // An empty error list is dropped by takeIf, so only a non-empty list reaches the parser
        // and throws.
        response.errors
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                throw FenbenixErrorParser.getFenbenixException(it)
            }

        return response.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Obtain user reward data, reward provider and surveys
     */
    suspend fun getUserRewardData() {
        // This is the only public method here that has no token wait, refresh or retry of its own;
        // the query goes through the base class's callApi.
        val data = callApi(apolloClient.query(GetUserRewardData()))

        // Reward data is saved only when present. A missing provider is saved as
        // LoyaltyProvider.NONE and missing surveys as an empty list, so both of those are written
        // on every call that returns data.
        data.userRewardData?.userRewardData?.let { localUserHelper.updateCurrentUserRewardData(it) }
        val provider = data.userRewardProvider?.provider?.fromApi() ?: LoyaltyProvider.NONE
        localUserHelper.setLoyaltyProvider(provider)
        SurveysHolder.update((data.surveys?.surveys ?: emptyList()).map { it.survey.fromApi() })
    }

    suspend fun getUserRewardsProvider(location: LatLng?): LoyaltyRegionChangedData {
        // location is always wrapped in Optional.present, so a null LatLng sends an explicit null
        // for that field instead of leaving the field out.
        val call = apolloClient
            .query(
                GetUserRewardsProvider(
                    Optional.present(
                        RewardProviderInput(
                            location = Optional.present(location?.toApi())
                        )
                    )
                )
            )

        val data = try {
            if (updateTokenMutex.isLocked) {
                // api could be meanwhile sending access token refresh, if we send another one
                //  we will receive access token expired error.
                // therefore wait until mutex unlocked
                updateTokenMutex.withLock { }
            }
            // executeCall maps transport failures and checkResponse maps GraphQL errors and
            // missing data. Both throw the mapped exception, which the catch below inspects for
            // log-out and expired-token errors.
            checkResponse(executeCall(call))
        } catch (e: FenbenixException) {
            var hasTokenError = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    hasTokenError = true
                }
            }
            if (!hasTokenError) throw e

            if (updateTokenMutex.isLocked) {
                // tokens are being refreshed by another request, wait until it is done
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.logOut(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            // single retry with the refreshed tokens
            checkResponse(executeCall(call.copy()))
        }

        // data.userRewardProvider may be null here. this.fromApi() is still called on it without a
        // safe call, so that fromApi accepts a null receiver and still builds a
        // LoyaltyRegionChangedData.
        return with(data.userRewardProvider) {
            if (this?.transition != null && this?.provider != null) {
                // The transition is tracked only when both transition and provider are present; a
                // provider without a transition is not tracked.
                localUserHelper.analyticsHelper.trackTransition(
                    transitionData = this?.transition!!,
                    provider = this?.provider!!
                )
            }
            // apply saves the converted loyaltyProvider into LocalUserHelper and returns the same
            // object to the caller.
            this.fromApi().apply {
                localUserHelper.setLoyaltyProvider(loyaltyProvider)
            }
        }
    }

    /**
     * Executes the call and yields afterwards. It maps only ApolloException and leaves GraphQL
     * errors in the returned response for checkResponse.
     */
    private suspend fun executeCall(
        call: ApolloCall<GetUserRewardsProvider.Data>
    ): ApolloResponse<GetUserRewardsProvider.Data> {
        val result =
            try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw when (e) {
                    is ApolloNetworkException -> when (e.cause) {
                        is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                        else -> FenbenixException.NETWORK_FAIL
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
        yield()
        return result
    }

    /**
     * Errors are checked before data, so a response holding both still throws the parsed error.
     * Only a response that has no errors and no data gives API_FAIL.
     */
    private fun checkResponse(dataResponse: ApolloResponse<GetUserRewardsProvider.Data>)
            : GetUserRewardsProvider.Data =
        if (dataResponse.errors.isNullOrEmpty()) dataResponse.data ?: throw FenbenixException.API_FAIL
        else throw FenbenixErrorParser.getFenbenixException(dataResponse.errors!!)

    /**
     * Sends the card-link mutation for loyaltyId and returns the mutation's result flag, with the
     * same wait, refresh and single retry as the other methods.
     */
    suspend fun linkSafewayCall(loyaltyId: String): Boolean {
        val call = apolloClient.mutation(LinkSafeway(LinkSafewayRewardsCardInput(loyaltyId)))

        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // A token refresh is running: wait for it before sending the request
                call.operation.name()
                val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
                // lock followed by unlock in try/finally behaves like an empty withLock: it waits
                // for the running refresh and then releases the lock at once.
                updateTokenMutex.lock()
                try {
                    call.operation.name()
                } finally {
                    updateTokenMutex.unlock()
                }
                call.operation.name()
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                LinkSafeway.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                // Same mapping as elsewhere: an SSL peer verification cause gives
                // SSL_PINNING_ERROR, other network failures give NETWORK_FAIL, and everything else
                // gives API_FAIL.
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val responseData = response.data
            if (responseData == null) {
                LinkSafeway.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            LinkSafeway.Data::class.qualifiedName
            responseData
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            // continue moves on after the flag is set, so a log-out error later in the list still
            // logs the user out and rethrows.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            if (!isTokenExpired) throw e

            call.operation.name()
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it to finish
                call.operation.name()
                val mutex = BaseFenbenixApi.updateTokenMutex
                mutex.lock()
                try {
                    call.operation.name()
                } finally {
                    mutex.unlock()
                }
            } else {
                call.operation.name()
                val mutex = BaseFenbenixApi.updateTokenMutex
                // The refresh runs while this caller holds the lock. The finally block unlocks
                // even when refreshToken fails or LOGGED_OUT is thrown, so waiting callers are
                // never left blocked.
                mutex.lock()
                try {
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            withContext(NonCancellable) { refreshToken(tokens) }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // No stored tokens means the let block never ran, and LOGGED_OUT is thrown
                    // without calling logOut.
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                } finally {
                    mutex.unlock()
                }
                call.operation.name()
            }

            // Retry the request once with the refreshed tokens
            call.operation.name()
            val retryCall = call.copy()
            val retryResponse = try {
                // Only one retry is made. A failure here, including another expired-token error,
                // leaves the catch block and reaches the caller.
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(LinkSafeway.Data::class.java, retryError)?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = retryResponse.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val retryData = retryResponse.data
            if (retryData == null) {
                LinkSafeway.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            LinkSafeway.Data::class.qualifiedName
            retryData
        }

        // The result flag is returned exactly as the server sent it.
        return data.linkSafewayRewardsCard
    }

    /**
     * Buys a fuel rollback voucher, saves the user reward data that comes back, and returns the
     * voucher converted to the app model.
     */
    suspend fun purchaseFuelRollbackVoucher(): FuelRollbackVoucher {
        val call = apolloClient
            .mutation(PurchaseFuelRollbackVoucher())

        val responseData = try {
            // Wait for a token refresh in progress before sending the request
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (apolloException: ApolloException) {
                // Checks for cancellation before mapping the failure, so a cancelled caller gets
                // CancellationException rather than a FenbenixException.
                yield()

                if (apolloException is ApolloNetworkException) {
                    if (apolloException.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                } else {
                    throw FenbenixException.API_FAIL
                }
            }
            yield()

            // A null error list skips the check, and an empty one is ignored; only a non-empty
            // list throws.
            response.errors?.let { errors ->
                if (errors.isNotEmpty())
                    throw FenbenixErrorParser.getFenbenixException(errors)
            }

            response.data ?: throw FenbenixException.API_FAIL
        } catch (fenbenixException: FenbenixException) {
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            // Only an expired-token error leads on to the refresh; any other mapped exception is
            // rethrown unchanged.
            if (!tokenExpired) throw fenbenixException

            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it to finish
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT

                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (saveException: FenbenixException) {
                        localUserHelper.logOut(saveException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveException
                    }
                }
            }

            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            // The retry on the copied call has no catch for the mapped exception, so its errors
            // propagate to the caller.
            val retryResponse = try {
                retryCall.execute()
            } catch (apolloException: ApolloException) {
                yield()

                RequestErrors.causeOf(
                    PurchaseFuelRollbackVoucher.Data::class.java,
                    apolloException
                )?.localizedMessage

                if (apolloException is ApolloNetworkException) {
                    if (apolloException.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                } else {
                    throw FenbenixException.API_FAIL
                }
            }
            yield()

            retryResponse.errors?.let { errors ->
                if (errors.isNotEmpty())
                    throw FenbenixErrorParser.getFenbenixException(errors)
            }

            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        // Missing mutation payload or missing user reward data is treated as an API failure, even
        // when the mutation itself reported no error.
        val data = responseData.purchaseFuelRollbackVoucher
            ?.userRewardData
            ?: throw FenbenixException.API_FAIL

        // Reward data is saved before the voucher is checked. A response that has user data but no
        // voucher therefore still updates the user and then throws API_FAIL.
        localUserHelper.updateCurrentUserRewardData(data)

        return data.fuelRollbackVoucher?.fromApi()
            ?: throw FenbenixException.API_FAIL
    }

    /**
     * Redeems the given promo code and returns the server's message, with the same wait, refresh
     * and single retry as the other methods.
     */
    suspend fun redeemPromoCode(
        promoCode: String
    ): RedeemPromoCode.Message {
        val redeemPromoCodeMutation = apolloClient.mutation(RedeemPromoCode(RedeemPromoCodeInput(promoCode)))
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Waits until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val response = try {
                redeemPromoCodeMutation.execute()
            } catch (e: ApolloException) {
                yield()
                // mapNetworkError turns the ApolloException into SSL_PINNING_ERROR, NETWORK_FAIL
                // or API_FAIL after yield has rethrown any cancellation.
                throw mapNetworkError(e)
            }
            yield()
            response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var isAuthTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isAuthTokenExpired = true
                }
            }
            if (!isAuthTokenExpired) {
                throw e
            }
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, so only wait for it
                updateTokenMutex.withLock { }
            } else {
                // The refresh runs for the caller that found the mutex unlocked. No stored tokens
                // gives LOGGED_OUT, and a failed refresh logs out with its first error or
                // API_FAIL.
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }
            // Repeats the request with the refreshed tokens
            val retryCall = redeemPromoCodeMutation.copy()
            // The retry on the copied mutation is made once. Its failures are mapped the same way
            // and reach the caller.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw mapNetworkError(retryError)
            }
            yield()
            response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }
        // A missing payload or message becomes API_FAIL, so a successful return always carries a
        // message.
        return data.redeemPromoCode?.message ?: throw FenbenixException.API_FAIL
    }

    /**
     * Shared by redeemPromoCode for both attempts. It has no side effects and only chooses which
     * exception constant to throw.
     */
    private fun mapNetworkError(e: ApolloException): FenbenixException = when (e) {
        is ApolloNetworkException -> {
            if (e.cause is SSLPeerUnverifiedException) {
                FenbenixException.SSL_PINNING_ERROR
            } else {
                FenbenixException.NETWORK_FAIL
            }
        }
        else -> FenbenixException.API_FAIL
    }

    /**
     * Returns the voucher through the mutation and saves any user reward data the server sends
     * back; it returns nothing to the caller.
     */
    suspend fun returnFuelRollbackVoucher() {
        val call = apolloClient.mutation(ReturnFuelRollbackVoucher())

        // A local helper so that the first attempt and the retry map Apollo failures identically.
        fun toFenbenixException(e: ApolloException): FenbenixException =
                if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }

        // Errors are checked before data. An empty error list is ignored, and a response with no
        // data gives API_FAIL.
        fun dataOf(response: ApolloResponse<ReturnFuelRollbackVoucher.Data>): ReturnFuelRollbackVoucher.Data {
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw toFenbenixException(e)
            }
            yield()
            dataOf(response)
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                // The refresh runs only for the caller that found the mutex free, under
                // NonCancellable, and a failure logs the user out before rethrowing.
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val tokens: TokensPair = localUserHelper.getTokens()
                            ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) { refreshToken(tokens) }
                    } catch (refreshError: FenbenixException) {
                        // When the refresh error carries no FenbenixError, logout uses API_FAIL.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            // The retry sends a copied call once. Its errors, including a second expired-token
            // error, are not caught here.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                RequestErrors.causeOf(ReturnFuelRollbackVoucher.Data::class.java, retryError)
                        ?.localizedMessage
                throw toFenbenixException(retryError)
            }
            yield()
            dataOf(response)
        }

        // A missing payload or missing user reward data is not treated as an error: the method
        // returns normally and the saved user data stays as it was.
        data.returnFuelRollbackVoucher?.userRewardData?.run {
            localUserHelper.updateCurrentUserRewardData(this)
        }
    }

    // Runs the survey mutation. When the server reports an expired auth token, the tokens are
    // refreshed under updateTokenMutex and the mutation is sent once more.
    suspend fun submitSurvey(
        questionId: String,
        fieldId: String,
        answer: String
    ): Boolean {
        // questionId, fieldId and answer are passed into the input exactly as given; the server
        // decides what to do with empty values.
        val query = apolloClient.mutation(SubmitSurvey(SubmitSurveyInput(questionId = questionId, fieldId = fieldId, answer = answer)))
        val queryData: SubmitSurvey.Data = try {
            // Wait until a token refresh that is already running has finished
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            getData(query)
        } catch (e: FenbenixException) {
            var refreshTokens = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                } else if (error.isAuthTokenExpiredError) {
                    refreshTokens = true
                }
            }
            // The refresh and retry happen only when an expired-token error was found; otherwise
            // the else branch rethrows the original exception.
            if (refreshTokens) {
                if (updateTokenMutex.isLocked) {
                    updateTokenMutex.withLock { }
                } else {
                    updateTokenMutex.withLock {
                        val tokens = localUserHelper.getTokens()
                        if (tokens == null) {
                            throw FenbenixException.LOGGED_OUT
                        }
                        try {
                            withContext(NonCancellable) {
                                refreshToken(tokens)
                            }
                        } catch (refreshError: FenbenixException) {
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                    }
                }
            } else {
                throw e
            }
            // isRetry only decides whether getData evaluates the RequestErrors lookup on a failed
            // retry. The exception it throws is the same either way.
            getData(query.copy(), isRetry = true)
        }
        // A null success value becomes API_FAIL, while false is returned to the caller as false.
        return queryData.submitSurvey?.success ?: throw FenbenixException.API_FAIL
    }

    /**
     * Executes the survey mutation once and returns its data, throwing the mapped exception for
     * transport failures, GraphQL errors or missing data.
     */
    private suspend fun getData(query: ApolloCall<SubmitSurvey.Data>, isRetry: Boolean = false): SubmitSurvey.Data {
        val response: ApolloResponse<SubmitSurvey.Data>
        try {
            response = query.execute()
        } catch (e: ApolloException) {
            yield()
            if (isRetry) {
                RequestErrors.causeOf(SubmitSurvey.Data::class.java, e)?.localizedMessage
            }
            throw e.toFenbenixException()
        }
        yield()

        // apply runs only when the error list is non-null, and it throws only for a non-empty
        // list.
        response.errors?.apply {
            if (isNotEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(this)
            }
        }
        return response.data ?: throw FenbenixException.API_FAIL
    }

    /**
     * Gives the same mapping as mapNetworkError, written as an extension so that getData can call
     * it on the caught exception.
     */
    private fun ApolloException.toFenbenixException(): FenbenixException {
        return when (this) {
            is ApolloNetworkException -> {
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

    /**
     * Unlike the other methods, the refresh and retry sit after the try block. A successful first
     * attempt returns from inside the try, and the code below runs only when the catch fell
     * through on an expired-token error.
     */
    suspend fun unlinkSafeway(): Boolean {
        var mutation: ApolloCall<UnlinkSafeway.Data> = apolloClient.mutation(UnlinkSafeway())
        try {
            // Wait until a token refresh that is already running has finished
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response: ApolloResponse<UnlinkSafeway.Data> = try {
                mutation.execute()
            } catch (e: ApolloException) {
                // yield throws CancellationException if the coroutine was cancelled, so a
                // cancelled call never surfaces as a mapped FenbenixException.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            // A null result flag or missing payload becomes API_FAIL, even on a response with no
            // errors.
            return response.data?.unlinkSafewayRewardsCard ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var isAuthenticationError = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) isAuthenticationError = true
            }
            // Every other path in this catch has thrown, so reaching the end of the block means
            // only an expired-token error was found.
            if (!isAuthenticationError) throw e
        }

        // Same split as elsewhere: the caller that finds the lock free refreshes under it, and the
        // others only wait for that refresh to finish.
        if (BaseFenbenixApi.updateTokenMutex.isLocked) {
            // Another request is already refreshing the tokens; wait for it
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            BaseFenbenixApi.updateTokenMutex.withLock {
                val tokensPair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                try {
                    withContext(NonCancellable) {
                        refreshToken(tokensPair)
                    }
                } catch (refreshError: FenbenixException) {
                    localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    throw refreshError
                }
            }
        }

        // Repeat the request once with the refreshed tokens
        mutation = mutation.copy()
        // The retry runs outside any catch, so its mapped failures go straight to the caller with
        // no second refresh.
        val response: ApolloResponse<UnlinkSafeway.Data> = try {
            mutation.execute()
        } catch (e: ApolloException) {
            yield()
            throw when (e) {
                is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                else -> FenbenixException.API_FAIL
            }
        }
        yield()
        val errors = response.errors
        if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
        // The retry's result flag is returned, or API_FAIL when the payload or the flag is
        // missing.
        return response.data?.unlinkSafewayRewardsCard ?: throw FenbenixException.API_FAIL
    }
}
