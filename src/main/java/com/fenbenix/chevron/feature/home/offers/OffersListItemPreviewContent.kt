/*
 * Wraps a preview composable in a plain function object that takes a Composer and change flags and
 * passes both straight to the stored composable lambda.
 */
package com.fenbenix.chevron.feature.home.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.utils.compose.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import kotlin.jvm.functions.Function2

/** Shows a placeholder item above a stub offer item, both sharing one shimmer. */
private class OffersListItemPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The cast depends on the composable lambda also being usable as a Function2 of Composer
        // and Int.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * The shimmer is remembered, so the same instance survives recomposition, and its bounds span
     * the whole window.
     */
    private val content: @Composable () -> Unit = {
        val shimmer = rememberShimmer(ShimmerBounds.Window)

        Column(Modifier.background(AppTheme.colors.background), Arrangement.Top) {
            OfferListItemPlaceholderView(
                Modifier.padding(4.dp),
                shimmer
            )
            // The empty lambda makes whatever the view's last parameter triggers do nothing in
            // this preview.
            OffersListItemView(
                Modifier.padding(4.dp),
                OffersListItemViewModel(OfferData.Companion.STUB),
                shimmer,
                {

                }
            )
        }
    }
}
