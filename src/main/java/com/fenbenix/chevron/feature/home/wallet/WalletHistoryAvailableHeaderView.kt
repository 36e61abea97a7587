/*
 * Shows exactly three wallet history rows stacked in a column, each separated by a divider drawn
 * at 30% opacity. All three rows share one loading flag and one shimmer instance. Each row takes
 * its content from a fixed slot of the snapshot list, so changes to those slots or to the loading
 * state recompose this view.
 */
package com.fenbenix.chevron.feature.home.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.utils.compose.DividerList
import com.valentinilk.shimmer.Shimmer

@Composable
fun WalletHistoryAvailableView(
    modifier: Modifier = Modifier,
    isLoadingState: State<Boolean>,
    localReceiptsState: SnapshotStateList<ReceiptSummary?>,
    shimmerInstance: Shimmer
) {
    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {

        // Indexes 0 to 2 are read directly, so the list must hold at least three entries or this
        // throws; an entry may be null because the list type allows it.
        WalletHistoryItemView(visible = isLoadingState.value, summary = localReceiptsState[0], shimmerInstance =  shimmerInstance)

        // Divider
        DividerList(modifier = Modifier.alpha(0.3f))

        WalletHistoryItemView(visible = isLoadingState.value, summary = localReceiptsState[1], shimmerInstance =  shimmerInstance)

        // Divider
        DividerList(modifier = Modifier.alpha(0.3f))

        WalletHistoryItemView(visible = isLoadingState.value, summary = localReceiptsState[2], shimmerInstance =  shimmerInstance)

    }
}
