/*
 * A no-argument callback that keeps a pay QR view model and a transaction id. Each time it is
 * invoked, it asks that view model to launch a receipt-fetching task for the id, then returns
 * Unit.
 */
package com.fenbenix.chevron.feature.pay.inside.qr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartWatchTransactionStatusAction implements Function0 {
    public final PayQrViewModel viewModel;
    public final String transactionId;

    public StartWatchTransactionStatusAction(PayQrViewModel payQrViewModel, String str) {
        this.viewModel = payQrViewModel;
        this.transactionId = str;
    }

    @Override
    public final Object invoke() {
        PayQrViewModel payQrViewModel = viewModel;
        String transactionId = this.transactionId;
        // A new task object is built on every invocation, so calling this callback twice calls
        // launch twice.
        payQrViewModel.launch(new PayQrViewModel$startWatchTransactionStatus$1$1$getReceipt$1(payQrViewModel, transactionId, null));
        return Unit.INSTANCE;
    }
}
