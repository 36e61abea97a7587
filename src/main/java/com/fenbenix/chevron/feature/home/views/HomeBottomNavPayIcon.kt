/*
 * Maps a selected flag to a drawable id, choosing the selected or not-selected pay icon.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.R

internal object HomeBottomNavPayIcon : (Boolean) -> Int {
    override fun invoke(selected: Boolean): Int {
        return if (selected) R.drawable.ic_pay_selected else R.drawable.ic_pay_not_selected
    }
}
