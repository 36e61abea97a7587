/*
 * Wraps one SharedPreferences instance with typed accessors. Plain values are read with defaults,
 * and JSON lists are decoded through the shared json instance. A value that is missing or fails to
 * decode falls back to an empty list or null. Writes go through the androidx edit extension, one
 * key per call, except clearValues, which removes many keys in one edit. Recent addresses
 * round-trip through AddressHolder: updateRecentAddresses reads them through getRecentAddresses,
 * reorders them and writes them back. Simple boolean flags share the delegate built by flag, each
 * bound to its own key.
 */
package com.fenbenix.chevron.utils

import android.content.SharedPreferences
import android.location.Address
import androidx.core.content.edit
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.core.utils.json
import com.fenbenix.utils.NonFatalLogger
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferencesHelper(
    val preferences: SharedPreferences,
) {

    companion object {
        private const val RECENT_SEARCHES_PREF_KEY = "RECENT_SEARCHES_PREF_KEY"
        private const val REWARDS_STEP = "REWARDS_STEP"
        private const val CHECK_IN_RADIUS_PREF_KEY = "CHECK_IN_RADIUS_PREF_KEY"
        private const val GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY = "GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY"
        private const val CURRENT_LOYALTY_PROVIDER = "CURRENT_LOYALTY_PROVIDER"
        private const val TRACK_PURCHASE_DATA = "TRACK_PURCHASE_DATA"
        private const val DISABLED_STORE_FEATURES_KEY = "DISABLED_STORE_FEATURES_KEY"
        private const val TENDER_TYPES_AVAILABILITY = "TENDER_TYPES_AVAILABILITY"
        private const val IN_AUTH_ENABLED = "IN_AUTH_ENABLED"
        private const val USE_IN_AUTH_FOR_TRANSACTIONS = "USE_IN_AUTH_FOR_TRANSACTIONS"
        private const val ACH_FEATURE_AVAILABLE = "ACH_FEATURE_AVAILABLE"
        private const val ACH_PENDING_TERMS_URL = "ACH_PENDING_TERMS_URL"
        private const val TENDER_TYPES_STATE = "TENDER_TYPES_STATE"
        private const val UPDATE_HAS_BEEN_STARTED = "UPDATE_HAS_BEEN_STARTED"
        private const val SFMC_PENDING_INAPP_MESSAGE_IDS = "SFMC_PENDING_INAPP_MESSAGE_IDS"
        private const val LOYALTY_FLAG = "LOYALTY_FLAG"
        const val CHECK_IN_RADIUS_DEFAULT_VALUE = 100L
    }

    /**
     * Held in memory only and never persisted, so each new helper starts with false.
     */
    var initialized = false

    /**
     * True only when both IN_AUTH_ENABLED and USE_IN_AUTH_FOR_TRANSACTIONS are stored as true; a
     * missing key counts as false.
     */
    val isInAuthForTransactionsEnabled
        get() = isInAuthEnabled() && preferences.getBoolean(USE_IN_AUTH_FOR_TRANSACTIONS, false)

    fun setAchPendingTermsUrl(value: String) {
        preferences.edit { putString(ACH_PENDING_TERMS_URL, value) }
    }

    val tenderTypes: List<TenderTypeSummary>
        get() = try {
            // A missing key gives null, and orEmpty turns that into an empty list; a stored JSON
            // null also ends as empty, while malformed JSON throws into the catch.
            preferences.getString(TENDER_TYPES_STATE, null)?.let { json.decodeFromString<List<TenderTypeSummary>?>(it) }.orEmpty()
        } catch (e: Exception) {
            NonFatalLogger.logger?.invoke(e)
            emptyList()
        }

    val rewardsSteps: List<RewardsStep>
        get() = try {
            preferences.getString(REWARDS_STEP, null)?.let { json.decodeFromString<List<RewardsStep>?>(it) }.orEmpty()
        } catch (_: Exception) {
            emptyList()
        }

    val checkInRadius: Long
        get() = preferences.getLong(CHECK_IN_RADIUS_PREF_KEY, CHECK_IN_RADIUS_DEFAULT_VALUE)

    fun setGiftCardAutoProvisionToken(value: String?) {
        // A null value given to putString removes the key instead of storing a string.
        preferences.edit { putString(GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY, value) }
    }

    val isAchFeatureAvailable: Boolean
        get() = preferences.getBoolean(ACH_FEATURE_AVAILABLE, false)

    val currentLoyaltyProvider: LoyaltyProvider
        get() = preferences.getString(CURRENT_LOYALTY_PROVIDER, null)
            ?.let { provider -> LoyaltyProvider.entries.find { it.name == provider } }
                ?: LoyaltyProvider.NONE

    fun isInAuthEnabled() : Boolean = preferences.getBoolean(IN_AUTH_ENABLED, false)

    var pendingInAppMessageIds: Set<String>
        get() = preferences.getStringSet(SFMC_PENDING_INAPP_MESSAGE_IDS, emptySet()).orEmpty()
        set(value) = preferences.edit { putStringSet(SFMC_PENDING_INAPP_MESSAGE_IDS, value) }

    /** Clears every stored value but those under [keep]; null keeps none. */
    fun clearValues(keep: Collection<String>?) = preferences.edit {
        // With keep null, the expression keep?.contains(it) == true is false for every key, so
        // every key is removed; preferences.all reflects the stored state before this edit
        // applies.
        preferences.all.keys.filterNot { keep?.contains(it) == true }.forEach { remove(it) }
    }

    /** Set once a loyalty smart link has been used. */
    var loyaltyFlag: Boolean
        get() = preferences.getBoolean(LOYALTY_FLAG, false)
        set(value) = preferences.edit { putBoolean(LOYALTY_FLAG, value) }

    /** A PIN being set; cleared once the backend has it. */
    var pinValue: String
        get() = preferences.getString("PIN_VALUE", "").orEmpty()
        set(value) = preferences.edit { putString("PIN_VALUE", value) }

    val disabledStoreFeatures: List<StoreFeature>
        get() = preferences.getString(DISABLED_STORE_FEATURES_KEY, null)?.let {
            try {
                // A decode failure is logged and mapped to null, which orEmpty then turns into an
                // empty list.
                json.decodeFromString<List<StoreFeature>?>(it)
            } catch (e: Exception) {
                NonFatalLogger.logger?.invoke(e)
                null
            }
        }.orEmpty()

    var updateType: UpdateType?
        get() = preferences.getInt(UPDATE_HAS_BEEN_STARTED, -1)
            .let { ordinal -> UpdateType.entries.firstOrNull { it.ordinal == ordinal } }
        set(value) = preferences.edit { putInt(UPDATE_HAS_BEEN_STARTED, value?.ordinal ?: -1) }

    val tenderTypesAvailability: List<TenderTypeAvailability>
        get() = try {
            preferences.getString(TENDER_TYPES_AVAILABILITY, null)
                ?.let { json.decodeFromString<List<TenderTypeAvailability>?>(it) }.orEmpty()
        } catch (e: Exception) {
            NonFatalLogger.logger?.invoke(e)
            emptyList()
        }

    fun getRecentAddresses(): ArrayList<Address> {
        return try {
            preferences
                .getString(RECENT_SEARCHES_PREF_KEY, null)
                ?.let { json.decodeFromString<List<AddressHolder>>(it) }.orEmpty()
        } catch (e: Exception) {
            // Any decode failure gives an empty list, without logging.
            emptyList()
        }.map { addressHolder ->
            Address(Locale.ROOT).apply {
                latitude = addressHolder.lat
                longitude = addressHolder.lng
                setAddressLine(0, addressHolder.line)
            }
        }.let(::ArrayList)
    }

    // Moves the address to the top of the recent list, keeping at most 10 entries.
    fun updateRecentAddresses(address: Address) {
        // An address without a non-blank first line or without both coordinates is ignored, and
        // nothing is written.
        if (
            address.getAddressLine(0)?.isNotBlank() == true &&
            address.hasLatitude() && address.hasLongitude()
        ) {
            val list = getRecentAddresses().toMutableList()
            if (list.isNotEmpty()) {
                // Duplicates are matched on the first address line alone: saving B' with B's line
                // onto [A, B] gives [B', A], even if the coordinates differ.
                list.removeAll { it.getAddressLine(0) == address.getAddressLine(0) }
            }
            list.add(0, address)

            // Adding one entry to a stored list of 10 makes 11, and dropping the last, oldest
            // entry brings it back to 10.
            if (list.size > 10) list.removeLast()

            list.map {
                AddressHolder(it.getAddressLine(0), it.latitude, it.longitude)
            }.let { addresses ->
                preferences.edit {
                    putString(RECENT_SEARCHES_PREF_KEY, json.encodeToString(addresses))
                }
            }
        }
    }

    fun setPurchaseData(value: AnalyticsHelper.PurchaseData?) {
        // A null value is written as JSON null rather than removing the key, and purchaseData
        // decodes it back to null.
        preferences.edit { putString(TRACK_PURCHASE_DATA, json.encodeToString(value)) }
    }

    val purchaseData: AnalyticsHelper.PurchaseData?
        get() = preferences.getString(TRACK_PURCHASE_DATA, null)?.let {
            try {
                json.decodeFromString<AnalyticsHelper.PurchaseData?>(it)
            } catch (e: Exception) {
                NonFatalLogger.logger?.invoke(e)
                null
            }
        }

    // The older screens' (view/, viewModel/) flags, each under its own key.
    // null until a sign-in has shown whether the user signs in with a phone or an email
    var suggestLoginWithPhone: Boolean?
        get() = if (preferences.contains("SUGGEST_LOGIN_WITH_PHONE")) preferences.getBoolean("SUGGEST_LOGIN_WITH_PHONE", true) else null
        set(value) = preferences.edit { if (value == null) remove("SUGGEST_LOGIN_WITH_PHONE") else putBoolean("SUGGEST_LOGIN_WITH_PHONE", value) }
    /**
     * Each of these flags reads false while its key is absent, and every assignment runs its own
     * edit.
     */
    var onboardingShown by flag("ONBOARDING_SHOWN")
    var venmoSignUp by flag("VENMO_SIGN_UP")
    var venmoSignUpChecked by flag("VENMO_SIGN_UP_CHECKED")
    var venmoEligibilityNotHandled by flag("VENMO_ELIGIBILITY_NOT_HANDLED")
    var venmoPromoHasBeenShown by flag("VENMO_PROMO_HAS_BEEN_SHOWN")
    var cameFromVenmoSmartLink by flag("CAME_FROM_VENMO_SMART_LINK")

    // The terms and privacy page of the older registration, the terms address the help screen reads.
    val termsPrivacyUrl: String
        get() = preferences.getString("TERMS_URL_KEY", null) ?: "https://static.rewards-app.example/\$web/terms.html"

    /**
     * thisRef and property are ignored, so the key alone decides where the value is stored, and
     * two properties given the same key share one value.
     */
    private fun flag(key: String) = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getBoolean(key, false)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = preferences.edit { putBoolean(key, value) }
    }
}
