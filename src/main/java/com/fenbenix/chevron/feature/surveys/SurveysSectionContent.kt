/*
 * Renders a surveys section in two ways. A composable function lists screenSurveys inside a
 * padded, styled card and animates completed ones out. A lambda class supplies AnimatedVisibility
 * content that shows one survey's header and animates that survey's item body in and out. Both
 * receive their state holders as parameters, so expansion, selection and slider values are owned
 * by the caller and read during composition.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.survey.Survey
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.containerStyle

/**
 * Captures every value that one survey's content needs, so it can be passed as AnimatedVisibility
 * content. Because expandedState and selectedSurveyState are read inside invoke, changes to either
 * recompose it.
 */
class SurveysSectionContent(
    val currentSurvey: Survey,
    val selectedSurvey: Survey?,
    val onSurveySelected: (Survey) -> Unit,
    val surveys: List<Survey>,
    val expandedState: MutableState<Boolean>,
    val expandEnter: EnterTransition,
    val collapseEnter: EnterTransition,
    val selectedSurveyState: State<Survey?>,
    val selectedExit: ExitTransition,
    val otherExit: ExitTransition,
    val controlStateStorage: SurveysControlsStateStorage,
    val valueState: State<Float>,
    val sliderPosition: MutableFloatState,
    val onValueChange: (Int) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SurveysSectionHeader(
                currentSurvey = currentSurvey,
                selectedSurvey = selectedSurvey,
                onSurveySelected = onSurveySelected
            )
            // The body shows only when currentSurvey is the selection and the selection is not in
            // surveys. With surveys [A, B], selecting C while currentSurvey is C shows it, but
            // selecting A does not. A null selection never shows, because currentSurvey cannot be
            // null.
            val selected = selectedSurvey == currentSurvey && !surveys.contains(
                selectedSurvey
            )

            // Entering uses expandEnter while expandedState is true and collapseEnter otherwise.
            // Leaving uses selectedExit only while the captured selectedSurvey still equals the
            // live selectedSurveyState value.
            AnimatedVisibility(
                visible = selected,
                enter = if (expandedState.value == true) expandEnter
                else collapseEnter,
                exit = if (selectedSurvey == selectedSurveyState.value) selectedExit else otherExit,
                content = SurveysSectionItemContent(
                    currentSurvey, controlStateStorage, valueState, expandedState,
                    sliderPosition, onValueChange
                )
            )
        }

    }

}

/**
 * Content of the loaded surveys section.
 *
 * Shows every survey of [screenSurveys] and animates out the ones
 * contained in [completedSurveys].
 */
@Composable
fun AnimatedVisibilityScope.SurveysSectionContent(
    sectionTitle: String,
    screenSurveys: List<Survey>,
    completedSurveys: List<Survey>,
    sectionExitAnimationType: ExitTransition,
    selectedSurvey: Survey,
    surveyByHash: (String?) -> Survey?,
    expandedSurveyId: MutableState<String?>,
    itemEnterTransition: EnterTransition,
    itemSharedTransitionScope: EnterTransition,
    animatedVisibilityScope: State<Boolean>,
    itemAnimatedVisibilityScope: ExitTransition,
    surveysControlsStorage: SurveysControlsStateStorage,
    sheetState: State<*>,
    onReorder: MutableFloatState,
    onOpenReorder: (Survey) -> Unit,
) {
    // Horizontal padding comes before the container style and vertical padding after it, so the
    // card is inset from the screen edges while its content gets space above and below.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .wrapContentSize()
                .containerStyle(AppTheme.colors.containerBackground)
                .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SurveySectionHeader(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = sectionTitle,
        )

        // Each survey has its own AnimatedVisibility, so completing one animates only that row out
        // with sectionExitAnimationType. Because the enter transition is None, a row that becomes
        // visible again appears at once.
        for (survey in screenSurveys) {
            AnimatedVisibility(
                visible = !completedSurveys.contains(survey),
                enter = EnterTransition.None,
                exit = sectionExitAnimationType,
            ) {
                // The item receives the same completedSurveys list and exit transition that drive
                // the outer visibility, so its inner animations follow the same completion state.
                SurveyItemContent(
                    survey = survey,
                    selectedSurvey = selectedSurvey,
                    surveyByHash = surveyByHash,
                    completedSurveys = completedSurveys,
                    expandedSurveyId = expandedSurveyId,
                    itemEnterTransition = itemEnterTransition,
                    itemSharedTransitionScope = itemSharedTransitionScope,
                    animatedVisibilityScope = animatedVisibilityScope,
                    sectionExitAnimationType = sectionExitAnimationType,
                    itemAnimatedVisibilityScope = itemAnimatedVisibilityScope,
                    surveysControlsStorage = surveysControlsStorage,
                    sheetState = sheetState,
                    onReorder = onReorder,
                    onOpenReorder = onOpenReorder,
                )
            }
        }
    }
}
