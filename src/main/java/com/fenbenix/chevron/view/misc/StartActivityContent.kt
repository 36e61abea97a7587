package com.fenbenix.chevron.view.misc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import startscreen.ComposeContent

internal class StartActivityContent(private val activity: StartActivity) {

    @Composable
    operator fun invoke() {
        // Keep the same action instance across recompositions for this activity
        val action = remember(activity) { StartActivityAction(activity) }
        // ComposeContent receives the remembered action, and a new activity instance gets a new
        // action.
        ComposeContent(action)
    }
}
