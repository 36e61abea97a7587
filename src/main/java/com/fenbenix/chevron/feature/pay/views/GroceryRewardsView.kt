/*
 * Draws a full-width tappable card for grocery rewards, made of an image, a title and, when the
 * feature is enabled, a trailing account icon, with an extra notice line below when it is
 * disabled. Two inputs drive the look: `enabled` and whether `account` is null. Together they pick
 * the background, text and icon colors, which icon is shown, and whether the row responds to taps.
 * A tap hands the resolved title string back to the caller. Private previews render each of the
 * four combinations of those two inputs.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.filledContainer

@Composable
fun GroceryRewardsView(modifier: Modifier = Modifier, enabled: Boolean, account: RewardsAccount?, onClick: (title: String) -> Unit) {
    // Highlighted only when the feature is available and an account is linked
    val isAligned = enabled && (account != null)
    // The title is resolved once so the visible text and the string passed to `onClick` are the
    // same localized value.
    val title = stringResource(R.string.rewards_grocery_rewards_title)

    // Worked case: enabled = true and account = null gives isAligned = false, so the card uses the
    // default background and default text color, shows the add-account icon, and reports the title
    // when tapped.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .filledContainer(
                if (isAligned) {
                    AppTheme.colors.highlightBackground
                } else {
                    AppTheme.colors.defaultBackground
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled,
                onClick = { onClick.invoke(title) },
            )
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // The 8dp spacing only matters when the row is disabled, because only then does the Column
        // hold a second child, the notice row.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The icon reference is created every time but is constrained only when the icon
                // is composed, which is why the title's end anchor below depends on `enabled`.
                val (image, text, icon) = createRefs()

                Image(
                    painter = painterResource(R.drawable.ic_grocery_rewards),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(image) {
                        // Linking both top and bottom to the parent centers the image vertically
                        // against the title's height.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                )

                Text(
                    text = title,
                    modifier = Modifier.constrainAs(text) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(image.end, margin = 16.dp)
                        // The trailing icon exists only when enabled, so a disabled title
                        // stretches to the parent's end instead.
                        if (enabled) {
                            end.linkTo(icon.start, margin = 16.dp)
                        } else {
                            end.linkTo(parent.end)
                        }
                        // Width spans from the image end plus 16dp to the icon start minus 16dp,
                        // or to the parent end when the icon is absent.
                        // Long titles wrap to two lines, then ellipsize.
                        width = Dimension.fillToConstraints
                    },
                    color = if (isAligned) {
                        AppTheme.colors.highlightText
                    } else {
                        AppTheme.colors.defaultContent
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.title,
                )

                // A null account shows the add-account drawable with the default tint; a linked
                // account shows the linked drawable with the accent tint.
                if (enabled) {
                    Icon(
                        painter = painterResource(if (account == null) R.drawable.ic_add_account else R.drawable.ic_account_linked),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(icon) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                        tint = if (account == null) {
                            AppTheme.colors.defaultContent
                        } else {
                            AppTheme.colors.accent
                        },
                    )
                }
            }

            // A disabled row replaces the trailing icon with this info line, and because the
            // clickable modifier gets `enabled = false`, taps are ignored.
            if (!enabled) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        tint = AppTheme.colors.notice,
                    )
                    Text(
                        text = stringResource(R.string.rewards_grocery_rewards_unavailable),
                        color = AppTheme.colors.notice,
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun GroceryRewardsViewAvailableNoAccountPreview()
{
    // The explicit nullable type lets `null` be passed as the account argument.
    val account: RewardsAccount? = null
    BrandedPreviewsColumn {
        GroceryRewardsView(
            enabled = true,
            account = account) { }
    }
}

@Preview
@Composable
private fun GroceryRewardsViewAvailableWithAccountPreview()
{
    BrandedPreviewsColumn {
        GroceryRewardsView(
            enabled = true,
            account = RewardsAccount(loyaltyId = "1234567890")) { }
    }
}

@Preview
@Composable
private fun GroceryRewardsViewUnavailableNoAccountPreview()
{
    val account: RewardsAccount? = null
    BrandedPreviewsColumn {
        GroceryRewardsView(
            enabled = false,
            account = account) { }
    }
}

@Preview
@Composable
private fun GroceryRewardsViewUnavailableWithAccountPreview()
{
    BrandedPreviewsColumn {
        GroceryRewardsView(
            enabled = false,
            account = RewardsAccount(loyaltyId = "1234567890")) { }
    }
}
