/*
 * Renders the onboarding permissions prompt: a header and three body paragraphs, some filled with
 * the current brand's raw value, then an illustration and a continue button, laid out in a padded
 * column. A full-screen loading overlay is drawn over everything while a progress flag is true.
 * The screen keeps no state of its own. It reads the flag from the given StateFlow and reports the
 * button press to the caller through the interact callback, as a ContinueSelected interaction that
 * carries the button's click argument.
 */
package com.fenbenix.chevron.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import com.fenbenix.utils.ui.compose.annotatedStringResParams

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PermissionsPromptScreen(
    inProgressFlow: StateFlow<Boolean>,
    interact: (PermissionsPromptInteraction) -> Unit
) {
    // Box stacks its children in order, so the loading view declared after the column is drawn on
    // top of it and covers it.
    Box(Modifier.fillMaxSize()) {
        // Main content
        Column(
            Modifier
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The brand is read once from the composition local and reused for the header's format
            // argument and the third paragraph's parameter.
            val brand = LocalBrand.current
            Text(
                stringResource(R.string.onboarding_permissions_header, brand.rawValue),
                modifier = Modifier
                    .padding(top = 16.dp),
                style = AppTheme.typography.title,
                color = AppTheme.palette.primary,
            )
            Text(
                stringResource(R.string.onboarding_permissions_body1),
                modifier = Modifier
                    .padding(top = 16.dp),
                style = AppTheme.typography.body,
                color = AppTheme.palette.secondary,
            )
            Text(
                annotatedStringResParams(R.string.onboarding_permissions_body2, emptyArray()),
                modifier = Modifier
                    .padding(top = 8.dp),
                style = AppTheme.typography.body,
                color = AppTheme.palette.secondary,
            )
            Text(
                annotatedStringResParams(R.string.onboarding_permissions_body3, arrayOf(brand.rawValue)),
                modifier = Modifier
                    .padding(top = 8.dp),
                style = AppTheme.typography.body,
                color = AppTheme.palette.secondary,
            )
            // The two spacers have equal weight, so they split the leftover height evenly, which
            // centres the illustration between the text and the bottom button.
            Spacer(Modifier.weight(1f))

            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painterResource(R.drawable.welcome_illustration),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.weight(1f))

            // Continue button
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.onboarding_permissions_continue),
                onClick = { interact(PermissionsPromptInteraction.ContinueSelected(it)) },
            )
        }

        // Collection runs only while the lifecycle is at least STARTED, and each new value
        // recomposes this check.
        val inProgress by inProgressFlow.collectAsStateWithLifecycle()
        if (inProgress) {
            FullscreenLoadingView()
        }
    }
}

@Composable
private fun PermissionsPromptScreenPreview() {
    // A constant false flag keeps the overlay hidden, and the empty lambda ignores every
    // interaction.
    PermissionsPromptScreen(MutableStateFlow(false)) {}
}
