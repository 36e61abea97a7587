/*
 * Stand-in for the Service SDK's BackgroundTracker: tells whether the app has an Activity in
 * front, from the ActivityTracker's resume and pause events. A pause counts as going to the
 * background only when no Activity resumes within the next main-loop turn.
 */
package com.salesforce.android.service.common.utilities.internal.android;

import android.app.Activity;
import android.os.Handler;

import com.salesforce.android.service.common.utilities.activity.ActivityTracker;

public class BackgroundTracker implements ActivityTracker.OnResumeListener, ActivityTracker.OnPauseListener {
    public final ActivityTracker activityTracker;
    private final Handler handler;
    private boolean inForeground;
    private final Runnable wentToBackground = new Runnable() {
        @Override
        public void run() {
            inForeground = false;
        }
    };

    public BackgroundTracker(ActivityTracker activityTracker, Handler handler) {
        this.activityTracker = activityTracker;
        this.handler = handler;
    }

    public void start() {
        activityTracker.resumeListeners.add(this);
        activityTracker.pauseListeners.add(this);
        inForeground = activityTracker.getCurrentActivity() != null;
    }

    @Override
    public void onResume(Activity activity) {
        handler.removeCallbacks(wentToBackground);
        inForeground = true;
    }

    @Override
    public void onPause(Activity activity) {
        handler.post(wentToBackground);
    }

    public boolean isInForeground() {
        return inForeground;
    }
}
