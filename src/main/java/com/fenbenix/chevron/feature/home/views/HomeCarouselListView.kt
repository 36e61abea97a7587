/*
 * Shows a horizontal row of carousel cards fed by a StateFlow of items, with three shimmering
 * placeholder cards while the list is empty. A coroutine tied to the lifecycle's STARTED state
 * advances the row one item at a time and wraps back to the first item. Autoscroll pauses while
 * any card reports a press and resumes afterwards. Each card shows shimmer lines until its content
 * is ready, and with a background image that means until the image has loaded.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.rememberAsyncImagePainter
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsRow
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Card clicks reach onItemClick together with the card's position in the row; the default does
 * nothing.
 */
@Composable
fun HomeCarouselListView(
    itemsFlow: StateFlow<List<CarouselItem>>,
    delayMillis: Long,
    shimmerInstance: Shimmer,
    onItemClick: (CarouselItem, Int) -> Unit = { _, _ -> }
) {
    // The list is collected only while the lifecycle is at least STARTED, so updates that arrive
    // in the background are applied when the screen returns.
    val items by itemsFlow.collectAsStateWithLifecycle()

    //region Autoscroll
    val lifecycleOwner = LocalLifecycleOwner.current
    // The LazyRow and the autoscroll loop share this state: the loop reads which items are visible
    // and scrolls through it.
    val listState = rememberLazyListState()

    val isListTouched = remember { mutableStateOf(false) }
    // Set only around the loop's own animated scrolls, so those scrolls are not mistaken for a
    // user drag.
    val isProgrammaticalScrolling = remember { mutableStateOf(false) }
    // Example: with 5 items, no press and no user drag, this is true; a drag sets
    // isScrollInProgress without the programmatic flag, which makes it false.
    val isAutoscrollAllowed by remember {
        derivedStateOf {
            items.size >= 2 &&
                    !isListTouched.value &&
                    (isProgrammaticalScrolling.value || !listState.isScrollInProgress)
        }
    }

    // When the condition turns false, the LaunchedEffect leaves composition and its loop is
    // cancelled; when it turns true again, a new loop starts from the current visible position.
    if (isAutoscrollAllowed) {
        LaunchedEffect(lifecycleOwner) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Start scrolling from actual position
                val visibleIndices =
                    listState.layoutInfo.visibleItemsInfo.map { it.index }.sorted()
                // Example: visible [3, 4, 5] picks the middle, 4, so scrolling goes to 5; visible
                // [2, 3] picks 2 and goes to 3; nothing laid out starts at 0.
                var index = if (visibleIndices.isNotEmpty()) {
                    // Continue after the first or middle visible item
                    (if (visibleIndices.size <= 2) visibleIndices.first() else visibleIndices[visibleIndices.size / 2]) + 1
                } else {
                    0
                }

                // The first move waits one full interval, so a restart after a press does not jump
                // at once.
                delay(timeMillis = delayMillis)
                while (true) {
                    // Without this flag, animateScrollToItem would set isScrollInProgress, turn
                    // autoscroll off and cancel this loop during its own scroll.
                    isProgrammaticalScrolling.value = true
                    try {
                        // Example of the wrap below: with 5 items, after scrolling to index 4 the
                        // index becomes 5, which is past the last item, so it resets to 0.
                        listState.animateScrollToItem(index = index)
                    } finally {
                        // The finally block clears the flag even when the scroll is cancelled by a
                        // touch or by the lifecycle stopping.
                        isProgrammaticalScrolling.value = false
                    }

                    // Increment through data
                    index++

                    if (index > items.size - 1) {
                        // Restart scrolling
                        index = 0
                    }

                    // Wait before scrolling to next item
                    delay(timeMillis = delayMillis)
                }
            }
        }
    }
    //endregion

    // Three empty placeholders are shown while there are no items
    val mockItems = remember(items) {
        // The list is keyed on items, so it is rebuilt only when the flow emits a new list.
        if (items.isNotEmpty()) {
            items.toImmutableList()
        } else {
            List(3) { null }.toImmutableList()
        }
    }

    LazyRow(
        modifier = Modifier
            .height(dimensionResource(R.dimen.homeCarouselListItemHeight))
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The position it is passed to onItemClick; placeholder slots never call it, because their
        // card is disabled and their item is null.
        items(count = mockItems.size) {
            val item = mockItems[it]
            CarouselListItemView(
                item = item,
                shimmer = shimmerInstance,
                onClick = { selectedItem -> onItemClick(selectedItem, it) },
                onChanged = { touched ->
                    isListTouched.value = touched
                }
            )
        }
    }
}

