package com.fenbenix.chevron.service

import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import androidx.biometric.BiometricManager
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.pay.ReceiptViewModel
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessViewModel
import com.fenbenix.chevron.feature.pay.inside.PayInsideViewModel
import com.fenbenix.chevron.feature.pay.inside.PayQrViewModel
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.ProductType
import com.fenbenix.chevron.model.RewardDiscountType
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.wear.StartTransactionRequest
import com.fenbenix.chevron.wear.UserRequest
import com.fenbenix.core.utils.json
import com.google.android.gms.wearable.MessageEvent
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.LatLng
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Paying for fuel and paying inside against the backend stand-in, with the polling service, the
 * fueling screen's view model and the pay-inside view models built as the app's graph builds them.
 */
@RunWith(RobolectricTestRunner::class)
class PayTransactionTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val station = LatLng(37.7799, -121.9780)
    private lateinit var app: Application
    private lateinit var prefs: PreferencesHelper
    private lateinit var analytics: AnalyticsHelper
    private lateinit var notifications: NotificationsHelper
    private lateinit var user: LocalUserHelper
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        val o = AppObjects()
        app = o.app
        prefs = o.prefs
        analytics = o.analytics
        notifications = o.notifications
        user = o.userHelper
        backend = o.backend
        // Each status lasts one poll, long enough for the screen's collector to see it.
        prefs.preferences.edit().putInt("PAY_OUTSIDE_POLLING_INTERVAL", 250).putInt("PAY_INSIDE_POLLING_INTERVAL", 250).commit()
        BaseTransactionPollingService.reset()
        runBlocking { o.signIn("5557654321") }
    }

    /** A transaction that a test started has ended before the next test begins. */
    @After
    fun transactionEnded() {
        awaitValue { Unit.takeUnless { BaseTransactionPollingService.transactionInProgressFlow.value } }
    }

    /** What check-in and the pay screens hand on: the station, its settings, a pump and the user's gift card. */
    private fun transaction(payOrigin: PayOrigin, pumpNumber: Int): TransactionData = runBlocking {
        val card = backend.payMethodsApi.linkGiftCard("6006491294000001111", "1234")
        backend.payMethodsApi.updatePayMethods()
        val config = backend.storesApi.checkInStore("loc-1001", station).transactionConfiguration.fromApi()
        val store = backend.storesApi.stores(station).first { it.checkinLocationId == "loc-1001" }
        TransactionData(store, config, payOrigin, pumpNumber = pumpNumber, payMethod = card)
    }

    private fun deviceData() = DeviceDataHelper(app, analytics, RemoteConfig())

    private fun inAuth() = InAuthHelper(backend.inAuthApi, user, analytics, prefs, app)

    /** Starts the polling service as FuelingProcessActivity does; its fields are the ones the graph injects. */
    private fun startPolling(data: TransactionData): TransactionPollingService {
        val intent = Intent(app, TransactionPollingService::class.java).putExtra("TRANSACTION_DATA", data)
        val service = Robolectric.buildService(TransactionPollingService::class.java, intent).get()
        service.analyticsHelper = analytics
        service.preferencesHelper = prefs
        service.inAuthHelper = inAuth()
        service.appScope = CoroutineScope(Dispatchers.IO)
        service.pumpApi = backend.pumpApi
        service.rewardsApi = backend.rewardsApi
        service.deviceDataHelper = deviceData()
        service.wearHelper = WearHelper(app)
        service.notificationsHelper = notifications
        service.localUserHelper = user
        service.onStartCommand(intent, 0, 1)
        return service
    }

    /** The polling states the fueling screen sees, up to the first one that ends the wait. */
    private fun statesUntil(last: (PollingState) -> Boolean): List<PollingState> = runBlocking {
        val seen = mutableListOf<PollingState>()
        withTimeout(30_000) {
            BaseTransactionPollingService.pollingStateFlow.first { state -> seen += state; last(state) }
        }
        seen
    }

    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for [value] to give something, running what the main thread was posted meanwhile. */
    private fun <T : Any> awaitValue(value: () -> T?): T = runBlocking {
        withTimeout(10_000) {
            var result: T? = null
            while (result == null) {
                idleMainLooper()
                result = value()
                if (result == null) delay(20)
            }
            result
        }
    }

    @Test
    fun `the polling service takes a pump transaction through its statuses to the receipt`() {
        startPolling(transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 3))

        val states = statesUntil { it is PollingState.FuelingFinished && it.receipt != null }

        val open = states.filterIsInstance<PollingState.TransactionOpen>().first()
        // Each status lasts one poll, so the screen sees every one of them, in this order.
        val statuses = listOf(PollingState.TransactionOpen::class, PollingState.PumpReserved::class,
            PollingState.FuelingStarted::class, PollingState.FuelingFinished::class)
        assertEquals(statuses, states.map { it::class }.distinct().filter { it in statuses })
        val receipt = (states.last() as PollingState.FuelingFinished).receipt!!
        assertEquals(open.transactionId, receipt.transactionId)
        assertEquals(3, states.last().pumpId)
        // The service stops once it has published the receipt.
        awaitValue { Unit.takeUnless { BaseTransactionPollingService.transactionInProgressFlow.value } }
    }

    @Test
    fun `a second start while a fueling runs leaves that fueling running to its receipt`() {
        val data = transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 3)
        val service = startPolling(data)
        statesUntil { it is PollingState.TransactionOpen }

        // Android hands a second start (the watch's start request, say) to the running service,
        // and destroys a service that stopped itself.
        service.onStartCommand(Intent(app, TransactionPollingService::class.java).putExtra("TRANSACTION_DATA", data), 0, 2)
        if (shadowOf(service).isStoppedBySelf) service.onDestroy()

        val states = statesUntil { it is PollingState.FuelingFinished && it.receipt != null }
        assertEquals(3, states.last().pumpId)
    }

    @Test
    fun `the receipt screen opened from the fueling notice shows the receipt and the points it earned`() {
        startPolling(transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 3))
        val paid = (statesUntil { it is PollingState.FuelingFinished && it.receipt != null }.last() as PollingState.FuelingFinished).receipt!!
        val screen = ReceiptViewModel(user, backend.pumpApi, backend.rewardsApi)

        screen.requestReceipt(paid.transactionId, null)
        screen.checkForLoyaltyNotification()

        val shown = awaitValue { screen.readOnlyUiState.value.receipt }
        assertEquals(paid.transactionId, shown.transactionId)
        assertEquals(paid.totalSale, shown.totalSale)
        val notice = awaitValue { screen.loyaltyNotificationData.value }.getContentIfNotHandled()!!
        assertTrue(shown.rewardData!!.points > 0)
        assertEquals(shown.rewardData!!.points, notice.points)
    }

    @Test
    fun `the fuel voucher bought with the payment comes off the price of every gallon`() {
        runBlocking { backend.rewardsApi.redeemPromoCode("WELCOME500") }
        val data = transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 2).apply { purchaseVoucher = true }
        startPolling(data)

        val states = statesUntil { it is PollingState.FuelingFinished && it.receipt != null }

        val receipt = (states.last() as PollingState.FuelingFinished).receipt!!
        val fuel = receipt.items!!.first { it.type == ProductType.FUEL }
        assertEquals(4.89 - 0.10, fuel.gallonPrice!!, 0.0005)
        val voucher = receipt.rewardData!!.appliedDiscounts!!.first { it.type == RewardDiscountType.CHEVRON_TEXACO_REWARDS }
        assertEquals(10f, voucher.value)
        assertTrue(abs(fuel.quantity * 0.10 - voucher.total) < 0.006)
    }

    @Test
    fun `a fueling is cancelled from the fueling screen while it can still be cancelled`() {
        startPolling(transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 5))
        val screen = FuelingProcessViewModel(user, backend.pumpApi)
        screen.observeFuelingState()
        statesUntil { it is PollingState.TransactionOpen }
        // The screen learns the transaction id from the state it collects.
        Thread.sleep(50)

        screen.cancelTransaction()

        val states = statesUntil { it is PollingState.FuelingCanceled }
        assertTrue(states.none { it is PollingState.FuelingStarted })
        awaitValue { Unit.takeUnless { BaseTransactionPollingService.transactionInProgressFlow.value } }
        // The screen cancelled it itself: it says so, and does not treat it as a cancellation from elsewhere.
        assertEquals(-200, awaitValue { screen.errorDialogData.value }.getContentIfNotHandled()?.error?.code)
        assertNull(screen.exitEventLiveData.value)
    }

    @Test
    fun `paying inside gives the QR code the transaction's stac and the receipt follows the scan`() {
        runBlocking { backend.pinApi.setPin("1357") }
        val data = transaction(PayOrigin.PAY_INSIDE, pumpNumber = 0)
        val payInside = PayInsideViewModel(
            user, BiometricController(app.getSystemService(KeyguardManager::class.java), BiometricManager.from(app)),
            inAuth(), backend.payMethodsApi, deviceData(), backend.pumpApi, backend.rewardsApi,
        )
        payInside.setTransactionData(data)
        runBlocking { withTimeout(10_000) { payInside.selectedPayMethod.first { it != null } } }

        payInside.onAuthenticated("1357")
        val inside = awaitValue { payInside.payInsideEventsView.value }.getContentIfNotHandled()!!

        val stac = inside.transactionInfo.stac
        assertNotNull(stac)
        assertTrue(Regex("\\d{12}").matches(stac!!))
        val qr = PayQrViewModel(user, backend.pumpApi, backend.rewardsApi)
        qr.transactionData = inside.transactionData
        qr.startWatchTransactionStatus(inside.transactionInfo.transactionId)
        val receipt: Receipt = awaitValue { qr.receiptData.value }.getContentIfNotHandled()!!
        assertEquals(inside.transactionInfo.transactionId, receipt.transactionId)
        assertEquals(PayOrigin.PAY_INSIDE, receipt.payOrigin)
    }

    @Test
    fun `the watch is told the signed-in user's pay method and the station settings it needs`() {
        val card = transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 1).payMethod!!
        val watch = Robolectric.buildService(PhoneWearableService::class.java).get()
        watch.localUserHelper = user
        watch.authApi = backend.authApi
        watch.rewardsApi = backend.rewardsApi
        watch.prefs = prefs
        watch.analyticsHelper = analytics
        watch.appScope = CoroutineScope(Dispatchers.IO)

        val answer = runBlocking { watch.provideUser(UserRequest(hasGPay = false, forceUpdate = true), station) }!!

        assertEquals(card.guid, answer.defaultPayMethod!!.guid)
        assertTrue(answer.hasValidPayMethods)
        assertEquals(prefs.checkInRadius, answer.config.maxCheckinRadius)
        assertEquals(runBlocking { user.getCurrentUserDecrypted()!!.backendUserId }, answer.userId)
    }

    @Test
    fun `the watch's start request starts the polling service with its pump, pay method and voucher choice`() {
        val data = transaction(PayOrigin.PAY_AT_PUMP, pumpNumber = 4)
        val watch = Robolectric.buildService(PhoneWearableService::class.java).get()
        watch.localUserHelper = user
        watch.analyticsHelper = analytics
        watch.wearHelper = WearHelper(app)
        watch.appScope = CoroutineScope(Dispatchers.IO)
        val request = StartTransactionRequest(
            data.store, data.config, 4, CarWash(), data.payMethod!!.toWearPayMethod(), purchaseFuelRollbackVoucher = true,
        )
        val message = object : MessageEvent {
            override fun getRequestId() = 1
            override fun getPath() = WearConstants.START_TRANSACTION
            override fun getData() = json.encodeToString(StartTransactionRequest.serializer(), request).toByteArray()
            override fun getSourceNodeId() = "watch"
        }

        watch.onMessageReceived(message)

        val started = awaitValue { shadowOf(app).nextStartedService }
        assertEquals(TransactionPollingService::class.java.name, started.component!!.className)
        val handedOn = started.getParcelableExtra("TRANSACTION_DATA", TransactionData::class.java)!!
        assertEquals(4, handedOn.pumpNumber)
        assertEquals(data.payMethod!!.guid, handedOn.payMethod!!.guid)
        assertTrue(handedOn.purchaseVoucher)
    }
}
