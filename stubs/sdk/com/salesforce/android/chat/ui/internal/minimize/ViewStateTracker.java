/*
 * Stand-in for the chat SDK's ViewStateTracker: holds the view state handler of the chat, the
 * copy's full-screen one, and the Activity it shows in.
 */
package com.salesforce.android.chat.ui.internal.minimize;

import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.model.ViewStateHandler;
import com.salesforce.android.chat.ui.internal.model.fullscreen.FullscreenViewStateHandler;
import com.salesforce.android.chat.ui.internal.presenter.PresenterManager;
import com.salesforce.android.chat.ui.internal.view.ViewFactory;
import com.salesforce.android.service.common.ui.internal.minimize.Minimizer;
import com.salesforce.android.service.common.utilities.activity.ActivityReference;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;

public class ViewStateTracker {
    public final ViewStateHandler viewStateHandler;
    public ActivityReference<?> activityReference;
    public final ViewFactory viewFactory;
    public final PresenterManager presenterManager;
    public final Minimizer minimizer;
    public final boolean showAgentTyping;

    public ViewStateTracker(Builder builder) {
        viewFactory = builder.viewFactory;
        presenterManager = builder.presenterManager;
        minimizer = new Minimizer(builder.minimizerBuilder);
        showAgentTyping = builder.showAgentTyping;
        viewStateHandler = new FullscreenViewStateHandler(builder.internalChatUiClient, builder.activityTracker,
                builder.configuration.queueStyle);
    }

    /** The chat feed was closed: the view state handler lets go of it. */
    public void onChatFeedFinished() {
        activityReference = null;
    }

    public static class Builder {
        public InternalChatUIClient internalChatUiClient;
        public ChatUIConfiguration configuration;
        public ActivityTracker activityTracker;
        public ViewFactory viewFactory;
        public PresenterManager presenterManager;
        public boolean showAgentTyping;
        public Minimizer.Builder minimizerBuilder;
    }
}
