/*
 * Backs a styled dialog that has two action buttons and a cancel button. The dialog binds its
 * title, body and button labels as string resource ids, and each button handler posts a Result
 * with the matching CommonStyledDialogActivity result code on buttonPressed for its observer.
 */
package com.fenbenix.chevron.viewModel.common

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.common.CommonStyledDialogActivity
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class CommonStyledDialogActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    /**
     * All labels start as R.string.empty except cancel, which defaults to R.string.cancel, so a
     * caller must set every label it shows.
     */
    val titleTxtResId = ObservableInt(R.string.empty)
    val bodyTxtResId = ObservableInt(R.string.empty)
    val firstBtnTxtResId = ObservableInt(R.string.empty)
    val secondBtnTxtResId = ObservableInt(R.string.empty)
    val cancelBtnTxtResId = ObservableInt(R.string.cancel)

    private val buttonPressedMutable = MutableLiveData<Event<Result>>()
    val buttonPressed: LiveData<Event<Result>> = buttonPressedMutable

    fun cancel(){
        buttonPressedMutable.postEvent(
            Result(CommonStyledDialogActivity.COMMON_DIALOG_CANCEL_BTN_RESULT_CODE)
        )
    }
    fun first(){
        buttonPressedMutable.postEvent(
            Result(CommonStyledDialogActivity.COMMON_DIALOG_FIRST_BTN_RESULT_CODE)
        )
    }
    fun second(){
        buttonPressedMutable.postEvent(
            Result(CommonStyledDialogActivity.COMMON_DIALOG_SECOND_BTN_RESULT_CODE)
        )
    }

    /**
     * Carries only the result code, and the three handlers above fix which code belongs to which
     * button.
     */
    class Result(val resultCode: Int)
}
