/*
 * Marks an inbox message as opened. When the SDK is ready, a new listener with the same message
 * and view model goes to sdk.mp. When a PushModuleInterface arrives, the message is marked read,
 * its open is tracked, and it is posted to the view model.
 */
package com.fenbenix.chevron.feature.inbox

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.core.utils.Event

class InboxMessageOpenListener(
  val message: InboxMessage,
  val viewModel: MessageCenterViewModel,
) : SFMCSdkReadyListener, PushModuleReadyListener {
  override fun ready(sdk: SFMCSdk) {
    sdk.mp(InboxMessageOpenListener(message, viewModel))
  }

  override fun ready(mp: PushModuleInterface) {
    mp.inboxMessageManager.setMessageRead(message)
    mp.analyticsManager.trackInboxOpenEvent(message)
    // postValue allows this call off the main thread, and observers receive the Event on the main
    // thread.
    viewModel._messageOpenLiveData.postValue(Event(message))
  }
}
