/*
 * Drives a location alert whose title, text and subtitle resources all come from type.
 * goToSettings hands type to the callback and then calls dismiss().
 */
package com.fenbenix.chevron.viewModel.common

import androidx.databinding.Bindable
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel

class LocationAlertViewModel(localUserHelper: LocalUserHelper
) : BaseChevronDialogViewModel(localUserHelper){
    /**
     * If this is null, pressing settings only calls dismiss().
     */
    var callback: LocationAlertCallback? = null
    var type: LocationAlertType = LocationAlertType.NO_PERMISSION

    @Bindable
    fun getTitle(): Int = type.titleRes
    @Bindable
    fun getText(): Int = type.textRes
    @Bindable
    fun getSubtitle(): Int = type.subtitleRes

    fun goToSettings(){
        callback?.onGoToSettings(type)
        dismiss()
    }
}
