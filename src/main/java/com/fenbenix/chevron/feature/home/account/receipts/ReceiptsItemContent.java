/*
 * Renders one receipt list item by passing two flags, a ReceiptSummary and changed flags, all
 * captured at construction, to ReceiptsItemViewKt.Content with the Composer it is given.
 */
package com.fenbenix.chevron.feature.home.account.receipts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.model.receipt.ReceiptSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptsItemContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ReceiptSummary receiptSummary;
    public final int changed;

    public ReceiptsItemContent(boolean firstFlag, boolean secondFlag, ReceiptSummary receiptSummary, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.receiptSummary = receiptSummary;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags keep their constructor order, and bit 0 of changed is set before
        // updateChangedFlags, so changed 4 is passed on as 5.
        ReceiptsItemViewKt.Content(this.firstFlag, this.secondFlag, this.receiptSummary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
