package com.fenbenix.chevron.feature.home.offers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import kotlin.jvm.functions.Function2

/**
 * Composable body as a class; composer and changed go unused, drawing only the captured modifier
 * and shimmer.
 */
internal class OfferListItemPlaceholderViewContent(
    private val modifier: Modifier,
    private val shimmer: Shimmer
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        OfferListItemPlaceholderView(modifier, shimmer)
}
