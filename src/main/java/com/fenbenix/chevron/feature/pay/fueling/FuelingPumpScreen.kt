/*
 * Builds the Compose screen where a user picks a fuel pump from a scrolling wheel and then
 * continues. FuelingPumpScreen collects the selected pump number from a StateFlow and gives the
 * same State to the header and the footer. The wheel reports each pick upward through the shared
 * interact callback as a PumpSelected event. The wheel is a classic Android view inflated through
 * view binding, with a Compose image drawn over it. The footer enables Continue only when the
 * collected pump number is non-zero, and fades a rewards warning in or out from a second
 * StateFlow.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VPumpSelectionWheelBinding
import com.fenbenix.chevron.feature.pay.views.NoRewardsWarningView
import com.fenbenix.chevron.feature.pay.views.PayScreenHeaderView
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.custom.TextDrawable
import com.fenbenix.chevron.utils.custom.wheel.WheelAdapter
import com.fenbenix.chevron.utils.custom.wheel.WheelView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stacks a prompt above a fixed-size box that layers the wheel, an overlay image and a select
 * label; later children in a Box draw over earlier ones, so the image and label sit on top of the
 * wheel.
 */
@Composable
fun PumpSelectorView(
    modifier: Modifier = Modifier,
    pumpNumbers: IntArray,
    interact: (FuelingPumpInteraction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(id = R.string.pay_choose_pump),
            color = AppTheme.colors.secondary,
            style = AppTheme.typography.body
        )

        // The box height comes from a dimension resource and its width is capped, and clipToBounds
        // keeps the wheel's drawing inside that area.
        Box(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.wheelSelectorHeight))
                .widthIn(max = dimensionResource(id = R.dimen.wheelSelectorMaxWidth))
                .clipToBounds()
        ) {

            PumpWheelView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                pumpNumbers = pumpNumbers,
                interact = interact
            )

            // FillBounds stretches the overlay to the box's exact size, ignoring its aspect ratio,
            // so it lines up with the wheel beneath it.
            Image(painter = painterResource(id = R.drawable.ic_wheel),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,)

            Text(text = stringResource(R.string.select).uppercase(),
                color = AppTheme.colors.primary,
                modifier = Modifier.align(Alignment.BottomCenter),
                style = AppTheme.typography.label)
        }
    }
}

/**
 * Hosts the wheel view through AndroidViewBinding and wires its selection listener and adapter to
 * a local items array that puts a placeholder before the pump numbers.
 */
@Composable
fun PumpWheelView(
    modifier: Modifier = Modifier,
    pumpNumbers: IntArray,
    interact: (FuelingPumpInteraction) -> Unit,
) {
    // Theme colors are resolved here, during composition, because the factory lambda is not
    // composable; the factory runs when the view is created, so these colors and pumpNumbers are
    // captured as they were at that moment.
    val itemColor = AppTheme.colors.inactive.toArgb()
    val selectedPumpColor = AppTheme.colors.accent.toArgb()

    AndroidViewBinding(
        factory = { inflater: LayoutInflater, parent: ViewGroup, attach: Boolean ->
            VPumpSelectionWheelBinding.inflate(inflater, parent, attach).apply {

                // getDimension returns pixels as a Float, and the round trip through Int drops the
                // fraction, so 42.75 becomes 42f.
                val pumpTextSize = parent.context.resources
                    .getDimension(R.dimen.WheelSelectorPumpTextSize).toInt().toFloat()
                val circleTextSize = parent.context.resources
                    .getDimension(R.dimen.WheelSelectorCircleTextSize).toInt().toFloat()

                // The first wheel item is a placeholder dot, followed by the pump numbers
                val items = intArrayOf(0) + pumpNumbers

                // The listener remembers the last tinted drawable so it can give that drawable
                // back the inactive color before tinting the new one.
                wheelView.onWheelItemSelectedListener = object : WheelView.OnWheelItemSelectListener {
                    private var previouslySelectedDrawable: Drawable? = null
                    override fun onWheelItemSelected(
                        parent: WheelView,
                        itemDrawable: Drawable?,
                        position: Int,
                    ) {
                        // The old drawable is restored before the new one is stored and tinted, so
                        // reselecting the same item still ends in the accent color.
                        previouslySelectedDrawable?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                itemColor,
                                BlendModeCompat.SRC_ATOP
                            )
                        previouslySelectedDrawable = itemDrawable
                        itemDrawable?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                selectedPumpColor,
                                BlendModeCompat.SRC_ATOP
                            )

                        // Positions index into items, which holds the placeholder at 0; with
                        // pumpNumbers 1, 2, 3, position 2 sends pump 2 and position 0 sends 0.
                        interact(FuelingPumpInteraction.PumpSelected(items[position]))

                    }
                }

                // The adapter serves one item per entry of items, so the count is pumpNumbers.size
                // plus one.
                wheelView.adapter = object : WheelAdapter {
                    override val count: Int
                        get() = items.size

                    override fun getDrawable(position: Int): Drawable {
                        // Position 0 draws the dot glyph at the circle text size, and every other
                        // position draws its pump number at the pump text size; all items start in
                        // the inactive color until selected.
                        return if(position == 0) {
                            TextDrawable(itemColor, "⬤", circleTextSize)
                        } else {
                            TextDrawable(itemColor, items[position].toString(), pumpTextSize)
                        }
                    }
                }
            }
        },
        modifier = modifier
    )
}

