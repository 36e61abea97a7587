/*
 * Shows a FenbenixError in a bottom dialog with one button. show() stores the data in the fragment
 * arguments through dialogData. createViewModel copies that data into the view model the layout
 * binds to. fillResult then reports the error and whether the button closed the dialog.
 */
package com.fenbenix.chevron.feature.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.databinding.FrgErrorDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.core.base.BaseFenbenixViewModel

class ErrorDialog : BaseChevronBottomDialogFragment<ErrorDialogViewModel>() {

    lateinit var binding: FrgErrorDialogBinding
    /**
     * Reading this before it is set throws IllegalStateException, so createViewModel needs show()
     * or another writer to have assigned it first.
     */
    var dialogData: ErrorDialogData by ErrorDialogArgumentDelegate()
    /**
     * Only the button listener sets this, so it stays false for any other kind of dismissal.
     */
    var buttonClicked = false

    /**
     * The receiver must read these values back with the same literal keys.
     */
    override fun onDismissResult(result: Bundle) {
        result.putParcelable("DISMISSED_ERROR_KEY", dialogData.error)
        result.putBoolean("BUTTON_CLICKED_KEY", buttonClicked)
    }

    override fun createViewModel(): ErrorDialogViewModel {
        val vm = ViewModelProvider(this, viewModelFactory)[ErrorDialogViewModel::class.java]
        vm.errorMessage.set(dialogData.error)
        vm.buttonTextId.set(dialogData.buttonText)
        return vm
    }

    fun setupObservers() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FrgErrorDialogBinding.inflate(inflater, null, false)
        // The cast takes the view model from the base class and gives the layout direct access to
        // errorMessage and buttonTextId.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismissButton.setOnClickListener {
            // The flag is set before dismiss() is called.
            buttonClicked = true
            dismiss()
        }
    }

    companion object {

        fun show(data: ErrorDialogData, frgManager: FragmentManager) {
            val bottomFrg = ErrorDialog().apply {
                // This is assigned before showDialog, so the data is already in the arguments when
                // the view model is created.
                dialogData = data
            }
            bottomFrg.replaceAndShow(frgManager, ErrorDialog::class.java.name)
        }
    }
}
