/*
 * Wraps the home screen content in the shared app theme so every composable inside it uses the
 * same styling.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.runtime.Composable

import com.fenbenix.chevron.utils.compose.AppTheme

@Composable
fun HomeActivityAppContent(activity: HomeActivity, viewModel: HomeViewModel) {
    AppTheme {
        HomeActivityContent(activity, viewModel)
    }
}
