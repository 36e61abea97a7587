/*
 * Base for factories that build a MessageAugmentorManager; create returns the basic factory
 * already filled with the client, feed model, a job queue and an HTTP client.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpClient;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedModel;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;

import java.util.concurrent.Executors;

public abstract class MessageAugmentorFactory {
    public InternalChatUIClient client;
    public MessageFeedModel feedModel;

    public MessageAugmentorFactory() {
    }

    public static MessageAugmentorFactory create(InternalChatUIClient client, MessageFeedAdapter feedAdapter) {
        // The cached pool creates threads on demand through PriorityThreadFactory and reuses idle
        // ones; each call to create makes its own queue.
        JobQueue jobQueue = new JobQueue(Executors.newCachedThreadPool(new PriorityThreadFactory()));
        HttpClient httpClient = new SalesforceOkHttpClient.Builder().hPQQsnFFwQoKPLZyA7Lv7qbNCSH();
        BasicMessageAugmentorFactory factory = new BasicMessageAugmentorFactory();
        // The feed adapter is stored as the feed model, so it must be assignable to
        // MessageFeedModel.
        factory.feedModel = feedAdapter;
        factory.client = client;
        factory.jobQueue = jobQueue;
        factory.httpClient = httpClient;
        return factory;
    }

    /**
     * Runs after create has filled the fields, which implementations read here.
     */
    public abstract MessageAugmentorManager createManager();
}
