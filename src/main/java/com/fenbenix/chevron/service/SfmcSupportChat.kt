/*
 * Starts a Salesforce live-agent chat from an Activity and watches it until it ends or gets
 * redirected to the contact screen. launch builds the pre-chat data: a hidden Case subject, plus
 * the user's name and email when a user exists and has given consent. It then assembles the chat
 * and UI configurations and hand-wires every collaborator of an InternalChatUIClient before
 * starting the session on the UI thread. The resulting client is kept in chatUIClient, so a later
 * launch reuses it instead of building another. onSessionEnded and openContactIfKeyword both clear
 * that client and the keyword list, which lets the next launch start from scratch.
 */
package com.fenbenix.chevron.service

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.SessionInfoListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.internal.service.ChatServiceConnection
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatSessionInfo
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatEventListener
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient
import com.salesforce.android.chat.ui.internal.filetransfer.FileTransferManager
import com.salesforce.android.chat.ui.internal.linkpreview.ChatAppLinkClickListener
import com.salesforce.android.chat.ui.internal.linkpreview.KnowledgeArticleClickListenerWrapper
import com.salesforce.android.chat.ui.internal.linkpreview.KnowledgeArticleDataProviderWrapper
import com.salesforce.android.chat.ui.internal.messaging.MessageReceiver
import com.salesforce.android.chat.ui.internal.messaging.MessageSender
import com.salesforce.android.chat.ui.internal.minimize.ViewStateTracker
import com.salesforce.android.chat.ui.internal.notification.ChatNotificationManager
import com.salesforce.android.chat.ui.internal.prechat.PreChatTracker
import com.salesforce.android.chat.ui.internal.presenter.PresenterManager
import com.salesforce.android.chat.ui.internal.state.AvatarCache
import com.salesforce.android.chat.ui.internal.state.StateTracker
import com.salesforce.android.chat.ui.internal.view.ViewFactory
import com.salesforce.android.chat.ui.model.QueueStyle
import com.salesforce.android.service.common.utilities.activity.ActivityTracker
import com.salesforce.android.service.common.utilities.control.BasicAsync
import com.salesforce.android.service.common.utilities.internal.android.BackgroundTracker
import com.salesforce.android.service.common.utilities.internal.android.IntentFactory
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationBuilder
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationChannel
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager
import com.salesforce.android.service.common.utilities.validation.Arguments
import com.fenbenix.chevron.R
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.utils.user.LocalUserHelper

import java.util.ArrayList
import java.util.Objects
import java.util.UUID

/**
 * Acts as the chat's event, session-state and session-info listener. It registers itself on each
 * client it creates, so the callbacks below fire for whichever session launch started.
 */
