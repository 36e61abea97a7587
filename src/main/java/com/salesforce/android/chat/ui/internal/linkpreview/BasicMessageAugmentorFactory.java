/*
 * Builds the message augmentor manager: a manager bound to the feed model, plus one link-preview
 * augmentor when the client configuration enables file upload. The builder is filled first,
 * defaults then fill any collaborator left unset, and each builder field is copied onto the
 * augmentor before it is registered with the manager. The httpClient and jobQueue fields, and the
 * inherited client and feedModel, must be set before createManager runs;
 * MessageAugmentorFactory.create sets all four.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

class BasicMessageAugmentorFactory extends MessageAugmentorFactory {
    /**
     * Shared HTTP client, passed unchanged to each link-preview augmentor this factory builds.
     */
    public HttpClient httpClient;

    /**
     * Job queue passed unchanged to each link-preview augmentor this factory builds.
     */
    public JobQueue jobQueue;

    public BasicMessageAugmentorFactory() {
    }

    @Override
    public final MessageAugmentorManager createManager() {
        BasicMessageAugmentorManager.Builder managerBuilder =
                new BasicMessageAugmentorManager.Builder();
        managerBuilder.feedModel = this.feedModel;

        // The manager starts with an empty augmentor list, so with file upload disabled it holds
        // none and augmentMessage does nothing.
        final BasicMessageAugmentorManager manager = new BasicMessageAugmentorManager(managerBuilder);

        InternalChatUIClient client = this.client;
        // Reading the configuration dereferences client, so client must be set before this call.
        ChatUIConfiguration configuration = client.configuration;

        boolean showFileUpload = configuration.fileUploadEnabled;
        if (showFileUpload) {
            LinkPreviewAugmentor augmentor;

            final LinkPreviewAugmentor.Builder augmentorBuilder =
                    new LinkPreviewAugmentor.Builder();
            augmentorBuilder.httpClient = this.httpClient;
            augmentorBuilder.jobQueue = this.jobQueue;
            // Inline previews take the same flag that gates this branch, so they are on whenever
            // this augmentor exists.
            augmentorBuilder.inlinePreviewEnabled = showFileUpload;

            KnowledgeArticleDataProviderWrapper dataProvider = new KnowledgeArticleDataProviderWrapper();
            // Article preview clicks and app link clicks are given no listener here.
            augmentorBuilder.knowledgeArticlePreviewClickListener = null;
            augmentorBuilder.knowledgeArticlePreviewDataProvider = dataProvider;

            augmentorBuilder.appLinkClickListener = null;

            // Fall back to the default collaborators for anything not set above
            if (augmentorBuilder.httpFactory == null) {
                augmentorBuilder.httpFactory = new LinkPreviewAugmentor.HttpFactoryWrapper();
            }
            if (augmentorBuilder.parseJobFactory == null) {
                augmentorBuilder.parseJobFactory = new LinkPreviewAugmentor.LinkPreviewParseJobFactory();
            }
            if (augmentorBuilder.linkifyWrapper == null) {
                augmentorBuilder.linkifyWrapper = new LinkPreviewAugmentor.LinkifyWrapper();
            }
            if (augmentorBuilder.spannableStringFactory == null) {
                augmentorBuilder.spannableStringFactory = new LinkPreviewAugmentor.SpannableStringFactory();
            }
            if (augmentorBuilder.knowledgeArticlePreviewDataProvider == null) {
                augmentorBuilder.knowledgeArticlePreviewDataProvider = new KnowledgeArticleDataProviderWrapper();
            }

            // The augmentor is created empty and then receives each builder field one by one, so
            // any collaborator left out of this copy stays unset on the augmentor.
            augmentor = new LinkPreviewAugmentor();
            augmentor.jobQueue = augmentorBuilder.jobQueue;
            augmentor.httpClient = augmentorBuilder.httpClient;
            augmentor.httpFactory = augmentorBuilder.httpFactory;
            augmentor.parseJobFactory = augmentorBuilder.parseJobFactory;
            augmentor.linkifyWrapper = augmentorBuilder.linkifyWrapper;
            augmentor.spannableStringFactory = augmentorBuilder.spannableStringFactory;
            augmentor.knowledgeArticlePreviewClickListener = augmentorBuilder.knowledgeArticlePreviewClickListener;
            augmentor.knowledgeArticlePreviewDataProvider = augmentorBuilder.knowledgeArticlePreviewDataProvider;
            augmentor.appLinkClickListener = augmentorBuilder.appLinkClickListener;
            augmentor.inlinePreviewEnabled = augmentorBuilder.inlinePreviewEnabled;

            // Added only after it is fully configured; augmentMessage calls augmentors in list
            // order.
            manager.augmentors.add(augmentor);
        }

        return manager;
    }
}
