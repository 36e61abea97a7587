/*
 * Renders the home surveys item inside a column with fixed sample surveys, title and subtitle, for
 * preview or sample content.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.previewStateOf

internal val homeSurveysItemLambda: @Composable ColumnScope.() -> Unit = {
    val surveys = arrayOf(
        Survey.STUB,
        Survey.STUB.copy(progress = 100),
        Survey.STUB.copy(progress = 50)
    )
    homeSurveysItem(
        surveys = previewStateOf(list = listOf(*surveys)),
        title = "Complete Surveys",
        subtitle = "Help us improve your experience & get more personalized offers"
    )
}
