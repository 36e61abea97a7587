/*
 * Renders one homeNavItem in a column, with fixed state values from previewStateOf instead of live
 * ones.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.previewStateOf

internal class HomeBottomNavLambda3 : Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Only the fourth boolean state is true, giving false, false, false, true, which pairs with
     * its own content lambda.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        // Trailing arguments: composer, changed flags and defaults mask.
        homeNavItem(
            null,
            previewStateOf(false, composer, 6),
            previewStateOf(false, composer, 6),
            previewStateOf(false, composer, 6),
            previewStateOf(true, composer, 6),
            previewStateOf(HomeViewModel.HomeNavState.HOME, composer, 6),
            homeBottomNavLambda11Content,
            composer,
            1572864,
            1
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance is reused.
         */
        val instance = HomeBottomNavLambda3()
    }
}
