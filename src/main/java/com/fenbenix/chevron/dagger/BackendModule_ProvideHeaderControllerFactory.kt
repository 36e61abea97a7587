/*
 * Builds the HeaderController that holds the request headers, as a Dagger factory fed by a context
 * and a token holder. get() puts four fixed headers into a concurrent map and adds Authorization
 * only when a stored token exists. Each call reads the token holder again and returns a new
 * controller.
 */
package com.fenbenix.chevron.dagger

import android.content.Context
import android.provider.Settings

import com.fenbenix.chevron.chevronApplication
import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.utils.user.TokensHolder

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.concurrent.ConcurrentHashMap

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideHeaderControllerFactory(
    val backendModule: BackendModule,
    val contextProvider: Provider<Context>,
    val tokensHolderProvider: Provider<TokensHolder>
) : Factory<HeaderController> {
    override fun get(): HeaderController {
        val context = contextProvider.get()
        val tokensHolder = tokensHolderProvider.get()
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        // ConcurrentHashMap rejects null values, so a missing Android ID is sent as an empty
        // Device header.
        val device = "Device" to (androidId ?: "")
        val clientToken = "MobileAppClientToken" to "YOUR_MOBILE_APP_CLIENT_TOKEN"
        val versionPrefix = StringBuilder("Android/2399970/")
        // Only evaluated for its side effects; the version values are constants
        context.chevronApplication
        context.chevronApplication
        // Version name with its letters stripped
        val versionDigits = "4.5".filter { !it.isLetter() }
        // The version "4.5" holds no letters, so the filter keeps it whole and the value becomes
        // "Android/2399970/4.5".
        val appVersion = "AppVersion" to versionPrefix.append(versionDigits).toString()
        context.chevronApplication
        val bundleId = "AppBundleId" to "com.fenbenix.chevron"
        val headers = ConcurrentHashMap(mapOf(device, clientToken, appVersion, bundleId))
        // Authorization is left out when there is no token pair or no token in it.
        tokensHolder.getTokensPair()?.token?.let { headers["Authorization"] = it }
        return HeaderController(headers)
    }
}
