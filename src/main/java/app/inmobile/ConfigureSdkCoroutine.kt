/*
 * Sets up the SDK and then refreshes it. The app is initialized first, then a config built from
 * the request details is saved under clientId, then the refresh runs with the headers and request
 * type.
 */
package app.inmobile

import android.app.Application
import com.belnevio.MMEController

suspend fun configureSdkCoroutine(
  application: Application,
  clientId: String,
  apiController: MMEController,
  url: String,
  body: ByteArray?,
  contentType: String?,
  authorization: String?,
  headers: Map<String, String>?,
  requestType: String
): Any? {
  ApplicationInitializer.initialize(application)
  InMobileClient2.companion.saveConfig(
    application,
    ConfigFactory.createConfig(apiController.apiHelper, url, body, contentType, clientId, authorization),
    clientId
  )

  // The refresh runs after saveConfig, so it can use the config that was just stored.
  return apiController.inMobile.refreshWithHeaders(headers, true, requestType)
}
