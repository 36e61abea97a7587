/*
 * Provides two composable lambdas. The first embeds the wallet container layout in Compose through
 * view binding. The second renders HomeScreen from a fixed HomeUiState built entirely from
 * hard-coded stub values.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenbenix.chevron.databinding.FrgHomeWalletContainerBinding
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.type.RewardOfferCategory
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Its receiver is AnimatedVisibilityScope, so it can only run inside AnimatedVisibility content,
 * although the scope itself is never used.
 */
val walletContainerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
  AndroidViewBinding(FrgHomeWalletContainerBinding::inflate, modifier = Modifier.fillMaxSize())
}

/**
 * Each MutableStateFlow is created inline without remember, and nothing ever emits to it, so every
 * composition rebuilds the same static state. The offers get distinct ids through copy, and the
 * second is switched to the gallon-achievement category with 0.3 of a 1.0 maximum, which is 30%
 * progress. The surveys are one stub copied with 100 and 50 points. Navigation state is fixed at
 * HOME, and an empty lambda is passed as HomeScreen's second argument.
 */
val brandedPreviewsLambda: @Composable BoxScope.() -> Unit = {
  HomeScreen(
      HomeUiState(
          MutableStateFlow(false),
          MutableStateFlow(true),
          MutableStateFlow(true),
          MutableStateFlow(true),
          MutableStateFlow("Test"),
          MutableStateFlow(listOf(CarouselItem.STUB, CarouselItem.STUB)),
          MutableStateFlow(
              Rewards(
                  LoyaltyProvider.OC,
                  42,
                  listOf(
                      RewardsStep(50, 5),
                      RewardsStep(100, 10),
                      RewardsStep(250, 25),
                      RewardsStep(500, 50),
                      RewardsStep(1000, 100)),
                  LoyaltyMemberState.OK,
                  null)),
          MutableStateFlow(1),
          MutableStateFlow(
              listOf(
                  Survey.STUB,
                  Survey.STUB.copy(points = 100),
                  Survey.STUB.copy(points = 50))),
          MutableStateFlow(
              listOf(
                  OfferData.STUB.copy(id = "1"),
                  OfferData.STUB.copy(
                      id = "2",
                      category = RewardOfferCategory.GallonAchievement,
                      achievementProgressCurrent = 0.3,
                      achievementProgressMax = 1.0),
                  OfferData.STUB.copy(id = "3"))),
          MutableStateFlow(false),
          MutableStateFlow(false),
          MutableStateFlow(true),
          MutableStateFlow(StoreItem(Store.STUB)),
          MutableStateFlow(true),
          MutableStateFlow(false),
          MutableStateFlow(false),
          MutableStateFlow(false),
          MutableStateFlow(HomeViewModel.HomeNavState.HOME),
          4000,
          "Test",
          "Test",
      ),
      {})
}
