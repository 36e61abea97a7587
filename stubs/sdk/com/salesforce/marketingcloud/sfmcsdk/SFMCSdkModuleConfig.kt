/*
 * Stand-in for the Marketing Cloud SDK's module configuration, which SFMCSdk.configure is given:
 * here only the app's UrlHandler, which turns the URL a message opens into the PendingIntent that
 * opens it.
 */
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.UrlHandler

class SFMCSdkModuleConfig(val urlHandler: UrlHandler)
