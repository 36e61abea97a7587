/*
 * Implements KnowledgeJsProvider and keeps the provider it is given, which may be null, in a final
 * delegate field.
 */
package com.salesforce.android.knowledge.ui.internal;

import com.salesforce.android.knowledge.ui.KnowledgeJsProvider;

public class JsProviderWrapper implements KnowledgeJsProvider {
    public final KnowledgeJsProvider delegate;

    public JsProviderWrapper(KnowledgeJsProvider delegate) {
        this.delegate = delegate;
    }
}
