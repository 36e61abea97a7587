/*
 * Holds a string resource id with format arguments and an animation flag; isEmpty compares against
 * R.string.empty.
 */
package com.fenbenix.common.utils

import androidx.annotation.StringRes
import com.fenbenix.chevron.R

data class StringFormatter(
    @StringRes val resId: Int,
    val values: List<String>,
    val animateChange: Boolean = false,
) {
    val isEmpty: Boolean
        get() = resId == R.string.empty
}
