/*
 * Renders the receipts screen in Compose. It collects the caller's state flows and turns the
 * current paging flow into lazy paging items. It then draws a top bar, a title, an optional
 * subtitle, and either an empty view or a lazy list of header and receipt rows. Every user action
 * and every paging load-state change goes back through the single interact callback instead of
 * being handled here. A refresh event flow lets the caller force the list to reload. The refresh
 * and append load states drive a fullscreen loader, a bottom loader, and the error and empty
 * notifications.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonBack
import com.fenbenix.chevron.utils.compose.ButtonSecondary
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ReceiptsScreen(
    refreshRequestedFlow: StateFlow<Event<Unit>?>,
    subtitleFlow: StateFlow<StringFormatter>,
    selectedFilterFlow: StateFlow<FilterItem>,
    pagedReceiptsFlow: StateFlow<Flow<PagingData<ReceiptsItemBase>>>,
    isLoyaltyEnabledFlow: StateFlow<Boolean>,
    interact: (ReceiptsViewModel.ReceiptsInteractions) -> Unit,
) {
    val subtitle = subtitleFlow.collectAsStateWithLifecycle()
    // The outer state holds the current paging flow, and its value is what gets collected into
    // lazy paging items, so the caller switches the data source by emitting a new inner flow.
    val items = pagedReceiptsFlow.collectAsStateWithLifecycle().value.collectAsLazyPagingItems()
    val selectedFilter = selectedFilterFlow.collectAsStateWithLifecycle()
    // Kept as state so the effect below can use the event itself as its key; each new event
    // instance restarts the effect.
    val refreshLoadingState = refreshRequestedFlow.collectAsStateWithLifecycle()
    val isLoyaltyEnabled = isLoyaltyEnabledFlow.collectAsStateWithLifecycle()

    // Reload the list once per unhandled refresh event
    LaunchedEffect(refreshLoadingState.value) {
        // A null value means no refresh has been requested yet, so nothing happens on the first
        // composition.
        if (refreshLoadingState.value != null) {
            val event = refreshLoadingState.value!!
            // The event is consumed here, so a recomposition with the same event gives null and
            // does not reload a second time.
            if (event.getContentIfNotHandled() != null) {
                items.refresh()
            }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()) {
        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                ButtonBack { interact(ReceiptsViewModel.ReceiptsInteractions.BackClick()) }
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    onClick = { interact(ReceiptsViewModel.ReceiptsInteractions.OpenFilterClick()) },
                    modifier = Modifier.padding(end = 12.dp)
                ) {
                    Box(
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.filter_list),
                            tint = AppTheme.palette.primary,
                            contentDescription = stringResource(R.string.filtering_list),
                            modifier = Modifier.padding(3.dp)
                        )

                        // The red dot marks an active filter: it is drawn at 10.dp with a 2.dp
                        // border, 14.dp overall, and pinned to the top end of the icon box.
                        if (selectedFilter.value.isEmpty().not()) {
                            StatusDotView(10.dp, 2.dp)
                        }
                    }
                }
            }
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.receipts_label),
                color = AppTheme.palette.primary,
                style = AppTheme.typography.title
            )
            // The subtitle is resolved against the current context and shown only when it is not
            // empty, so no blank 4.dp gap appears.
            if (subtitle.value.isEmpty().not()) {
                Text(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                        .fillMaxWidth(),
                    text = subtitle.value.toString(LocalContext.current),
                    color = AppTheme.palette.primary,
                    style = AppTheme.typography.body
                )
            }
        }
        // The empty view is chosen whenever there are no items and no refresh is in progress. For
        // example, itemCount 0 with refresh NotLoading or Error shows it. itemCount 0 with refresh
        // Loading takes the list branch and gets the fullscreen loader from the refresh handling
        // below.
        if (items.itemCount == 0 && items.loadState.refresh !is LoadState.Loading) {
            ReceiptsEmptyView(
                interact = interact,
            )
        } else {
            LazyColumn {
                // Every index from 0 to itemCount minus one is read while building the list. Each
                // index becomes its own lazy item, and null placeholders or other subtypes add no
                // row.
                for (i in 0..<items.itemCount) {
                    val item = items[i]
                    if (item is ReceiptsItemBase.ReceiptsHeaderItem) {
                        // The contentType comes from the item's viewType, so rows of the same kind
                        // can reuse each other's compositions while scrolling.
                        item (contentType = "header") {
                            Text(
                                text = item.title,
                                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                                style = AppTheme.typography.caption
                            )
                        }
                    } else if (item is ReceiptsItemBase.ReceiptsItem) {
                        // The row's click payload is wrapped in ItemClick before it goes to the
                        // shared interact callback.
                        item (contentType = "receipt") {
                            ReceiptsItemView(
                                item = item,
                                pointsEnabled = isLoyaltyEnabled.value,
                                onClick = {
                                    interact(ReceiptsViewModel.ReceiptsInteractions.ItemClick(it))
                                }
                            )
                        }
                    }
                }
                // The bottom loader is appended as the last list item only while the next page is
                // loading.
                if (items.loadState.append is LoadState.Loading) {
                    item {
                        AppendLoaderView()
                    }
                }
            }
        }
    }

    // Each refresh state is reported to the caller so it can track loading and errors. Only the
    // Loading state also draws the fullscreen loader.
    when (items.loadState.refresh) {
        is LoadState.Loading -> {
            // Keyed on the refresh state, so the notification fires once per change of state
            // rather than on every recomposition.
            LaunchedEffect(items.loadState.refresh) {
                interact(ReceiptsViewModel.ReceiptsInteractions.RefreshLoadingEvent)
            }
            FullscreenLoadingView()
        }
        is LoadState.Error -> {
            LaunchedEffect(items.loadState.refresh) {
                // The paging error is cast to the exception type that ErrorEvent takes before it
                // is passed on.
                val error = ((items.loadState.refresh as LoadState.Error).error as FenbenixException)
                interact(ReceiptsViewModel.ReceiptsInteractions.ErrorEvent(error))
            }
        }
        is LoadState.NotLoading -> {
            LaunchedEffect(items.loadState.refresh) {
                interact(ReceiptsViewModel.ReceiptsInteractions.RefreshNotLoadingEvent)
            }
        }
    }

    // Append Loading needs nothing here because the list already adds the bottom loader for that
    // state.
    when (items.loadState.append) {
        is LoadState.Error -> {
            LaunchedEffect(items.loadState.append) {
                val error = ((items.loadState.append as LoadState.Error).error as FenbenixException)
                interact(ReceiptsViewModel.ReceiptsInteractions.ErrorEvent(error))
            }
        }

        is LoadState.Loading -> {

        }

        is LoadState.NotLoading -> {
            // This reports an empty result only when paging has reached its end and produced no
            // items at all.
            if (items.loadState.append.endOfPaginationReached && items.itemCount == 0) {
                LaunchedEffect(items.loadState.append) {
                    interact(ReceiptsViewModel.ReceiptsInteractions.EmptyEvent)
                }
            }
        }
    }
}

/**
 * A centered 32.dp spinner with 60.dp of padding above and below, so the row is 152.dp tall. It is
 * shown as the list's last item while a page is appended.
 */
