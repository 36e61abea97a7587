package com.fenbenix.common.utils

import android.content.Context
import com.fenbenix.chevron.utils.isProd
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

private const val US = "US"
private const val USD = "USD"

/**
 * Gson maps JSON keys to property names; keys missing from the JSON leave fields null, even
 * non-null ones.
 */
fun PaymentData.toData(): GPayData {
    return Gson().fromJson(this.toJson(), GPayData::class.java)
}

/**
 * Google Pay: the wallet options of the payments client, the card method and transaction of a
 * request, and whether the device can pay with it. merchantId is the stored gateway merchant id.
 */
class GPayHelper(private val context: Context, private val merchantId: String) {

    val walletOptions: Wallet.WalletOptions = Wallet.WalletOptions.Builder()
        .setEnvironment(if (isProd()) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST)
        .build()

    val transactionInfo: JSONObject
        get() = JSONObject()
            .put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
            .put("countryCode", US)
            .put("currencyCode", USD)

    fun buildCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")))
        )

    /** False when Google Pay can't be asked, as well as when it says no. */
    suspend fun isGPayReady(): Boolean = try {
        val request = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod()))
        Wallet.getPaymentsClient(context, walletOptions)
            .isReadyToPay(IsReadyToPayRequest.fromJson(request.toString()))
            .await()
    } catch (e: Exception) {
        false
    }

    companion object {
        /** The gateway merchant id from the backend's config, kept in memory as well as in prefs. */
        var merchantInfo: String = ""
    }
}
