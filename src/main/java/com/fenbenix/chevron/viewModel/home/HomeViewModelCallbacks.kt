package com.fenbenix.chevron.viewModel.home

import androidx.databinding.ObservableBoolean
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import coroutines.CoroutineScope
import event.Event2
import flow.FlowCollector
import inbox.InboxResponseCallback
import state.FlowHolder

/**
 * Refreshes the home screen with the flag set.
 */
class HomeReloadAction(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh(true)
    }
}

/**
 * Registers the inbox listener once the push module is ready.
 */
class InboxListenerRegistration(
    private val listener: InboxMessageManager.InboxResponseListener
) : PushModuleReadyListener {
    override fun ready(mp: PushModuleInterface) {
        mp.inboxMessageManager.registerInboxResponseListener(listener)
    }
}

/**
 * Waits for the SDK, then for its push module, to register the inbox listener.
 */
class SdkReadyInboxRegistration(callback: InboxResponseCallback) : SFMCSdkReadyListener {
    /**
     * This assignment compiles only because an InboxResponseCallback is an InboxResponseListener;
     * the same instance is passed on.
     */
    private val listener: InboxMessageManager.InboxResponseListener = callback

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(InboxListenerRegistration(listener))
    }
}

/**
 * Starts paying at the given store.
 */
class StorePaymentAction(
    private val model: HomeViewModel,
    private val store: Store,
    private val origin: PayOrigin
) : () -> Unit {
    override fun invoke() {
        // The store and origin are fixed at construction, so every invocation pays at that same
        // store.
        model.payAtStore(store, origin)
    }
}

/**
 * Mirrors each emitted value into the observable.
 */
class ObservableBooleanCollector(private val target: ObservableBoolean) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission overwrites the previous one, so the last value wins.
        target.set(value)
    }
}

/**
 * Keeps the observable in sync with the holder's flow; the collection never completes.
 */
fun bindObservableBoolean(holder: FlowHolder, target: ObservableBoolean): suspend CoroutineScope.() -> Unit = {
    holder.flow.collect(ObservableBooleanCollector(target))
}

/**
 * Unregisters the view model's inbox listener once the push module is ready.
 */
class InboxListenerUnregistration(private val model: HomeViewModel) : PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        // The model's listener is read when ready runs, not when this object is built.
        it.inboxMessageManager.unregisterInboxResponseListener(model.inboxResponseListener)
    }
}

/**
 * Handles each event whose content has not been consumed yet.
 */
class EventCollector(private val model: HomeViewModel) : FlowCollector<Event2<Unit>?> {
    override suspend fun emit(value: Event2<Unit>?) {
        if (value != null) {
            // A null event and an event whose content comes back null are both ignored, so
            // handleEvent runs only for non-null content.
            val content = value.getContentIfNotHandled()
            if (content != null) {
                model.handleEvent()
            }
        }
    }
}

/**
 * Marks that a state value has arrived, whatever it is.
 */
class StateReceivedCollector(private val model: HomeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored, so false sets the flag just as true does; nothing here
        // clears it again.
        model.stateReceived = true
    }
}
