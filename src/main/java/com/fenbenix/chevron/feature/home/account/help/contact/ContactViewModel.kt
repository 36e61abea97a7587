package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Build
import androidx.databinding.ObservableField
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.ReplyChannel
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.type.AboutContactType
import com.fenbenix.chevron.type.CustomerRequestType
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ContactViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi
) : BaseChevronViewModel(localUserHelper) {

    companion object

    override fun screenId() = "feedback"
    override fun screenTitle(): String = "contactForm"

    val store = ObservableField<Store>()
    val topic = ObservableField(ContactTopic.USER_HELP)
    val requestType = ObservableField(RequestType.QUESTION)
    val message = ObservableField("")

    /**
     * A one-slot buffer with DROP_OLDEST lets tryEmit return without suspending. With no replay,
     * an event sent while nothing collects is not kept.
     */
    private val mutableEvents = MutableSharedFlow<Event<Unit>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events = mutableEvents.asSharedFlow()

    fun submit(phone: String? = null, email: String? = null) {
        isLoading.value = true

        launchRequest {
            try {
                val storeLocal = store.get()

                // The sent text starts with the user id and support info, followed by the user's message
                val userId = localUserHelper.getCurrentUserDecrypted()?.backendUserId
                    ?.let { "UserID: $it " + "\n" } ?: ""
                val helper = localUserHelper.getSupportInfo()
                // If the message field is null, nothing is appended, so the sent text can be just
                // the user id and support info.
                val message = "$userId$helper${this@ContactViewModel.message.get() ?: ""}"

                // A null request type or topic is sent as the same value the form starts with.
                authApi.contact(
                    email,
                    phone,
                    storeLocal,
                    message,
                    "Android " + Build.VERSION.RELEASE,
                    Build.BRAND + " " + Build.MODEL,
                    requestType.get()?.beType ?: CustomerRequestType.Question,
                    topic.get()?.beType ?: AboutContactType.AppConnectionAndUserHelp
                )

                // Reached only if contact returns without throwing. A FenbenixException skips both
                // this event and the analytics call.
                mutableEvents.tryEmit(Event(Unit))

                localUserHelper.analyticsHelper.trackContactSubmitted(
                    (requestType.get() ?: RequestType.QUESTION).beType,
                    (topic.get() ?: ContactTopic.USER_HELP).beType,
                    when {
                        // If both phone and email are given, the reply channel is PHONE.
                        phone != null -> ReplyChannel.PHONE
                        email != null -> ReplyChannel.EMAIL
                        else -> ReplyChannel.NONE
                    },
                    store.get()?.id
                )
            } catch (e: FenbenixException) {
                handleError(e, SubmitFailureHandler(this@ContactViewModel, phone, email))
            } finally {
                // Runs on success and on any exception, so the loading flag always clears.
                isLoading.value = false
            }
        }
    }
}
