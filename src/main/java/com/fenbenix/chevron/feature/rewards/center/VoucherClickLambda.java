/*
 * Forwards a click on an active voucher to the interaction callback as an OnClickActiveVoucher
 * that carries the stored voucher.
 */
package com.fenbenix.chevron.feature.rewards.center;

import com.fenbenix.chevron.model.voucher.ActiveVoucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoucherClickLambda implements Function0 {
    public final int variant;
    public final Function1 onInteraction;
    public final ActiveVoucher voucher;

    public VoucherClickLambda(Function1 onInteraction, ActiveVoucher voucher, int variant) {
        this.variant = variant;
        this.onInteraction = onInteraction;
        this.voucher = voucher;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same interaction, so variant does not change the result. A new
        // interaction object is built on each call.
        switch (this.variant) {
            case 0:
                this.onInteraction.invoke(new RewardsCenterInteractions.OnClickActiveVoucher(this.voucher));
                return Unit.INSTANCE;
            default:
                this.onInteraction.invoke(new RewardsCenterInteractions.OnClickActiveVoucher(this.voucher));
                return Unit.INSTANCE;
        }
    }
}
