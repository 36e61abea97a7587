/*
 * A singleton that maps any Boolean to the right-chevron drawable id.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.R

internal object HomeBottomNavLambda4Icon : Function1<Boolean, Int> {
    /**
     * The flag is never read, so both states give one icon.
     */
    override fun invoke(p1: Boolean): Int = R.drawable.baseline_chevron_right_24
}
