/*
 * Collects a star rating and a free-text comment and submits them through AuthApi on a background
 * job. The rating bar listener rounds user touches up to whole stars and stores them in rating,
 * which the send step reads later. On success the progress flag is cleared, a one-shot
 * feedbackSent event is posted and the rating is tracked. Failures go to handleNetworkError, and
 * the retry reruns the whole send.
 */
package com.fenbenix.chevron.viewModel.home.account

import android.os.Build
import android.widget.RatingBar
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.postEvent
import kotlin.math.ceil

class FeedbackActivityViewModel(
    private val authApi: AuthApi,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {
    private val feedbackSentMutable = MutableLiveData<Event<Unit>>()
    val feedbackSent: LiveData<Event<Unit>> get() = feedbackSentMutable

    var rating = ObservableLong(0)
    val comment = ObservableField("")

    override val trackingScreenName: String get() = "moreFeedback"

    fun onSubmit() {
        sendFeedback()
    }

    private fun sendFeedback() {
        inProgress.set(true)
        startBgJob {
            try {
                // The message body is built from three parts in order: the decrypted backend user
                // id prefix, added only when a stored user has one; the getPayMethodsAddedTypes
                // result; and the comment. The OS release and the brand and model are sent as
                // device details.
                val success = authApi.sendFeedback(
                    rating.get().toInt(),
                    "${localUserHelper.currentUserEncrypted?.backendUserId?.let { ", UserID: ${it.decrypt()} \n" }.orEmpty()}" +
                            "${localUserHelper.getPayMethodsAddedTypes()}${comment.get().orEmpty()}",
                    "Android ${Build.VERSION.RELEASE}", "${Build.BRAND}  ${Build.MODEL}"
                )
                if (success) {
                    inProgress.set(false)
                    feedbackSentMutable.postEvent(Unit)
                    analyticsHelper.trackFeedbackSubmit(rating.get().toString())
                } else handleNetworkError()
            } catch (ex: FenbenixException) {
                // The retry calls sendFeedback again, so it reads the rating and comment as they
                // are at retry time.
                handleNetworkError(ex, function = { sendFeedback() })
            }
        }
    }

    val onRatingListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
        if (fromUser) {
            // Rounds up, so a touch of 3.5 becomes 4 and a whole value stays as it is.
            val rounded = ceil(rating)
            ratingBar.rating = rounded
            this.rating.set(rounded.toLong())
        }
    }
}
