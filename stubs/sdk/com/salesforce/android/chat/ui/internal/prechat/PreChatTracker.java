/*
 * Stand-in for the chat SDK's PreChatTracker: follows the pre-chat form and completes its result
 * when the form closes.
 */
package com.salesforce.android.chat.ui.internal.prechat;

import android.app.Activity;
import android.content.Context;

import com.salesforce.android.chat.ui.internal.presenter.PresenterManager;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.OptionalReference;
import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;

import java.util.List;

public class PreChatTracker implements ActivityTracker.OnCreateListener, ActivityTracker.OnDestroyListener {
    public final Context context;
    public final ActivityTracker activityTracker;
    public final List<?> preChatFields;
    public BasicAsync<Boolean> resultAsync;

    public PreChatTracker(Builder builder) {
        context = builder.context;
        activityTracker = builder.activityTracker;
        preChatFields = builder.preChatFields;
    }

    @Override
    public void onCreate(Activity activity) {
    }

    /** The form closed: its values go to the chat. */
    @Override
    public void onDestroy(Activity activity) {
        if (activity instanceof PreChatActivity && resultAsync != null) {
            BasicAsync<Boolean> result = resultAsync;
            resultAsync = null;
            activityTracker.createListeners.remove(this);
            activityTracker.destroyListeners.remove(this);
            result.setResult(Boolean.TRUE).complete();
        }
    }

    public static class Builder {
        public List<?> preChatFields;
        public Context context;
        public IntentFactory intentFactory;
        public ActivityTracker activityTracker;
        public PresenterManager presenterManager;
        public boolean active;
        public OptionalReference<?> preChatReference;
    }
}
