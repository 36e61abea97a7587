package com.fenbenix.chevron.feature.home.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.feature.home.views.OfferListItemPlaceholderView
import com.valentinilk.shimmer.Shimmer
import kotlin.jvm.functions.Function2

/**
 * Composable body as a class; composer and changed go to the content lambda, which draws only the
 * captured modifier and shimmer.
 */
internal class OfferListItemPlaceholderViewContent(
    private val modifier: Modifier,
    private val shimmer: Shimmer
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)

    private val content: @Composable () -> Unit = {
        OfferListItemPlaceholderView(modifier, shimmer)
    }
}
