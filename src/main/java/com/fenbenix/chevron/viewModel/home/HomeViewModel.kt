/*
 * Drives the home screen: it publishes home items, the greeting and toolbar title, an unread inbox
 * badge and a tilt flag, and starts location-based station requests. refresh builds a
 * configuration list and hands getConfiguration a LaunchAction, whose invoke fetches the location
 * and then the stations. The private firstLoad flag ties calls together: the first refresh clears
 * it, so makeFloatingWindow only applies flags and titles before that. Nested classes keep a
 * reference to the model and use its private members, so the push listener, flow collector and
 * polling loop all write into this model's state.
 */
package com.fenbenix.chevron.viewModel.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.service.ModularGuard
import com.fenbenix.utils.TextFormatter
import content.HomeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import events.Event2
import flows.FlowHolder
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import prefs.PreferenceHelper

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val app: Application,
    private val prefsHelper: PreferenceHelper,
    private val authApi: AuthApi,
    private val fuelApi: FuelApi,
    private val buildCfg: BuildConfigProvider,
    private val repository: AppRepository,
    private val locationHelper: LocationHelper,
    val homeItems: MutableLiveData<HomeDataContainer>,
    val showTilted: ObservableBoolean
) : BaseViewModel() {

    /**
     * Filled by checkBimAgreement, which posts a non-blank agreement text wrapped in Event2.
     */
    val inboxLabel = MutableLiveData<Event2<String>>()

    val userProfile = ObservableField(TextFormatter())

    val welcomeText = ObservableField(TextFormatter())

    /**
     * True until the first refresh; makeFloatingWindow does nothing once it is false.
     */
    private val firstLoad = ObservableBoolean(true)

    /**
     * A getter, so each read builds a new FlowHolder over the same preference key with default
     * false.
     */
    private val showTiltedFlowHolder: FlowHolder
        get() = FlowHolder(
            Preferences.BIM_CTS_IS_SKIPPED_LIVE_KEY.name.toPreferencesKey(),
            Boolean::class.java,
            false
        )

    private var shouldNotify = ObservableBoolean(false)

    /**
     * Keeps the collector started by setTilt, so a later call does not start a second one while it
     * is active.
     */
    private var tiltJob: Job? = null


    /**
     * An empty container is ignored, and homeItems keeps whatever it already holds.
     */
    fun setAdapter(items: HomeDataContainer) {

        if (items.isNotEmpty()) {

            homeItems.value = items

        }
    }

    /**
     * Only the first call sets makeUseOfNewLocation to true. That first refresh requests
     * GET_STORE_DATA and NEARBY_STORE, and every later one requests only GET_STORE_DATA.
     */
    public override fun refresh(cb: (() -> Unit)?) {
        if (firstLoad.get()) {
            firstLoad.set(false)
            locationHelper.makeUseOfNewLocation.set(true)
        } else {
            locationHelper.makeUseOfNewLocation.set(false)
        }

        val list = mutableListOf(Configuration.GET_STORE_DATA)

        if (locationHelper.makeUseOfNewLocation.get()) {
            list.add(Configuration.NEARBY_STORE)
        }

        // shouldNotify is the same observable that setMobilePayStores passes to
        // collapseMainToolbar.
        getConfiguration(
            mutableListOf(Event.SUBSCRIBE, Event.SUBSCRIBE),
            list,
            LaunchAction(this),
            shouldNotify
        )
    }

    /**
     * A named function object used as the getConfiguration callback. invoke runs the station
     * request inside launchRequest and routes FenbenixException to handleError.
     */
    private class LaunchAction(private val model: HomeViewModel) : () -> Unit {
        override fun invoke() {
            model.launchRequest {
                try {

                    model.locationHelper.getLocation()
                    // gasStationRequest is read only after getLocation returns.
                    model.handleLocationResult(model.fuelApi.getLinearGasStations(model.locationHelper.gasStationRequest.get()!!))

                } catch (e: FenbenixException) {
                    model.handleError(e)
                }

            }
        }

        /**
         * An accepted agreement stores an empty string. Otherwise a non-blank agreement text is
         * stored and also posted to inboxLabel, and a null or blank text changes nothing.
         */
        fun checkBimAgreement(pages: List<HomeItem>) {
            model.launchRequest {
                try {

                    val bimStatusResponse = model.authApi.getBimAgreement()

                    if (bimStatusResponse.accepted) {

                        model.prefsHelper.saveValue("")

                    } else {

                        bimStatusResponse.agreementText?.apply {

                            if (isNotBlank()) {
                                model.prefsHelper.saveValue(this)
                                model.inboxLabel.postValue(Event2(this))
                            }

                        }
                    }
                } catch (e: FenbenixException) {
                    // retrying runs the same check again for the same pages
                    model.handleError(e) { checkBimAgreement(pages) }
                }

            }
        }
    }

    fun makeFloatingWindow(pages: List<HomeItem>) {

        // Example: for page A with key "X" and page B with a null key, floatingWindow is A and
        // page is B, so setFlag("X") runs and the title comes from B. With only A, page falls back
        // to A.
        val floatingWindow = pages.find { !it.key.isNullOrBlank()}

        val page = pages.find { it.key.isNullOrBlank() } ?: floatingWindow

        // Both lookups run first, but nothing is applied once refresh has cleared firstLoad.
        if (!firstLoad.get()) return

        if (floatingWindow != null) setFlag(floatingWindow.key!!)

        page?.let {

            toolbarTitle.set(
                UpdatedPageDataContainer(
                    pageScreenName = TextFormatter(it.tabLabel),
                    isPage = it.isPage
                )
            )

            welcomeText.set(TextFormatter(Util.getTimeBasedGreeting(app), R.drawable.ic_calendar))

        }

    }

    fun setTilt(item: PageDataContainer) {
        item.key?.let {

            // isActive != true also covers a null job, so a collector starts on the first call or
            // after the previous one ended. An item with a null key starts nothing.
            if (tiltJob?.isActive != true) tiltJob = viewModelScope.launch {

                // The collection suspends until viewModelScope is cancelled; only one collector
                // runs at a time.
                showTiltedFlowHolder.flow.collect(ObservedFlowCollector(showTilted))

            }

        }
    }

    fun setFlag(setting: String) {
        // The setting is matched against FeatureConfig names, and any other string does nothing.
        when (setting) {
            FeatureConfig.CONTACTLESS.name -> prefsHelper.saveValue(BuildConfig.DEFAULT_OPERATING_MODE)
            FeatureConfig.NO_TILTED.name -> prefsHelper.saveValue(false)
            FeatureConfig.FUEL_RELEASE.name -> prefsHelper.setBimSetting(
                false,
                buildCfg.releaseOpModeBim
            )
            FeatureConfig.NOTIFICATIONS_BY_PASS.name -> prefsHelper.setNotificationByPass(
                buildCfg.isUpdateByPass,
                buildCfg.releaseOpModeFenbenix,
                buildCfg.releaseOpModeBim
            )
        }
    }

    fun setMobilePayStores(pageItems: HomeDataContainer) {

        // Both the page's mobile pay flag and the build setting must be true. Otherwise the
        // disabled dialog opens and no request is made.
        if (pageItems.hasMobilePay && buildCfg.isMobilePayEnabled) {

            launchRequest {

                // The finally block makes the second collapse call whether the request succeeds,
                // fails or is cancelled.
                collapseMainToolbar(shouldNotify, nearLocation = true, nearMobilePayLocation = false)
                try {

                    locationHelper.getLocation()
                    // A false result from handleLocationResult also opens the disabled dialog.
                    if (!handleLocationResult(fuelApi.getMobilePayGasStations(locationHelper.gasStationRequest.get()!!))) {
                        findNavController().navigate(R.id.mobile_pay_disabled_dialog)
                    }

                } catch (ex: CancellationException) {
                    // Rethrown so that coroutine cancellation is not treated as an error by the
                    // generic catch below.
                    throw ex
                } catch (ex: Exception) {
                    // Any other failure is wrapped, so handleError receives only FenbenixException.
                    handleError(FenbenixException(ex, view = this))
                } finally {
                    collapseMainToolbar(shouldNotify, nearLocation = false, nearMobilePayLocation = true)
                }

            }

        } else {
            findNavController().navigate(R.id.mobile_pay_disabled_dialog)
        }

    }


    class PushReadyListener(val model: HomeViewModel) : PushModuleReadyListener {

        override fun ready(mp: PushModuleInterface) {

            model.launchInScope {

                // Badge example: 0 unread gives empty text, 5 gives "5", and 12 gives the
                // nine-plus string resource.
                val messageCount = mp.inboxMessageManager.unreadMessageCount

                model.userProfile.set(
                    when {
                        messageCount == 0 -> TextFormatter("")
                        messageCount > 9 -> TextFormatter(R.string.profile_badge_message_counter_nine_plus)
                        else -> TextFormatter(messageCount.toString())
                    }
                )


            }

        }
    }


    /**
     * Copies every collected value into the given observable.
     */
    private class ObservedFlowCollector(private val observable: ObservableBoolean): FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            observable.set(value)
        }

    }

    /**
     * run waits firstDelay and then, every period, calls refreshLocation(touch = false) only while
     * the model is not busy, ModularGuard is not disabled and location is enabled. The loop never
     * exits by itself and stops only when its coroutine is cancelled at a delay.
     */
    private class PollingLoop(private val firstDelay: Long, private val period: Long, private val model: HomeViewModel) {

        suspend fun run() {

            delay(firstDelay)

            while (true) {

                if (!model.isBusy.get() && !ModularGuard.disabled.get() && model.locationHelper.isLocationEnabled()) {
                    model.refreshLocation(touch = false)
                }

                delay(period)
            }

        }
    }

}
