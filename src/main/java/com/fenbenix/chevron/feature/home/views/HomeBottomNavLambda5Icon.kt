/*
 * A singleton that maps any Boolean to the left-chevron drawable id.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.R

internal object HomeBottomNavLambda5Icon : Function1<Boolean, Int> {
    /**
     * The flag is never read, so true and false give one icon.
     */
    override fun invoke(p1: Boolean): Int = R.drawable.baseline_chevron_left_24
}
