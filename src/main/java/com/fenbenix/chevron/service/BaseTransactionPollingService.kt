/*
 * Runs a fuel payment transaction as a foreground Android service and publishes its progress
 * through process-wide state flows in the companion. onStartCommand reads TransactionData from the
 * start intent, posts an ongoing notification and launches startTransactionCoroutine on the
 * injected appScope. startPolling holds a partial wake lock while TransactionStatusPoller runs
 * under a 15 minute timeout. Missing data and the polling timeout both end through
 * onThresholdReached and stop, which may launch PayMethodUpdater, removes both notifications and
 * stops the service. The companion flows outlive each instance, so onDestroy and reset clear them
 * for the next start.
 */
package com.fenbenix.chevron.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.feature.pay.ExtrasKt
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity
import com.fenbenix.chevron.model.TransactionConfig
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.utils.ChevronNotificationChannel.GENERAL
import com.fenbenix.chevron.utils.ChevronNotificationChannel.REWARDS
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.utils.NonFatalLogger
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseTransactionPollingService : Service() {

    // region Variables
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var inAuthHelper: InAuthHelper

    /**
     * Held only while startPolling runs; each call releases the previous lock before taking a new
     * one, and onDestroy releases whatever is left.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    @Volatile
    internal var idle: Boolean = true

    /**
     * Lazy because NotificationManagerCompat.from needs a Context, and the service has no base
     * context yet when its field initializers run.
     */
    private val notificationManager = lazy { NotificationManagerCompat.from(this) }

    /**
     * Holds the coroutine launched by onStartCommand; onDestroy cancels it.
     */
    internal var transactionJob: Job? = null
    internal var fuelingTimerJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Runs collectLocalUserState for the whole life of the service.
     */
    private var monitorJob: Job? = null

    /**
     * This scope is not tied to the service lifecycle, so jobs kept in fields are cancelled by
     * hand in onDestroy; the PayMethodUpdater launch in stop is not kept and can outlive the
     * service.
     */
    @Inject
    lateinit var appScope: CoroutineScope
    //endregion

    internal var transactionData: TransactionData? = null
    /**
     * Falls back to 0 when no transaction data is set; the value shows in the foreground
     * notification title.
     */
    internal val pumpNumber: Int
        get() = transactionData?.pumpNumber ?: 0

    @Inject
    lateinit var pumpApi: PumpApi

    @Inject
    lateinit var deviceDataHelper: DeviceDataHelper

    @Inject
    lateinit var wearHelper: WearHelper

    @Inject
    lateinit var notificationsHelper: NotificationsHelper

    @Inject
    lateinit var localUserHelper: LocalUserHelper

    @Inject
    lateinit var rewardsApi: RewardsApi

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Must come before super.onCreate and before appScope is read, because appScope is one of
        // the injected fields.
        AndroidInjection.inject(this) // Dagger injection
        super.onCreate()
        this.monitorJob = appScope.launch {
            collectLocalUserState()
        }
    }

    override fun onDestroy() {
        // Clears the shared flag so a later start of the service is not logged as a start during a
        // running transaction.
        transactionInProgress.value = false
        monitorJob?.cancel()
        transactionJob?.cancel()
        pendingJob?.cancel()
        wakeLock?.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // transactionInProgress lives in the companion, so it is shared by every start of this
        // service in the process. A start that arrives while a transaction runs is logged, and
        // stopSelf is called only by an instance that runs no transaction of its own.
        if (!transactionInProgress.value) {
            // Set before the intent is parsed, so a start arriving at once takes the else branch.
            transactionInProgress.value = true
            val trData: TransactionData?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // From Android 14 the extra is read through ExtrasKt; older versions use the
                // deprecated untyped getParcelableExtra with a safe cast, which yields null for a
                // wrong type.
                trData = ExtrasKt.getTransactionData(intent) as TransactionData?
            } else {
                @Suppress("DEPRECATION")
                trData = intent.getParcelableExtra<Parcelable>(TRANSACTION_DATA_KEY) as? TransactionData
            }
            if (trData != null) {
                this.transactionData = trData
                with(getNotificationManager()) {
                    // On Android 8 and above a notification on a missing channel is not shown, so
                    // the channel is created before the foreground notification is posted.
                    createNotificationChannel(notificationsHelper.createChannel(GENERAL))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From Android 14 the foreground start goes through DataSyncForeground;
                        // older versions call startForeground directly with the same notification.
                        DataSyncForeground.start(
                            this@BaseTransactionPollingService,
                            createForegroundNotification().build()
                        )
                    } else {
                        startForeground(NOTIFICATION_ID, createForegroundNotification().build())
                    }
                }

                // The return inside let leaves onStartCommand at once, skipping the log below;
                // data with a null payMethod falls through and ends like missing data.
                trData.payMethod?.let { payMethod ->
                    this.transactionJob = appScope.launch {
                        startTransactionCoroutine(trData, this@BaseTransactionPollingService, payMethod, true)
                    }
                    return START_NOT_STICKY
                }
            }
            NonFatalLogger.logger?.invoke(
                NonFatalErrors.of(
                    "Can't start transaction: valid transaction data was not provided!"
                )
            )
            // Ends the start the same way as a polling timeout: ThresholdReached state, then stop.
            onThresholdReached()
        } else {
            NonFatalLogger.logger?.invoke(
                NonFatalErrors.of(
                    "Error: PollingService is started while transaction is in progress!"
                )
            )
            if (transactionData == null) stopSelf()
        }
        return START_NOT_STICKY
    }

    /**
     * Shared end path for a timeout and for a start that cannot run; the state is set before stop
     * so observers see ThresholdReached before the service goes away.
     */
    internal fun onThresholdReached() {
        updateState(PollingState.ThresholdReached)
        stop()
    }

    internal fun stop() {
        idle = true
        transactionInProgress.value = false
        transactionData?.let { trData ->
            val payMethod = trData.payMethod
            // Since && binds tighter than ||, this runs for any gift card, or when the user asked
            // to make the method default and it is not default yet; for example
            // setDefaultPaymentMethod false with a gift card still runs.
            if (payMethod != null && (trData.setDefaultPaymentMethod && !payMethod.isDefault
                        || payMethod.isGiftCard)
            ) {
                appScope.launch {
                    PayMethodUpdater(
                        this@BaseTransactionPollingService,
                        payMethod,
                        trData,
                    ).run()
                }
            }
        }
        // Removes the foreground notification, then both IDs are cancelled by hand so the rewards
        // notification posted with notify is cleared too.
        ServiceCompat.stopForeground(this, STOP_FOREGROUND_REMOVE)
        val notificationManager = getNotificationManager()
        notificationManager.cancel(NOTIFICATION_ID)
        notificationManager.cancel(NOTIFICATION_REWARD_ID)
        stopSelf()
    }

    fun getNotificationManager(): NotificationManagerCompat {
        return notificationManager.value
    }

    /**
     * Writes the shared flow first, then forwards the same state to the watch through wearHelper.
     */
    internal fun updateState(state: PollingState) {
        pollingState.value = state
        state.sendToWear(wearHelper)
    }

    // Reports the first error of a failed request to analytics
    fun logFenbenixError(e: FenbenixException) {
        analyticsHelper.trackError(
            e.firstErrorCode,
            e.firstErrorTitle.toString(this),
            e.firstErrorMsg.toString(this)
        )
    }

    // Replaces the text of the ongoing foreground notification
    fun updateNotificationText(textRes: Int) {
        // Reuses NOTIFICATION_ID, so the ongoing notification is replaced in place;
        // setOnlyAlertOnce keeps the update silent.
        getNotificationManager().notify(
            NOTIFICATION_ID,
            createForegroundNotification().setContentText(getString(textRes)).build()
        )
    }

    /**
     * Posted under its own ID 102 so it does not replace the foreground notification; stop cancels
     * it together with the foreground one.
     */
    fun showRewardsNotification() {
        val notificationManager = getNotificationManager()
        notificationManager.createNotificationChannel(notificationsHelper.createChannel(REWARDS))
        val channelId = notificationsHelper.channelId(REWARDS)
        val builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_fenbenix_notification_icon)
                .setColor(ContextCompat.getColor(this, R.color.color_primary))
                .setContentTitle(getString(R.string.chevron_pay_notification_title))
                .setContentText(getString(R.string.chevron_pay_notification_text))
                .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.chevron_pay_notification_big_text)))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        // A tap opens FuelingProcessActivity; FLAG_IMMUTABLE gives the PendingIntent the
        // mutability flag that Android 12 and above require.
        builder.setContentIntent(
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, FuelingProcessActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        notificationManager.notify(NOTIFICATION_REWARD_ID, builder.build())
    }

    /**
     * Returned unbuilt so callers such as updateNotificationText can change the text before
     * building.
     */
    protected fun createForegroundNotification(): NotificationCompat.Builder {
        val channelId = notificationsHelper.channelId(GENERAL)
        val builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_fenbenix_notification_icon)
                .setColor(ContextCompat.getColor(this, R.color.color_primary))
                .setContentTitle(getString(R.string.info_pay_message_header, pumpNumber))
                .setContentText(getString(R.string.info_pay_message_sub_header))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
        // Creates an explicit intent for an Activity in your app
        val intent = Intent(this, StartActivity::class.java)
        // The same action and category as a launcher tap, so a tap on the notification opens
        // StartActivity as if the app icon were tapped.
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val intentPI: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        builder.setContentIntent(intentPI)
        return builder
    }

    /**
     * Reads the poll interval from preferences, defaulting to 500 ms, and ends through
     * onThresholdReached if polling outlasts maxPollingDurationMillis.
     */
    suspend fun startPolling(
        transactionId: String,
        config: TransactionConfig,
    ) {
        // Initial values
        val pollDelay = preferencesHelper.preferences.getInt("PAY_OUTSIDE_POLLING_INTERVAL", 500).toLong()
        // Turn wakeLock on
        wakeLock?.release()
        // The lock times out a little after polling does: with the default interval, 900000 + 500
        // = 900500 ms.
        wakeLock =
            getSystemService(PowerManager::class.java)
                ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "chevProd::Fueling")
                ?.apply {
                    acquire(maxPollingDurationMillis + pollDelay)
                }
        idle = false
        // Resets the shared progress to 45, the same start value the companion gives it.
        progress.value = 45
        var job: Job? = null

        try {
            // Throws TimeoutCancellationException after 15 minutes, cancelling the poller and
            // everything it launched in its scope.
            withTimeout(maxPollingDurationMillis) {
                job = pollTransaction(
                    pollDelay,
                    transactionId,
                    config,
                )
            }
        } catch (timeoutCancellationException: TimeoutCancellationException) {
            onThresholdReached()
        } finally {
            // Cancels the job pollTransaction handed back; job stays null when the timeout fires
            // before pollTransaction returns.
            job?.cancel()
        }
    }

    // Polls until the transaction ends; hands back the rewards job started on FuelEnd
    private suspend fun pollTransaction(pollDelay: Long, transactionId: String, config: TransactionConfig): Job? =
        coroutineScope {
            // A mutable holder that the poller fills with its rewards job, so this function can
            // return the job once run finishes.
            val rewardsJob = Ref.ObjectRef<Job?>()
            // run gets this coroutineScope, so coroutineScope returns only after every child the
            // poller launched in it has finished.
            TransactionStatusPoller(this@BaseTransactionPollingService, pollDelay, transactionId, rewardsJob, config).run(this)
            rewardsJob.element
        }

    companion object {

        /**
         * Process-wide, so any screen can observe the state whether or not a service instance
         * exists.
         */
        val pollingState = MutableStateFlow<PollingState>(PollingState.Idle)
        val pollingStateFlow: StateFlow<PollingState> = pollingState.asStateFlow()

        /**
         * Whether a transaction is currently being processed
         */
        val transactionInProgress = MutableStateFlow(false)
        val transactionInProgressFlow = transactionInProgress.asStateFlow()

        /**
         * Starts at 45; startPolling sets it back to 45 at each polling start.
         */
        val progress = MutableStateFlow(45)
        val progressFlow: StateFlow<Int> = progress.asStateFlow()

        const val NOTIFICATION_ID = 101
        const val NOTIFICATION_REWARD_ID = 102
        const val TRANSACTION_DATA_KEY = "TRANSACTION_DATA"

        /**
         * 15 minutes, 900000 ms; bounds both the polling timeout and, with the poll interval
         * added, the wake lock.
         */
        val maxPollingDurationMillis = TimeUnit.MINUTES.toMillis(15)
        /**
         * 60 seconds, 60000 ms.
         */
        val retryDelayMillis = TimeUnit.SECONDS.toMillis(60)
        val pollTimeoutMillis = TimeUnit.SECONDS.toMillis(60)

        /**
         * Resets main state holder
         */
        fun reset() {
            // Clears only the state and the in-progress flag; progress keeps its last value, and
            // no running service is stopped.
            pollingState.value = PollingState.Idle
            transactionInProgress.value = false
        }
    }

}
