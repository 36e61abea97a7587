/*
 * Handles completion of a Play review request task for the home activity; a result that is not a
 * ReviewInfo, or any exception from launching the flow, goes to the non-fatal logger when one is
 * set.
 */
package com.fenbenix.chevron.feature.home

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.fenbenix.utils.NonFatalLogger

/**
 * Launches the in-app review flow once the review request succeeded while the screen is at least started.
 */
class HomeActivityReviewListener<ResultT>(
    private val activity: HomeActivity,
    private val reviewManager: ReviewManager,
) : OnCompleteListener<ResultT> {
    override fun onComplete(request: Task<ResultT>) {
        // Failed requests, or a screen below STARTED, are dropped silently.
        if (request.isSuccessful && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            try {
                val reviewInfo = request.result as ReviewInfo
                reviewManager.launchReviewFlow(activity, reviewInfo)
            } catch (e: Exception) {
                NonFatalLogger.logger?.invoke(e)
            }
        }
    }
}
