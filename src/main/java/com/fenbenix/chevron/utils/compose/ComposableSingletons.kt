/*
 * Defines two composable content blocks with a BoxScope receiver, so either can fill a box-scoped
 * slot. Each block stacks three full-width buttons with 4 dp gaps: one block uses primary buttons
 * and the other uses secondary buttons. Within a block the buttons share the same title and icon
 * and differ only in the extra arguments passed. Click handlers are empty, so the blocks only
 * render.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R

/**
 * The BoxScope receiver goes unused; the Column handles the layout.
 */
internal val previewRowOne: @Composable BoxScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            title = "Button",
            icon = R.drawable.ic_3d_logo,
            onClick = {}
        )
        // Differs from the button above only by circular = true.
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            title = "Button",
            icon = R.drawable.ic_3d_logo,
            circular = true,
            onClick = {}
        )
        // Passes loading = false explicitly and is otherwise identical to the first button.
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            loading = false,
            title = "Button",
            icon = R.drawable.ic_3d_logo,
            onClick = {}
        )
    }
}

/**
 * Mirrors previewRowOne argument for argument, but with ButtonSecondary.
 */
internal val previewRowTwo: @Composable BoxScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ButtonSecondary(
            modifier = Modifier.fillMaxWidth(),
            title = "Button",
            icon = R.drawable.ic_3d_logo,
            onClick = {}
             )
        ButtonSecondary(
            modifier = Modifier.fillMaxWidth(),
            title = "Button",
            icon = R.drawable.ic_3d_logo,
            circular = true,
            onClick = {}
        )
        ButtonSecondary(
            modifier = Modifier.fillMaxWidth(),
            loading = false,
            title = "Button",
            icon = R.drawable.ic_3d_logo,
            onClick = {}
        )
    }
}
