/*
 * Wraps a composable call as an object: invoking it renders HomeOffersListItemView with the
 * modifier, model, shimmer and click handler fixed at construction.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer

internal class HomeOffersListItemViewContent(
    private val modifier: Modifier,
    private val model: HomeOffersListItemViewModel,
    private val shimmer: Shimmer,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeOffersListItemView(modifier, model, shimmer, onClick)
    }

}
