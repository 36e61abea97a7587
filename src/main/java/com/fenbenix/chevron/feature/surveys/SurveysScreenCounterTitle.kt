/*
 * Renders the top app bar title from the counter's current integer value.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
fun surveysScreenCounterTitle(
    counter: MutableIntState
){
    TopAppBarTitleView(counter.intValue)
}
