package com.fenbenix.chevron.car

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.car.app.CarContext
import androidx.car.app.HandshakeInfo
import androidx.car.app.HostDispatcher
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.constraints.ConstraintManager
import androidx.car.app.model.Action
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.OnClickDelegate
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.car.app.versioning.CarAppApiLevels
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.screens.FuelingDetailsScreen
import com.fenbenix.chevron.car.screens.FuelingScreen
import com.fenbenix.chevron.car.screens.LogoutScreen
import com.fenbenix.chevron.car.screens.MaintenanceModeScreen
import com.fenbenix.chevron.car.screens.MapScreen
import com.fenbenix.chevron.car.screens.MessageScreen
import com.fenbenix.chevron.car.screens.ProfileScreen
import com.fenbenix.chevron.car.screens.SelectPumpScreen
import com.fenbenix.chevron.car.screens.SignInScreen
import com.fenbenix.chevron.car.screens.StoreDetailsScreen
import com.fenbenix.chevron.car.service.ChevronCarService
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.type.Mode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The car app driven from ChevronCarService through the car test host (app-testing), on the
 * backend stand-in. The test plays the host and the head unit: it answers with the car's position
 * (which the fused location provider would deliver) and taps what the driver taps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the map draws its station markers' numbers with real text metrics
class CarAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val phone = "5551234567"
    private lateinit var service: ChevronCarService
    private lateinit var car: TestCarContext
    private lateinit var session: SessionController
    private lateinit var map: MapScreen

    @Before
    fun start() {
        BackendStandIn.reset()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        service = Robolectric.setupService(ChevronCarService::class.java)
        car = TestCarContext.createCarContext(app)
        // The host's handshake: the car API level it speaks (sign-in needs level 2 or later).
        car.updateHandshakeInfo(HandshakeInfo("host.test", CarAppApiLevels.getLatest()))
        // A host without a constraint service: the library's default list limits apply.
        car.overrideCarService(ConstraintManager::class.java, ConstraintManager.create(car, HostDispatcher()))
        session = SessionController(service.onCreateSession(), car, Intent()).moveToState(Lifecycle.State.RESUMED)
        // The host also moves the car context's lifecycle, which the screen stack follows (the
        // controller moves only the session's own).
        car.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        map = top() as MapScreen
        // The car stands at station loc-1001.
        map.onLocationUpdated(Location("fused").apply { latitude = 37.7799; longitude = -121.9780 })
        awaitMain { !map.dirty }
    }

    private fun top(): Screen = car.getCarService(TestScreenManager::class.java).top

    private fun click(delegate: OnClickDelegate?) = delegate!!.sendClick(object : OnDoneCallback {})

    private fun Template.action(title: String): Action? = when (this) {
        is PlaceListMapTemplate -> actionStrip
        is ListTemplate -> actionStrip
        else -> null
    }?.actions?.first { it.title.toString() == title }

    private fun fuelUp() = click(map.onGetTemplate().action("Fuel up")?.onClickDelegate)

    private fun signInInput() = (top().onGetTemplate() as SignInTemplate).signInMethod as InputSignInMethod

    private fun type(text: String) {
        val screen = top()
        awaitMain { !(screen as SignInScreen).dirty }
        signInInput().inputCallbackDelegate.sendInputSubmitted(text, object : OnDoneCallback {})
        awaitMain { !(screen as SignInScreen).dirty }
    }

    /** What the phone's sign-in does (the car offers sign-in only to drivers who signed up there). */
    private fun signInOnPhone() = runBlocking {
        service.backend.authApi.requestSmsOtp(phone, Mode.PHONE_ENROLLMENT)
        service.localUserHelper.setTokens(service.backend.authApi.verifyPhoneByOtp(phone, BackendStandIn.smsCode("+1$phone"), null, null).tokens)
        service.backend.authApi.getLoginInfo(null)
    }

    private fun signInAndAddGiftCard() = runBlocking {
        signInOnPhone()
        service.backend.payMethodsApi.linkGiftCard("6006491294000001111", "1234")
        service.backend.payMethodsApi.updatePayMethods()
    }

    @Test
    fun `the map lists the stand-in's stations, nearest first`() {
        val rows = (map.onGetTemplate() as PlaceListMapTemplate).itemList!!.items.map { (it as Row).title.toString() }
        assertTrue(rows.isNotEmpty())
        assertEquals("2400 Crow Canyon Rd", rows.first())
    }

    @Test
    fun `a session started while the backend is in maintenance shows the maintenance screen`() {
        BackendStandIn.post("/stub/maintenance", """{"enabled": true}""")
        try {
            // The host stops and starts the session again, as when the driver comes back to the app.
            session.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            awaitMain { top() is MaintenanceModeScreen }
        } finally {
            BackendStandIn.post("/stub/maintenance", """{"enabled": false}""")
            MaintenanceModeManager.setMaintenanceMode(false) // the app-wide flag outlives this test
        }
    }

    @Test
    fun `a station's details start the car's navigation to it`() {
        click(((map.onGetTemplate() as PlaceListMapTemplate).itemList!!.items.first() as Row).onClickDelegate)
        awaitMain { top() is StoreDetailsScreen }
        click((top().onGetTemplate() as PaneTemplate).pane.actions.first { it.title.toString() == "Directions" }.onClickDelegate)
        val navigation = car.startCarAppIntents.last()
        assertEquals(CarContext.ACTION_NAVIGATE, navigation.action)
        assertEquals("geo:37.779900,-121.978000", navigation.dataString)
    }

    @Test
    fun `back leaves a message the map shows and returns to the map`() {
        map.showResourceMessage(R.string.location_unavailable)
        awaitMain { top() is MessageScreen }
        car.onBackPressedDispatcher.onBackPressed()
        assertEquals(map, top())
    }

    @Test
    fun `a signed-in driver opens the profile and logs out`() {
        signInOnPhone()
        click((map.onGetTemplate() as PlaceListMapTemplate).actionStrip!!.actions.first().onClickDelegate)
        awaitMain { top() is ProfileScreen }
        click(((top().onGetTemplate() as ListTemplate).singleList!!.items.single() as Row).onClickDelegate)
        awaitMain { top() is LogoutScreen }
        click((top().onGetTemplate() as MessageTemplate).actions.first { it.title.toString() == "OK" }.onClickDelegate)
        awaitMain { !map.isLoggedIn() && top() is MapScreen }
    }

    @Test
    fun `a logged-out driver is sent to sign in before paying, with the phone and the texted code`() {
        signInOnPhone()
        runBlocking {
            service.backend.authApi.completeProfile("Ada", "Lovelace", "ada@example.com", null, null, false)
            service.localUserHelper.logOut(null)
        }
        fuelUp()
        awaitMain { top() is SignInScreen }

        type(phone)
        awaitMain { signInInput().keyboardType == InputSignInMethod.KEYBOARD_NUMBER } // the code step
        type(BackendStandIn.smsCode("+1$phone"))
        awaitMain { map.isLoggedIn() && top() !is SignInScreen }
    }

    @Test
    fun `pump selection reaches the fueling screen, which starts the polling service`() {
        signInAndAddGiftCard()
        fuelUp()
        awaitMain { top() is SelectPumpScreen && !(top() as SelectPumpScreen).dirty }

        val pumps = (top().onGetTemplate() as GridTemplate).singleList!!.items
        click((pumps.first() as GridItem).onClickDelegate)
        awaitMain { top() is FuelingDetailsScreen && !(top() as FuelingDetailsScreen).dirty }

        click(top().onGetTemplate().action("Continue")?.onClickDelegate)
        awaitMain { top() is FuelingScreen }
        assertEquals(TransactionPollingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
