/*
 * Stand-in for the Service SDK's ActivityReference: a weak reference to an Activity.
 */
package com.salesforce.android.service.common.utilities.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityReference<T extends Activity> {
    public static final ActivityReference<Activity> EMPTY = new ActivityReference<>(null);

    private final WeakReference<T> reference;

    public ActivityReference(T activity) {
        reference = new WeakReference<>(activity);
    }

    /** Null once the Activity is gone. */
    public T get() {
        return reference.get();
    }
}
