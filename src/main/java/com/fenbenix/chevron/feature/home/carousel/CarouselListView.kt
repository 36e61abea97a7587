/*
 * Draws a horizontally scrolling row of fixed-size cards that shows shimmering placeholders until
 * data arrives and then advances itself on a timer. CarouselListView collects the item list with
 * lifecycle awareness and renders each entry through CarouselListItemView. All cards report
 * presses into one shared isPressed state. A derived flag decides whether the autoscroll effect is
 * in the composition at all, so a press, a user drag or fewer than two items removes the effect
 * and cancels its loop. A card whose background image is still loading also shows placeholders.
 */
package com.fenbenix.chevron.feature.home.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Draws one card: placeholders when item is null or its background has not loaded, otherwise any
 * background image with an optional icon, title and message over it. Clicks reach onItemClick only
 * while the card is enabled, and press state is reported separately through onPressedChanged.
 */
@Composable
fun CarouselListItemView(
    item: CarouselItem?,
    shimmer: Shimmer,
    onItemClick: (CarouselItem) -> Unit = {},
    onPressedChanged: (Boolean) -> Unit = {},
) {
    // Starts true when there is no background to wait for; otherwise it turns true only once the
    // background image loads. It is reset when the item starts or stops needing a background.
    val isBackgroundLoaded = remember(item != null && !item.hasBackground()) {
        mutableStateOf(item != null && !item.hasBackground())
    }

    // Only a non-null item whose hasBackground() is false gets activeCardColor, because that item
    // starts out loaded. An item with a background keeps cardColor even after its image arrives,
    // and a null item uses cardColor.
    val containerColor = if (item == null || item.hasBackground() || isBackgroundLoaded.value.not()) {
        AppTheme.colors.cardColor
    } else {
        AppTheme.colors.activeCardColor
    }

    // The same remembered source is handed to Card and collected below, so the effect keyed on it
    // starts once and sees every press on this card.
    val interactionSource = remember { MutableInteractionSource() }

    LaunchedEffect(interactionSource) {
        // Outstanding presses are tracked so the pressed signal stays true until each press is
        // released or cancelled; for example, a Press followed by the Release of that press
        // empties the list and reports false.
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
            // This runs after every interaction, including kinds not matched above, so the same
            // value can be reported repeatedly.
            onPressedChanged(interactions.isNotEmpty())
        }
    }

    // The card is disabled for a null item or when hasAction() is false. disabledContainerColor is
    // set to the same color so that disabling does not change how the card looks.
    Card(
        onClick = { if (item != null) onItemClick(item) },
        modifier = Modifier.size(
            width = dimensionResource(R.dimen.carousel_item_width),
            height = dimensionResource(R.dimen.carousel_item_height)
        ),
        enabled = item != null && item.hasAction(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            disabledContainerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        interactionSource = interactionSource
    ) {
        // onSuccess sets isBackgroundLoaded, which switches this card from placeholders to its
        // content on the next recomposition; the image stays underneath both.
        if (item != null && item.hasBackground()) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = item.bgImageUrl,
                    onSuccess = { isBackgroundLoaded.value = true }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Two bottom-aligned bars: the second is shorter because of its larger end padding (96dp
        // against 60dp). Both shimmer with the Shimmer passed in.
        if (item == null || isBackgroundLoaded.value.not()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Bottom)
            ) {
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .padding(end = 60.dp)
                        .shimmer(shimmer)
                        .filledContainer(AppTheme.colors.placeholderColor)
                )

                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .padding(end = 96.dp)
                        .shimmer(shimmer)
                        .filledContainer(AppTheme.colors.placeholderColor)
                )
            }
        } else {
            // item is smart-cast to non-null here because the branch above handles null.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            ) {
                // Padding is applied after size, so the icon is drawn in a 50dp by 44dp area.
                if (item.hasIcon()) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = item.iconImageUrl,
                            contentScale = ContentScale.Fit,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(50.dp)
                            .padding(bottom = 6.dp)
                    )
                }

                // An empty title or message is left out, so the 2dp spacing falls only between the
                // lines that are present.
                if (item.title.isNotEmpty()) {
                    Text(
                        text = item.title,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.titleStyle,
                        color = AppTheme.colors.textColor
                    )
                }
                if (item.message.isNotEmpty()) {
                    Text(
                        text = item.message,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.messageStyle,
                        color = AppTheme.colors.textColor
                    )
                }
            }
        }
    }
}

