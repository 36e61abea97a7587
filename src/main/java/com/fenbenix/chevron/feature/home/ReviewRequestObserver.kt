/*
 * On each Unit signal, starts a review-flow request and attaches a ReviewCompleteListener that
 * holds the activity and the manager.
 */
package com.fenbenix.chevron.feature.home

import com.google.android.play.core.review.ReviewManagerFactory

class ReviewRequestObserver(
        private val activity: HomeActivity
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // Uses the activity itself as the context when applicationContext is null.
        val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewFlowListener(activity, manager))
    }
}
