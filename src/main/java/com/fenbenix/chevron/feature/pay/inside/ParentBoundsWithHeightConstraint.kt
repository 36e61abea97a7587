/*
 * Applies the same bottom, start and end parent links as ParentBoundsConstraint and also fixes the
 * composable's height at 200 dp.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ParentBoundsWithHeightConstraint: Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // A fixed value, so the content's own measured height does not decide the size.
            height = Dimension.value(200.dp)
        }
    }
}
