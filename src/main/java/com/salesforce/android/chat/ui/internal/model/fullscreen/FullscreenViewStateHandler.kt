/*
 * Drives the full-screen waiting screens from chat session events. Construction registers this
 * object for session-state and queue events and launches the chat feed activity in a new task.
 * Each event stores the new state, queue position or wait time. show() then redraws through a
 * FullscreenViewHolder, built on first use, on the stored or currently tracked activity, choosing
 * a layout by session state. Listening stops once the session connects or ends, or when
 * unregisterListeners or teardown is called.
 */
package com.salesforce.android.chat.ui.internal.model.fullscreen

import android.app.Activity
import android.content.Intent
import android.view.View
import com.salesforce.android.chat.core.ChatClient
import com.salesforce.android.chat.core.QueueListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.ui.Mockable
import com.fenbenix.chevron.R
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient
import com.salesforce.android.chat.ui.internal.fullscreen.viewholder.FullscreenViewHolder
import com.salesforce.android.chat.ui.internal.model.ViewStateHandler
import com.salesforce.android.chat.ui.model.QueueStyle
import com.salesforce.android.service.common.utilities.activity.ActivityReference
import com.salesforce.android.service.common.utilities.activity.ActivityTracker

@Mockable
open class FullscreenViewStateHandler(
    private val client: InternalChatUIClient,
    private val activityTracker: ActivityTracker,
    private val queueStyle: QueueStyle
) : ViewStateHandler, SessionStateListener, QueueListener {

    private var viewHolder: FullscreenViewHolder? = null
    private var chatClient: ChatClient? = null

    /**
     * Both bounds are handed to the view holder as its wait-time range.
     */
    private val lowerBound = 0
    private val upperBound = 0

    private var sessionState = ChatSessionState.Ready
    /**
     * -1 means no queue update has arrived, and show() draws queue details only after it changes.
     */
    private var queuePosition = -1
    private var estimatedWaitTime = -1
    private var activityReference: ActivityReference<*>? = ActivityReference.EMPTY

    /**
     * Registers for events before launching the feed, then marks the session as initializing so
     * the first show() draws the loading screen.
     */
    init {
        client.addSessionStateListener(this)
        client.messageReceiver.queueListeners.add(this)

        // Open the chat feed in a new task
        client.context.let { context ->
            context.startActivity(Intent(context, ChatFeedActivity::class.java).apply {
                // Starting an activity from a context that may not be an activity requires a new
                // task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            sessionState = ChatSessionState.Initializing
        }
    }

    override fun unregisterListeners() {
        client.stateTracker.sessionStateListeners.remove(this)
        client.messageReceiver.queueListeners.remove(this)
    }

    /**
     * Stores the position under either style so show() can replay it, but redraws at once only for
     * the position style.
     */
    override fun onQueuePosition(position: Int) {
        queuePosition = position
        if (queueStyle == QueueStyle.Position) {
            viewHolder?.showQueuePosition(position)
        }
    }

    /**
     * Stops updates and, if a view holder exists, shows a network error screen, or a generic end
     * screen for verification and unknown reasons; other reasons leave the screen as is.
     */
    override fun onSessionEnded(endReason: ChatEndReason) {
        // Stop listening
        client.stateTracker.sessionStateListeners.remove(this)
        client.messageReceiver.queueListeners.remove(this)

        viewHolder?.let { holder ->
            when (endReason) {
                ChatEndReason.NetworkError -> holder.let {
                    it.inflateLayout(R.layout.salesforce_chat_network_error)
                    // Hiding after inflating keeps the chat views hidden and the container, now
                    // holding the error layout, visible.
                    it.setViewsVisibility(View.GONE)
                }
                ChatEndReason.VerificationError,
                ChatEndReason.Unknown -> holder.let {
                    it.inflateLayout(R.layout.salesforce_chat_end_unknown)
                    it.setViewsVisibility(View.GONE)
                }
                else -> Unit
            }
        }
    }

    /**
     * Stores the state before show() so the redraw uses it; on Connected, listeners are removed
     * only after the chat views are shown.
     */
    override fun onSessionStateChanged(state: ChatSessionState) {
        sessionState = state
        show()
        // Once connected, stop listening for further updates
        if (state == ChatSessionState.Connected) {
            client.stateTracker.sessionStateListeners.remove(this)
            client.messageReceiver.queueListeners.remove(this)
        }
    }

    override fun onQueueUpdated(position: Int, secs: Int) {
        estimatedWaitTime = secs
        queuePosition = position
        if (queueStyle == QueueStyle.EstimatedWaitTime) {
            viewHolder?.showEstimatedWaitTime(secs, position)
        }
    }

    override fun setChatClient(client: ChatClient?) {
        chatClient = client
    }

    override fun onActivityChanged(activity: Activity) {
        // Activity changes are not tracked here
    }

    /**
     * Uses the stored activity when it still resolves, otherwise the tracker's current one, and
     * does nothing if neither exists. The view holder is built once, on the first activity found.
     */
    override fun show() {
        val reference = activityReference?.let {
            if (it.get() != null) {
                it.get() as Activity
            } else null
        } ?: activityTracker.getCurrentActivity()

        reference?.let { activity ->
            val state = sessionState
            if (viewHolder == null) {
                viewHolder = FullscreenViewHolder(activity, queueStyle, lowerBound, upperBound)
            }

            viewHolder?.let {
                when (state) {
                    ChatSessionState.Ready,
                    ChatSessionState.Verification,
                    ChatSessionState.Initializing -> it.let {
                        it.setViewsVisibility(View.GONE)
                        it.inflateLayout(R.layout.sales_chat_loading_layout)
                    }
                    ChatSessionState.InQueue,
                    ChatSessionState.Connecting -> it.let {
                        it.setViewsVisibility(View.GONE)
                        it.inflateLayout(R.layout.sales_chat_loading_layout)
                        // Queue states reset to the loading screen, then switch to the position or
                        // wait-time screen once a position exists; for example, position 2 under
                        // the position style reads 3.
                        if (queuePosition != -1) {
                            if (it.getQueueStyle() == QueueStyle.Position) {
                                it.showQueuePosition(queuePosition)
                            } else if (it.getQueueStyle() == QueueStyle.EstimatedWaitTime) {
                                it.showEstimatedWaitTime(estimatedWaitTime, queuePosition)
                            }
                        }
                    }
                    // The disconnected layout is inflated without changing visibility.
                    ChatSessionState.Disconnected -> {
                        it.inflateLayout(R.layout.salesforce_chat_disconnected)
                    }
                    ChatSessionState.Ending -> {
                        it.setViewsVisibility(View.VISIBLE)
                    }
                    ChatSessionState.Connected -> it.let {
                        it.setViewsVisibility(View.VISIBLE)
                    }
                    else -> Unit
                }
            }

            // Keep a reference to the activity that was shown
            activityReference = ActivityReference(activity)
        }
    }

    /**
     * Only unregisters listeners; the view holder and activity reference are kept.
     */
    override fun teardown() {
        unregisterListeners()
    }

    override fun getSessionState(): ChatSessionState {
        return sessionState
    }
}