/**
 * A null item gives a placeholder card. An item with a background shows shimmer until its image
 * loads, then its icon, title and message over the image.
 */
@Composable
fun CarouselListItemView(
    item: CarouselItem?,
    shimmer: Shimmer,
    onClick: (CarouselItem) -> Unit = {},
    onChanged: (Boolean) -> Unit = {}
) {
    // Items without a background show their content at once. Items with a background show it only
    // after the image loads successfully, via onSuccess.
    // Keyed so a placeholder slot that receives an item without a background shows it at once.
    val isPressed = remember(item != null && !item.hasBackground()) {
        mutableStateOf(item != null && !item.hasBackground())
    }

    // Only items without a background, once their content is shown, use cardBackground;
    // placeholders and image cards use cardBackgroundAlt.
    val backgroundColor =
        if (item != null && !item.hasBackground() && isPressed.value) AppTheme.palette.cardBackground
        else AppTheme.palette.cardBackgroundAlt

    val interactionSource = remember { MutableInteractionSource() }
    // Tracks presses that are still open: a Release or Cancel removes its matching Press, and
    // after every interaction onChanged reports whether any press remains.
    LaunchedEffect(interactionSource) {
        val interactions = mutableListOf<Interaction>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    interactions.add(interaction)
                }
                is PressInteraction.Release -> {
                    interactions.remove(interaction.press)
                }
                is PressInteraction.Cancel -> {
                    interactions.remove(interaction.press)
                }
            }
            val isTouched = interactions.isNotEmpty()
            onChanged(isTouched)
        }
    }

    // Enabled only when the item has an action; the same colour is used when disabled, so enabled
    // and disabled cards look alike.
    Card(
        onClick = { item?.let(onClick) },
        modifier = Modifier
            .size(
                width = dimensionResource(R.dimen.homeCarouselListItemWidth),
                height = dimensionResource(R.dimen.homeCarouselListItemHeight)
            ),
        enabled = item?.hasAction() == true,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
            disabledContainerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        interactionSource = interactionSource
    ) {
        if (item != null && item.hasBackground()) {
            // A successful load sets isPressed, which swaps the shimmer lines below for the item's
            // content.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = rememberAsyncImagePainter(
                    model = item.bgImageUrl,
                    onSuccess = {
                        isPressed.value = true
                    }
                ),
                contentDescription = null
            )
        }
        if (item != null && isPressed.value) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
            ) {
                // Icon, title and message are each optional and are left out when absent or empty,
                // so the column centres only the parts that exist.
                if (item.hasIcon()) {
                    Image(
                        modifier = Modifier
                            .size(50.dp)
                            .padding(bottom = 6.dp),
                        painter = rememberAsyncImagePainter(item.iconImageUrl),
                        contentDescription = null
                    )
                }
                if (item.title.isNotEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.title,
                        color = AppTheme.palette.textPrimary,
                        style = AppTheme.typography.titleSmall
                    )
                }
                if (item.message.isNotEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.message,
                        color = AppTheme.palette.textPrimary,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
        } else {
            // Shimmering placeholder lines while the content is not ready
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Bottom)
            ) {
                // The two bars differ only in end padding, 60dp against 96dp, so the lower bar is
                // shorter, like a title line above a shorter message line.
                Box(
                    Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .padding(end = 60.dp)
                        .shimmer(shimmer)
                        .filledContainer(AppTheme.palette.shimmerPlaceholder)
                )
                Box(
                    Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .padding(end = 96.dp)
                        .shimmer(shimmer)
                        .filledContainer(AppTheme.palette.shimmerPlaceholder)
                )
            }
        }
    }
}

@Preview
@Composable
fun HomeCarouselListViewPreview() {
    // The content lambda is empty, so nothing from this file is composed in the preview.
    BrandedPreviewsRow { }
}
