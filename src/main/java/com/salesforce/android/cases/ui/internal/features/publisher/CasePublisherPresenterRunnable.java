package com.salesforce.android.cases.ui.internal.features.publisher;

/**
 * Package-private Runnable whose run method throws a NullPointerException.
 */
class CasePublisherPresenterRunnable implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
