package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsRow
import com.fenbenix.chevron.utils.compose.HintWithPointerView
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.toMedium

/** Hint callout for an add-card field. */
@Composable
fun AddCreditCardHelpView(
    modifier: Modifier = Modifier,
    help: AddCreditCardFieldHelp,
) {
    // The pointer is placed by the field's width and height weights.
    HintWithPointerView(
        modifier = modifier,
        triangleWidth = 7f,
        pointerColor = AppTheme.palette.containerColor,
        startWeight = help.widthWeight,
        endWeight = help.heightWeight,
    ) {
        // The fill matches the pointer's backgroundColor.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .filledContainer(AppTheme.palette.containerColor)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all width left over, so a trailing icon keeps its
            // own size at the far end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A resource id of 0 means the field has no label, so stringResource is never
                // called with it. The hint and icon checks below follow the same rule.
                if (help.labelRes != 0) {
                    Text(
                        text = stringResource(help.labelRes),
                        color = AppTheme.palette.labelColor,
                        style = AppTheme.typography.bodyTextStyle.toMedium(),
                    )
                }
                if (help.hintRes != 0) {
                    Text(
                        text = stringResource(help.hintRes),
                        color = AppTheme.palette.hintColor,
                        style = AppTheme.typography.bodyTextStyle,
                    )
                }
                if (help.plcc && help.iconRes != 0) {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it with
                    // the content color.
                    Icon(
                        painter = painterResource(help.iconRes),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }
            if (!help.plcc && help.iconRes != 0) {
                Icon(
                    painter = painterResource(help.iconRes),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

@Preview
@Composable
private fun AddCreditCardHelpPreview() {
    BrandedPreviewsRow {
        AddCreditCardHelpView(help = AddCreditCardFieldHelp.Cvv)
    }
}
