/*
 * Builds a car wash option row inside a ConstraintLayout scope: an icon, the option label, the
 * price and a radio toggle from start to end, each centred vertically. The suppression lets the
 * code reach the scope's internal members, such as helpersHashCode and reset. The highlighted flag
 * picks the colours and the toggle drawable, and the callback runs only when the helper hash code
 * changes during a pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.utils.compose.AppTheme

// Content of the ConstraintLayout in 'CarWashView'; uses the layout scope's helper hash code to
// tell the layout when its helpers changed.
internal class CarWashViewLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onClick: () -> Unit,
    private val highlighted: Boolean,
    private val label: String,
    private val carWash: CarWash
) {
    @Composable
    operator fun invoke() {
        // Read before reset and before any refs are created, so the check at the end compares this
        // pass with the previous one.
        val helpersHashCode = scope.helpersHashCode
        // Clears the state left from the previous composition, so createRefs hands out a fresh set
        // of refs for this pass.
        scope.reset()

        with(scope) {
            // The destructuring order decides which ref each child gets: the price text anchors to
            // toggleRef, and the label anchors to iconRef and priceRef.
            val (iconRef, optionRef, priceRef, toggleRef) = createRefs()

            Icon(
                modifier = Modifier.constrainAs(ref = iconRef) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start)
                },
                painter = painterResource(id = R.drawable.ic_car_wash),
                tint = if (highlighted) {
                    AppTheme.colors.highlightColor
                } else {
                    AppTheme.colors.textColor
                },
                contentDescription = null
            )

            Text(
                modifier = Modifier.constrainAs(
                    ref = optionRef,
                    constrainBlock = remember(iconRef, priceRef) { optionConstraints(iconRef, priceRef) }
                ),
                text = label,
                color = if (highlighted) {
                    AppTheme.colors.highlightColor
                } else {
                    AppTheme.colors.textColor
                },
                style = AppTheme.typography.labelStyle
            )

            Text(
                modifier = Modifier.constrainAs(
                    ref = priceRef,
                    constrainBlock = priceConstraints(toggleRef)
                ),
                text = stringResource(R.string.car_wash_price_format, carWash.price),
                color = AppTheme.colors.highlightColor,
                style = AppTheme.typography.labelStyle
            )

            Icon(
                modifier = Modifier.constrainAs(ref = toggleRef) {
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    end.linkTo(anchor = parent.end)
                },
                painter = painterResource(
                    id = if (highlighted) {
                        R.drawable.ic_radio_button_selected
                    } else {
                        R.drawable.ic_radio_button_unselected
                    }
                ),
                tint = if (highlighted) {
                    AppTheme.colors.highlightColor
                } else {
                    AppTheme.colors.textColor
                },
                contentDescription = null
            )
        }

        // Runs the callback only when building the children changed the helper hash code; an
        // unchanged hash leaves it uncalled.
        if (scope.helpersHashCode != helpersHashCode) {
            onClick()
        }
    }

    /**
     * Stretches the label between the icon and the price: its start sits 16dp after the icon's
     * end, its end 10dp before the price's start, and fillToConstraints makes its width that gap.
     */
    private fun optionConstraints(
        startRef: ConstrainedLayoutReference,
        endRef: ConstrainedLayoutReference
    ): ConstrainScope. () -> Unit =
        {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = startRef.end, margin = 16.dp)
            end.linkTo(anchor = endRef.start, margin = 10.dp)

            width = Dimension.fillToConstraints
        }

    /**
     * Places the price 10dp before the toggle. A price such as "4.99" is shown, while an empty
     * price is set to Gone. Unlike the label's block, this one is built anew on each composition.
     */
    private fun priceConstraints(
        endRef: ConstrainedLayoutReference
    ): ConstrainScope. () -> Unit =
        {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = endRef.start, margin = 10.dp)

            visibility = if (carWash.price.isNotEmpty()) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
}
