/*
 * Maps a selected flag to a drawable id: filled home icon when selected, outlined otherwise.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.R

internal object HomeBottomNavHomeIcon : (Boolean) -> Int {
    override fun invoke(selected: Boolean): Int {
        return if (selected) R.drawable.ic_home_filled else R.drawable.ic_home_outlined
    }
}
