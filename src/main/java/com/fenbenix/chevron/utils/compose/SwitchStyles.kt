/*
 * Builds the app's switch color set from the theme palette and previews it: switchColors maps
 * palette entries onto Material 3 SwitchDefaults, SwitchesPreview draws an off and an on switch
 * with those colors, and SwitchesBrandsPreview repeats that under the Chevron and Texaco themes
 * side by side.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.Brand

@Composable
fun SwitchesPreview (){
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null onCheckedChange makes the switch non-interactive, so it only displays the fixed
        // checked state.
        Switch(
            checked = false,
            modifier = Modifier.padding(4.dp),
            colors = switchColors(),
            onCheckedChange = null,
        )

        Switch(
            checked = true,
            modifier = Modifier.padding(4.dp),
            colors = switchColors(),
            onCheckedChange = null,
        )
    }
}

// Shows the switch preview once per brand theme, side by side.
@Preview
@Composable
private fun SwitchesBrandsPreview (){
    // Top alignment keeps the two brand columns lined up even if their heights differ.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        AppTheme(brand = Brand.CHEVRON) { SwitchesPreview() }
        AppTheme(brand = Brand.TEXACO) { SwitchesPreview() }
    }
}

@Composable
fun switchColors() : SwitchColors{
    // Both states share the primary thumb and the surface border, so only the track color tells
    // checked (secondary) from unchecked (onSurface).
    return SwitchDefaults.colors(
        checkedThumbColor = AppTheme.palette.primary,
        checkedTrackColor = AppTheme.palette.secondary,
        checkedBorderColor = AppTheme.palette.surface,
        uncheckedThumbColor = AppTheme.palette.primary,
        uncheckedTrackColor = AppTheme.palette.onSurface,
        uncheckedBorderColor = AppTheme.palette.surface,
    )
}
