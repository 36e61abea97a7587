/*
 * Stand-in for the Marketing Cloud SDK's push module: its push, in-app message, inbox,
 * registration and analytics managers.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import android.content.Context
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.analytics.AnalyticsManager
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class PushModuleInterface internal constructor(context: Context, urlHandler: UrlHandler) {
    val pushMessageManager = PushMessageManager(context, urlHandler)
    val inAppMessageManager = InAppMessageManager()
    val inboxMessageManager = InboxMessageManager()
    val registrationManager = RegistrationManager()
    val analyticsManager = AnalyticsManager()
}
