/*
 * Wires the chat user interface to a chat core session. The constructor builds the presenter
 * manager and pre-chat tracker from one shared Builder. Later, connect builds the view state
 * tracker, registers for activity lifecycle and foreground/background events, and optionally runs
 * the pre-chat screen. It then starts the core client and hands it to the state tracker, view
 * state handler, message receiver and message sender. ChatFeedActivity instances are picked up
 * through the activity tracker callbacks, so announce and finishChatFeed can reach the live feed.
 * endChat undoes the registrations made by connect and dereferences the view state tracker that
 * connect creates, so it must follow connect.
 */
package com.salesforce.android.chat.ui.internal.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.internal.client.InternalChatClient;
import com.salesforce.android.chat.core.internal.service.ChatServiceConnection;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.ChatKnowledgeArticlePreviewClickListener;
import com.salesforce.android.chat.ui.ChatKnowledgeArticlePreviewDataProvider;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeed;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivityDelegate;
import com.salesforce.android.chat.ui.internal.filetransfer.FileTransferManager;
import com.salesforce.android.chat.ui.internal.linkpreview.ChatAppLinkClickListener;
import com.salesforce.android.chat.ui.internal.linkpreview.KnowledgeArticleClickListenerWrapper;
import com.salesforce.android.chat.ui.internal.linkpreview.KnowledgeArticleDataProviderWrapper;
import com.salesforce.android.chat.ui.internal.messaging.MessageReceiver;
import com.salesforce.android.chat.ui.internal.messaging.MessageSender;
import com.salesforce.android.chat.ui.internal.minimize.ViewStateTracker;
import com.salesforce.android.chat.ui.internal.minimize.presenter.ConnectingMinimizedPresenter;
import com.salesforce.android.chat.ui.internal.minimize.presenter.InSessionMinimizedPresenter;
import com.salesforce.android.chat.ui.internal.minimize.presenter.PostSessionMinimizedPresenter;
import com.salesforce.android.chat.ui.internal.minimize.presenter.QueuedMinimizedPresenter;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.ConnectingMinimizedView;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.InSessionMinimizedView;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.PostSessionMinimizedView;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.QueuedMinimizedView;
import com.salesforce.android.chat.ui.internal.model.minimize.MinimizedViewStateHandler;
import com.salesforce.android.chat.ui.internal.notification.ChatNotificationManager;
import com.salesforce.android.chat.ui.internal.prechat.PreChatActivity;
import com.salesforce.android.chat.ui.internal.prechat.PreChatTracker;
import com.salesforce.android.chat.ui.internal.prechat.PreChatUI;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;
import com.salesforce.android.chat.ui.internal.presenter.PresenterManager;
import com.salesforce.android.chat.ui.internal.state.AvatarCache;
import com.salesforce.android.chat.ui.internal.state.StateTracker;
import com.salesforce.android.chat.ui.internal.view.ViewBinderBuilder;
import com.salesforce.android.chat.ui.internal.view.ViewFactory;
import com.salesforce.android.service.common.ui.internal.minimize.Minimizer;
import com.salesforce.android.service.common.utilities.activity.ActivityReference;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Consumer;
import com.salesforce.android.service.common.utilities.functional.OptionalReference;
import com.salesforce.android.service.common.utilities.internal.android.BackgroundTracker;
import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Acts as its own listener for activity create and destroy events, so it can attach to and release
 * each ChatFeedActivity's delegate.
 */
