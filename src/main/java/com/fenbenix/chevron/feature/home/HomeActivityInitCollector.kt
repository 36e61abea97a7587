/*
 * Suspends while collecting the local user helper's event flow, only while the activity's
 * lifecycle is at least STARTED, handing each event to eventCollector(activity).
 */
package com.fenbenix.chevron.feature.home

import androidx.lifecycle.flowWithLifecycle

internal class HomeActivityInitCollector(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel,
)
{
    suspend fun collectEvents()
    {
        viewModel.localUserHelper.events.flowWithLifecycle(activity.lifecycle).collect(eventCollector(activity))
    }
}
