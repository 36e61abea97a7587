/*
 * Six fueling steps, each pairing the layout resource that draws it with a screen name string,
 * exposed through getLayoutResId and getTrackScreenName.
 */
package com.fenbenix.chevron.viewModel.pay.fueling;

import com.fenbenix.chevron.R;

public enum FuelingPage {
    REDEEMING_DISCOUNT(R.layout.v_fueling_redeem_discount, "payRedeemingDiscount"),
    AUTHORIZING(R.layout.v_fueling_authorizing, "payAuthorizing"),
    REWARDS(R.layout.v_fueling_apply_rewards, "gasRewardsFueling"),
    BEGIN_FUELING(R.layout.v_fueling_begin, "payStartFueling"),
    FUELING(R.layout.v_fueling_now, "payNowFueling"),
    DONE(R.layout.v_fueling_done, "payPreparingReceipt");

    private final int layoutResId;
    private final String trackScreenName;

    /**
     * Each pair is fixed at declaration, and ordinal() follows the order from REDEEMING_DISCOUNT
     * to DONE.
     */
    FuelingPage(int layoutResId, String trackScreenName) {
        this.layoutResId = layoutResId;
        this.trackScreenName = trackScreenName;
    }

    public final int getLayoutResId() {
        return layoutResId;
    }

    public final String getTrackScreenName() {
        return trackScreenName;
    }
}
