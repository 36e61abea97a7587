/*
 * Resolves where the app should go when it is opened from a deep link. loadDeepLink fetches the
 * carousel for the last known location. If the carousel has a game item, it builds a game URI from
 * that item's action URL, the first nearby store's check-in id, androidId and the local user, and
 * posts the URI on uriObserved. If not, it posts HOME on deepLinkObserved. Errors either retry the
 * whole lookup or, through handleError, navigate to deepLinkType.
 */
package com.fenbenix.chevron.viewModel.misc

import base.BaseViewModel
import game.GameUrlBuilder
import navigation.NavigationHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.net.Uri
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.model.CarouselItemType
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.Receipt
import util.AppSession
import util.LatLngMapper
import util.Event
import user.LocalUserHelper

class DeepLinkViewModel(
    localUserHelper: LocalUserHelper,
    val storeApi: StoreApi,
    val authApi: AuthApi,
    private val pumpApi: PumpApi,
    private val payMethodsApi: PayMethodsApi,
    val rewardsApi: RewardsApi
) : BaseViewModel(localUserHelper) {

    companion object {}

    /**
     * Each constant carries the path of its deep link; HOME is both the default deepLinkType and
     * the fallback that loadDeepLink posts.
     */
    enum class DeepLinkType(val path: String) {
        RECEIPTS("/receipts"),
        RECEIPT("/receipt"),

        HOME("/home"),

        STORE_LOCATOR("/storelocator"),
        REWARDS("/rewards"),
        PAYMENT_METHODS("/paymentmethods"),
        MANAGE_CARDS("/managecards"),
        ADD_CREDIT_CARD("/addcreditcard"),
        SIGN_UP_PHONE("/signup/phone"),
        GAME("/game"),

        SETTINGS("/settings"),
        ADD_PAYMENT_METHOD("/addpayment"),
        ADD_TECHRON_ADVANTAGE("/addtechronadvantage"),
        WATCH_PROMO("/watchpromo"),
        CONTACT("/contact"),
        PAYMENT_METHOD("/paymentmethod"),
        GIFT_CARD_AUTO_PROVISION("/giftcardautoprovision"),
        INBOX("/inbox"),
        INBOX_MESSAGE("/inboxmessage"),
        WALLET("/wallet"),
        OFFER("/offer"),
        PARTNERSHIP("/partnership"),
        PROFILE("/profile"),
        HOW_REWARDS_WORK("/howrewardswork"),
        HOW_TO_FUEL_UP("/howtofuelup"),
        LINK_ACH("/linkach")
    }

    /**
     * Must be set before loadDeepLink finds a game item, or reading it throws
     * UninitializedPropertyAccessException. That is not a FenbenixException, so the catch below does
     * not take it.
     */
    lateinit var androidId : String

    /**
     * Each private MutableLiveData is exposed through a read-only LiveData, and values are set
     * with postValue, which can be called from any thread.
     */
    private val deepLinkLiveData = MutableLiveData<Event<DeepLinkType>>()
    val deepLinkObserved: LiveData<Event<DeepLinkType>> = deepLinkLiveData
    private val receiptLiveData = MutableLiveData<Event<Receipt>>()
    val receiptObserved: LiveData<Event<Receipt>> = receiptLiveData
    private val uriLiveData = MutableLiveData<Event<Uri>>()
    val uriObserved: LiveData<Event<Uri>> = uriLiveData
    private val payMethodLiveData = MutableLiveData<Event<PayMethod>>()
    val payMethodObserved: LiveData<Event<PayMethod>> = payMethodLiveData
    private val stringLiveData = MutableLiveData<Event<String>>()
    val stringObserved: LiveData<Event<String>> = stringLiveData
    private val offerLiveData = MutableLiveData<Event<OfferData>>()
    val offerObserved: LiveData<Event<OfferData>> = offerLiveData

    /**
     * Errors the base class does not handle still return true after navigating to the current
     * deepLinkType, so this view model reports every error as handled.
     */
    override fun handleError(e: FenbenixError, isRetryable: Boolean) : Boolean {
        if (super.handleError(e, isRetryable)) {
            return true
        } else {
            NavigationHelper.navigate(deepLinkType, deepLinkLiveData)
            return true
        }
    }

    /**
     * handleError navigates to this value, but loadDeepLink neither reads nor changes it.
     */
    var deepLinkType: DeepLinkType = DeepLinkType.HOME

    override fun getStartScreen(): String {
        return "home"
    }

    override fun getSplashScreen(): String {
        return "splash"
    }

    /**
     * Returns true when no user is stored, because user?.rewardsList is then null, and also when
     * the list is null or empty.
     */
    suspend fun hasNoRewards(): Boolean {

        val user = localUserHelper.getUser()

        return user?.rewardsList.isNullOrEmpty()
    }

    fun loadDeepLink() {
        loading.set(true)

        launchRequest {
            try {
                var handled = false

                // With no last location this is null, and the carousel is requested with a null
                // location.
                val gameLocation = AppSession.getLastLocation()?.let { LatLngMapper.toLatLng(it) }

                val carouselMenuItems = authApi.getCarousel(gameLocation)

                // Only the first GAME item counts, and an item with a null actionUrl is skipped
                // exactly as if no game item were found.
                carouselMenuItems.find { it.type == CarouselItemType.GAME }?.actionUrl?.let { actionUrl ->

                    // Nearest store is only looked up when a location is known
                    val checkinLocationId = AppSession.getLastLocation()?.let { location ->
                        val stores = storeApi.stores(LatLngMapper.toLatLng(location))
                        // The first store in the response gives the id; the id is null when there
                        // is no location, no stores or no check-in id.
                        stores.firstOrNull()?.checkinLocationId
                    }

                    Uri.parse(
                        GameUrlBuilder.buildGameUrl(
                            actionUrl, 
                            checkinLocationId, 
                            androidId,  
                            localUserHelper
                        )
                    ).let {
                        uriLiveData.postValue(Event(it))
                        handled = true
                    }
                }

                // handled is still false here when no usable game item was found, so the user is
                // sent home instead.
                if (!handled) {
                    deepLinkLiveData.postValue(Event(DeepLinkType.HOME))
                }

            } catch (e: FenbenixException) {
                // The retry calls loadDeepLink again, so the carousel and store lookups both run
                // from the start; exceptions other than FenbenixException are not caught here.
                onRequestError(e) { loadDeepLink() }
            }
        }
    }
}
