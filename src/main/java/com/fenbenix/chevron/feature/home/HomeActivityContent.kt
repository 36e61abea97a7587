/*
 * Connects the view model's UI state and an activity-bound interaction handler to the home screen.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.runtime.Composable

@Composable
fun HomeActivityContent(activity: HomeActivity, viewModel: HomeViewModel) {
    HomeScreen(state = viewModel.uiState, interact = HomeInteractionHandler(activity))
}
