/*
 * Decides once per install whether the app arrived through a link carrying a gift card token.
 * checkSmartLink first reads a stored flag. If the flag is set, it answers from the stored token
 * alone. Otherwise it waits for the tracker's install attribution and sets the flag. Next it
 * merges utm params from the deferred deeplink into the install referrer for campaign tracking.
 * Finally it parses the deeplink's query for a gift card token and stores it. paramValue supports
 * the merge by reading one value from a query string.
 */
package com.fenbenix.chevron.utils

import android.net.Uri
import com.kochava.tracker.Tracker
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import java.util.Objects
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import org.json.JSONObject

class SmartLinkProcessor(
        private val localUserHelper: LocalUserHelper,
        private val analyticsHelper: AnalyticsHelper
) {
    /**
     * Returns an empty list on timeout or missing attribution, and otherwise exactly one status.
     * Once the flag is set, later calls never ask the tracker again.
     */
    suspend fun checkSmartLink(): List<LinkStatus> {
        // A repeat call reports GIFT_CARD only while a non-blank token stays stored, so clearing
        // the token ends the gift card state.
        if (localUserHelper.prefs.preferences.getBoolean("SMART_LINK_CHECKED_PREF_KEY", false)) {
            return if (localUserHelper.prefs.preferences.getString("GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY", null).isNullOrBlank()) {
                emptyList()
            } else {
                listOf(LinkStatus.GIFT_CARD)
            }
        }

        // withTimeoutOrNull cancels the wait and yields null after timeoutMillis, which is 15
        // seconds.
        val attributionJson = withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine<JSONObject?> { cont ->
                Tracker.getInstance().retrieveInstallAttribution { attribution ->
                    if (cont.isActive)  {
                        Objects.toString(attribution.json)
                        cont.resume(attribution.json)
                    }
                }
            }
        }

        // The flag is written even after a timeout, so missed attribution is never retried on
        // later calls.
        val editor = localUserHelper.prefs.preferences.edit()
        editor.putBoolean("SMART_LINK_CHECKED_PREF_KEY", true)
        editor.apply()
        return attributionJson?.let { json ->
            val install = json.optJSONObject("install")
            val meta = install?.optJSONObject("meta")
            // Starts from the raw install referrer string, or an empty string if any level is
            // absent.
            var installKeyMap = meta?.optString("install_referrer_referrer") ?: ""

            // add utm params from the deferred deeplink destination
            val deeplink = json.optJSONObject("deferred_deeplink")
            if (deeplink != null) {
                val destination: String? = deeplink.optString("destination")
                if (destination!= null && destination.startsWith("utm_")) {
                    // Example: referrer "utm_source=a" with destination "utm_aclid=9&utm_x=1"
                    // gives "utm_source=a&utm_aclid=9". A param already in the referrer is not
                    // added again.
                    if (installKeyMap.isEmpty())  {
                        // With no referrer, the whole destination becomes the campaign string.
                        installKeyMap = destination
                    } else {
                        // add missing params
                        if (paramValue(installKeyMap, "utm_aclid") == null && paramValue(destination, "utm_aclid") != null) {
                            // pick up aclid if present
                            val aclid = "&utm_aclid=" + paramValue(destination, "utm_aclid")
                            installKeyMap += aclid
                        }
                        if (paramValue(installKeyMap, "utm_cp1") == null && paramValue(destination, "utm_cp1") != null) {
                            // pick up cp1 if present
                            val cp1 = "&utm_cp1=" + paramValue(destination, "utm_cp1")
                            installKeyMap += cp1
                        }
                    }
                }
            }

            // Tracking runs for every received attribution, before the status is chosen, even when
            // the string is empty.
            analyticsHelper.trackCampaignLink(installKeyMap)
            json.toString()

            // Attribution given as the string "false" wins over any deeplink.
            val status = if ("false" == json.optString("attribution", "")) {
                LinkStatus.NOT_FOUND
            } else {
                if (deeplink == null) {
                    LinkStatus.NOT_FOUND
                } else {
                    val deeplinkUrl = deeplink.optString("destination")

                    if (deeplinkUrl.isBlank()) { LinkStatus.NOT_FOUND } else {
                        // Only destinations beginning with the gift card auto provision path can
                        // yield GIFT_CARD; any other destination is NOT_FOUND.
                        val isGiftCardProvisionLink = deeplinkUrl.startsWith(DeepLinkViewModel.DeepLink.GiftCardAutoProvisionDeepLink.path)
                        when {
                            isGiftCardProvisionLink -> {
                                val uri = Uri.parse(deeplinkUrl)
                                val params = HashMap<String, MutableList<String?>>()
                                val query = uri.encodedQuery
                                if (!query.isNullOrBlank()) {
                                    // Example: the query "giftcardtoken=ab%20c&x" gives
                                    // {giftcardtoken: ["ab c"], x: [null]}. A repeated key
                                    // collects its values in order, and text after a second "=" is
                                    // dropped.
                                    for (param in query.split("&")) {
                                        val pair = param.split("=")
                                        val key: String?
                                        var value: String? = null
                                        key = if (pair.isNotEmpty()) {
                                            Uri.decode(pair[0])
                                        } else {
                                            null
                                        }
                                        if (pair.size >= 2) {
                                            value = Uri.decode(pair[1])
                                        }
                                        // Empty keys, as from a leading or doubled "&", are
                                        // skipped.
                                        if (key != null && key.isNotEmpty()) {
                                            val values = params.getOrPut(key) { ArrayList() }
                                            values.add(value)
                                        }
                                    }
                                }

                                val giftCardToken = params["giftcardtoken"]
                                when {
                                    // bail if its not there
                                    giftCardToken == null -> LinkStatus.NOT_FOUND
                                    else -> {
                                        // Only the first value of a repeated giftcardtoken is
                                        // used. A key written without "=" gives null and so
                                        // NOT_FOUND.
                                        val token = giftCardToken.firstOrNull()
                                        when {
                                            token == null -> LinkStatus.NOT_FOUND
                                            token.isNotBlank() -> {
                                                // store token for provisioning
                                                localUserHelper.prefs.setGiftCardAutoProvisionToken(token)
                                                LinkStatus.GIFT_CARD
                                            }
                                            else -> LinkStatus.NOT_FOUND
                                        }
                                    }
                                }
                            }

                            else -> LinkStatus.NOT_FOUND
                        }
                    }
                }
            }
            listOf(status)
        } ?: emptyList() // timeout or no attribution
    }

    /**
     * Returns the text after the first "=" of the first segment named key, or null. For example,
     * ("utm_source=a&utm_cp1=7", "utm_cp1") gives "7". Testing with the trailing "=" keeps
     * "utm_cp10" from matching "utm_cp1".
     */
    private fun paramValue(query: String, key: String): String? =
            query.split('&').firstOrNull { it.startsWith("$key=") }?.substringAfter('=')

    /**
     * NOT_FOUND covers any attribution that arrived but held no usable gift card link.
     */
    enum class LinkStatus {
        NOT_FOUND, GIFT_CARD
    }
}
