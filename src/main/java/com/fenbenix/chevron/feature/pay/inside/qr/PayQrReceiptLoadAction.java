/*
 * Starts loading the receipt for one transaction by calling launch on the view model with a new
 * block. That block captures the view model and the transaction id given at construction.
 */
package com.fenbenix.chevron.feature.pay.inside.qr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayQrReceiptLoadAction implements Function0 {
    public final PayQrViewModel $viewModel;
    public final String $transactionId;

    public PayQrReceiptLoadAction(PayQrViewModel viewModel, String transactionId) {
        this.$viewModel = viewModel;
        this.$transactionId = transactionId;
    }

    @Override
    public final Object invoke() {
        // A new block is built on every invoke, so two calls start two separate receipt fetches
        // for the same transaction.
        this.$viewModel.launch(new PayQrViewModel$startWatchTransactionStatus$1$1$getReceipt$1(this.$viewModel, this.$transactionId, null));
        return Unit.INSTANCE;
    }
}
