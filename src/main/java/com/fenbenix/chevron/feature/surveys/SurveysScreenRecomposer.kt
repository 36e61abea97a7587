/*
 * Wraps SurveysScreen in a composable lambda with no parameters that captures three state flows
 * and an interaction handler, so the screen can be passed where content without arguments is
 * expected.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.Survey
import kotlinx.coroutines.flow.StateFlow

internal fun SurveysScreenRecomposer(
    surveysFlow: StateFlow<List<Survey>>,
    selectedFlow: StateFlow<Survey?>,
    loadingFlow: StateFlow<Boolean>,
    interactions: (SurveysViewModel.SurveysInteractions) -> Unit
): @Composable () -> Unit = {
    SurveysScreen(surveysFlow, selectedFlow, loadingFlow, interactions)
}
