package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.rememberList

// Preview content: the stub survey plus two copies at 100 and 50 progress.
internal val surveysItemLambda: @Composable ColumnScope.() -> Unit = {
    HomeSurveysItemView(
        rememberList(
            listOf(
                Survey.STUB,
                Survey.STUB.copy(progress = 100),
                Survey.STUB.copy(progress = 50)
            )
        ),
        "Complete Surveys",
        "Help us improve your experience & get more personalized offers"
    )
}
