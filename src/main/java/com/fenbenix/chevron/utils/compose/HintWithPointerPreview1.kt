/*
 * Renders three preview cards of HintWithPointerView, each a Surface wrapping the hint view around
 * a body text. The cards differ only in the startWeight and endWeight that place the pointer along
 * the bottom edge, so the previews show how the pointer position changes.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@CombinedPreview
@Composable
private fun HintWithPointerPreview() = brandedPreviewsColumn {
    Surface(
        modifier = Modifier
            .padding(dp14),
        shape = RoundedCornerShape(6.dp),
        color = TestBlueDim
    ) {
        // With equal weights the two spacers split the free row width evenly, which centres the
        // pointer. A triangleWidth of 4f is drawn 8dp wide because the view doubles it.
        HintWithPointerView(
            modifier = Modifier
                .padding(dp1),
            pointerColor = TestBlue,
            triangleWidth = 4f,
            startWeight = 1f,
            endWeight = 1f
        ) {
            Text(
                modifier = Modifier
                    .padding(dp4),
                text = "I am positioned based on the startWeight and endWeight",
                style = MaterialTheme.typography.body1,
                color = TestBlue
            )
        }
    }
    Surface(
        modifier = Modifier
            .padding(dp14),
        shape = RoundedCornerShape(6.dp),
        color = TestBlueDim
    ) {
        // Weights 0.2 and 0.8 give the leading spacer a fifth of the free width. On a 308dp row,
        // 300dp is left after the 8dp pointer, so the pointer sits 60dp from the start with 240dp
        // after it.
        HintWithPointerView(
            modifier = Modifier
                .padding(dp1),
            pointerColor = TestBlue,
            triangleWidth = 4f,
            startWeight = 0.2f,
            endWeight = 0.8f
        ) {
            Text(
                modifier = Modifier
                    .padding(dp4),
                text = "I am positioned based on the startWeight and endWeight",
                style = MaterialTheme.typography.body1,
                color = TestBlue
            )
        }
    }
    Surface(
        modifier = Modifier
            .padding(dp14),
        shape = RoundedCornerShape(6.dp),
        color = TestBlueDim
    ) {
        // Same card again, with both weights set to zero.
        HintWithPointerView(
            modifier = Modifier
                .padding(dp1),
            pointerColor = TestBlue,
            triangleWidth = 4f,
            startWeight = 0.0f,
            endWeight = 0.0f
        ) {
            Text(
                modifier = Modifier
                    .padding(dp4),
                text = "I am positioned based on the startWeight and endWeight",
                style = MaterialTheme.typography.body1,
                color = TestBlue
            )
        }
    }
}
