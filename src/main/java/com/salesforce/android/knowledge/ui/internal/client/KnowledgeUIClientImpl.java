/*
 * Keeps track of the knowledge UI activity by listening to activity create, start and destroy
 * callbacks. When a KnowledgeActivity is created, the client gives it a weak reference back to
 * itself and wraps it in an ActivityReference. That reference is later used by finishActivities to
 * finish the activity and drop it. Activities of any other type are ignored in every callback.
 */
package com.salesforce.android.knowledge.ui.internal.client;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.knowledge.ui.KnowledgeUIClient;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.utilities.activity.ActivityReference;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;
import com.salesforce.android.service.common.utilities.functional.Consumer;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.lang.ref.WeakReference;

public class KnowledgeUIClientImpl implements KnowledgeUIClient, ActivityTracker.OnCreateListener, ActivityTracker.OnDestroyListener, ActivityTracker.OnStartListener {

    public static final ServiceLogger logger = ServiceLogging.getLogger(KnowledgeUIClientImpl.class, null);
    /**
     * Null until onCreate sees a KnowledgeActivity, so onStart and finishActivities need a prior
     * onCreate for one; each new KnowledgeActivity replaces the one held before.
     */
    public ActivityReference activityReference;

    @Override
    public final void onCreate(Activity activity) {
        if (activity instanceof KnowledgeActivity) {
            // The activity gets only a weak reference to the client, so holding it does not keep
            // the client alive.
            KnowledgeActivity knowledgeActivity = (KnowledgeActivity) activity;
            // Hand off the client
            knowledgeActivity.clientReference = new WeakReference<>(this);
            activityReference = new ActivityReference<>(knowledgeActivity);
        }
    }

    /**
     * Called when the user has directly closed the UI
     */
    public final void reportUserClose() {
        // Records the close under a fixed analytics event name before the method goes any further.
        InternalServiceAnalytics.trackEvent("KNOWLEDGE_UI_USER_CLOSE");
        throw null;
    }

    public final void finishActivities() {
        activityReference.ifPresent(new Consumer<AppCompatActivity>() {
            @Override
            public void accept(AppCompatActivity activity) {
                // The reference is cleared right after finishing, so the finished activity is no
                // longer held by this client.
                activity.finish();
                activityReference.clear();
            }
        });
    }

    @Override
    public final void onDestroy(Activity activity) {
        if (activity instanceof KnowledgeActivity) {
            throw null;
        }
    }

    @Override
    public final void onStart(Activity activity) {
        if (activity instanceof KnowledgeActivity) {
            // Starting the tracked activity keeps it referenced, so a later finishActivities call
            // can finish it.
            if (activityReference.matches((KnowledgeActivity) activity)) {
                // A different KnowledgeActivity starting does not match, so the reference stays as
                // it was.
                activityReference = new ActivityReference<>((KnowledgeActivity) activity);
            }
        }
    }

}
