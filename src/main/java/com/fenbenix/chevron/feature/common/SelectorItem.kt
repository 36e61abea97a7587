/*
 * Parcelable entry passed to SelectorActivity: item is the value returned on selection, title is
 * the shown text, and image is a drawable resource that defaults to 0.
 */
package com.fenbenix.chevron.feature.common

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SelectorItem(val item: Serializable? = null,
                        val title: String = "",
                        @DrawableRes val image: Int = 0) : Parcelable
