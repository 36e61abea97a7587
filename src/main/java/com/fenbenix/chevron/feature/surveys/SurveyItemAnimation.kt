/*
 * Builds the body of one survey row for use inside an AnimatedVisibility: a divider, a points
 * badge when the survey has points, the question text, and the answer slider that expands beneath
 * it. Tapping the question writes this survey into selectedSurvey. The row compares that value
 * with currentSelection to choose the text colour, whether the answers are visible and which exit
 * transition applies. The transitions, the animation flag and the drag offset are state objects
 * owned by the caller. SurveyAnswersContent builds the slider content and turns a submitted value
 * into a Submit interaction.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.AppTheme

/**
 * Returns the row content as a lambda instead of drawing it directly. The state objects are only
 * read when the caller's AnimatedVisibility runs that lambda, so later writes to them recompose
 * the row.
 */
internal fun SurveyItemAnimation(
    survey: Survey,
    selectedSurvey: MutableState<Survey?>,
    currentSelection: State<Survey?>,
    isAnimatedIn: MutableState<Boolean>,
    enterTransition: MutableState<EnterTransition>,
    fallbackEnterTransition: MutableState<EnterTransition>,
    exitTransition: MutableState<ExitTransition>,
    fallbackExitTransition: MutableState<ExitTransition>,
    dragOffsetState: State<SurveySubmitState>,
    dragOffset: MutableFloatState,
    onSurveyChanged: (SurveysViewModel.SurveysInteractions) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            thickness = 1.dp,
            color = AppTheme.colors.divider
        )
        // A survey with zero or negative points shows no badge row.
        if (survey.points > 0) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.survey_points_badge),
                    modifier = Modifier
                        .background(AppTheme.colors.badgeBackground, RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = AppTheme.colors.accent,
                    style = AppTheme.typography.label.copy(fontWeight = FontWeight.W600)
                )
                // The points count is formatted into the string resource and cut to one line with
                // an ellipsis.
                Text(
                    text = stringResource(R.string.survey_points, survey.points),
                    color = AppTheme.colors.accent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption.copy(fontWeight = FontWeight.W700)
                )
            }
        }
        // The same interaction source is kept across recompositions, and the null indication below
        // means a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The click lambda is keyed on the survey, so a different survey at this position gets a
        // new lambda that selects that survey instead.
        val onQuestionClick: () -> Unit = remember(survey) { { selectedSurvey.value = survey } }
        Text(
            text = survey.question,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onQuestionClick
                ),
            color = if (selectedSurvey.value == survey) {
                // The question is highlighted while selectedSurvey equals this survey by ==,
                // including while its answers are collapsed.
                AppTheme.colors.selected
            } else {
                AppTheme.colors.textPrimary
            },
            style = AppTheme.typography.body
        )
        // Expanded only for the selected survey while it differs from the current selection
        AnimatedVisibility(
            visible = selectedSurvey.value == survey && selectedSurvey.value != currentSelection.value,
            enter = if (isAnimatedIn.value) enterTransition.value else fallbackEnterTransition.value,
            exit = if (selectedSurvey.value == currentSelection.value) {
                // The exit is chosen when the row recomposes. If the selection has caught up with
                // currentSelection, the normal exit is used. If it moves to another survey, the
                // fallback is used; for example, tapping survey B while A is expanded collapses A
                // with fallbackExitTransition.
                exitTransition.value
            } else {
                fallbackExitTransition.value
            },
            content = SurveyAnswersContent(survey, dragOffsetState, isAnimatedIn, dragOffset, onSurveyChanged)
        )
    }
}

/**
 * The answer control of an expanded survey: the slider, whose submit sends the chosen value. While
 * the answer is sent or the completion animation runs, the slider is locked.
 */
internal fun SurveyAnswersContent(
    survey: Survey,
    submitState: State<SurveySubmitState>,
    animationInProgress: MutableState<Boolean>,
    submitButtonYCenterOffset: MutableState<Float>,
    onAction: (SurveysViewModel.SurveysInteractions) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    SurveysSliderView(
        survey = survey,
        surveySubmitState = submitState,
        surveyCompletedAnimationInProgress = animationInProgress,
        submitButtonYCenterOffset = submitButtonYCenterOffset,
    ) { onAction(SurveysViewModel.SurveysInteractions.Submit(survey, it.toString())) }
}
