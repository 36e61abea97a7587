/*
 * Observable fields for the error dialog layout. They start as UNKNOWN and the close label until
 * ErrorDialog.createViewModel sets them from the dialog data.
 */
package com.fenbenix.chevron.feature.common

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class ErrorDialogViewModel(
        localUserHelper: LocalUserHelper)
    : BaseChevronViewModel(localUserHelper) {

    val errorMessage = ObservableField(FenbenixError.UNKNOWN)
    val buttonTextId = ObservableInt(R.string.common_close)

    /**
     * Fixed analytics values report this dialog as a popup.
     */
    override fun screenId(): String = "unspecified"

    override fun screenTitle(): String = "popup"
}
