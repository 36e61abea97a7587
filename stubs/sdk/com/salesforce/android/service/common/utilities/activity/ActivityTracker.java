/*
 * Stand-in for the Service SDK's ActivityTracker: follows the app's Activities through the
 * Application's lifecycle callbacks, keeps the one in front and tells the listeners.
 */
package com.salesforce.android.service.common.utilities.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ActivityTracker {
    public interface OnCreateListener {
        void onCreate(Activity activity);
    }

    public interface OnDestroyListener {
        void onDestroy(Activity activity);
    }

    public interface OnResumeListener {
        void onResume(Activity activity);
    }

    public interface OnPauseListener {
        void onPause(Activity activity);
    }

    public final Set<OnCreateListener> createListeners = new CopyOnWriteArraySet<>();
    public final Set<OnDestroyListener> destroyListeners = new CopyOnWriteArraySet<>();
    public final Set<OnResumeListener> resumeListeners = new CopyOnWriteArraySet<>();
    public final Set<OnPauseListener> pauseListeners = new CopyOnWriteArraySet<>();
    public Application application;
    public ActivityReference<? extends Activity> activityReference = ActivityReference.EMPTY;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (OnCreateListener listener : createListeners) {
                listener.onCreate(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityReference = new ActivityReference<>(activity);
            for (OnResumeListener listener : resumeListeners) {
                listener.onResume(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (OnPauseListener listener : pauseListeners) {
                listener.onPause(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activityReference.get() == activity) {
                activityReference = ActivityReference.EMPTY;
            }
            for (OnDestroyListener listener : destroyListeners) {
                listener.onDestroy(activity);
            }
        }
    };

    /** The Activity in front, or null. */
    public Activity getCurrentActivity() {
        return activityReference.get();
    }
}
