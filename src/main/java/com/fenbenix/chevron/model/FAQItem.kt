/*
 * A parcelable FAQ entry pairing a title string with its message text.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class FAQItem(
    val titleStr: String = "",
    val msgStr: String = ""
): Parcelable {
}