public class InternalChatUIClient
        implements
        ChatUIClient,
        ActivityTracker.OnCreateListener,
        ActivityTracker.OnDestroyListener {

    /**
     * Null until the async from chatCore.start delivers a client inside connect; startChatSession
     * uses it to choose between reopening the feed and connecting.
     */
    public ChatClient chatClient;
    /**
     * Created by connect; endChat, minimizeChat and finishChatFeed read it, so they expect connect
     * to have run.
     */
    public ViewStateTracker viewStateTracker;
    public ChatKnowledgeArticlePreviewDataProvider knowledgeArticleDataProvider;
    public ChatKnowledgeArticlePreviewClickListener knowledgeArticleClickListener;

    /**
     * Holds the delegate of the most recently created ChatFeedActivity, or nothing when none is
     * alive; onCreate replaces it and onDestroy clears it.
     */
    public OptionalReference<ChatFeedActivityDelegate> chatFeedDelegate = new OptionalReference<>(null);

    // Small utility to track which instance of the chat ui is active.
    public static WeakReference<InternalChatUIClient> activeClientRef;

    /**
     * Always the application context, so this long-lived client does not hold the caller's
     * Activity; activities started from it need FLAG_ACTIVITY_NEW_TASK.
     */
    public final Context context;
    public final ChatCore chatCore;
    public final FileTransferManager fileTransferManager;
    public final ChatUIConfiguration configuration;
    public final IntentFactory intentFactory;
    public final MessageReceiver messageReceiver;
    public final MessageSender messageSender;
    public final ViewFactory.Builder viewFactoryBuilder;
    public final PresenterManager presenterManager;
    public final ActivityTracker activityTracker;
    public final StateTracker stateTracker;
    public final PreChatTracker preChatTracker;
    public final BackgroundTracker backgroundTracker;
    public final AvatarCache avatarCache;

    /**
     * Copies collaborators from the builder and fills in defaults; no connection or listener
     * registration happens here, that is left to connect.
     */
    public InternalChatUIClient(Builder builder) {
        context = builder.context.getApplicationContext();
        chatCore = builder.chatCore;
        configuration = builder.configuration;
        intentFactory = builder.intentFactory;
        messageReceiver = builder.messageReceiver;
        messageSender = builder.messageSender;
        viewFactoryBuilder = builder.viewFactoryBuilder;
        activityTracker = builder.activityTracker;
        fileTransferManager = builder.fileTransferManager;

        backgroundTracker = builder.backgroundTracker;

        KnowledgeArticleDataProviderWrapper knowledgeArticleDataProviderWrapper = builder.knowledgeArticleDataProviderWrapper;
        KnowledgeArticleClickListenerWrapper knowledgeArticleClickListenerWrapper = builder.knowledgeArticleClickListenerWrapper;

        // Both messaging ends report to the configuration's chat event listener; endChat sets
        // these back to null as its final step.
        messageSender.chatEventListener = configuration.chatEventListener;
        messageReceiver.chatEventListener = configuration.chatEventListener;

        // Setup internal presenter manager.
        PresenterManager.Builder presenterManagerBuilder = builder.presenterManagerBuilder;
        // The presenter manager needs a back-reference to this client, so the builder is written
        // before the manager is constructed.
        presenterManagerBuilder.chatUiClient = this;
        // Default presenters are used only when the caller supplied none; a supplied array is used
        // as it is.
        if (presenterManagerBuilder.presenterBuilders == null) {
            presenterManagerBuilder.presenterBuilders = new PresenterBuilder[]{
                    new ChatFeed.Builder(),
                    new ConnectingMinimizedPresenter.Builder(),
                    new QueuedMinimizedPresenter.Builder(),
                    new InSessionMinimizedPresenter.Builder(),
                    new PostSessionMinimizedPresenter.Builder(),
                    new PreChatUI.Builder()
            };
        }
        presenterManager = new PresenterManager(presenterManagerBuilder);

        stateTracker = builder.stateTracker;
        avatarCache = builder.avatarCache;

        // Setup the pre-chat tracker.
        PreChatTracker.Builder preChatTrackerBuilder = builder.preChatTrackerBuilder;
        // The same prechatDetails list decides in connect whether the pre-chat screen is shown at
        // all.
        preChatTrackerBuilder.preChatFields = configuration.chatConfiguration.prechatDetails;
        preChatTrackerBuilder.context = context;
        preChatTrackerBuilder.intentFactory = intentFactory;
        preChatTrackerBuilder.activityTracker = activityTracker;
        preChatTrackerBuilder.presenterManager = presenterManager;
        // The tracker starts inactive, and gets an empty preChat reference unless the builder
        // already carries one.
        preChatTrackerBuilder.active = false;
        if (preChatTrackerBuilder.preChatReference == null) {
            preChatTrackerBuilder.preChatReference = new OptionalReference<>(null);
        }
        preChatTracker = new PreChatTracker(preChatTrackerBuilder);
    }

    /**
     * Adds the listener to the state tracker's supportChats collection and returns this for
     * chaining.
     */
    @Override
    public final InternalChatUIClient createInternalClient(SessionStateListener supportChat) {
        stateTracker.supportChats.add(supportChat);
        return this;
    }

    /**
     * Precondition: connect must have run, since viewStateTracker is dereferenced below.
     */
    @Override
    public final void endChat() {
        // chatClient stays null if connect never received a client, for example when pre-chat was
        // declined, so disconnect is skipped then.
        if (chatClient != null) {
            chatClient.disconnect();
        }

        // The feed is finished before the teardown below, because finishChatFeed calls
        // viewStateTracker.onChatFeedFinished.
        finishChatFeed();

        viewStateTracker.viewStateHandler.teardown();
        viewStateTracker.activityReference = null;

        // Stop listening for foreground/background events
        ActivityTracker backgroundActivityTracker = backgroundTracker.activityTracker;
        // Reverses backgroundTracker.start from connect by removing it from both the resume and
        // pause listener lists.
        backgroundActivityTracker.resumeListeners.remove(backgroundTracker);
        backgroundActivityTracker.pauseListeners.remove(backgroundTracker);

        // Stop listening for activity lifecycle
        activityTracker.createListeners.remove(this);
        // Undoes the create/destroy listener additions and the lifecycle callback registration
        // made by connect.
        activityTracker.destroyListeners.remove(this);
        ((Application) context.getApplicationContext())
                .unregisterActivityLifecycleCallbacks(activityTracker.lifecycleCallbacks);

        // Finally tear everything down that has a connection to the internal client
        messageReceiver.chatEventListener = null;
        // Detaches the configuration's event listener that the constructor attached, so neither
        // messaging end reports to it once the chat has ended.
        messageSender.chatEventListener = null;
    }

    /**
     * Returns an async that completes with true once the core client is wired in, or with false
     * when the pre-chat result is false. It carries the error instead when chatCore.start fails.
     */
    public final BasicAsync connect(final Activity activity) {
        // When this static flag is set, the call fails at once with an errored async and none of
        // the setup below runs.
        if (ChatServiceConnection.loggingEnabled) {
            return BasicAsync.error(new IllegalStateException("Only one Chat instance may exist at a time."));
        }

        // Teardown old view state tracker
        InternalChatUIClient activeInternalChatUiClient = (activeClientRef != null) ? activeClientRef.get() : null;
        // The last-connected client, which may be this same instance on a reconnect, has its view
        // state handler torn down and its activity dropped before this one takes over.
        if (activeInternalChatUiClient != null) {
            activeInternalChatUiClient.viewStateTracker.viewStateHandler.teardown();
            activeInternalChatUiClient.viewStateTracker.activityReference = null;
        }
        // Weak, so marking this instance as active does not keep it from being garbage collected.
        activeClientRef = new WeakReference<>(this);

        // Start listening for foreground/background events
        backgroundTracker.start();

        // Listen for activity lifecycle
        activityTracker.createListeners.add(this);
        // The Application is stored on the tracker and receives its lifecycle callbacks; endChat
        // unregisters them.
        activityTracker.destroyListeners.add(this);
        (activityTracker.application = (Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(activityTracker.lifecycleCallbacks);

        // A fresh view state tracker is built on every connect from this client's configuration
        // and trackers.
        final ViewStateTracker.Builder viewStateTrackerBuilder = new ViewStateTracker.Builder();
        viewStateTrackerBuilder.internalChatUiClient = this;
        viewStateTrackerBuilder.configuration = configuration;
        viewStateTrackerBuilder.activityTracker = activityTracker;

        // viewFactoryBuilder is shared across connects; once the default view binders are set on
        // the first call, later calls reuse them.
        viewFactoryBuilder.avatarCache = avatarCache;
        if (viewFactoryBuilder.viewBinderBuilders == null) {
            viewFactoryBuilder.viewBinderBuilders = new ViewBinderBuilder[]{
                    new ConnectingMinimizedView.Builder(),
                    new QueuedMinimizedView.Builder(),
                    new InSessionMinimizedView.Builder(),
                    new PostSessionMinimizedView.Builder()
            };
        }
        viewStateTrackerBuilder.viewFactory = new ViewFactory(viewFactoryBuilder);
        viewStateTrackerBuilder.presenterManager = presenterManager;
        viewStateTrackerBuilder.showAgentTyping = configuration.showAgentTyping;

        // Fall back to a minimizer without any strategies.
        if (viewStateTrackerBuilder.minimizerBuilder == null) {
            // With an empty strategy set, the minimizer is given no strategies to apply.
            Minimizer.Builder minimizerBuilder = new Minimizer.Builder();
            minimizerBuilder.strategies = new HashSet<>();
            viewStateTrackerBuilder.minimizerBuilder = minimizerBuilder;
        }

        viewStateTracker = new ViewStateTracker(viewStateTrackerBuilder);

        // Tell the activity tracker what activity we're in
        activityTracker.activityReference = new ActivityReference<>(activity);
        // Both trackers point at the activity passed in, and the view state handler is told about
        // it before any session exists.
        viewStateTracker.activityReference = new ActivityReference<>(activity);
        viewStateTracker.viewStateHandler.onActivityChanged(activity);
        presenterManager.setState(1);

        BasicAsync async;
        // Pre-chat runs only when it is enabled and there is at least one pre-chat field.
        // Otherwise an async already completed with TRUE lets the handler below start the chat at
        // once.
        if (configuration.preChatEnabled && !configuration.chatConfiguration.prechatDetails.isEmpty()) {
            // Show the pre-chat screen unless it is already showing.
            async = preChatTracker.resultAsync;
            // A non-null resultAsync means a pre-chat screen is already pending, so a repeat
            // connect waits on the same result instead of launching a second screen.
            if (async == null) {
                preChatTracker.resultAsync = new BasicAsync<>();
                // The tracker is registered for create and destroy before the activity starts, so
                // it sees PreChatActivity being created.
                ActivityTracker preChatActivityTracker = preChatTracker.activityTracker;
                preChatActivityTracker.createListeners.add(preChatTracker);
                preChatActivityTracker.destroyListeners.add(preChatTracker);
                Context preChatContext = preChatTracker.context;
                Intent intent = new Intent(preChatContext, PreChatActivity.class);
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                preChatContext.startActivity(intent);
                async = preChatTracker.resultAsync;
            }
        } else {
            async = new BasicAsync<>();
            async.setResult(Boolean.TRUE);
            async.complete();
        }

        // async2 is what the caller sees; only the handlers below complete it, never the pre-chat
        // async directly.
        final BasicAsync async2 = new BasicAsync();
        async.addResultHandler(new Async.ResultHandler<Boolean>() {
            @Override
            public void handleResult(Async<?> operation, Boolean result) {
                // A false pre-chat result ends the chat instead of starting it.
                if (result.booleanValue()) {
                    Async chatClientAsync = chatCore.start(context);
                    chatClientAsync.addResultHandler(new Async.ResultHandler<ChatClient>() {
                        @Override
                        public void handleResult(Async<?> operation, ChatClient result) {
                            // The client is stored first so the wiring below and later calls such
                            // as endChat and startChatSession see it; the session state is seeded
                            // before the state tracker is attached.
                            chatClient = result;
                            stateTracker.sessionState = result.getSessionState();
                            result.withStateTracker(stateTracker);
                            // The view state handler, receiver and sender all get the same client;
                            // the sender also gets the file transfer manager.
                            viewStateTracker.viewStateHandler.setChatClient(chatClient);
                            messageReceiver.chatClient = chatClient;
                            if (chatClient != null) {
                                chatClient.withMessageReceiver(messageReceiver);
                            }
                            (messageSender.chatClient = chatClient).withFileTransfer(fileTransferManager);
                            // Completes with true only after all the wiring above, so a caller's
                            // result handler can rely on chatClient being set.
                            async2.setResult(true).complete();
                        }
                    });

                    chatClientAsync.addErrorHandler(new Async.ErrorHandler() {
                        @Override
                        public void onError(Throwable error) {
                            // Errors from chatCore.start pass to async2 unchanged, and chatClient
                            // stays null in that case.
                            async2.setError(error);
                        }
                    });
                } else {
                    // The caller gets false before endChat removes the listeners and view state
                    // set up earlier in connect.
                    async2.setResult(false).complete();
                    endChat();
                }
            }
        });

        return async2;
    }

    /**
     * Returns the value cached in stateTracker, which connect seeds from the core client when that
     * client arrives.
     */
    @Override
    public final ChatSessionState getSessionState() {
        return stateTracker.sessionState;
    }

    /**
     * Forwards to the state tracker's listener collection and returns this for chaining;
     * addSessionInfoListener below works the same way.
     */
    @Override
    public final InternalChatUIClient addSessionStateListener(SessionStateListener stateListener) {
        stateTracker.sessionStateListeners.add(stateListener);
        return this;
    }

    @Override
    public final InternalChatUIClient addSessionInfoListener(SessionInfoListener infoListener) {
        stateTracker.sessionInfoListeners.add(infoListener);
        return this;
    }

    /** Starts the chat, or brings the window of the one that is running back to the front. */
    @Override
    public final void startChatSession(Activity activity) {
        // A set chatClient means a session was wired, so the existing ChatFeedActivity is brought
        // forward with REORDER_TO_FRONT instead of a new chat starting.
        if (chatClient != null) {
            context.startActivity(new Intent(context, ChatFeedActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else {
            // The async from connect is dropped here, so a failure to connect is not reported to
            // this caller.
            connect(activity);
        }
    }

    @Override
    public final void minimizeChat() {
        // Only a MinimizedViewStateHandler can minimize; with any other handler this call does
        // nothing.
        if (viewStateTracker.viewStateHandler instanceof MinimizedViewStateHandler) {
            ((MinimizedViewStateHandler) viewStateTracker.viewStateHandler).minimize();
        }
    }

    @Override
    public final void onDestroy(Activity activity) {
        // Release the "delegate" as soon as possible.
        if (activity instanceof ChatFeedActivity && chatFeedDelegate.matches(((ChatFeedActivity)activity).delegate)) {
            // The matches check keeps an older feed's destroy from clearing the delegate of a
            // newer feed created after it.
            chatFeedDelegate.clear();
        }
    }

    @Override
    public final void onCreate(Activity activity) {
        if (activity instanceof ChatFeedActivity) {
            // The delegate gets this client's presenter manager and becomes the target for
            // announce and finishChatFeed.
            ChatFeedActivityDelegate delegate = ((ChatFeedActivity) activity).delegate;
            delegate.presenterManager = presenterManager;
            chatFeedDelegate = new OptionalReference<>(delegate);
        }
    }

    /**
     * Reads the text out through the feed's recycler view for accessibility services; nothing
     * happens when no feed delegate exists or its view is null.
     */
    public final void announce(final String text) {
        chatFeedDelegate.ifPresent(new Consumer<ChatFeedActivityDelegate>() {
            @Override
            public void accept(ChatFeedActivityDelegate delegate) {
                final View view = delegate.recyclerView;
                if (view != null) {
                    view.announceForAccessibility(text);
                }
            }
        });
    }

    /**
     * Does nothing when no feed is open; otherwise it finishes the feed's activity and notifies
     * viewStateTracker, which must already exist.
     */
    public final void finishChatFeed() {
        chatFeedDelegate.ifPresent(new Consumer<ChatFeedActivityDelegate>() {
            @Override
            public void accept(ChatFeedActivityDelegate delegate) {
                delegate.activity.finish();
                viewStateTracker.onChatFeedFinished();
            }
        });
    }

    /**
     * Plain holder read by the constructor, which also writes into presenterManagerBuilder and
     * preChatTrackerBuilder, so those builders keep this client's settings afterwards.
     */
    public static class Builder {
        public Context context;
        public ChatUIConfiguration configuration;
        public IntentFactory intentFactory;
        public FileTransferManager fileTransferManager;
        public ChatCore chatCore;
        public MessageReceiver messageReceiver;
        public MessageSender messageSender;
        public KnowledgeArticleDataProviderWrapper knowledgeArticleDataProviderWrapper;
        public KnowledgeArticleClickListenerWrapper knowledgeArticleClickListenerWrapper;
        public ActivityTracker activityTracker;
        public StateTracker stateTracker;
        public ViewFactory.Builder viewFactoryBuilder;
        public PresenterManager.Builder presenterManagerBuilder;
        public BackgroundTracker backgroundTracker;
        public ChatAppLinkClickListener appLinkClickListener;
        public AvatarCache avatarCache;
        public ChatNotificationManager notificationManager;
        public ViewStateTracker.Builder viewStateTrackerBuilder;
        public PreChatTracker.Builder preChatTrackerBuilder;
    }
}
