/*
 * Lifecycle observer that holds an activity and its back-press dispatcher, and passes both, with
 * the reporting owner and the event, to a static ComponentActivity helper on every lifecycle
 * event.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BBW6ySaz2M7yng5ooVUORnqsj implements LifecycleEventObserver {
    /**
     * Both fields are fixed at construction, so each instance stays bound to one activity and one
     * dispatcher.
     */
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BBW6ySaz2M7yng5ooVUORnqsj(ComponentActivity activity, OnBackPressedDispatcher OnBackPressedDispatcher) {
        this.dispatcher = OnBackPressedDispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity activity = this.activity;
        ComponentActivity.OP305qlwQsNiUYQgB(dispatcher,activity,lifecycleOwner,event);
    }
}
