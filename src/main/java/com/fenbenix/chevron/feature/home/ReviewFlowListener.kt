/*
 * Handles completion of a review-info request by launching the in-app review flow with the
 * returned ReviewInfo. A failed task does nothing. Any exception from reading the result or
 * launching the flow goes to the optional non-fatal logger instead of crashing.
 */
package com.fenbenix.chevron.feature.home

import androidx.lifecycle.Lifecycle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.fenbenix.utils.NonFatalLogger

internal class ReviewFlowListener(
    private val activity: HomeActivity,
    private val reviewManager: ReviewManager
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val state = activity.lifecycle.currentState
            // Only launch the Review Flow if Lifecycle is at least started.
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                try {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                } catch (e: Exception) {
                    // The logger is nullable, so when none is set the exception is dropped.
                    NonFatalLogger.logger?.invoke(e)
                }
            }
        }
    }
}
