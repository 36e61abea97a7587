/*
 * Receives the result of a review info request and, if it succeeded while the activity is still
 * visible, starts the in-app review flow with that info. Any exception thrown while launching is
 * passed to the non-fatal logger.
 */
package com.fenbenix.chevron.feature.home.main

import androidx.lifecycle.Lifecycle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.utils.NonFatalLogger

// Launches the in-app review flow once the review info request completes and the activity is still started.
class ReviewCompleteListener(
    val activity: HomeActivity,
    val reviewManager: ReviewManager
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request, or an activity below STARTED, returns silently, so the flow never
        // launches over a backgrounded screen.
        if (!task.isSuccessful || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        try {
            // A null result ends the call with no review.
            val info = task.result ?: return
            reviewManager.launchReviewFlow(activity, info)
        } catch (e: Exception) {
            // If no handler is set, the exception is dropped.
            NonFatalLogger.handler?.invoke(e, emptyMap())
        }
    }
}
