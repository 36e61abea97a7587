/*
 * Previews the container styles once per brand. It stacks two copies of ContainersPreview, each
 * wrapped in AppTheme for a different Brand, so their palette and typography lookups resolve per
 * brand.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.model.Brand

@Preview
@Composable
fun ContainersBrandsPreview() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Labels sit outside AppTheme, so their styling does not change per brand.
        Text("First brand", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        AppTheme(brand = Brand.CHEVRON) {
            ContainersPreview()
        }

        Text("Second brand", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        AppTheme(brand = Brand.TEXACO) {
            ContainersPreview()
        }
    }
}
