/*
 * Builds fixed home-screen data and renders HomeContentView once, with an onUserSelectedAction
 * that does nothing. Each value is wrapped the way its parameter expects: previewStateOf for state
 * values and MutableStateFlow for flows. The local names do not match where the values go. The
 * survey list is passed as rewardsData, the two false flows become userIsBusinessOrWentToProfile
 * and canShowLogin, and the true flow becomes userLoggedIn.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.compose.previewStateOf
import kotlinx.coroutines.flow.MutableStateFlow

// Preview content for the home screen filled with stub data.
internal object HomeContentViewComposableSingletons {
  /**
   * The Rewards balance of 42 sits below the first step of 50. In every step the first number is
   * ten times the second, for example 250 to 25 and 1000 to 100. The surveys are three copies of
   * Survey.STUB, one keeping its own progress and the others set to 100 and 50. The offers get ids
   * "1", "2" and "3", so the three copies differ by id. Only offer "2" changes its category to
   * GallonAchievement, with ratio1 0.3 and ratio2 1.0. The 4_000 ms dwell time is four seconds.
   */
  val lambda1: @Composable BoxScope.() -> Unit = {
    val TRUE = previewStateOf(true)
    val TRUE2 = previewStateOf(true)
    val stubCarouselItem = listOf<CarouselItem>(CarouselItem.STUB, CarouselItem.STUB)
    val carouselList = MutableStateFlow<List<CarouselItem>>(stubCarouselItem)
    val STUB = previewStateOf(
      Rewards(
        provider = LoyaltyProvider.OC,
        programBalance = 42,
        steps = listOf<RewardsStep>(
          RewardsStep(50, 5),
          RewardsStep(100, 10),
          RewardsStep(250, 25),
          RewardsStep(500, 50),
          RewardsStep(1000, 100),
        ),
        loyaltyState = LoyaltyMemberState.OK,
        timeLastUpdated = null,
      ),
    )
    val surveyListStub = listOf<Survey>(
      Survey.STUB,
      Survey.STUB.copy(progress=100),
      Survey.STUB.copy(progress=50)
    )

    val surveyList = previewStateOf(surveyListStub)
    val stubRewardOffer = listOf<OfferData>(
      OfferData.STUB.copy(id = "1"),
      OfferData.STUB.copy(id = "2",category = RewardOfferCategory.GallonAchievement,ratio1 = 0.3,ratio2 = 1.0),
      OfferData.STUB.copy(id = "3")
    )
    val rewardOfferAds = MutableStateFlow<List<OfferData>>(stubRewardOffer)
    val infiniteScrollAdapterList = MutableStateFlow(false)
    val stateLinearLayoutManager = MutableStateFlow(false)
    val df2Var = MutableStateFlow(true)
    val largeCarouselDwellTimeMs: Long = 4_000
    val firstSurveyTitleText: String? = "Complete Surveys"
    val firstSurveySubTitleText: String? = "Help us improve your experience & get more personalized offers"
    HomeContentView(
      userAgentIsChevron=TRUE,
      userAllowAlternateRewards=TRUE2,
      carouseList=carouselList,
      loyaltyUserData=STUB,
      rewardsData=surveyList,
        rewardOfferList=rewardOfferAds,
      userIsBusinessOrWentToProfile=infiniteScrollAdapterList,
      canShowLogin=stateLinearLayoutManager,
      userLoggedIn=df2Var,
      largeCarouselDwellTimeMs=largeCarouselDwellTimeMs,
      firstSurveyTitleText=firstSurveyTitleText,
      firstSurveySubTitleText=firstSurveySubTitleText,
      onUserSelectedAction={ },
    )
  }
}
