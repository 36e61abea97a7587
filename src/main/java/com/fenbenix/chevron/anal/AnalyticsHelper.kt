package com.fenbenix.chevron.anal

import android.app.Application
import android.os.Parcelable
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.ReplyChannel
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.model.TransactionConfig
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.type.AboutContactType
import com.fenbenix.chevron.type.CustomerRequestType
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderTransition
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The app's analytics: Firebase events through CoreAnalytics, tags and attributes in Marketing
 * Cloud, and the consent of each SDK kept in step with ConsentManager (the sync* functions).
 */
class AnalyticsHelper(
    private val notificationsHelper: NotificationsHelper,
    application: Application,
    internal val consentManager: ConsentManager,
) : CoreAnalytics(application, Scope.MOBILE) {

    /** A purchase kept until its receipt can be tracked (PreferencesHelper stores it as JSON). */
    @Serializable
    @Parcelize
    data class PurchaseData(
        val transactionId: String,
        val store: Store,
        val chevTexRewardsDisplayed: Boolean,
        val pumpNumber: Int? = null,
        val payOrigin: PayOrigin = PayOrigin.PAY_AT_PUMP,
    ) : Parcelable

    /** Where the station locator was opened from, handed on in an intent extra. */
    @Parcelize
    data class StoreLocatorAnalData(val source: String, val checkinLocationId: String? = null) : Parcelable

    fun trackEvent(name: String, params: Map<String, Any?>?) = logEvent(name, params)

    fun recordException(t: Throwable) = recordNonFatal(t)

    /** The signed-in user's id in Analytics and Crashlytics; null on log-out. */
    fun setUserId(userId: String?) {
        FirebaseAnalytics.getInstance(appContext).setUserId(userId)
        FirebaseCrashlytics.getInstance().setUserId(userId.orEmpty())
    }

    fun setLoginStatus(loggedIn: Boolean) = setUserProperty("login_status", if (loggedIn) "Logged in" else "Logged out")

    fun setLoyaltyOptIn(optIn: Boolean) = setUserProperty("loyalty_opt_in", optIn)

    fun trackTransition(transitionData: RewardProviderTransition, provider: RewardProvider) = logEvent(
        "loyalty_region_change",
        mapOf("transition" to transitionData.rawValue, "provider" to provider.rawValue)
    )

    /** The campaign of the last deep link that named one. */
    var campaign: String? = null

    fun trackCampaignLink(link: String) = logEvent("campaign_link", mapOf("link" to link))

    fun trackEnrollmentLocationEnd(duration: Long, userGrantedPermission: Boolean) = logEvent(
        "enrollment_location_end",
        mapOf("duration" to duration, "permission_granted" to userGrantedPermission.toString())
    )

    fun logEnrollment(
        isNewSignup: Boolean,
        hasBirthDate: Boolean,
        hasZip: Boolean,
        timeToCompleteMs: Long,
        storeId: String?,
        entrySource: String,
        offer: OfferData?,
    ) = logEvent(
        "enrollment_complete",
        mapOf(
            "new_signup" to isNewSignup.toString(),
            "has_birth_date" to hasBirthDate.toString(),
            "has_zip" to hasZip.toString(),
            "time_to_complete" to timeToCompleteMs / 1000,
            "store_id" to storeId,
            "entry_source" to entrySource,
            "offer" to offer?.title,
        )
    )

    fun trackLocationAccepted(screenName: String) =
        logEvent("location_permission", mapOf("permission_status" to "Accepted", "screen_name" to screenName))

    fun trackLocationDenied(screenName: String) =
        logEvent("location_permission", mapOf("permission_status" to "Denied", "screen_name" to screenName))

    fun trackBackNavigation(screenName: String) =
        logInteractionClick(ClickType.BUTTON, "Back", screenName)

    fun trackError(errorCode: Int, title: String, msg: String) = logEvent(
        "error_scenario",
        mapOf("error_code" to errorCode.toString(), "error_name" to "$title $msg", "error_occurred" to 1)
    )

    fun reportErrorCode(errorCode: Int) = logEvent("error_scenario", mapOf("error_code" to errorCode.toString()))

    fun setUserProperty(propName: String, value: Boolean) = setUserProperty(propName, if (value) "Yes" else "No")

    fun logUserProperty(propName: String, value: String) = setUserProperty(propName, value)

    fun setSfmcTag(tag: String, enabled: Boolean) = SFMCSdk.requestSdk(SfmcTagUpdater(enabled, tag))

    fun setSfmcAttribute(key: String, value: String) =
        SFMCSdk.requestSdk { sdk -> sdk.mp { it.registrationManager.edit().setAttribute(key, value).commit() } }

    fun resetWatchTags() {
        setSfmcTag("watchUser", false)
        setSfmcAttribute("watchAppUser", "No")
    }

    fun trackPurchase(receipt: Receipt, purchase: PurchaseData, scope: Scope) = logEvent(
        "purchase",
        mapOf(
            "transaction_id" to purchase.transactionId,
            "value" to receipt.totalSale,
            "currency" to "USD",
            "station_id" to purchase.store.checkinLocationId,
            "pump_number" to purchase.pumpNumber,
            "pay_origin" to purchase.payOrigin.name,
            "rewards_displayed" to purchase.chevTexRewardsDisplayed,
            "app_scope" to scope.type,
        )
    )

    fun trackReceipt(receipt: Receipt, purchase: PurchaseData, scope: Scope) = trackPurchase(receipt, purchase, scope)

    fun trackRewardPurchase(centsDiscount: Int, screenTitle: String, scope: Scope) = logEvent(
        "reward_purchase",
        mapOf("cents_discount" to centsDiscount, "screen_name" to screenTitle, "app_scope" to scope.type)
    )

    fun trackRewardDeclined(vouchersAvailable: Boolean, scope: Scope) = logEvent(
        "reward_declined",
        mapOf("vouchers_available" to vouchersAvailable, "app_scope" to scope.type)
    )

    fun logVoucherAvailable(available: Boolean, scope: Scope) =
        logEvent("voucher_available", mapOf("available" to available, "app_scope" to scope.type))

    fun logDiscountRedeemed(centsDiscount: Int, screenTitle: String, scope: Scope) =
        trackRewardPurchase(centsDiscount, screenTitle, scope)

    fun trackTransaction(data: TransactionData, loyaltyState: LoyaltyState?, payOrigin: PayOrigin, scope: Scope) =
        logEvent(
            "begin_checkout",
            mapOf(
                "station_id" to data.store.checkinLocationId,
                "pump_number" to data.pumpNumber,
                "payment_type" to data.payMethod?.type?.name,
                "car_wash" to data.carWash?.name,
                "voucher" to (loyaltyState?.isVoucherAvailable == true),
                "pay_origin" to payOrigin.name,
                "app_scope" to scope.type,
            )
        )

    fun logPaymentInitiated(data: TransactionData, loyaltyState: LoyaltyState?, payOrigin: PayOrigin, scope: Scope) =
        trackTransaction(data, loyaltyState, payOrigin, scope)

    fun trackBeginCheckout(
        store: Store, pumpNumber: Int, payMethodType: PayMethodType, carWash: CarWash?,
        config: TransactionConfig?, loyaltyState: LoyaltyState?, payOrigin: PayOrigin, analyticsScope: Scope,
    ) = logEvent(
        "begin_checkout",
        mapOf(
            "station_id" to store.checkinLocationId, "pump_number" to pumpNumber, "payment_type" to payMethodType.name,
            "car_wash" to carWash?.name, "voucher" to (loyaltyState?.isVoucherAvailable == true),
            "pay_origin" to payOrigin.name, "app_scope" to analyticsScope.type,
        )
    )

    fun trackPumpSelection(pumpNumber: Int, store: Store, loyaltyEnabled: Boolean, scope: Scope) = logEvent(
        "pump_selected",
        mapOf("pump_number" to pumpNumber, "station_id" to store.checkinLocationId, "loyalty" to loyaltyEnabled, "app_scope" to scope.type)
    )

    fun trackPumpSelected(pumpNumber: Int, store: Store, loyaltyEnabled: Boolean, analyticsScope: Scope) =
        trackPumpSelection(pumpNumber, store, loyaltyEnabled, analyticsScope)

    fun logSelection(payMethodType: PayMethodType, scope: Scope) =
        logEvent("add_payment_info", mapOf("payment_type" to payMethodType.name, "app_scope" to scope.type))

    fun trackAddPaymentInfo(payMethodType: PayMethodType, analyticsScope: Scope) = logSelection(payMethodType, analyticsScope)

    /** The payment method chosen to pay with. */
    fun trackPaymentMethod(payMethodType: PayMethodType, scope: Scope) =
        logEvent("select_payment_method", mapOf("payment_type" to payMethodType.name, "app_scope" to scope.type))

    fun trackSettingChange(setting: String, enabled: Boolean) =
        logEvent("settings_change", mapOf("setting" to setting, "enabled" to enabled.toString()))

    /** A saved profile; the offer is the one that adding a zip or birth date earns, if any. */
    fun trackProfileSaved(rewardOffer: OfferData?, didChangeBirthDate: Boolean, didChangeZip: Boolean) = logEvent(
        "profile_saved",
        mapOf("birth_date_changed" to didChangeBirthDate.toString(), "zip_changed" to didChangeZip.toString(), "offer" to rewardOffer?.title)
    )

    fun trackContactSubmitted(requestType: CustomerRequestType, topic: AboutContactType, replyChannel: ReplyChannel, storeId: String?) = logEvent(
        "contact_submitted",
        mapOf("request_type" to requestType.rawValue, "topic" to topic.rawValue, "reply_channel" to replyChannel.value, "store_id" to storeId)
    )

    fun sendSurveyImpressionEvent(screenName: String, surveys: List<Survey>) = logEvent(
        "survey_impression",
        mapOf("screen_name" to screenName, "surveys" to surveys.size, "points" to surveys.sumOf { it.points })
    )

    fun trackOfferPopup(screenTitle: String, descriptions: List<String>?) = logEvent(
        "offer_popup",
        mapOf("screen_name" to screenTitle, "offers" to descriptions.orEmpty().joinToString())
    )

    // The older screens' (view/, viewModel/) screen views, taps and user properties.
    fun trackScreen(screenName: String) = logScreenView(ScreenData(screenName, "legacy"))
    fun trackResendCode() = logEvent("resend_code", null)
    fun trackFeedbackSubmit(rating: String) = logEvent("feedback_submit", mapOf("rating" to rating))
    fun trackEnterPIN() = logEvent("enter_pin", null)
    fun trackScreenResetPinAlert() = logEvent("screen_reset_pin_alert", null)
    fun trackScreenResetPinReset() = logEvent("screen_reset_pin_reset", null)
    fun trackTCAgree() = logEvent("tc_agree", null)
    fun trackTapAgreeGetCode() = logEvent("tap_agree_get_code", null)
    fun trackTapCancelGetCode() = logEvent("tap_cancel_get_code", null)
    fun trackTapSendEmailAgreement() = logEvent("tap_send_email_agreement", null)
    fun trackTapSignUpWithEmail() = logEvent("tap_sign_up_with_email", null)
    fun trackTapSignUpWithPhone() = logEvent("tap_sign_up_with_phone", null)
    fun trackTapLinkCreditCard() = logEvent("tap_link_credit_card", null)
    fun trackTapLinkPaypal() = logEvent("tap_link_paypal", null)
    fun trackTapLinkPlcc() = logEvent("tap_link_plcc", null)
    fun trackSkipLinkPaypal() = logEvent("skip_link_paypal", null)
    fun trackLinkPayment(hasPhone: Boolean, tender: String) = logEvent("link_payment", mapOf("has_phone" to hasPhone, "tender" to tender))
    fun trackGameViewOpens() = logEvent("game_view_opens", null)
    fun trackVenmoPhoneNotConfirmed(notConfirmed: Boolean) = logEvent("venmo_phone_not_confirmed", mapOf("value" to notConfirmed))
    fun trackVenmoLinkAfterSmartLinkEvent() = logEvent("venmo_link_after_smart_link", null)
    fun trackVenmoPayoutSmartLinkEvent() = logEvent("venmo_payout_smart_link", null)
    fun trackVenmoPayoutUser() = logEvent("venmo_payout_user", null)
    fun setEmailVerified(verified: Boolean) = setUserProperty("email_verified", verified)
    fun setEmailLinked(linked: Boolean) = setUserProperty("email_linked", linked)
    fun setFuelYourSchool(linked: Boolean, school: String? = null) =
        setUserProperty("fuel_your_school", school?.takeIf { linked } ?: if (linked) "Yes" else "No")
    fun setUserPlccLinked(linked: Boolean) = setUserProperty("plcc_linked", linked)
    fun setUserChevronVisaLinked(linked: Boolean) = setUserProperty("chevron_visa_linked", linked)
    fun setUserGiftCardLinked(linked: Boolean) = setUserProperty("gift_card_linked", linked)
    fun setUserPaypalLinked(linked: Boolean) = setUserProperty("paypal_linked", linked)
    fun setUserVenmoLinked(linked: Boolean) = setUserProperty("venmo_linked", linked)
    fun trackDeletePayment(tender: String) = logEvent("delete_payment", mapOf("tender" to tender))
    fun trackSelectCarwash(name: String) = logEvent("select_carwash", mapOf("name" to name))
}

/** Turns Marketing Cloud push on or off once its SDK is ready. */
fun setSfmcPushEnabled(enabled: Boolean) = SFMCSdk.requestSdk(SfmcPushReadyListener(enabled))

/** Holds Marketing Cloud's in-app messages back, keeping their ids in preferences when given. */
fun setSfmcInAppMessagesEnabled(preferences: PreferencesHelper?, owner: Any) =
    SFMCSdk.requestSdk(SfmcInAppMessagesReadyListener(preferences, owner))
