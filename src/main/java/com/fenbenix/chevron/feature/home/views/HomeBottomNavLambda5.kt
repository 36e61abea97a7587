/*
 * Renders one homeNavWeightedTab in a row from fixed arguments: two dp sizes, a flag, a string
 * resource, two lambdas and a float state.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

import com.fenbenix.chevron.utils.compose.previewStateOf

internal class HomeBottomNavLambda5 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * The float state is fixed at 1.0 through previewStateOf. A defaults mask of 1 marks only the
     * first argument, the null, as defaulted.
     */
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        // Trailing arguments: composer, changed flags and defaults mask.
        homeNavWeightedTab(
            null,
            70.dp,
            64.dp,
            true,
            2131886615,
            homeBottomNavLambda4,
            previewStateOf(
                1.0f,
                composer,
                6
            ),
            homeBottomNavLambda3,
            composer,
            12783024,
            1
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance is reused.
         */
        val instance = HomeBottomNavLambda5()
    }
}
