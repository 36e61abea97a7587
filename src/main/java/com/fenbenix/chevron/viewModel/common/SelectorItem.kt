/*
 * Describes one selectable choice, and its item value is what selection compares and reports.
 */
package com.fenbenix.chevron.viewModel.common

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class SelectorItem(
    val item: Serializable? = null,
    val title: String = "",
    val subtitle: String = "",
    @DrawableRes val image: Int = 0
) : Parcelable
