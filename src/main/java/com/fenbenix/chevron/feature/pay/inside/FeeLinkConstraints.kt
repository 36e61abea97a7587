/*
 * Supplies the constraint block for the scrolling content column as an object, so the caller can
 * remember one instance per header and footer reference pair.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Content: below header, above footer, fills the remaining height. */
internal class FeeLinkConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(headerRef.bottom)
            bottom.linkTo(footerRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The height spans exactly the gap between the linked edges instead of wrapping
            // content, so the column scrolls within it.
            height = Dimension.fillToConstraints
        }
    }
}
