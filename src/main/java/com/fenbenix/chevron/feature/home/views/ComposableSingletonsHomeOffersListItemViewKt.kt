/*
 * Holds a composable lambda that renders one offers list item from the stub reward summary.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.RewardSummary

/**
 * The ColumnScope receiver means this lambda can only be invoked inside a Column's content.
 */
internal val offersListItemLambda: @Composable ColumnScope.() -> Unit = {
    HomeOffersListItemView(RewardSummary.STUB)
}
