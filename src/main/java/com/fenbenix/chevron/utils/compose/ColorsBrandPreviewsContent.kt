/*
 * Renders a fixed 1024 dp wide white preview row that shows the color previews of two brands side
 * by side, so their palettes can be compared in one pane.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.model.Brand

@Preview
@Composable
private fun ColorsBrandPreviews() {
    Row(
        modifier =
            Modifier
                .width(1024.dp)
                .background(Color.White)
                .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights split the width left after 16 dp of padding and the 8 dp gap, so (1024 -
        // 16 - 8) / 2 = 500 dp per brand.
        Box(Modifier.weight(1f)) {
            ColorsPreview(Brand.CHEVRON)
        }
        Box(Modifier.weight(1f)) {
            ColorsPreview(Brand.TEXACO)
        }

    }
}
