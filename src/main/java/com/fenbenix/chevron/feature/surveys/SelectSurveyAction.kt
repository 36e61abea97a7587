/*
 * A no-argument callback that, when invoked, stores its fixed survey in the shared selected-survey
 * state.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.MutableState
import com.fenbenix.chevron.model.Survey

class SelectSurveyAction(
    private val selectedState: MutableState<Survey?>,
    private val survey: Survey
) : () -> Unit {
    override fun invoke(){
        selectedState.value = survey
    }
}
