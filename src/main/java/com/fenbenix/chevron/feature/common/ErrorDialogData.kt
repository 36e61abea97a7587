/*
 * A Parcelable payload for the error dialog, where buttonText is a string resource id that
 * defaults to the common close label.
 */
package com.fenbenix.chevron.feature.common

import android.os.Parcelable
import androidx.annotation.StringRes
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorDialogData(val error: FenbenixError,
                           @StringRes val buttonText: Int = R.string.common_close) : Parcelable
