/*
 * Loads the terms and privacy HTML into pageText. It fetches the configured URL with OkHttp on a
 * background job and falls back to a bundled asset when the response is unsuccessful, empty or
 * throws. Only the text between the body tags is kept. Continue posts a one-shot event and tracks
 * the agreement, and scrollToBottom only raises an observable flag.
 */
package com.fenbenix.chevron.viewModel.register

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.utils.AssetsController
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Purpose: View model for terms and privacy policy activity.
 */
class RegisterTermsPrivacyActivityViewModel(
    private val okHttpClient: OkHttpClient,
    private val assetsController: AssetsController,
    localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {

    val pageText = ObservableField("")
    val scrollHintVisible = ObservableBoolean(true)
    val scrollToBottom = ObservableBoolean(false)

    private val continueClickedMutable = MutableLiveData<Event<Unit>>()
    val continueClicked: LiveData<Event<Unit>> = continueClickedMutable

    fun loadTerms() {
        // Shared by both failure paths. If a body tag is missing, substringAfter or
        // substringBefore returns the string unchanged, so the whole file or its remainder is
        // shown.
        val fallbackLoad: suspend () -> Unit = {
            // Fallback - load local terms&privacy file
            assetsController.readFile("terms_privacy.html").substringAfter("<body>").substringBefore("</body>").let {
                pageText.set(it)
            }
        }

        // Loading only happens while pageText is blank, so repeated calls do not refetch once text
        // is set.
        if (pageText.get().isNullOrBlank()) {
            inProgress.set(true)

            startBgJob {
                try {
                    val response = okHttpClient.newCall(
                        Request.Builder().url(localUserHelper.prefs.termsPrivacyUrl).build()
                    ).execute()
                    // The body is read before the success check, then discarded for non-success
                    // responses. A null body or failed status yields null and triggers the
                    // fallback.
                    val text = response
                        .body
                        ?.string()
                        ?.takeIf { response.isSuccessful }
                        ?.substringAfter("<body>")
                        ?.substringBefore("</body>")
                    if (!text.isNullOrBlank()) {
                        pageText.set(text)
                    } else {
                        chevLog("Loaded terms file is invalid, fallback to local version.")
                        fallbackLoad()
                    }
                } catch (t: Throwable) {
                    chevLog("Error on loading terms, fallback to local version.\n${Log.getStackTraceString(t)}")
                    fallbackLoad()
                } finally {
                    // Progress is cleared on every path, whether the remote text, the fallback or
                    // an exception ended the job.
                    inProgress.set(false)
                }
            }
        }
    }

    override val trackingScreenName: String
        get() = "enrollTermsAndPrivacy"

    fun onContinue() {
        // The event is posted before the agreement is tracked.
        postEvent(continueClickedMutable, Unit)
        analyticsHelper.trackTCAgree()
    }

    fun scrollToBottom() {
        scrollToBottom.set(true)
    }
}
