/*
 * Renders one homeNavTab in a row, passing a false flag, a string resource, and content and action
 * lambdas.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class HomeBottomNavLambda6 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * It shares its string resource with the other homeNavTab preview. It differs only in the flag
     * and the lambdas.
     */
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        // Trailing arguments: composer, changed flags and defaults mask.
        homeNavTab(
            null,
            false,
            2131886688,
            homeBottomNavLambda4Content,
            homeBottomNavLambda4Action,
            composer,
            27696,
            1
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance is reused.
         */
        val instance = HomeBottomNavLambda6()
    }
}
