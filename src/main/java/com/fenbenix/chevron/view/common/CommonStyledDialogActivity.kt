/*
 * Shows a dialog-style activity with a title, a body and up to three button labels, all passed as
 * string resource ids in intent extras, and returns the pressed button as the activity result.
 * Callers build the extras with getBundle, which defaults unset labels to R.string.empty and the
 * cancel label to R.string.cancel. init reads the extras back with the same defaults, sets them on
 * the view model and binds it to the layout, then finishes with the button's result code when
 * buttonPressed fires. The dismissible flag decides whether a touch outside the window finishes
 * the activity.
 */
package com.fenbenix.chevron.view.common

import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCommonStyledDialogBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel
import com.fenbenix.common.utils.EventObserver

/**
 * The class represents a common modal dialog activity with a title, a body and up to three buttons.
 * The pressed button is returned as the activity result.
 */
class CommonStyledDialogActivity : BaseChevronActivity<CommonStyledDialogActivityViewModel>() {

    companion object {
        private const val TITLE_TEXT_RES_ID_EXTRA = "TITLE_TEXT_RES_ID_EXTRA"
        private const val BODY_TEXT_RES_ID_EXTRA = "BODY_TEXT_RES_ID_EXTRA"
        private const val FIRST_BTN_TEXT_RES_ID_EXTRA = "FIRST_BTN_TEXT_RES_ID_EXTRA"
        private const val SECOND_BTN_TEXT_RES_ID_EXTRA = "SECOND_BTN_TEXT_RES_ID_EXTRA"
        private const val CANCEL_BTN_TEXT_RES_ID_EXTRA = "CANCEL_BTN_TEXT_RES_ID_EXTRA"
        private const val DISMISSIBLE_EXTRA = "DISMISSIBLE_EXTRA"

        /**
         * These codes are distinct from RESULT_CANCELED (0) and RESULT_OK (-1). A caller can
         * therefore tell a button press from a back press or an outside touch, both of which leave
         * RESULT_CANCELED.
         */
        const val COMMON_DIALOG_FIRST_BTN_RESULT_CODE = 48
        const val COMMON_DIALOG_SECOND_BTN_RESULT_CODE = 49
        const val COMMON_DIALOG_CANCEL_BTN_RESULT_CODE = 50

        /**
         * Each parameter maps to one extra. A caller that passes only firstBtnTxtResId gets
         * R.string.empty for the title, body and second label, R.string.cancel for the cancel
         * label, and dismissible set to true.
         */
        fun getBundle(
                @StringRes titleBtnTxtResId: Int = R.string.empty,
                @StringRes bodyBtnTxtResId: Int = R.string.empty,
                @StringRes firstBtnTxtResId: Int = R.string.empty,
                @StringRes secondBtnTxtResId: Int = R.string.empty,
                @StringRes cancelBtnTxtResId: Int = R.string.cancel,
                dismissible: Boolean = true
        ): Bundle = Bundle().apply {
            putInt(TITLE_TEXT_RES_ID_EXTRA, titleBtnTxtResId)
            putInt(BODY_TEXT_RES_ID_EXTRA, bodyBtnTxtResId)
            putInt(FIRST_BTN_TEXT_RES_ID_EXTRA, firstBtnTxtResId)
            putInt(SECOND_BTN_TEXT_RES_ID_EXTRA, secondBtnTxtResId)
            putInt(CANCEL_BTN_TEXT_RES_ID_EXTRA, cancelBtnTxtResId)
            putBoolean(DISMISSIBLE_EXTRA, dismissible)
        }
    }

    override fun init(): CommonStyledDialogActivityViewModel {
        val commonDialogActVM = ViewModelProviders.of(this, viewModelFactory)[CommonStyledDialogActivityViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActCommonStyledDialogBinding>(this, R.layout.act_common_styled_dialog)
        commonDialogActVM.apply {
            titleTxtResId.set(intent.getIntExtra(TITLE_TEXT_RES_ID_EXTRA, R.string.empty))
            bodyTxtResId.set(intent.getIntExtra(BODY_TEXT_RES_ID_EXTRA, R.string.empty))
            firstBtnTxtResId.set(intent.getIntExtra(FIRST_BTN_TEXT_RES_ID_EXTRA, R.string.empty))
            secondBtnTxtResId.set(intent.getIntExtra(SECOND_BTN_TEXT_RES_ID_EXTRA, R.string.empty))
            cancelBtnTxtResId.set(intent.getIntExtra(CANCEL_BTN_TEXT_RES_ID_EXTRA, R.string.cancel))
        }
        // When this is false, a touch outside the window leaves the activity open, so the user
        // must press a button or go back.
        setFinishOnTouchOutside(intent.getBooleanExtra(DISMISSIBLE_EXTRA, true))
        commonDialogActVM.buttonPressed.observe(this, EventObserver {
            // The result is set before finish, so it is delivered together with the finishing
            // activity.
            setResult(it.resultCode)
            finish()
        })
        // The view model is attached only after all its text ids are set.
        binding.viewModel = commonDialogActVM
        return commonDialogActVM
    }

    override fun onResume() {
        super.onResume()
        // Stretch the dialog to the full width, wrapping its height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