/**
 * autoscrollDelay is passed to coroutine delay, so it is in milliseconds and is waited both before
 * the first advance and between later ones.
 */
@Composable
fun CarouselListView(
    itemsFlow: StateFlow<List<CarouselItem>>,
    autoscrollDelay: Long,
    shimmerInstance: Shimmer,
    onItemClick: (CarouselItem) -> Unit = {},
) {
    val items = itemsFlow.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current
    val carouselView = rememberLazyListState()
    val isPressed = remember { mutableStateOf(false) }
    val isAutoScrollInitiated = remember { mutableStateOf(false) }

    // derivedStateOf makes this composable recompose only when the boolean changes, not on every
    // scroll frame. isAutoScrollInitiated is part of it so that the autoscroll's own animation,
    // which sets isScrollInProgress, does not turn the criteria false and cancel itself, while a
    // user drag does.
    val isAutoscrollCriteriaMet = remember {
        derivedStateOf {
            items.value.size >= 2
                    && isPressed.value.not()
                    && (isAutoScrollInitiated.value || carouselView.isScrollInProgress.not())
        }
    }

    // When the criteria become false, this LaunchedEffect leaves the composition and its coroutine
    // is cancelled mid-delay or mid-animation. When they become true again, it starts over from
    // whatever items are visible then.
    if (isAutoscrollCriteriaMet.value) {
        LaunchedEffect(lifecycle) {
            // The block runs each time the lifecycle reaches STARTED and is cancelled below it, so
            // autoscroll pauses in the background and recomputes its starting index on return.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Middle of the visible items, or the first one when at most two are visible
                val initialIndex = carouselView.layoutInfo.visibleItemsInfo
                    .map { it.index }
                    .sorted()
                    .let {
                        // Visible indices [3,4,5,6] give it[2] = 5; [0,1] gives 0; no visible
                        // items give null.
                        if (it.count() <= 2) {
                            it.firstOrNull()
                        } else {
                            it[it.count() / 2]
                        }
                    }

                // The first target is one past the starting index, for example 5 becomes 6. With
                // no visible items the first target is index 0.
                var currentItemIndex = initialIndex?.plus(1) ?: 0
                delay(autoscrollDelay)

                isAutoScrollInitiated.value = true

                // The finally block clears the flag even when a press cancels the animation, so a
                // later user scroll is not taken for autoscroll.
                try {
                    carouselView.animateScrollToItem(currentItemIndex)
                } finally {
                    isAutoScrollInitiated.value = false
                }

                while (true) {
                    isAutoScrollInitiated.value = false

                    currentItemIndex += 1
                    // With 5 items, index 4 becomes 5, which exceeds 4, so it wraps to 0. The size
                    // is read on each pass, so a changed list takes effect at the next step.
                    if (currentItemIndex > items.value.size - 1) {
                        currentItemIndex = 0
                    }

                    delay(autoscrollDelay)

                    isAutoScrollInitiated.value = true

                    try {
                        carouselView.animateScrollToItem(currentItemIndex)
                    } finally {
                        isAutoScrollInitiated.value = false
                    }
                }
            }
        }
    }

    LazyRow(
        modifier = Modifier
            .height(dimensionResource(R.dimen.carousel_item_height))
            .fillMaxWidth(),
        state = carouselView,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // An empty list is replaced by three null entries, so the row shows placeholder cards;
        // autoscroll stays off because the size check needs at least two real items.
        val sourceItems = items.value.toImmutableList()
        items(
            items = if (sourceItems.isNotEmpty()) {
                sourceItems
            } else {
                // Every card writes to the same isPressed, so the most recent report from any card
                // decides whether autoscroll is paused.
                List<CarouselItem?>(3) { null }.toImmutableList()
            }
        ) { item ->
            CarouselListItemView(
                item = item,
                shimmer = shimmerInstance,
                onItemClick = onItemClick,
                onPressedChanged = { isPressed.value = it }
            )
        }
    }
}
