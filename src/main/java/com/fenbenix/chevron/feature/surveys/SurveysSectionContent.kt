package com.fenbenix.chevron.feature.surveys

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.fenbenix.chevron.model.survey.Survey

/**
 * One survey section: a header, then that survey's controls, animated in and out.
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
            // The header is always shown; only the controls below it animate.
            SurveysSectionHeader(
                currentSurvey = currentSurvey,
                selectedSurvey = selectedSurvey,
                onSurveySelected = onSurveySelected
            )
            // A null selectedSurvey never equals currentSurvey, so nothing is selected then. A
            // survey contained in surveys stays hidden even when selected.
            val selected = selectedSurvey == currentSurvey && !surveys.contains(
                selectedSurvey
            )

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
