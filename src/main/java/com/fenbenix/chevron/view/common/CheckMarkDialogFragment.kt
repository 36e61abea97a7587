/*
 * Shows a short-lived dialog with an animated check mark and a localized message, then closes it
 * on a timer. showAndDismiss puts the message resource id and optional format arguments into the
 * fragment arguments, shows the dialog and schedules its dismissal after 2500 ms. onCreateView
 * reads those arguments back into the view model's message and sets isChecked 500 ms later. A
 * property-change callback copies each new message into the holder's text view, and onDestroyView
 * unregisters it.
 */
package com.fenbenix.chevron.view.common

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.fenbenix.chevron.R

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.databinding.FrgCheckMarkDialogBinding
import com.fenbenix.chevron.view.base.BaseChevronDialogFragment
import com.fenbenix.chevron.viewModel.common.CheckMarkViewModel
import com.fenbenix.common.utils.set

/**
 * This class represents a simple modal dialog with an animated checkmark which appears to verify
 * a successful operation.
 */
class CheckMarkDialogFragment : BaseChevronDialogFragment<CheckMarkViewModel>() {

    /**
     * Kept so that onDestroyView can remove the same callback instance that onCreateView added; it
     * is null while no view exists.
     */
    private var messageCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout's binding takes the live dialog's view model, so the message is written into
        // its text view (the holder's second child) here.
        val binding = FrgCheckMarkDialogBinding.inflate(inflater)
        messageCallback = object : Observable.OnPropertyChangedCallback() {
            // Formats message.resId with its values as arguments; with two values, they fill the
            // first and second placeholders. A null message sets the text to null.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (binding.root.findViewById<LinearLayout>(R.id.check_mark_holder)?.getChildAt(1) as? TextView)?.text =
                    viewModel.message.get()?.let { inflater.context.getString(it.resId, *it.values.toTypedArray()) }
            }
        }.also { viewModel.message.addOnPropertyChangedCallback(it) }
        // Without arguments, as when the fragment is not created through showAndDismiss, no
        // message is set and the check mark is never triggered.
        arguments?.also {
            val messageResId: Int = it.getInt(CHECK_MARK_MESSAGE_KEY)
            // Missing arguments become an empty list, so the message string is resolved with no
            // format arguments.
            val messageArgs: List<String> = it.getStringArrayList(CHECK_MARK_MESSAGE_KEY_ARGS) ?: emptyList()
            viewModel.message.set(messageResId, messageArgs.toTypedArray())
            // The mark is set 500 ms after the view is built, inside the 2500 ms window that
            // showAndDismiss keeps the dialog up.
            Handler().postDelayed({ viewModel.isChecked.set(true) }, CHECK_MARK_DIALOG_CHECK_MARK_OFFSET_MS)
        }
        return binding.root
    }

    override fun init(): CheckMarkViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[CheckMarkViewModel::class.java]
    }

    override fun onDestroyView() {
        messageCallback?.let { viewModel.message.removeOnPropertyChangedCallback(it) }
        messageCallback = null
        super.onDestroyView()
    }

    companion object {
        private const val CHECK_MARK_MESSAGE_KEY = "CHECK_MARK_MESSAGE_KEY"
        private const val CHECK_MARK_MESSAGE_KEY_ARGS = "CHECK_MARK_MESSAGE_KEY_ARGS "
        private const val CHECK_MARK_DIALOG_DURATION_MS = 2500L
        private const val CHECK_MARK_DIALOG_CHECK_MARK_OFFSET_MS = 500L

        /**
         * Both the dismissal and onDismissed run on a timer that does not depend on the fragment
         * lifecycle; dismissAllowingStateLoss does not throw when state has already been saved.
         */
        fun showAndDismiss(
                frgManager: FragmentManager,
                messageResId: Int,
                messageArgs: ArrayList<String>? = null,
                onDismissed: (() -> Unit)? = null
        ) {
            val checkmarkFrg = CheckMarkDialogFragment()
            checkmarkFrg.arguments = Bundle().apply {
                putInt(CHECK_MARK_MESSAGE_KEY, messageResId)
                messageArgs?.also { putStringArrayList(CHECK_MARK_MESSAGE_KEY_ARGS, it) }
            }
            checkmarkFrg.show(frgManager, CheckMarkDialogFragment::class.java.name)
            Handler().postDelayed({
                checkmarkFrg.dismissAllowingStateLoss()
                onDismissed?.invoke()
            }, CHECK_MARK_DIALOG_DURATION_MS)
        }
    }

}
