package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.GetUserRewardData
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.fromApi

/**
 * API for requests with Reward Program
 */
class RewardsApi : BaseFenbenixApi() {

    /**
     * Obtain user reward data, reward provider and surveys
     */
    suspend fun getUserRewardData() {
        val data = callApi(apolloClient.query(GetUserRewardData()))

        localUserHelper.updateCurrentUserRewardData(data.userRewardData?.userRewardData)
        // A missing provider is stored as NONE, so the previous value is always overwritten.
        val provider = data.userRewardProvider?.provider?.fromApi() ?: LoyaltyProvider.NONE
        localUserHelper.loyaltyProvider = provider
        // Null surveys still call update, with an empty list rather than skipping it.
        SurveysHolder.update((data.surveys?.surveys ?: emptyList()).map { it.surveyData.fromApi() })
    }
}
