/*
 * One stored object serves three roles, and which cast applies depends on the interface method
 * called. As a HostCall, dispatch passes a Bundleable and the received INavigationHost to a
 * NavigationManager static method. As an accessibility command, perform forwards to a
 * BottomSheetDragHandleView static method. As a Task continuation, then copies a finished task's
 * outcome into a TaskCompletionSource. Calling a method that does not match the stored type throws
 * ClassCastException.
 */
package androidx.car.app.navigation;

import android.view.View;

import androidx.car.app.HostCall;
import androidx.car.app.serialization.Bundleable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.common.lFesvIO7kDy;

import java.util.concurrent.ExecutorService;

public final class SElmZECfLu0nZa8vrPumf implements HostCall, AccessibilityViewCommand, Continuation {

    public final Object EQqhM6HnEnO;

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object obj) {
        return NavigationManager.xAbo529P1fvymNjX5vvKsnz7hdeK((Bundleable) this.EQqhM6HnEnO, (INavigationHost) obj);
    }

    public SElmZECfLu0nZa8vrPumf(Object obj) {
        this.EQqhM6HnEnO = obj;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.xAbo529P1fvymNjX5vvKsnz7hdeK((BottomSheetDragHandleView) this.EQqhM6HnEnO, view, commandArguments);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.EQqhM6HnEnO;
        ExecutorService executorService = lFesvIO7kDy.xAbo529P1fvymNjX5vvKsnz7hdeK;
        // trySetResult does not throw if the source has already completed.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            taskCompletionSource.trySetException(task.getException());
            return null;
        }
    }
}
