/*
 * Implements KnowledgeCssProvider and keeps the provider it is given, which may be null, in a
 * final delegate field.
 */
package com.salesforce.android.knowledge.ui.internal;

import com.salesforce.android.knowledge.ui.KnowledgeCssProvider;

public class CssProviderWrapper implements KnowledgeCssProvider {
    public final KnowledgeCssProvider delegate;

    public CssProviderWrapper(KnowledgeCssProvider delegate) {
        this.delegate = delegate;
    }
}
