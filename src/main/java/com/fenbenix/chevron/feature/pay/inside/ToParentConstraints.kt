package com.fenbenix.chevron.feature.pay.inside

import androidx.constraintlayout.compose.ConstrainScope

/** Header: pinned to the top, start and end of the parent. */
internal class ToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    companion object {
        /**
         * Shared instance so constrainAs sees the same block on every recomposition.
         */
        val Instance = ToParentConstraints()
    }
}