@Composable
fun AppendLoaderView () {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 60.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = AppTheme.palette.accent,
            strokeWidth = 2.dp,
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * Shown when the period holds no receipts: the message and a button that clears the filter.
 */
@Composable
fun ReceiptsEmptyView(interact: (ReceiptsViewModel.ReceiptsInteractions) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.receipts_empty_list_button_text), style = AppTheme.typography.body)
        ButtonSecondary(
            textRes = R.string.open_pump_menu_button,
            onClick = { interact(ReceiptsViewModel.ReceiptsInteractions.ClearFilterClick()) }
        )
    }
}

/**
 * Draws a red circle with a white ring. The caller passes the inner size and the ring width, and
 * the outer size is computed from them.
 */
@Composable
fun StatusDotView(
    size: Dp,
    borderWidth: Dp,
) {
    // Outer size includes the border on both sides
    val totalSize = remember(size, borderWidth) {
        // For example, size 10.dp and borderWidth 2.dp give 2 × 2 + 10 = 14.dp overall.
        borderWidth * 2 + size
    }

    // The background fills the whole 14.dp circle first, and the border is drawn inside the bounds
    // over its edge. This leaves a 2.dp white ring around a 10.dp red center.
    Box(
        modifier = Modifier.size(totalSize)
            .background(shape = CircleShape, color = Color.Red)
            .border(width = borderWidth, color = Color.White, shape = CircleShape),
    ) {
    }
}


/**
 * Shows the dot at a large size: 100.dp inside a 2.dp ring, 104.dp overall.
 */
@Composable
@Preview
private fun StatusDotViewPreview () {
    StatusDotView(
        size = 100.dp,
        borderWidth = 2.dp,
    )
}
