/*
 * Renders a partner services menu screen in Compose: a back button, a title, and a column of
 * tappable rows. Each row is drawn by MenuItemView, which shows a leading icon, text that fills
 * the free width and a trailing forward arrow, and passes taps to its callback.
 * PartnerServicesScreen turns back and row taps into PartnerServicesInteraction values sent to its
 * single interact callback, so the caller decides what each tap does.
 */
package com.fenbenix.chevron.feature.home.services

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.BrandedPreviewsWeightedRow
import com.fenbenix.chevron.utils.compose.ButtonBackPadding24
import com.fenbenix.chevron.utils.compose.filledContainer

@Composable
fun MenuItemView(
    @DrawableRes iconId: Int,
    itemText: String,
    onItemSelect: () -> Unit
) {
    val rippleIndication = ripple()
    // Remembering the source keeps the same instance across recompositions, so the press state
    // that drives the ripple is not reset while the row recomposes.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    // Padding comes after clickable in the chain, so the padded area around the icons and text is
    // part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .filledContainer(AppTheme.palette.containerColor)
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = rippleIndication,
                onClick = onItemSelect
            )
            .padding(vertical = 18.dp, horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons have no content description because they are decorative; screen readers rely
        // on the row text instead.
        Icon(
            painterResource(iconId),
            contentDescription = null,
            tint = AppTheme.palette.textColor
        )
        // Weight 1f gives the text all width left after the two icons, which pushes the forward
        // arrow to the row's end edge.
        Text(
            text = itemText,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.palette.textColor
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_forward),
            contentDescription = null,
            tint = AppTheme.palette.textColor
        )
    }
}

@Composable
fun PartnerServicesScreen(
    interact: (
        PartnerServicesInteraction
    ) -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        ButtonBackPadding24 {
            interact(
                PartnerServicesInteraction.CloseSelected
            )
        }

        Text(
            stringResource(R.string.partner_services),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = AppTheme.typography.titleLarge,
            color = AppTheme.palette.textColor
        )

        // spacedBy puts 16dp only between rows, not above the first, so the top padding adds the
        // gap under the title.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // The auto club entry is only offered for the Chevron brand
            if (LocalBrand.current == Brand.CHEVRON) {
                MenuItemView(
                    iconId = R.drawable.ic_auto_club,
                    itemText = stringResource(R.string.chevron_auto_club)
                ) {
                    interact(PartnerServicesInteraction.ChevronAutoClubSelected)
                }
            }

            MenuItemView(
                iconId = R.drawable.ic_acorns,
                itemText = stringResource(R.string.acorns)
            ) {
                interact(PartnerServicesInteraction.AcornsSelected)
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PartnerServicesScreenPreview(){
    BrandedPreviewsWeightedRow {

        // The empty lambda ignores every interaction, so taps in the preview do nothing.
        PartnerServicesScreen{

        }
    }
}
