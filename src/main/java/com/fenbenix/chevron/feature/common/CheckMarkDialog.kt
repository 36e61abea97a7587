/*
 * Shows a full-screen check-mark dialog whose message and confetti flag come from fragment
 * arguments and are copied into CheckMarkViewModel before the layout binds to it. On dismiss it
 * can close the host activity or its task, and it can report an action id as a result extra.
 */
package com.fenbenix.chevron.feature.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.databinding.FrgCheckMarkDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.utils.binding.StringFormatter

class CheckMarkDialog : BaseChevronDialogFragment<CheckMarkViewModel>() {
    var message by argument<StringFormatter>()

    var confetti by argument<Boolean>()

    var finishOnDismiss by argument<Boolean>()

    var clearStackOnDismiss by argument<Boolean>()

    var actionId by argumentNullable<String>()

    override fun createViewModel(): BaseFenbenixViewModel = ViewModelProvider(
        this,
        getViewModelFactory()
    )[CheckMarkViewModel::class.java]

    /**
     * Puts ACTION_ID_KEY only when actionId is non-null, so otherwise the result bundle stays
     * unchanged.
     */
    override fun writeResultExtras(result: Bundle) {
        actionId?.let { actionId ->
            result.putString("ACTION_ID_KEY", actionId)
        }
    }

    override fun onViewModelReady() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies the arguments into view model fields that the layout reads through the binding
        // set below.
        viewModel.messageField.set(message)
        viewModel.confettiEnabled.set(confetti)
        val binding = FrgCheckMarkDialogBinding.inflate(inflater)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // finishOnDismiss is checked first, so when both flags are true only the current activity
        // finishes.
        when {
            finishOnDismiss -> {
                activity?.finish()
            }

            clearStackOnDismiss -> {
                activity?.finishAffinity()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This is done in onStart, once the dialog window exists, so the dialog fills the screen
        // both ways.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object
}
