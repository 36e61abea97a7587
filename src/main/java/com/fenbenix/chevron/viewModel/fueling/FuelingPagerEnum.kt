/*
 * Lists the fueling pages and their layouts. Declaration order sets page positions, because the
 * adapter indexes values() by position and compares ordinals.
 */
package com.fenbenix.chevron.viewModel.fueling

import androidx.annotation.LayoutRes
import com.fenbenix.chevron.R

enum class FuelingPagerEnum(@LayoutRes val layoutResId: Int) {
    AUTHORIZING(R.layout.v_fueling_authorizing),
    REWARDS(R.layout.v_fueling_apply_rewards),
    BEGIN_FUELING(R.layout.v_fueling_begin),
    FUELING(R.layout.v_fueling_now),
    ALL_DONE(R.layout.v_fueling_done)
}