class SfmcSupportChat(
    private val context: Context,
    val remoteConfig: RemoteConfig,
    private val localUserHelper: LocalUserHelper,
    private val consentManager: ConsentManager,
) : ChatEventListener, SessionStateListener, SessionInfoListener {
    /**
     * Null means no session is held. It is set only in the async result handler in launch, and
     * reset to null when the session ends or a keyword redirects to the contact screen.
     */
    private var chatUIClient: ChatUIClient? = null
    /**
     * Text fragments checked by openContactIfKeyword; it is emptied alongside chatUIClient
     * whenever the session state is cleared.
     */
    private var keywords: List<String> = emptyList()

    /**
     * Receives the current chat session info.
     */
    override fun onSessionInfoUpdated(sessionInfo: ChatSessionInfo?) {
        Objects.toString(sessionInfo)
    }

    /**
     * Receives the current chat session state.
     */
    override fun onSessionStateChanged(sessionState: ChatSessionState?) {
        Objects.toString(sessionState)
    }

    /**
     * Launch the live chat experience, or bring a connected session forward.
     */
    suspend fun launch(activity: Activity) {
        // The remote flag only blocks creating a new client. If a client already exists, launch
        // continues even with the flag off, so an open session can still be brought forward.
        if (chatUIClient == null && remoteConfig.sfmcChatBotEnabled.not()) {
            return
        }
        // With an existing client, only a Connected session is reopened in the given activity. In
        // any other state, launch returns without building a second client.
        chatUIClient?.let { client ->
            if (client.sessionState == ChatSessionState.Connected) {
                client.startChatSession(activity)
            }
            return
        }
        val userData = ArrayList<ChatUserData>()
        val entities: MutableList<ChatEntity> = ArrayList()

        // A random UUID makes the subject differ on every launch, for example "Case #" followed by
        // 36 hex-and-dash characters.
        val chatSubject = "Case #" + UUID.randomUUID().toString()

        // The same ChatUserData object goes into the prechat details and into the Case field
        // below, so both carry one shared subject value.
        val subjectUserData = ChatUserData(
            "Subject", arrayOf(), chatSubject
        )
        val caseEntityBuilder = ChatEntity.Builder()
        // Required, read-only and hidden together mean the subject is sent with the case but is
        // never shown to the user or edited.
        caseEntityBuilder.required = true
        caseEntityBuilder.label = "Case"
        val subjectFieldBuilder = ChatEntityField.Builder()
        subjectFieldBuilder.required = true
        subjectFieldBuilder.readOnly = true
        subjectFieldBuilder.hidden = true
        caseEntityBuilder.fields.add(
            subjectFieldBuilder.build(
                "Subject",
                subjectUserData
            )
        )
        caseEntityBuilder.entityName = "Case"
        val caseEntity = ChatEntity(caseEntityBuilder)

        userData.add(subjectUserData)
        entities.add(caseEntity)

        // Contact details are added only when a decrypted user exists and ChatBot consent is
        // granted. Without both, the configuration holds 1 user-data item and 1 entity (the Case);
        // with both, it holds 4 items and 2 entities.
        val user = localUserHelper.getCurrentUserDecrypted()
        if (user != null) {
            if (consentManager.hasConsent(ConsentManager.SDK.ChatBot)) {
                val firstNameData = ChatUserData("FirstName", arrayOf(), user.firstName)
                val lastNameData = ChatUserData("LastName", arrayOf(), user.lastName)
                val emailData = ChatUserData("Email", arrayOf(), user.email)

                val contactEntityBuilder = ChatEntity.Builder()
                contactEntityBuilder.required = true
                contactEntityBuilder.label = "Contact"
                // Links the Contact to the "Case" entity through its ContactId field, so the
                // created contact is attached to the case from this chat.
                contactEntityBuilder.linkToEntityName = caseEntity.entityName // id of parent, case
                contactEntityBuilder.linkToEntityField = "ContactId"
                val firstNameFieldBuilder = ChatEntityField.Builder()
                firstNameFieldBuilder.required = true
                firstNameFieldBuilder.readOnly = true
                firstNameFieldBuilder.hidden = true
                contactEntityBuilder.fields.add(
                    firstNameFieldBuilder.build("FirstName", firstNameData)
                )
                val lastNameFieldBuilder = ChatEntityField.Builder()
                lastNameFieldBuilder.required = true
                lastNameFieldBuilder.readOnly = true
                lastNameFieldBuilder.hidden = true
                contactEntityBuilder.fields.add(
                    lastNameFieldBuilder.build("LastName", lastNameData)
                )
                val emailFieldBuilder = ChatEntityField.Builder()
                emailFieldBuilder.required = true
                emailFieldBuilder.readOnly = true
                emailFieldBuilder.hidden = true
                contactEntityBuilder.fields.add(
                    emailFieldBuilder.build("Email", emailData)
                )
                contactEntityBuilder.entityName = "Contact"
                val contactEntity = ChatEntity(contactEntityBuilder)

                //add ChatUserData
                userData.add(firstNameData)
                // Appended after the subject, so prechatDetails ends up ordered Subject,
                // FirstName, LastName, Email.
                userData.add(lastNameData)
                userData.add(emailData)

                //add entities with the contact and attached to it is chatUserData
                entities.add(contactEntity)
            }
        }

        val chatConfigurationBuilder = ChatConfiguration.Builder()
        chatConfigurationBuilder.prechatDetails = userData // User information for the chat transcript header.
        chatConfigurationBuilder.prechatEntities = entities // The respective Ids for each entity expected to exist in Schema.

        // Organization, button, deployment and pod are checked on the builder before
        // ChatConfiguration is built from it at the next step.
        Arguments.checkNotNull(chatConfigurationBuilder.organizationId, "Organization ID")
        Arguments.checkNotNull(chatConfigurationBuilder.buttonId, "Button ID")
        Arguments.checkNotNull(chatConfigurationBuilder.deploymentId, "Deployment ID")
        Arguments.checkNoWhitespace(chatConfigurationBuilder.liveAgentPod)

        val chatConfiguration = ChatConfiguration(chatConfigurationBuilder)

        // Some options are set twice; the later values are the ones in effect.
        val uiConfigurationBuilder = ChatUIConfiguration.Builder()
        // After both passes the settings end as queueStyle = QueueStyle.None,
        // preChatEnabled = false and notificationsEnabled = false, while
        // showAgentTyping and showTranscript stay true.
        uiConfigurationBuilder.queueStyle = QueueStyle.Position
        uiConfigurationBuilder.preChatEnabled = true
        uiConfigurationBuilder.showAgentTyping = true
        uiConfigurationBuilder.notificationsEnabled = true
        // Registers this instance as the UI's ChatEventListener, which routes onSessionEnded here.
        uiConfigurationBuilder.chatConfiguration = chatConfiguration // chatConfiguration
        uiConfigurationBuilder.chatEventListener = this // ChatEventListener
        uiConfigurationBuilder.showTranscript = true
        uiConfigurationBuilder.notificationsEnabled = false
        uiConfigurationBuilder.queueStyle = QueueStyle.None
        uiConfigurationBuilder.preChatEnabled = false
        // The chat bubble uses the app's logo drawable.
        uiConfigurationBuilder.chatBubbleImage = R.drawable.logo // chat bubble image
        val uiConfiguration = ChatUIConfiguration(uiConfigurationBuilder)

        val chatUI = ChatUI(uiConfiguration)
        // A fresh InternalChatUIClient.Builder replaces the default. Each null check below fills
        // in only the collaborators this builder does not already hold, and several later pieces
        // reuse earlier ones (receiver, activity tracker, context).
        chatUI.clientBuilder = InternalChatUIClient.Builder()
        val applicationContext = activity.applicationContext
        // The result is set on this async before the handler is attached. The handler is the only
        // place the client is stored and its session started.
        val async = BasicAsync<ChatUIClient>()
        val clientBuilder = chatUI.clientBuilder
        // The application context, not the activity, feeds the avatar cache, notifications and
        // file transfer, so these outlive the launching activity.
        clientBuilder.context = applicationContext
        clientBuilder.configuration = uiConfiguration
        if (clientBuilder.intentFactory == null) {
            clientBuilder.intentFactory = IntentFactory()
        }
        if (clientBuilder.chatCore == null) {
            // ChatCore reads the chatConfiguration stored inside uiConfiguration, which is the
            // same object built above from the prechat data.
            val coreConfiguration = clientBuilder.configuration.chatConfiguration
            val connection = ChatServiceConnection.Builder().build()
            clientBuilder.chatCore = ChatCore(coreConfiguration, connection)
        }
        if (clientBuilder.stateTracker == null) {
            // A new tracker starts in the Ready state with empty listener sets; this instance's
            // listeners are added later by the result handler.
            val tracker = StateTracker()
            tracker.sessionStateListeners = ListenerSets.newSet()
            tracker.sessionInfoListeners = ListenerSets.newSet()
            tracker.sessionState = ChatSessionState.Ready
            clientBuilder.stateTracker = tracker
        }
        if (clientBuilder.avatarCache == null) {
            clientBuilder.avatarCache = AvatarCache(clientBuilder.context)
        }
        if (clientBuilder.messageReceiver == null) {
            val receiver = MessageReceiver()
            receiver.agentListeners = ListenerSets.newSet()
            receiver.queueListeners = ListenerSets.newSet()
            receiver.chatBotListeners = ListenerSets.newSet()
            receiver.fileTransferListeners = ListenerSets.newSet()
            receiver.sentMessageListeners = ListenerSets.newSet()
            clientBuilder.messageReceiver = receiver
        }
        if (clientBuilder.messageSender == null) {
            val senderBuilder = MessageSender.Builder()
            senderBuilder.messageReceiver = clientBuilder.messageReceiver
            // The sender is created directly and registered as an agent listener on the shared
            // receiver, so it hears agent events. senderBuilder only carries the receiver
            // reference.
            val sender = MessageSender()
            senderBuilder.messageReceiver.agentListeners.add(sender)
            sender.pendingMessage = null
            clientBuilder.messageSender = sender
        }
        if (clientBuilder.presenterManagerBuilder == null) {
            clientBuilder.presenterManagerBuilder = PresenterManager.Builder()
        }
        if (clientBuilder.viewFactoryBuilder == null) {
            clientBuilder.viewFactoryBuilder = ViewFactory.Builder()
        }
        if (clientBuilder.activityTracker == null) {
            clientBuilder.activityTracker = ActivityTracker()
        }
        if (clientBuilder.viewStateTrackerBuilder == null) {
            clientBuilder.viewStateTrackerBuilder = ViewStateTracker.Builder()
        }
        if (clientBuilder.preChatTrackerBuilder == null) {
            clientBuilder.preChatTrackerBuilder = PreChatTracker.Builder()
        }
        if (clientBuilder.backgroundTracker == null) {
            // Ties background detection to the shared activity tracker and posts its work on the
            // main looper.
            clientBuilder.backgroundTracker =
                BackgroundTracker(clientBuilder.activityTracker, Handler(Looper.getMainLooper()))
        }
        // Notifications are only set up when the UI configuration enables them
        if (clientBuilder.notificationManager == null &&
            clientBuilder.configuration.notificationsEnabled
        ) {
            // Given the final configuration (notificationsEnabled = false), this block is skipped.
            // When it does run, the notification manager shares the client's receiver, activity
            // tracker and context.
            val notificationBuilder = ChatNotificationManager.Builder()
            notificationBuilder.messageReceiver = clientBuilder.messageReceiver
            notificationBuilder.activityTracker = clientBuilder.activityTracker
            notificationBuilder.context = clientBuilder.context
            if (notificationBuilder.backgroundTracker == null) {
                notificationBuilder.backgroundTracker =
                    BackgroundTracker(notificationBuilder.activityTracker, Handler(Looper.getMainLooper()))
            }
            if (notificationBuilder.channel == null) {
                val channelName = notificationBuilder.context.getString(R.string.chat_notification_channel_name)
                val channelDescription = notificationBuilder.context.getString(R.string.chat_notification_channel_description)
                // High importance applies to the channel created for chat messages.
                notificationBuilder.channel = SalesforceNotificationChannel(channelName, channelDescription, NotificationManager.IMPORTANCE_HIGH)
            }
            if (notificationBuilder.notificationManager == null) {
                val notificationContext = notificationBuilder.context
                val manager = SalesforceNotificationManager()
                manager.notificationManagerCompat = NotificationManagerCompat.from(notificationContext)
                manager.notificationManager =
                    notificationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationBuilder.notificationManager = manager
            }
            if (notificationBuilder.notificationBuilder == null) {
                val salesforceNotificationBuilder = SalesforceNotificationBuilder.Builder()
                val channel = notificationBuilder.channel
                if (channel != null) {
                    salesforceNotificationBuilder.channelId = channel.id
                }
                notificationBuilder.notificationBuilder =
                    salesforceNotificationBuilder.build(notificationBuilder.context)
            }
            if (notificationBuilder.largeIcon == null) {
                // Falls back to a second drawable when the first cannot be loaded. If both are
                // missing, the `!!` below throws a NullPointerException.
                var drawable: Drawable? =
                    AppCompatResources.getDrawable(notificationBuilder.context, R.drawable.chat_notification_avatar)
                if (drawable == null) {
                    drawable = AppCompatResources.getDrawable(notificationBuilder.context, R.drawable.chat_notification_avatar_fallback)
                }
                // The bitmap takes the drawable's intrinsic size, so a 96×96 drawable yields a
                // 96×96 ARGB_8888 bitmap. A drawable with no intrinsic size (-1) makes
                // createBitmap throw IllegalArgumentException.
                val bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bitmap)
                // Setting the bounds to the whole canvas makes the drawable fill the bitmap when
                // drawn.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                notificationBuilder.largeIcon = bitmap
            }
            if (notificationBuilder.contentIntent == null) {
                val notificationContext = notificationBuilder.context
                // Tapping the notification opens the app's own launcher activity. If the package
                // has no launch intent, the `!!` below throws.
                val launchIntent = notificationContext.packageManager
                    .getLaunchIntentForPackage(notificationContext.packageName)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and
                // refreshes its extras. FLAG_IMMUTABLE stops the receiver from altering the
                // intent.
                notificationBuilder.contentIntent = PendingIntent.getActivity(
                    notificationContext,
                    0,
                    launchIntent!!,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            }
            clientBuilder.notificationManager = ChatNotificationManager(notificationBuilder)
        }
        if (clientBuilder.fileTransferManager == null) {
            val fileTransferBuilder = FileTransferManager.Builder()
            fileTransferBuilder.context = clientBuilder.context
            clientBuilder.fileTransferManager = fileTransferBuilder.build()
        }
        if (clientBuilder.knowledgeArticleDataProviderWrapper == null) {
            clientBuilder.knowledgeArticleDataProviderWrapper = KnowledgeArticleDataProviderWrapper()
        }
        if (clientBuilder.knowledgeArticleClickListenerWrapper == null) {
            clientBuilder.knowledgeArticleClickListenerWrapper = KnowledgeArticleClickListenerWrapper()
        }
        if (clientBuilder.appLinkClickListener == null) {
            clientBuilder.appLinkClickListener = ChatAppLinkClickListener()
        }
        // The client is built only after every collaborator above is in place, so its constructor
        // sees the completed builder.
        async.setResult(InternalChatUIClient(clientBuilder))

        // Registering the listeners and storing the client here is what routes later launch calls
        // through the reuse branch. startChatSession is posted to the activity's UI thread because
        // it opens chat UI in that activity.
        async.addResultHandler { _, client ->
            client.addSessionStateListener(this)
            client.addSessionInfoListener(this)
            chatUIClient = client
            activity.runOnUiThread {
                client.startChatSession(activity)
            }
        }
    }

    //--------------------Start Chat-Bot callbacks----------------------------------------

    override fun onSessionEnded(reason: ChatEndReason?) {
        // Clearing the client and keywords lets the next launch build a new client. The reason's
        // enum name is logged, or an empty string when the reason is null.
        Objects.toString(reason)
        chatUIClient = null
        keywords = emptyList()
        localUserHelper.analyticsHelper.logEvent("chatbot_end", mapOf("reason" to (reason?.name ?: "")))
    }

    /**
     * Matches when any keyword contains the trimmed text; for example, keyword "refund request"
     * matches " refund ". Text that is blank after trimming matches any keyword, because every
     * string contains "". With an empty keyword list nothing matches.
     */
    fun openContactIfKeyword(eventText: String) {
        if (keywords.any { it.contains(eventText.trim())}) {
            // The redirect happens only while the app process is at least STARTED (visible).
            // Otherwise the call does nothing and the chat continues.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // State is cleared here as well as in onSessionEnded, so a later launch
                // builds a new client without waiting for the end callback.
                chatUIClient?.endChat()
                chatUIClient = null
                keywords = emptyList()
                Intent(context, ContactActivity::class.java).let {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an
                    // Activity, and starting an activity from a non-Activity context requires it.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(it)
                }
            }
        }
    }

    companion object
}
