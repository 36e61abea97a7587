/*
 * Turns an incoming deep link into one-off LiveData events that the UI observes, and falls back to
 * a home event when an error goes unhandled. openDeepLink hands the Uri, the optional Bundle and
 * this view model to OpenDeepLinkLambda inside the base class's launchRequest block. Each event
 * stream is an internal MutableLiveData paired with a public property that points to the same
 * object. The nested DeepLink hierarchy ties each path string to a destination and looks paths up
 * without regard to case.
 */
package com.fenbenix.chevron.feature.misc

import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import android.net.Uri
import android.os.Bundle
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.core.utils.Event
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * localUserHelper goes only to the base class. The four API clients are public vals that this
 * class never calls itself, but they can be reached through the view model that openDeepLink
 * passes on.
 */
class DeepLinkViewModel(localUserHelper: LocalUserHelper,
                        val authApi: AuthApi,
                        val pumpApi: PumpApi,
                        val payMethodsApi: PayMethodsApi,
                        val rewardsApi: RewardsApi) : BaseChevronViewModel(localUserHelper) {

    /**
     * Each "View" property holds the same LiveData instance as its internal partner, not a copy,
     * so a value posted through one reaches observers of the other.
     */
    internal val deepLinkActions : MutableLiveData<Event<DeepLinkAction>> = MutableLiveData()
    val deepLinkActionsView : MutableLiveData<Event<DeepLinkAction>> = deepLinkActions

    /**
     * The secondary, tertiary, pending and result streams carry a Receipt, a PayMethod, a String
     * and an OfferData, each wrapped in Event.
     */
    internal val secondaryActions : MutableLiveData<Event<Receipt>> = MutableLiveData()
    val secondaryActionsView : MutableLiveData<Event<Receipt>> = secondaryActions

    internal val tertiaryActions : MutableLiveData<Event<PayMethod>> = MutableLiveData()
    val tertiaryActionsView : MutableLiveData<Event<PayMethod>> = tertiaryActions

    internal val pendingLinks : MutableLiveData<Event<String>> = MutableLiveData()
    val pendingLinksView : MutableLiveData<Event<String>> = pendingLinks

    internal val resultLinks : MutableLiveData<Event<OfferData>> = MutableLiveData()
    val resultLinksView : MutableLiveData<Event<OfferData>> = resultLinks

    /**
     * Starts empty, and nothing in this class assigns it, so any other value comes from outside.
     */
    var deviceId: String = ""

    /** Routes a deep link: the link's path decides the screen, or home when it doesn't fit. */
    fun openDeepLink(uri: Uri, bundle: Bundle?) = launchRequest {
        // The Bundle may be null and is passed on unchanged.
        OpenDeepLinkLambda(uri, this@DeepLinkViewModel, bundle).invokeSuspend()
    }

    /**
     * Fixed identifiers for the base class. The id is "home" while the title is "splash".
     */
    override fun screenId(): String {
        return "home"
    }

    override fun handleFenbenixError(e: FenbenixError, suppressCommonErrorHandling: Boolean): Boolean {
        // The base handler runs first. A home action is posted only when the base reports the
        // error as not handled. postValue can be called from any thread. The method returns true
        // in every case, so callers always see the error as handled.
        if (!super.handleFenbenixError(e, suppressCommonErrorHandling)) {
            // Errors the base class leaves unhandled send the user to the home screen
            deepLinkActions.postValue(Event(DeepLinkAction(DeepLink.HomeDeepLink, null)))
        }
        return true
    }

    override fun screenTitle(): String {
        return "splash"
    }

    /**
     * A missing user, a null rewardsList and an empty list all return true. For example, null !=
     * false is true, while a non-empty list gives false != false, which is false.
     */
    suspend fun isRewardsEmpty(): Boolean {
        val user = localUserHelper.getCurrentUserDecrypted()
        return (user?.rewardsList?.isEmpty() != false)
    }

    companion object {}

    /**
     * Each path is the full string with a leading slash. The two nested sealed classes let callers
     * check `is LoggedInDeepLink` or `is LoggedOutDeepLink` to group destinations.
     */
    sealed class DeepLink(val path: String) {
        data object ContactDeepLink : DeepLink("/contact")
        data object GiftCardAutoProvisionDeepLink: DeepLink("/giftcardautoprovision")
        data object HomeDeepLink : DeepLink("/home")
        data object HowRewardsWorkDeepLink : DeepLink("/howrewardswork")
        data object HowToFuelUpDeepLink: DeepLink("/howtofuelup")
        data object InboxDeepLink : DeepLink("/inbox")
        data object InboxMessageDeepLink : DeepLink("/inboxmessage")
        data object ManageCardsDeepLink: DeepLink("/managecards")
        data object OfferDeepLink: DeepLink("/offer")
        data object PartnershipDeepLink: DeepLink("/partnership")
        data object ProfileDeepLink: DeepLink("/profile")
        data object StoreLocatorDeepLink : DeepLink("/storelocator")
        data object WalletDeepLink: DeepLink("/wallet")
        data object WatchPromoDeepLink : DeepLink("/watchpromo")

        sealed class LoggedOutDeepLink(path: String) : DeepLink(path) {
            data object SignUpPhoneDeepLink : LoggedOutDeepLink("/signup/phone")
        }

        sealed class LoggedInDeepLink(path: String) : DeepLink(path) {
            data object AddCreditCardDeepLink : LoggedInDeepLink("/addcreditcard")
            data object AddPaymentMethodDeepLink : LoggedInDeepLink("/addpayment")
            data object AddTechronAdvantageDeepLink : LoggedInDeepLink("/addtechronadvantage")
            /**
             * This path is the only mixed-case one, and it still matches because getByPath ignores
             * case.
             */
            data object CustomMessageDeepLink : LoggedInDeepLink("/customMessage")
            data object EnrollmentBonusOfferDeepLink : LoggedInDeepLink("/enrollmentbonusoffer")
            data object LinkAchDeepLink : LoggedInDeepLink("/linkach")
            data object OcReceiptDeepLink : LoggedInDeepLink("/ocreceipt")
            data object PaymentMethodDeepLink : LoggedInDeepLink("/paymentmethod")
            data object PaymentMethodsDeepLink : LoggedInDeepLink("/paymentmethods")
            data object PointsChangeDeepLink : LoggedInDeepLink("/pointschange")
            data object PromoCodeDeepLink : LoggedInDeepLink("/promocode")
            data object ReceiptDeepLink : LoggedInDeepLink("/receipt")
            data object ReceiptsListDeepLink : LoggedInDeepLink("/receipts")
            data object RewardsDeepLink: LoggedInDeepLink("/rewards")
            data object SettingsDeepLink : LoggedInDeepLink("/settings")
        }

        companion object {
            /**
             * Built on the first getByPath call, without locking. Every object must also be added
             * to this list by hand: a data object that is declared but not listed is never found.
             */
            private val deepLinks: List<DeepLink> by lazy(LazyThreadSafetyMode.NONE) {
                // No two paths are equal, even ignoring case, so the order of this list does not
                // change which entry firstOrNull returns.
                listOf(
                    ContactDeepLink,
                    GiftCardAutoProvisionDeepLink,
                    HomeDeepLink,
                    HowRewardsWorkDeepLink,
                    HowToFuelUpDeepLink,
                    InboxDeepLink,
                    InboxMessageDeepLink,
                    ManageCardsDeepLink,
                    OfferDeepLink,
                    PartnershipDeepLink,
                    ProfileDeepLink,
                    StoreLocatorDeepLink,
                    WalletDeepLink,
                    WatchPromoDeepLink,
                    LoggedOutDeepLink.SignUpPhoneDeepLink,
                    LoggedInDeepLink.AddCreditCardDeepLink,
                    LoggedInDeepLink.AddPaymentMethodDeepLink,
                    LoggedInDeepLink.AddTechronAdvantageDeepLink,
                    LoggedInDeepLink.CustomMessageDeepLink,
                    LoggedInDeepLink.EnrollmentBonusOfferDeepLink,
                    LoggedInDeepLink.LinkAchDeepLink,
                    LoggedInDeepLink.OcReceiptDeepLink,
                    LoggedInDeepLink.PaymentMethodDeepLink,
                    LoggedInDeepLink.PaymentMethodsDeepLink,
                    LoggedInDeepLink.PointsChangeDeepLink,
                    LoggedInDeepLink.PromoCodeDeepLink,
                    LoggedInDeepLink.ReceiptDeepLink,
                    LoggedInDeepLink.ReceiptsListDeepLink,
                    LoggedInDeepLink.RewardsDeepLink,
                    LoggedInDeepLink.SettingsDeepLink
                )
            }

            /**
             * Matches the whole path, ignoring case. "/INBOX" gives InboxDeepLink, while "inbox",
             * "/inbox/" and "/inbox/5" give null, as does an empty string.
             */
            fun getByPath(path: String): DeepLink? {
                return deepLinks.firstOrNull { it.path.equals(path, ignoreCase = true) }
            }
        }
    }
}
