package com.salesforce.android.service.common.ui.internal.messaging;

/**
 * Implemented by view holders which support grouping.
 */
public interface GroupableView {
    /** Show Header. */
    void showGroupHeader();

    /** Hide Header. */
    void hideGroupHeader();
}
