/*
 * Draws a shimmering loading placeholder for an offer list item inside a ConstraintLayout scope
 * supplied by the caller: a square image box at the start and a column of three bars filling the
 * rest. The scope's helpers hash is recorded before composing and compared afterwards, and
 * onLayoutChanged is called when it differs, so the caller's layout can be measured again.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.background
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

class OfferListItemPlaceholderContent(private val scope: ConstraintLayoutScope, private val onLayoutChanged: () -> Unit, private val shimmer: Shimmer) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        @Suppress("NAME_SHADOWING")
        val scope = scope
        // Snapshot taken before reset and any constraint changes; the check at the end compares
        // against it.
        val firestore = scope.helpersHashCode
        // Reset comes before createRefs so each composition builds its references from the same
        // starting state.
        scope.reset()
        val (image1, text1) = scope.createRefs()


        with(scope) {
            // Square of ListItemHeight, pinned to the parent's start and centered vertically.
            Box(modifier = Modifier
                .size(ListItemHeight)
                .constrainAs(image1, PlaceholderStartConstraints)
                .shimmer(shimmer)
                .background(color = AppTheme.colors.uiBackground))

            // Its size comes from the constraints, so SpaceBetween spreads the three bars from the
            // top to the bottom of that area.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .constrainAs(text1, remember(image1) { PlaceholderTextConstraints(image1) }),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top bar spans the width except 40dp at the end.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 40.dp)
                        .height(16.dp)
                        .shimmer(shimmer)
                        .background(color = AppTheme.colors.uiBackground)
                )
                Box(
                    modifier = Modifier
                        .size(78.dp, 16.dp)
                        .shimmer(shimmer)
                        .background(color = AppTheme.colors.uiBackground)
                )
                // Bottom bar: full width, 30dp tall.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .shimmer(shimmer)
                        .background(color = AppTheme.colors.uiBackground)
                )
            }
        }
        // Helpers changed while composing: ask the layout to recompute
        if (scope.helpersHashCode != firestore) {
            onLayoutChanged()
        }
    }
}
