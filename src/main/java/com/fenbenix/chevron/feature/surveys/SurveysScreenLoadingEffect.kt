/*
 * Raises the loading flag for 1.5 seconds, then lowers it and decrements the pending counter. If
 * the current survey is flagged true, it then advances to the first survey flagged false.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fenbenix.chevron.model.Survey
import kotlinx.coroutines.delay

suspend fun surveysScreenLoadingEffect(
    isLoading: MutableState<Boolean>,
    pendingCount: MutableIntState,
    surveys: MutableState<List<Survey>>,
    surveyFlags: SnapshotStateMap<Survey, Boolean>,
    currentSurvey: MutableState<Survey?>
) {
    isLoading.value = true
    delay(1500)
    isLoading.value = false
    pendingCount.intValue -= 1

    // Once the current survey is flagged, move on to the first survey still flagged false
    if (surveys.value.isNotEmpty() && currentSurvey.value?.let { surveyFlags[it]==true } ==true) {
        // If no survey is flagged false, the return leaves the current survey unchanged; surveys
        // absent from the map never match either check.
        currentSurvey.value = surveys.value.firstOrNull { surveyFlags[it]==false }
            ?: return
    }
}
