/*
 * Wraps an AlertDialog built from a custom inflated layout, so callers set the title, message and
 * up to two buttons on that layout and then call show. The setters write straight into the
 * binding, and create attaches its root view to a new AlertDialog each time it runs. Each created
 * dialog is tied to the given lifecycle: it is dismissed when that lifecycle is destroyed, and the
 * observer is removed once the dialog is dismissed.
 */
package com.fenbenix.chevron.view.common

import listeners.DialogShowListener
import listeners.PrimaryButtonClickListener
import listeners.SecondaryButtonClickListener
import databinding.CustomStyledDialogBinding
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.core.utils.CoreAnalytics

class CustomStyledDialog(
    val activity: Activity,
    parentLifecycle: Lifecycle,
    analyticsHelper: AnalyticsHelper,
    val screenName: String
) {

    /** This lifecycle reference is used to dismiss the dialog when it is destroyed */
    val lifecycle: Lifecycle = parentLifecycle

    /**
     * The AnalyticsHelper argument is stored under the CoreAnalytics type, so AnalyticsHelper has
     * to be a subtype of CoreAnalytics.
     */
    val analyticsHelper: CoreAnalytics = analyticsHelper

    val builder = AlertDialog.Builder(activity, R.style.DialogTheme)

    /**
     * Inflated once at construction and shared by every create call, so text and visibility set
     * before show carry over to each dialog built later.
     */
    val binding =
        CustomStyledDialogBinding.inflate(LayoutInflater.from(activity))

    /**
     * Holds the dialog from the latest create call and stays null until create has run.
     */
    var dialog: AlertDialog? = null

    /**
     * Only setTitle changes this, so it stays empty if no title resource was set.
     */
    var title: String = ""

    fun create(): AlertDialog {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        val dialog = builder
            .setView(binding.root)
            .create()

        dialog.setOnShowListener(DialogShowListener(this, 0))

        // Each create registers its own observer, so a dialog that is still open is closed when
        // the lifecycle reaches onDestroy.
        val observer = object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        }
        this.lifecycle.addObserver(observer)
        // Removing the observer on dismiss stops the lifecycle from holding on to a dialog that is
        // already closed.
        dialog.setOnDismissListener { this.lifecycle.removeObserver(observer) }

        this.dialog = dialog

        return dialog
    }

    fun show() {
        // Returns without creating anything if the activity is finishing, so no dialog or observer
        // is set up.
        if (activity.isFinishing) return
        try {
            create().show()
        } catch (e: WindowManager.BadTokenException) {
            // the activity is finishing or has been already destroyed
            e.message
        }
    }

    fun setTitle(@StringRes resId: Int) {
        val titleString = getString(resId)
        binding.tvTitle.text = titleString
        // An empty resolved string hides the title view.
        binding.tvTitle.isVisible = titleString.isNotEmpty()
        title = titleString
    }

    fun setMessage(@StringRes resId: Int) {
        val messageString = getString(resId)
        binding.tvBody.text = messageString
        binding.tvBody.isVisible = messageString.isNotEmpty()
    }

    fun getString(@StringRes resId: Int): String {
        // Resolves strings through the builder's context, which is themed with
        // R.style.DialogTheme.
        return builder.context.getString(resId)
    }

    fun setPrimaryButton(@StringRes resId: Int, clickListener: () -> Unit) {
        val positiveButton = binding.btnPrimary
        // A button is only made visible by this call, and its listener gets the callback, this
        // wrapper and the label resource.
        positiveButton.isVisible = true
        positiveButton.setText(resId)
        positiveButton.setOnClickListener(PrimaryButtonClickListener(clickListener, this, resId))
    }

    fun setSecondaryButton(@StringRes resId: Int, clickListener: () -> Unit) {
        val secondaryButton = binding.btnSecondary
        secondaryButton.isVisible = true
        secondaryButton.setText(resId)
        secondaryButton.setOnClickListener(
            SecondaryButtonClickListener(
                clickListener,
                this,
                resId
            )
        )
    }
}
