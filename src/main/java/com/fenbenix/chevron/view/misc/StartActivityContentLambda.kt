/*
 * Supplies a StartActivity's Compose content by handing startActivityComposable a
 * StartActivityAction for that activity.
 */
package com.fenbenix.chevron.view.misc

import startscreen.startActivityComposable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class StartActivityContentLambda(private val activity: StartActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on activity, remember reuses one action across recompositions.
        startActivityComposable(remember(activity) { StartActivityAction(activity) })
    }
}