/**
 * Lays out the rewards warning above the Continue button; state carries the pump number and flow
 * decides whether the warning shows.
 */
@Composable
fun FooterView(
    modifier: Modifier = Modifier,
    state: State<Int>,
    flow: StateFlow<Boolean>,
    interact: (FuelingPumpInteraction) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        val showSpec by flow.collectAsStateWithLifecycle()
        // Setting alpha in a graphics layer hides the warning without removing it from layout, so
        // its space stays reserved and the button does not shift when it toggles.
        NoRewardsWarningView(
            modifier = Modifier
                .graphicsLayer { alpha = if(showSpec) 1f else 0f },
            text = stringResource(R.string.pay_program_cannot_earn_rewards, "Acme")
        )

        // A pump number of 0, which is also what the placeholder wheel item reports, keeps
        // Continue disabled.
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.value != 0,
            textRes = R.string.continue_button,
        ) {
            // The value that ButtonPrimary passes to its click lambda is forwarded unchanged
            // inside ContinueSelected.
            interact(FuelingPumpInteraction.ContinueSelected(it))
        }
    }
}

@Composable
fun FuelingPumpScreen(
    pumpNumbers: IntArray,
    pumpNumberFlow: StateFlow<Int>,
    showRewardsNotSupportedFlow: StateFlow<Boolean>,
    interact: (FuelingPumpInteraction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The pump number is collected once here, and this State is shared with the header and
        // footer, so both read the same value; collection only runs while the lifecycle is at
        // least STARTED.
        val pumpNumber = pumpNumberFlow.collectAsStateWithLifecycle()

        PayScreenHeaderView(
            modifier = Modifier.statusBarsPadding(),
            pumpNumberState = pumpNumber,
            title = stringResource(id = R.string.pay_fueling_title),
            subtitle = stringResource(id = R.string.pay_pump_number),
            onClose = {
                interact(FuelingPumpInteraction.CloseSelected)
            },
        )

        // The two weighted spacers split the leftover height 1.5 to 1, so with 100dp free, 60dp
        // sits above the selector and 40dp below it.
        Spacer(modifier = Modifier.weight(1.5f))

        PumpSelectorView(
            pumpNumbers = pumpNumbers,
            interact = interact
        )

        Spacer(modifier = Modifier.weight(1f))

        // navigationBarsPadding keeps the footer clear of the system navigation bar, matching the
        // status bar padding on the header.
        FooterView(
            modifier = Modifier.navigationBarsPadding(),
            state = pumpNumber,
            flow = showRewardsNotSupportedFlow,
            interact = interact
        )
    }
}

/**
 * Uses pump 0 and the warning off, so Continue shows disabled and the warning is invisible but
 * still takes its space.
 */
@Preview
@Composable
private fun FuelingPumpScreenPreview() {
    BrandedPreviewsColumn {
        FuelingPumpScreen(
            pumpNumbers = intArrayOf(1, 2, 3),
            pumpNumberFlow = MutableStateFlow(0),
            showRewardsNotSupportedFlow = MutableStateFlow(false),
            interact = {},
        )
    }
}
