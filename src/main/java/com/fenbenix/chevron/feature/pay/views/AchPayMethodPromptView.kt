/*
 * Renders a dismissible card prompting about an ACH pay method, with text built from a string
 * resource formatted with runtime values. A ConstraintLayout places the formatted annotated text
 * between a leading icon and a trailing close button. Tapping the card passes the text's plain
 * characters to onClick, while tapping the close button calls onDismiss instead. A preview at the
 * end shows the card with a sample formatter.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.ui.compose.annotatedStringResource

@Composable
fun AchPayMethodPromptView(
    modifier: Modifier = Modifier,
    promptText: StringFormatter,
    onClick: (text: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The formatter's values are spread as format arguments for its resource id. The result is an
    // annotated string, so it can carry the inline-content marker that is resolved below.
    val text =
        annotatedStringResource(
            promptText.resId,
            *promptText.values.toTypedArray(),
            fontSize = 14.sp,
        )

    // clickable comes before the padding modifiers, so the touch target and ripple cover the whole
    // card, padding included. The interaction source is remembered so it survives recomposition.
    // onClick receives only text.text, the plain characters, without styling or annotations.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .filledContainer(AppTheme.colors.cardBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onClick(text.text) },
            )
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 8.dp),
    ) {
        val (icon, label, close) = createRefs()

        Icon(
            painter = painterResource(id = R.drawable.ic_upgrade),
            contentDescription = null,
            modifier =
                Modifier.constrainAs(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            tint = AppTheme.colors.onSurface,
        )

        Text(
            text = text,
            modifier =
                Modifier.constrainAs(label) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(icon.end, 16.dp)
                    end.linkTo(close.start, 16.dp)
                    // fillToConstraints makes the label take exactly the space between the icon
                    // and the close button, minus 16.dp on each side, so a long prompt wraps
                    // instead of overlapping either of them.
                    width = Dimension.fillToConstraints
                },
            color = AppTheme.colors.onSurface,
            // Inline icon referenced by the prompt text
            inlineContent =
                mapOf(
                    "ic_upgrade" to
                        InlineTextContent(
                            Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                        ) {
                            // This icon is drawn only where the annotated string holds an
                            // inline-content annotation whose id is "ic_upgrade". The 16.sp square
                            // placeholder sizes it like the text and centers it on the line.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_upgrade),
                                contentDescription = null,
                            )
                        },
                ),
            style = AppTheme.typography.bodyMedium,
        )

        // As a clickable child, the button consumes its own taps, so pressing it calls onDismiss
        // without also firing the card's onClick.
        IconButton(
            onClick = onDismiss,
            modifier =
                Modifier
                    .constrainAs(close) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(32.dp),
        ) {
            // The 4.dp padding on each side shrinks the glyph to 24.dp inside the 32.dp button.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_clear_24),
                modifier = Modifier.padding(4.dp),
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows the card once inside the branded preview column. The two trailing empty lambdas fill
 * onClick and onDismiss by position.
 */
@Preview
@Composable
fun AchPayMethodPromptViewsPreview() {
    BrandedPreviewsColumn {
        Column {
            AchPayMethodPromptView(
                modifier = Modifier.fillMaxWidth(),
                promptText =
                    StringFormatter(
                        resId = R.string.txt_eligible_for_save,
                        values = listOf("Ally Bank (...2345)"),
                    ),
                {},
                {},
            )
        }
    }
}
