/*
 * Renders the surveys screen: a top bar with a number badge, then either an empty-state panel or a
 * card listing each survey, with a confetti overlay drawn above both. SurveysScreen copies the
 * first survey list into remembered state. It also keeps per-survey visibility, the selected
 * survey, a popup height and enter/exit transitions, all handed to SurveyItemAnimation. When
 * surveyCompletedStateFlow emits a survey still listed, the screen hides it, which plays its exit
 * animation, and launches surveysScreenLoadingEffect with the shared state objects.
 * SurveysScreenTopAppBarTitleView draws the title plus a badge for any nonzero number it is given.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.toExtraBold
import com.fenbenix.chevron.utils.compose.topAppBarColors
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * None of the remember calls below have keys, so the state built from the first value of
 * surveysFlow survives recompositions even if other flows are passed in later.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SurveysScreen(
    surveysFlow: StateFlow<List<Survey>>,
    surveySubmitStateFlow: StateFlow<SurveySubmitState>,
    surveyCompletedStateFlow: StateFlow<Survey>,
    interact: (SurveysViewModel.SurveysInteractions) -> Unit
) {
    val scope = rememberCoroutineScope()

    // surveysFlow is read once here and not collected, so later emissions do not change the list;
    // in this file the list state is handed on only to surveysScreenLoadingEffect.
    val surveys = remember { mutableStateOf(surveysFlow.value) }
    val surveysSubmitState = surveySubmitStateFlow.collectAsStateWithLifecycle()
    val completedSurvey by surveyCompletedStateFlow.collectAsStateWithLifecycle()

    // true once a survey has been completed and is animated out of the list
    val visibilityMap = remember {
        // Every survey starts at false, meaning shown; keys use Survey equality, so equal surveys
        // share one entry.
        mutableStateMapOf<Survey, Boolean>().apply {
            for (survey in surveys.value) {
                put(survey, false)
            }
        }
    }
    // Held apart from surveys.value.size; it picks the empty state or the list, feeds the title
    // badge, and is passed to surveysScreenLoadingEffect.
    val surveysSize = remember { mutableIntStateOf(surveys.value.size) }
    val selectedSurvey = remember {
        // Null for an empty list, which also keeps the points overlay from drawing.
        mutableStateOf(if (surveys.value.isEmpty()) null else surveys.value.first())
    }
    // Starts at 0 and is read below as a dp value to place the confetti; the screen passes it to
    // SurveyItemAnimation.
    val popupHeight = remember { mutableFloatStateOf(0f) }

    // Untimed expand and shrink transitions, passed to SurveyItemAnimation next to the timed ones.
    val defaultSurveyEnter = remember { mutableStateOf(expandVertically()) }
    val defaultSurveyExit = remember { mutableStateOf(shrinkVertically()) }
    val surveyEnter = remember {
        // tween(750, 750) means 750 ms of animation after a 750 ms delay, so the expansion starts
        // three quarters of a second late.
        mutableStateOf(expandVertically(animationSpec = tween(750, 750)))
    }
    val surveyExit = remember {
        // The shrink waits 750 ms while the fade runs at once over 750 ms to alpha 0f, so the row
        // is invisible before its space collapses, about 1500 ms in total.
        mutableStateOf(
            shrinkVertically(animationSpec = tween(750, 750)) + fadeOut(
                tween(
                    durationMillis = 750,
                    delayMillis = 0
                ), 0f
            )
        )
    }

    val showPointsOverlayState = remember { mutableStateOf(false) }
    // Delegated read of the same state object that is passed by reference to the effect and to
    // SurveyItemAnimation.
    var showPointsOverlay by showPointsOverlayState

    // Runs during composition. Setting the entry to true before launching means later
    // recompositions find true and launch nothing more. A completed survey that is not a key is
    // ignored.
    if (visibilityMap.keys.contains(completedSurvey)) {
        if (visibilityMap[completedSurvey] != true) {
            visibilityMap[completedSurvey] = true
            // The coroutine runs in the composition's scope, so it is cancelled if SurveysScreen
            // leaves composition.
            scope.launch {
                surveysScreenLoadingEffect(
                    showPointsOverlayState,
                    surveysSize,
                    surveys,
                    visibilityMap,
                    selectedSurvey
                )
            }
        }
    }

    // The confetti is declared after the Column, so the Box draws it on top of the screen.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.palette.background),
            verticalArrangement = Arrangement.Top
        ) {
            // The title receives surveysSize as its points argument, so the badge shows the number
            // of surveys and disappears at zero.
            CenterAlignedTopAppBar(
                title = {
                    SurveysScreenTopAppBarTitleView(surveysSize.intValue)
                },
                navigationIcon = {
                    surveysScreenBackButton(interact)
                },
                colors = topAppBarColors()
            )

            // Empty state: a circled icon, a title and a description, centred in the remaining
            // space.
            if (surveysSize.intValue == 0) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 64.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(128.dp)
                            .background(
                                AppTheme.palette.accentColor,
                                CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.surveys_navigation_icon),
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = AppTheme.palette.iconTint
                        )
                    }
                    Text(
                        text = stringResource(R.string.surveys_empty_state_title),
                        modifier = Modifier
                            .padding(top = 24.dp),
                        color = AppTheme.palette.primaryText,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.titleStyle
                    )
                    Text(
                        text = stringResource(R.string.surveys_empty_state_description),
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = AppTheme.palette.secondaryText,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bodyStyle
                    )
                }
            } else {
                // The first padding acts as a margin outside the accent container drawn by
                // filledContainer; the second insets the content inside it.
                Column(
                    modifier = Modifier
                            .padding(16.dp)
                            .wrapContentSize()
                            .filledContainer(AppTheme.palette.accentColor)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.surveys_navigation_icon),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = AppTheme.palette.primaryText
                        )
                        Text(
                            text = stringResource(id = R.string.surveys_preview_card_title),
                            modifier = Modifier.padding(start = 8.dp),
                            color = AppTheme.palette.primaryText,
                            style = AppTheme.typography.subtitleStyle
                        )
                    }

                    // Each survey gets its own AnimatedVisibility, keyed off its map entry.
                    for (it in surveys.value) {
                        val surveyVisibility = visibilityMap[it]

                        // Visible only while the entry is exactly false, so a survey missing from
                        // the map (null) is never shown. Enter is None, so rows appear at once;
                        // only the switch to true animates, using surveyExit.
                        AnimatedVisibility(
                            visible = surveyVisibility == false,
                            enter = EnterTransition.None,
                            exit = surveyExit.value
                        ) {
                            // SurveyItemAnimation returns a value invoked with this
                            // AnimatedVisibilityScope. rememberUpdatedState gives it a State that
                            // always holds the latest completedSurvey.
                            SurveyItemAnimation(
                                it,
                                selectedSurvey,
                                rememberUpdatedState(completedSurvey),
                                showPointsOverlayState,
                                surveyEnter,
                                defaultSurveyEnter,
                                surveyExit,
                                defaultSurveyExit,
                                surveysSubmitState,
                                popupHeight,
                                interact
                            )(this)
                        }
                    }
                }
            }
        }

        if (showPointsOverlay) {
            // A null selection counts as 0 points, so confetti needs a selected survey with
            // positive points.
            if ((selectedSurvey.value?.points ?: 0) > 0) {
                // The composition loads asynchronously and is null until the raw resource is
                // parsed.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti_burst))
                val lottieAnimOffset = remember { mutableFloatStateOf(0f) }
                val density = LocalDensity.current

                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .onGloballyPositioned { coordinates ->
                            if (coordinates.size.height != 0) {
                                // Pixel height divided by density gives dp, and subtracting it
                                // from popupHeight puts the animation's bottom at popupHeight.
                                // Example: popupHeight 400, 500 px at density 2.0 gives 250, so
                                // the offset is 150 dp. A zero height from an unmeasured pass is
                                // skipped so no bogus offset is stored.
                                lottieAnimOffset.floatValue =
                                    popupHeight.floatValue - (coordinates.size.height).div(density.density)
                            }
                        }
                        .offset(y = lottieAnimOffset.floatValue.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * Shows the surveys title, then the given number in a small rounded badge; the default of 0 shows
 * the title alone.
 */
@Composable
fun SurveysScreenTopAppBarTitleView(points: Int = 0, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.surveys_title),
            color = AppTheme.palette.primaryText,
            style = AppTheme.typography.subtitleStyle
        )
        // Any nonzero value, negative included, shows the badge.
        if (points != 0) {
            // Padding order matters: the start padding is outside the background as a gap from the
            // title, and the horizontal and vertical padding sits inside it around the digits.
            Text(
                text = points.toString(),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(
                        AppTheme.palette.pointsBackground,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = AppTheme.palette.accentColor,
                style = AppTheme.typography.badgeStyle.toExtraBold()
            )
        }
    }
}
