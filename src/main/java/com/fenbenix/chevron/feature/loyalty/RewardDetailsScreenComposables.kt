/*
 * Declares a composable with an empty body, which emits no UI.
 */
package com.fenbenix.chevron.feature.loyalty

import androidx.compose.runtime.Composable

@Composable
fun emptyContent() {}
