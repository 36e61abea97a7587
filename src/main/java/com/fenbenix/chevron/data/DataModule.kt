/*
 * Builds the networking chain as singletons. provideHeaderController assembles the request header
 * map into a HeaderController, provideApiClientBuilder wraps that controller in a
 * NetworkClientProvider, and provideBackend combines the provider with LocalUserHelper.
 */
package com.fenbenix.chevron.data

import android.annotation.SuppressLint
import android.content.Context
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.TokensHolder
import com.fenbenix.common.utils.androidId
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

class DataModule() {
  companion object {
    const val API_KEY_HEADER_KEY = "MobileAppClientToken"
    const val DEVICE_ID_HEADER_KEY = "Device"
    const val APP_VERSION_HEADER_KEY = "AppVersion"
  }

  @Singleton
  fun provideApiClientBuilder(headerController: HeaderController): NetworkClientProvider = NetworkClientProvider(headerController)

  @Singleton
  fun provideBackend(networkClientProvider: NetworkClientProvider, localUserHelper: LocalUserHelper): Backend {
    return Backend(networkClientProvider, localUserHelper)
  }

  @Singleton
  @SuppressLint("HardwareIds")
  fun provideHeaderController(context: Context, tokensHolder: TokensHolder): HeaderController {
    // ConcurrentHashMap allows concurrent reads and writes once the map is handed to
    // HeaderController; it starts with the device, client token and app version entries.
    val headers = ConcurrentHashMap(
      mapOf(
        DEVICE_ID_HEADER_KEY to context.androidId,
        API_KEY_HEADER_KEY to "YOUR_MOBILE_APP_CLIENT_TOKEN",
        APP_VERSION_HEADER_KEY to "Android/2012415/1.10.1"
      )
    ).apply {
      // Authorization is added only if a token is stored when this runs; with no tokens or a null
      // token, only the three fixed headers remain.
      tokensHolder.tokens?.token?.let { this["Authorization"] = it }
    }
    return HeaderController(headers)
  }

}
