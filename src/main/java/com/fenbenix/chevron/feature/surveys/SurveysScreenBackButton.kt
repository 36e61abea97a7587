/*
 * Draws a back button whose click sends the Back interaction to the supplied onAction callback.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.ButtonBack

@Composable
fun surveysScreenBackButton(
    onAction: (SurveysViewModel.SurveysInteractions) -> Unit
){
    ButtonBack { onAction(SurveysViewModel.SurveysInteractions.Back) }
}
