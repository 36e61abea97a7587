/*
 * Stacks one active and one inactive HowItWorksRow in a Column, 8 dp apart, so both states render
 * together in one preview. Both toggles are no-ops, so neither row's active flag ever changes.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Preview content for the "how it works" card in both states, rendered inside
 * `BrandedPreviewsColumn`.
 */
val howItWorksCardPreview1: @Composable (ColumnScope.() -> Unit) = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            HowItWorksRow(active = true, onToggle = {})
            HowItWorksRow(active = false, onToggle = {})
        }
    }
