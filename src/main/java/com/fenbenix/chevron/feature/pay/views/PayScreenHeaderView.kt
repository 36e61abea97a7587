/*
 * Draws the pay screen's header: a gradient column with a close button and a pump badge on top,
 * then a title and a subtitle. PayScreenHeaderView lays out the column and passes the pump number
 * State to PumpNumberView, which reads it during layout and drawing. PumpNumberView shrinks the
 * number's font over repeated layouts until it fits, and holds back drawing until the size
 * settles.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.backgroundBrandedHeaderGradient
import com.fenbenix.chevron.utils.compose.nonScaledSp

/**
 * The caller's modifier is chained after the built-in width, height, gradient and padding, so it
 * applies inside them and cannot take the header below its 250 dp minimum height.
 */
@Composable
fun PayScreenHeaderView(
    modifier: Modifier = Modifier,
    pumpNumberState: State<Int>,
    title: String,
    subtitle: String,
    onClose: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 250.dp)
            .height(IntrinsicSize.Min)
            .backgroundBrandedHeaderGradient()
            .padding(bottom = 12.dp)
            .then(modifier)
    ) {

        Row(
            modifier = Modifier.padding(start = 24.dp, end = 16.dp)
        ) {
            // The top padding comes before the background, so it shifts the 32 dp circle down
            // rather than enlarging it.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(
                        AppTheme.colors.primary,
                        CircleShape
                    )
                    .size(32.dp),
                content = {
                    Icon(
                        Icons.Default.Close,
                        contentDescription = ""
                    )
                }
            )

            // Takes all free width in the row, which pushes the pump badge to the end.
            Spacer(Modifier.weight(1f))

            PumpNumberView(pumpNumberState)
        }

        // With the bottom spacer's weight of 1, spare height is split 1 to 4, keeping the text
        // high in the header: 100 dp spare gives 20 dp above the title and 80 dp below the
        // subtitle.
        Spacer(Modifier.weight(0.25f))

        Text(
            text = title,
            color = AppTheme.colors.primary,
            style = AppTheme.typography.title,
            modifier = Modifier.padding(horizontal = 24.dp),
        )

        Text(
            text = subtitle,
            color = AppTheme.colors.primary,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp),
            style = AppTheme.typography.subtitle
        )

        Spacer(Modifier.weight(1f))
    }
}


@Composable
fun PumpNumberView(pumpNumber: State<Int>) {
    // The box keeps its 74 dp slot in every case, but it is fully transparent while the number is
    // 0, and that hides the label too.
    Box(
        modifier = Modifier
            .graphicsLayer {
                alpha = if (pumpNumber.value != 0) 1f else 0f
            }
            .size(74.dp),
        contentAlignment = Alignment.Center
    ) {
        // Stays false until onTextLayout accepts a font size, so drawWithContent draws nothing
        // during the intermediate oversized or ellipsized layouts.
        var readyToDraw by remember { mutableStateOf(false) }

        // Each assignment of a smaller copy triggers a new text layout, and onTextLayout then runs
        // again with that size.
        var autoSizedTextStyle by remember {
            mutableStateOf(
                TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 48.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        // Shrinks the font until the number fits on one line, then lets it draw
        Text(
            text = "${pumpNumber.value}",
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = autoSizedTextStyle,
            modifier = Modifier
                .align(Alignment.Center)
                .drawWithContent {
                    if (readyToDraw) {
                        drawContent()
                    }
                },
            onTextLayout = { result ->
                if (autoSizedTextStyle.fontSize > 12.sp
                    && result.isLineEllipsized(result.lineCount - 1)
                ) {
                    // Each pass scales the size by 0.9: 48 sp becomes 43.2, then 38.88, and so on.
                    // After 13 passes it is about 12.2 sp, and one more pass gives about 11 sp,
                    // which ends the loop.
                    autoSizedTextStyle = autoSizedTextStyle.copy(
                        fontSize = autoSizedTextStyle.fontSize * 0.9
                    )
                } else {
                    // Reached once the last line is not ellipsized or the size is 12 sp or less.
                    // Because of that cap, the shrinking always stops and the number is always
                    // drawn.
                    readyToDraw = true
                }
            }
        )

        // The label is pinned to the bottom of the same 74 dp box that centres the number.
        Text(
            text = stringResource(id = R.string.pump_title).uppercase(),
            color = AppTheme.colors.primary,
            style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 12.sp.nonScaledSp),
            modifier = Modifier
                .align(Alignment.BottomCenter),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
private fun HeaderViewPreview() {
    BrandedPreviewsColumn {
    }
}
