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

import com.google.common.base.yMM5AL1T37SqmbuvupLXR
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
import com.fenbenix.chevron.feature.home.account.help.contact.topic.ContactTopicActivity
import com.fenbenix.chevron.utils.user.LocalUserHelper

import java.util.ArrayList
import java.util.Objects
import java.util.UUID

/**
 * Bridges the Salesforce chat SDK to the app and is its own event, session-state and session-info
 * listener. It holds at most one chat client at a time.
 */
class SfmcSupportChat(
    private val context: Context,
    val remoteConfig: RemoteConfig,
    private val localUserHelper: LocalUserHelper,
    private val consentManager: ConsentManager,
) : ChatEventListener, SessionStateListener, SessionInfoListener {
    /**
     * Non-null only from the async callback in launch until the session ends or a keyword match
     * resets it. launch uses it to choose between reusing the client and building a new one.
     */
    private var chatUIClient: ChatUIClient? = null
    /**
     * Reset to empty whenever the session ends, which turns openContactIfKeyword into a no-op.
     */
    private var keywords: List<String> = emptyList()

    /**
     * Receives the current chat session info.
     */
    override fun A8eYSJEQUZZnxQg7DaY9(sessionInfo: ChatSessionInfo?) {
        // Only turns the info into a string and discards it. No state changes here.
        Objects.toString(sessionInfo)
    }

    /**
     * Receives the current chat session state.
     */
    override fun DkwFvTG4szwl1cfR(sessionState: ChatSessionState?) {
        // Only turns the state into a string and discards it. No state changes here.
        Objects.toString(sessionState)
    }

    /**
     * Launch the live chat experience, or bring a connected session forward.
     */
    suspend fun launch(activity: Activity) {
        // The remote flag only blocks new sessions. A client that already exists is still handled
        // below even if the flag has since been switched off.
        if (chatUIClient == null && remoteConfig.sfmcChatBotEnabled.not()) {
            return
        }
        // An existing client is brought forward only when Connected. In every other state launch
        // returns without building a second client.
        chatUIClient?.let { client ->
            if (client.m2vKFMZn6EIjJIYGseN() == ChatSessionState.Connected) {
                client.E5QKIvx0X6ETuXkom()
            }
            return
        }
        val userData = ArrayList<ChatUserData>()
        val entities: MutableList<ChatEntity> = ArrayList()

        // A new random subject for each launch, e.g. "Case #123e4567-e89b-12d3-a456-426614174000",
        // so no two chats share a subject.
        val chatSubject = "Case #" + UUID.randomUUID().toString()

        // This one object is used both as the entity field value and as a userData entry, so both
        // carry the same subject.
        val subjectUserData = ChatUserData(
            "Subject", arrayOf(), chatSubject
        )
        val caseEntityBuilder = ChatEntity.Builder()
        caseEntityBuilder.m2vKFMZn6EIjJIYGseN = true
        caseEntityBuilder.oOlpNSLRqzb1AEV8cxfU = "Case"
        val subjectFieldBuilder = ChatEntityField.Builder()
        subjectFieldBuilder.m2vKFMZn6EIjJIYGseN = true
        subjectFieldBuilder.oOlpNSLRqzb1AEV8cxfU = true
        subjectFieldBuilder.e19e2FADupAvs4EmqX = true
        caseEntityBuilder.E5QKIvx0X6ETuXkom.add(
            subjectFieldBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(
                "Subject",
                subjectUserData
            )
        )
        caseEntityBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = "Case"
        val caseEntity = ChatEntity(caseEntityBuilder)

        userData.add(subjectUserData)
        entities.add(caseEntity)

        // Contact data goes out only when a user is stored locally and ChatBot consent is granted.
        // Otherwise the chat carries only the case subject.
        val user = localUserHelper.getUser()
        if (user != null) {
            if (consentManager.hasConsent(ConsentManager.SDK.ChatBot)) {
                val firstNameData = ChatUserData("FirstName", arrayOf(), user.firstName)
                val lastNameData = ChatUserData("LastName", arrayOf(), user.lastName)
                val emailData = ChatUserData("Email", arrayOf(), user.email)

                val contactEntityBuilder = ChatEntity.Builder()
                contactEntityBuilder.m2vKFMZn6EIjJIYGseN = true
                contactEntityBuilder.oOlpNSLRqzb1AEV8cxfU = "Contact"
                // Reads from caseEntity, so the case entity must be built before this line.
                contactEntityBuilder.e19e2FADupAvs4EmqX = caseEntity.qwt79icTA9878urOlskR9NKL // id of parent, case
                contactEntityBuilder.ZckeS4xIz6RFrs7Ij1GKK9 = "ContactId"
                val firstNameFieldBuilder = ChatEntityField.Builder()
                firstNameFieldBuilder.m2vKFMZn6EIjJIYGseN = true
                firstNameFieldBuilder.oOlpNSLRqzb1AEV8cxfU = true
                firstNameFieldBuilder.e19e2FADupAvs4EmqX = true
                contactEntityBuilder.E5QKIvx0X6ETuXkom.add(
                    firstNameFieldBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY("FirstName", firstNameData)
                )
                val lastNameFieldBuilder = ChatEntityField.Builder()
                lastNameFieldBuilder.m2vKFMZn6EIjJIYGseN = true
                lastNameFieldBuilder.oOlpNSLRqzb1AEV8cxfU = true
                lastNameFieldBuilder.e19e2FADupAvs4EmqX = true
                contactEntityBuilder.E5QKIvx0X6ETuXkom.add(
                    lastNameFieldBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY("LastName", lastNameData)
                )
                val emailFieldBuilder = ChatEntityField.Builder()
                emailFieldBuilder.m2vKFMZn6EIjJIYGseN = true
                emailFieldBuilder.oOlpNSLRqzb1AEV8cxfU = true
                emailFieldBuilder.e19e2FADupAvs4EmqX = true
                contactEntityBuilder.E5QKIvx0X6ETuXkom.add(
                    emailFieldBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY("Email", emailData)
                )
                contactEntityBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = "Contact"
                val contactEntity = ChatEntity(contactEntityBuilder)

                //add ChatUserData
                userData.add(firstNameData)
                // These are added in the same order as the contact fields above.
                userData.add(lastNameData)
                userData.add(emailData)

                //add entities with the contact and attached to it is chatUserData
                entities.add(contactEntity)
            }
        }

        val chatConfigurationBuilder = ChatConfiguration.Builder()
        chatConfigurationBuilder.e19e2FADupAvs4EmqX = userData // User information for the chat transcript header.
        chatConfigurationBuilder.ZckeS4xIz6RFrs7Ij1GKK9 = entities // The respective Ids for each entity expected to exist in Schema.

        // These checks run before ChatConfiguration is built. If one throws, launch exits with no
        // client created and chatUIClient stays null.
        Arguments.m2vKFMZn6EIjJIYGseN(chatConfigurationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY, "Organization ID")
        Arguments.m2vKFMZn6EIjJIYGseN(chatConfigurationBuilder.E5QKIvx0X6ETuXkom, "Button ID")
        Arguments.m2vKFMZn6EIjJIYGseN(chatConfigurationBuilder.m2vKFMZn6EIjJIYGseN, "Deployment ID")
        Arguments.E5QKIvx0X6ETuXkom(chatConfigurationBuilder.oOlpNSLRqzb1AEV8cxfU)

        val chatConfiguration = ChatConfiguration(chatConfigurationBuilder)

        // Some options are set twice; the later values are the ones in effect.
        val uiConfigurationBuilder = ChatUIConfiguration.Builder()
        // After both passes the settings end as m2vKFMZn6EIjJIYGseN = QueueStyle.None,
        // e19e2FADupAvs4EmqX = false and xBqNmFIzcjYatJbFSUrf7E = false, while
        // ZckeS4xIz6RFrs7Ij1GKK9 and E5QKIvx0X6ETuXkom stay true.
        uiConfigurationBuilder.m2vKFMZn6EIjJIYGseN = QueueStyle.Position
        uiConfigurationBuilder.e19e2FADupAvs4EmqX = true
        uiConfigurationBuilder.ZckeS4xIz6RFrs7Ij1GKK9 = true
        uiConfigurationBuilder.xBqNmFIzcjYatJbFSUrf7E = true
        uiConfigurationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = chatConfiguration // chatConfiguration
        uiConfigurationBuilder.Il1ZAYaDTqdHr6nQJF4MrHS = this // ChatEventListener
        uiConfigurationBuilder.E5QKIvx0X6ETuXkom = true
        uiConfigurationBuilder.xBqNmFIzcjYatJbFSUrf7E = false
        uiConfigurationBuilder.m2vKFMZn6EIjJIYGseN = QueueStyle.None
        uiConfigurationBuilder.e19e2FADupAvs4EmqX = false
        uiConfigurationBuilder.oOlpNSLRqzb1AEV8cxfU = R.drawable.logo // chat bubble image
        val uiConfiguration = ChatUIConfiguration(uiConfigurationBuilder)

        val chatUI = ChatUI()
        // Every block below fills a builder slot only when it is still null, so a value that is
        // already present is kept.
        chatUI.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = InternalChatUIClient.Builder()
        // The client lives as long as this object does, so it is given the application context
        // rather than the activity.
        val applicationContext = activity.applicationContext
        val async = BasicAsync<ChatUIClient>()
        val clientBuilder = chatUI.ru4e9JBjYPRcxb8jSgNXuPiK6nBY
        clientBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = applicationContext
        clientBuilder.m2vKFMZn6EIjJIYGseN = uiConfiguration
        if (clientBuilder.oOlpNSLRqzb1AEV8cxfU == null) {
            clientBuilder.oOlpNSLRqzb1AEV8cxfU = IntentFactory()
        }
        if (clientBuilder.E5QKIvx0X6ETuXkom == null) {
            // ChatCore takes its configuration from the UI configuration set just above.
            val coreConfiguration = clientBuilder.m2vKFMZn6EIjJIYGseN.ru4e9JBjYPRcxb8jSgNXuPiK6nBY
            val connection = ChatServiceConnection.Builder().ru4e9JBjYPRcxb8jSgNXuPiK6nBY()
            clientBuilder.E5QKIvx0X6ETuXkom = ChatCore(coreConfiguration, connection)
        }
        if (clientBuilder.e19e2FADupAvs4EmqX == null) {
            val tracker = StateTracker()
            tracker.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            tracker.E5QKIvx0X6ETuXkom = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            tracker.m2vKFMZn6EIjJIYGseN = ChatSessionState.Ready
            clientBuilder.e19e2FADupAvs4EmqX = tracker
        }
        if (clientBuilder.ZckeS4xIz6RFrs7Ij1GKK9 == null) {
            clientBuilder.ZckeS4xIz6RFrs7Ij1GKK9 = AvatarCache(clientBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY)
        }
        if (clientBuilder.Il1ZAYaDTqdHr6nQJF4MrHS == null) {
            val receiver = MessageReceiver()
            receiver.ZckeS4xIz6RFrs7Ij1GKK9 = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            receiver.Il1ZAYaDTqdHr6nQJF4MrHS = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            receiver.xBqNmFIzcjYatJbFSUrf7E = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            receiver.ZG7mmLp3lXDzVAL4XWDCvPOokw7q = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            receiver.qLL0vZ87qoVliVaJDVUSI3FoZBP = yMM5AL1T37SqmbuvupLXR.x2NwcaUdOYQNAstznCZ9SgG()
            clientBuilder.Il1ZAYaDTqdHr6nQJF4MrHS = receiver
        }
        // The sender is registered in the receiver's list, so the receiver block above must run
        // first.
        if (clientBuilder.xBqNmFIzcjYatJbFSUrf7E == null) {
            val senderBuilder = MessageSender.Builder()
            senderBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = clientBuilder.Il1ZAYaDTqdHr6nQJF4MrHS
            val sender = MessageSender()
            senderBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.ZckeS4xIz6RFrs7Ij1GKK9.add(sender)
            sender.m2vKFMZn6EIjJIYGseN = null
            clientBuilder.xBqNmFIzcjYatJbFSUrf7E = sender
        }
        if (clientBuilder.ZG7mmLp3lXDzVAL4XWDCvPOokw7q == null) {
            clientBuilder.ZG7mmLp3lXDzVAL4XWDCvPOokw7q = PresenterManager.Builder()
        }
        if (clientBuilder.qLL0vZ87qoVliVaJDVUSI3FoZBP == null) {
            clientBuilder.qLL0vZ87qoVliVaJDVUSI3FoZBP = ViewFactory.Builder()
        }
        if (clientBuilder.hURiv2rFVA == null) {
            clientBuilder.hURiv2rFVA = ActivityTracker()
        }
        if (clientBuilder.iytXDjKOZur == null) {
            clientBuilder.iytXDjKOZur = ViewStateTracker.Builder()
        }
        if (clientBuilder.uIX0TUDvQcVOneCl1f == null) {
            clientBuilder.uIX0TUDvQcVOneCl1f = PreChatTracker.Builder()
        }
        // Needs the ActivityTracker from the block above, so that block must run first. Callbacks
        // are posted on the main looper.
        if (clientBuilder.PS7QlRWCWUqn0ukstYx80 == null) {
            clientBuilder.PS7QlRWCWUqn0ukstYx80 =
                BackgroundTracker(clientBuilder.hURiv2rFVA, Handler(Looper.getMainLooper()))
        }
        // Notifications are only set up when the UI configuration enables them
        if (clientBuilder.VOFbUP6R5fIYRomPTvtgVxEV51xu == null &&
            clientBuilder.m2vKFMZn6EIjJIYGseN.xBqNmFIzcjYatJbFSUrf7E
        ) {
            val notificationBuilder = ChatNotificationManager.Builder()
            notificationBuilder.E5QKIvx0X6ETuXkom = clientBuilder.Il1ZAYaDTqdHr6nQJF4MrHS
            notificationBuilder.m2vKFMZn6EIjJIYGseN = clientBuilder.hURiv2rFVA
            notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = clientBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY
            // Same dependency on the ActivityTracker, which is passed in through the notification
            // builder.
            if (notificationBuilder.oOlpNSLRqzb1AEV8cxfU == null) {
                notificationBuilder.oOlpNSLRqzb1AEV8cxfU =
                    BackgroundTracker(notificationBuilder.m2vKFMZn6EIjJIYGseN, Handler(Looper.getMainLooper()))
            }
            if (notificationBuilder.e19e2FADupAvs4EmqX == null) {
                val channelName = notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.getString(2131886395)
                val channelDescription = notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.getString(2131886396)
                notificationBuilder.e19e2FADupAvs4EmqX = SalesforceNotificationChannel(channelName, channelDescription, 4)
            }
            if (notificationBuilder.ZckeS4xIz6RFrs7Ij1GKK9 == null) {
                val notificationContext = notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY
                val manager = SalesforceNotificationManager()
                manager.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = NotificationManagerCompat.from(notificationContext)
                manager.E5QKIvx0X6ETuXkom =
                    notificationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationBuilder.ZckeS4xIz6RFrs7Ij1GKK9 = manager
            }
            if (notificationBuilder.Il1ZAYaDTqdHr6nQJF4MrHS == null) {
                val salesforceNotificationBuilder = SalesforceNotificationBuilder.Builder()
                val channel = notificationBuilder.e19e2FADupAvs4EmqX
                if (channel != null) {
                    salesforceNotificationBuilder.E5QKIvx0X6ETuXkom = channel.ru4e9JBjYPRcxb8jSgNXuPiK6nBY()
                }
                notificationBuilder.Il1ZAYaDTqdHr6nQJF4MrHS =
                    salesforceNotificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY)
            }
            if (notificationBuilder.xBqNmFIzcjYatJbFSUrf7E == null) {
                var drawable: Drawable? =
                    AppCompatResources.getDrawable(notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY, 2131231338)
                // The second drawable is tried only when the first cannot be loaded.
                if (drawable == null) {
                    drawable = AppCompatResources.getDrawable(notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY, 2131231341)
                }
                // The drawable is drawn at its intrinsic size, and its bounds cover the whole
                // canvas, so it fills the bitmap exactly.
                val bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                notificationBuilder.xBqNmFIzcjYatJbFSUrf7E = bitmap
            }
            if (notificationBuilder.ZG7mmLp3lXDzVAL4XWDCvPOokw7q == null) {
                val notificationContext = notificationBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY
                val launchIntent = notificationContext.packageManager
                    .getLaunchIntentForPackage(notificationContext.packageName)
                // Tapping the notification opens the app's launcher activity. FLAG_IMMUTABLE is
                // required on Android 12 and later. With request code 0 and FLAG_UPDATE_CURRENT,
                // an existing matching PendingIntent is updated rather than a second one created.
                notificationBuilder.ZG7mmLp3lXDzVAL4XWDCvPOokw7q = PendingIntent.getActivity(
                    notificationContext,
                    0,
                    launchIntent!!,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            }
            clientBuilder.VOFbUP6R5fIYRomPTvtgVxEV51xu = ChatNotificationManager(notificationBuilder)
        }
        if (clientBuilder.vAsEuIfwyBfeqZx0pthvXh == null) {
            val fileTransferBuilder = FileTransferManager.Builder()
            fileTransferBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = clientBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY
            clientBuilder.vAsEuIfwyBfeqZx0pthvXh = fileTransferBuilder.ru4e9JBjYPRcxb8jSgNXuPiK6nBY()
        }
        if (clientBuilder.JcFUGBrH83Y0ZpZG1vAh6GzCF == null) {
            clientBuilder.JcFUGBrH83Y0ZpZG1vAh6GzCF = KnowledgeArticleDataProviderWrapper()
        }
        if (clientBuilder.x2NwcaUdOYQNAstznCZ9SgG == null) {
            clientBuilder.x2NwcaUdOYQNAstznCZ9SgG = KnowledgeArticleClickListenerWrapper()
        }
        if (clientBuilder.vY0FDNlrWYhzs5yEGpLuGWJUKV0h == null) {
            clientBuilder.vY0FDNlrWYhzs5yEGpLuGWJUKV0h = ChatAppLinkClickListener()
        }
        async.x2NwcaUdOYQNAstznCZ9SgG_2(InternalChatUIClient(clientBuilder))

        // Listeners are attached before the client is stored and before its UI is shown. The UI
        // call is sent to the UI thread because this callback may run on another thread.
        async.Il1ZAYaDTqdHr6nQJF4MrHS { _, client ->
            client.ZckeS4xIz6RFrs7Ij1GKK9(this)
            client.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(this)
            client.m2vKFMZn6EIjJIYGseN(this)
            // From this point a repeated launch takes the reuse branch instead of building a new
            // client.
            chatUIClient = client
            activity.runOnUiThread {
                client.E5QKIvx0X6ETuXkom()
            }
        }
    }

    //--------------------Start Chat-Bot callbacks----------------------------------------

    override fun ldbXm28293aZEoJSGAul(reason: ChatEndReason?) {
        // Clearing chatUIClient and keywords lets the next launch build a fresh client. A null
        // reason is logged as an empty string.
        Objects.toString(reason)
        chatUIClient = null
        keywords = emptyList()
        localUserHelper.analyticsHelper.logEvent("chatbot_end", mapOf("reason" to (reason?.name ?: "")))
    }

    /**
     * A match means some keyword contains the trimmed text, not the reverse. With an empty keyword
     * list nothing ever matches. Blank text trims to "", and every string contains "", so blank
     * text matches any non-empty keyword list. For example, keywords ["call me"] with text " call
     * " matches.
     */
    fun openContactIfKeyword(eventText: String) {
        if (keywords.any { it.contains(eventText.trim())}) {
            // Acts only while the app process is at least STARTED. Otherwise nothing happens, and
            // keywords and the client are both kept.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // State is cleared here as well as in ldbXm28293aZEoJSGAul, so a later launch
                // builds a new client without waiting for the end callback.
                chatUIClient?.hURiv2rFVA()
                chatUIClient = null
                keywords = emptyList()
                Intent(context, ContactTopicActivity::class.java).let {
                    // context may not be an Activity, and starting an activity from a non-Activity
                    // context without NEW_TASK throws.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(it)
                }
            }
        }
    }

    companion object
}
