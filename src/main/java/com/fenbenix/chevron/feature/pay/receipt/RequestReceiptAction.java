/*
 * A no-argument callback that turns the receipt screen's loading flag on and then launches a
 * receipt request built from a transaction id and a lookup key, both captured at construction.
 */
package com.fenbenix.chevron.feature.pay.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestReceiptAction implements Function0 {
    public final ReceiptViewModel viewModel;
    public final String lookupKey;
    public final String transactionId;

    /**
     * The second argument is stored as the transaction id and the third as the lookup key, so
     * callers must pass them in that order.
     */
    public RequestReceiptAction(ReceiptViewModel receiptViewModel, String str, String str2) {
        this.viewModel = receiptViewModel;
        this.transactionId = str;
        this.lookupKey = str2;
    }

    @Override
    public final Object invoke() {
        ReceiptViewModel receiptViewModel = viewModel;
        // The flag is set before launch, so the loading state is already on when the request task
        // starts.
        receiptViewModel.isLoading.setValue(Boolean.TRUE);
        receiptViewModel.launch(new ReceiptViewModel$requestReceipt$1(receiptViewModel, transactionId, lookupKey, null));
        return Unit.INSTANCE;
    }
}
