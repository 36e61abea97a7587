/*
 * Renders one homeNavTab in a row, passing a true flag, a string resource, and content and action
 * lambdas.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class HomeBottomNavLambda7 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * It mirrors the false-flag tab preview, swapping in the true flag and the lambda pair
     * numbered 5.
     */
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        // Trailing arguments: composer, changed flags and defaults mask.
        homeNavTab(
            null,
            true,
            2131886688,
            homeBottomNavLambda5Content,
            homeBottomNavLambda5Action,
            composer,
            27696,
            1
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance is reused.
         */
        val instance = HomeBottomNavLambda7()
    }
}
