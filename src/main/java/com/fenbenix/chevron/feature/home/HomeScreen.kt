/*
 * Builds the home screen as one ConstraintLayout. It collects every flow in HomeUiState into
 * lifecycle-aware Compose state, then lays out a header, a map placeholder or gradient, the main
 * content, a find-station prompt, map overlay controls, a sliding wallet panel and the bottom
 * navigation. Which of the map pieces and the prompt appear depends on loyaltyEnabled,
 * locationEnabled, nearestStoreItem and inProgress, checked again on each recomposition. All user
 * actions leave through the single interact callback. Most children receive State holders rather
 * than plain values.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.views.HomeBottomNavView
import com.fenbenix.chevron.feature.home.views.homeContentView
import com.fenbenix.chevron.feature.home.views.HomeMapOverlayControlsView
import com.fenbenix.chevron.feature.home.views.HomeFindStationPromptView
import com.fenbenix.chevron.feature.home.views.HomeHeaderView
import com.fenbenix.chevron.utils.compose.AppTheme

@Composable
fun HomeScreen(
    state: HomeUiState,
    interact: (HomeInteractions) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Flows are collected with collectAsStateWithLifecycle, which stops collecting while the
        // lifecycle is below STARTED. Only userName is unwrapped with by. The others stay State
        // objects, so their values are read inside the children that receive them.
        val inProgress = state.inProgress.collectAsStateWithLifecycle()
        val loggedIn = state.loggedIn.collectAsStateWithLifecycle()
        val loyaltyEnabled = state.loyaltyEnabled.collectAsStateWithLifecycle()
        val userName by state.userName.collectAsStateWithLifecycle()
        val locationEnabled = state.locationEnabled.collectAsStateWithLifecycle()
        val nearestStoreItem = state.nearestStoreItem.collectAsStateWithLifecycle()
        val nearbyNearestStore = state.nearbyNearestStore.collectAsStateWithLifecycle()
        val isFueling = state.isFueling.collectAsStateWithLifecycle()
        val canPay = state.canPay.collectAsStateWithLifecycle()
        val payInsideEnabled = state.payInsideEnabled.collectAsStateWithLifecycle()
        val homeNav = state.homeNav.collectAsStateWithLifecycle()
        val rewards = state.rewards.collectAsStateWithLifecycle()
        val surveys = state.surveys.collectAsStateWithLifecycle()
        // Every ref is declared, even for views that are drawn conditionally. An unused ref has no
        // effect. Links may point at refs whose views come later, such as bottomNav.
        val (
            header,
            mapPlaceholder,
            mapGradient,
            mapOverlayControls,
            findStationPrompt,
            mainContent,
            wallet,
            bottomNav,
        ) = createRefs()

        HomeHeaderView(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            userName = userName,
            loggedIn = loggedIn.value,
            loyaltyEnabled = loyaltyEnabled.value,
            rewards = rewards,
            inboxUnreadCount = state.inboxUnreadCount,
            surveys = surveys,
            interact = interact,
        )

        // When loyalty is off, this condition and the gradient's condition are exact opposites, so
        // exactly one of the two is drawn. When loyalty is on, neither is drawn. For example, with
        // location on and no nearest store, this branch runs and the placeholder gets true.
        if (!loyaltyEnabled.value && !(locationEnabled.value && nearestStoreItem.value != null)) {
            MapPlaceholderView(
                modifier = Modifier.constrainAs(mapPlaceholder) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                state = locationEnabled
            )
        }

        // The gradient is drawn only when loyalty is off, location is on and a nearest store is
        // known.
        if (!loyaltyEnabled.value && locationEnabled.value && nearestStoreItem.value != null) {
            MapOverlayGradientView(
                modifier = Modifier.constrainAs(mapGradient) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }

        // fillToConstraints stretches the content from the header's bottom to the bottom nav's
        // top, so its height follows the space that is left.
        homeContentView(
            modifier = Modifier.constrainAs(mainContent) {
                top.linkTo(header.bottom)
                bottom.linkTo(bottomNav.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            },
            loggedIn = loggedIn,
            loyaltyEnabled = loyaltyEnabled,
            carouselItems = state.carouselItems,
            rewards = rewards,
            surveys = surveys,
            offers = state.offers,
            offersInProgress = state.offersInProgress,
            manualRefreshInProgress = state.manualRefreshInProgress,
            manualRefreshAvailable = state.manualRefreshAvailable,
            carouselVisibility = state.configValue,
            surveysCardTitle = state.surveysCardTitle,
            surveysCardSubtext = state.surveysCardSubtext,
            interact = interact,
        )

        // The prompt also waits for inProgress to be false, so it does not appear while a load is
        // still running and no store is known yet. The 280 dp top padding adds space above it
        // within the area between the header and the bottom nav.
        if (!loyaltyEnabled.value && nearestStoreItem.value == null && !inProgress.value) {
            HomeFindStationPromptView(
                modifier = Modifier
                    .padding(top = 280.dp)
                    .constrainAs(findStationPrompt) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomNav.top)
                    },
                locationEnabledState = locationEnabled,
                interact = interact
            )
        }

        // The controls are declared after the content, so they are drawn above it. They are pinned
        // just above the bottom nav.
        HomeMapOverlayControlsView(
            modifier = Modifier.constrainAs(mapOverlayControls) {
                bottom.linkTo(bottomNav.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            inProgressState = inProgress,
            loggedInState = loggedIn,
            loyaltyEnabledState = loyaltyEnabled,
            locationEnabledState = locationEnabled,
            nearestStoreItemState = nearestStoreItem,
            nearbyNearestStoreState = nearbyNearestStore,
            interact = interact,
        )

        // The wallet spans from the parent's top to the bottom nav and fills both dimensions. It
        // covers the header and content, while the bottom nav, declared last, stays drawn on top.
        WalletContainerView(
            modifier = Modifier.constrainAs(wallet) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomNav.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            state = homeNav,
        )

        HomeBottomNavView(
            modifier = Modifier.constrainAs(bottomNav) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            inProgressState = inProgress,
            canPayState = canPay,
            isFuelingState = isFueling,
            payInsideEnabledState = payInsideEnabled,
            homeNavFlow = homeNav,
            interact = interact,
        )
    }
}

/**
 * Shows one of two full-size cropped drawables depending on the boolean, which HomeScreen fills
 * from locationEnabled. The image has no content description because it is only decoration.
 */
@Composable
fun MapPlaceholderView(
    modifier: Modifier = Modifier,
    state: State<Boolean>
) {
    Image(
        modifier = modifier.fillMaxSize(),
        painter = painterResource(when (state.value) {
            true -> R.drawable.map_empty_true
            else -> R.drawable.map_empty_false
        }),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Draws a band 320 dp tall that is solid gradientStart over its top 75%. It then blends to
 * gradientEnd by the bottom edge.
 */
@Composable
fun MapOverlayGradientView(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(320.dp)
            .background(
                Brush.verticalGradient(
                    0.75f to AppTheme.colors.gradientStart,
                    1.0f to AppTheme.colors.gradientEnd,
                )
            )
    )
}

/**
 * Shows its content only while the nav state equals WALLET. The offset lambdas receive the full
 * width, so the panel enters from beyond the right edge and leaves the same way. Because the value
 * is read here, a nav change recomposes only this view.
 */
@Composable
fun WalletContainerView(
    modifier: Modifier,
    state: State<HomeViewModel.HomeNavState>,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = state.value == HomeViewModel.HomeNavState.WALLET,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it }),
        content = walletContainerLambda,
    )
}
