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
    var message by MessageArgumentDelegate()

    var confetti by ConfettiArgumentDelegate()

    var finishOnDismiss by FinishOnDismissArgumentDelegate()

    var clearStackOnDismiss by ClearStackOnDismissArgumentDelegate()

    var actionId by ActionIdArgumentDelegate()

    override fun createViewModel(): CheckMarkViewModel = ViewModelProvider(
        this,
        viewModelFactory
    )[CheckMarkViewModel::class.java]

    /**
     * Puts ACTION_ID_KEY only when actionId is non-null, so otherwise the result bundle stays
     * unchanged.
     */
    override fun onDismissResult(result: Bundle) {
        actionId?.let { actionId ->
            result.putString("ACTION_ID_KEY", actionId)
        }
    }

    fun onViewModelReady() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies the arguments into view model fields that the layout reads through the binding
        // set below.
        viewModel.statusMessage.set(message)
        viewModel.popupShown.set(confetti)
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
