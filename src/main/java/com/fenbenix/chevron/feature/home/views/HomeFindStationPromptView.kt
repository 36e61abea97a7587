/*
 * Renders a home-screen prompt that steers the user toward finding a station: a message picked by
 * the location flag, above a button that reports a store-locator navigation through the supplied
 * interact callback. The composable only reads the State it is given, so the caller owns and
 * updates the flag, and each change recomposes the text. Two previews wrap it in the branded
 * preview column with a remembered flag.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.ButtonBase

/**
 * Takes a State rather than a plain Boolean, so reading its value inside marks this scope for
 * recomposition whenever the flag flips.
 */
@Composable
fun HomeFindStationPromptView(
    modifier: Modifier = Modifier,
    locationEnabledState: State<Boolean>,
    interact: (HomeInteractions) -> Unit
) {
    // The 16 dp padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller sets.
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // True shows the find-station text and false asks the user to enable location; the button
        // below stays the same in both cases.
        Text(
            if (locationEnabledState.value) {
                stringResource(R.string.home_prompt_find_station_text)
            } else {
                stringResource(R.string.home_prompt_enable_location)
            },
            color = AppTheme.colors.text,
            style = AppTheme.typography.body
        )

        // Whatever value ButtonBase passes to onClick is forwarded unchanged inside
        // NavigateToStoreLocatorSelected.
        ButtonBase(
            text = stringResource(id = R.string.home_prompt_button_text),
            icon = R.drawable.ic_arrow_right,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.onPrimary
            ),
            onClick = { navigatedHome ->
                interact(
                    HomeInteractions.NavigateToStoreLocatorSelected(
                        navigatedHome
                    )
                )
            }
        )
    }
}

//region Preview
@Composable
@Preview(name = "Find Station Prompt View Disabled (Home)")
fun HomeFindStationView1Preview() {
    BrandedPreviewsColumn {
        // remember keeps the flag across preview recompositions, and it starts as true.
        val locationEnabledState = remember { mutableStateOf(true) }

        HomeFindStationPromptView(
            locationEnabledState = locationEnabledState,
            interact = { }
        )
    }
}

@Composable
@Preview(name = "Find Station Prompt View Enabled (Home)")
fun HomeFindStationView2Preview() {
    BrandedPreviewsColumn {
        val locationEnabledState = remember { mutableStateOf(true) }

        HomeFindStationPromptView(
            locationEnabledState = locationEnabledState,
            interact = { }
        )
    }
}
// endregion
