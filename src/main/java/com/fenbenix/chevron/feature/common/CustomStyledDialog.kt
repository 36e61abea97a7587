/*
 * Builds an alert dialog from an inflated custom layout and logs analytics events when it appears
 * and when any of its three action views is tapped. Callers fill in the title, body and actions on
 * the binding first, then call show. Show creates the dialog, stores it in the dialog field so
 * click handlers can dismiss it, and dismisses it when the parent lifecycle is destroyed.
 */
package com.fenbenix.chevron.feature.common

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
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
import com.fenbenix.chevron.databinding.VCustomStyledDialogBinding
import com.fenbenix.core.utils.CoreAnalytics

class CustomStyledDialog constructor(
    private val activity: Activity,
    private val parentLifecycle: Lifecycle,
    analyticsHelper: AnalyticsHelper,
    val screenName: String
) {
    val analytics: CoreAnalytics = analyticsHelper
    val builder = AlertDialog.Builder(activity, R.style.Chevron_Dialog)
    val binding: VCustomStyledDialogBinding = VCustomStyledDialogBinding.inflate(LayoutInflater.from(activity))
    var dialog: AlertDialog? = null
    /**
     * Holds the resolved title so event names can include it; until setTitle runs it stays empty,
     * giving names like "callout__ok_tapped".
     */
    private var currentTitle = ""

    fun getStringRes(@StringRes stringRes: Int)
        = builder.context.getString(stringRes)

    fun setTitle(@StringRes title: Int) {
        val string = getStringRes(title)
        binding.titleText.text = string
        // An empty resolved string hides the view instead of leaving a blank line.
        binding.titleText.isVisible = string.isNotEmpty()
        currentTitle = string
    }

    fun setBody(@StringRes body: Int) {
        val string = getStringRes(body)
        binding.messageText.text = string
        binding.messageText.isVisible = string.isNotEmpty()
    }

    fun setButtonAction(@StringRes stringRes: Int, function: (() -> Unit)?) {
        binding.actionButton.apply {
            visibility = View.VISIBLE
            setText(stringRes)
            // On each tap the caller's callback runs first, then the dialog is dismissed, then the
            // event is logged; the label is resolved again at tap time to build the name.
            setOnClickListener {
                function?.invoke()
                dialog?.dismiss()
                analytics.logEvent(
                    "callout_${currentTitle.asSnakecase()}_${getStringRes(stringRes).asSnakecase()}_tapped",
                    mapOf("screen_name" to screenName)
                )
            }
        }
    }

    fun setTextAction(@StringRes stringRes: Int, function: (() -> Unit)?) {
        binding.firstButtonText.apply {
            visibility = View.VISIBLE
            setText(stringRes)
            setOnClickListener {
                function?.invoke()
                dialog?.dismiss()
                analytics.logEvent(
                    "callout_${currentTitle.asSnakecase()}_${getStringRes(stringRes).asSnakecase()}_tapped",
                    mapOf("screen_name" to screenName)
                )
            }
        }
    }

    fun setLinkAction(@StringRes stringRes: Int, function: (() -> Unit)?) {
        binding.secondButtonText.apply {
            visibility = View.VISIBLE
            setText(stringRes)
            setOnClickListener {
                function?.invoke()
                dialog?.dismiss()
                analytics.logEvent(
                    "callout_${currentTitle.asSnakecase()}_${getStringRes(stringRes).asSnakecase()}_tapped",
                    mapOf("screen_name" to screenName)
                )
            }
        }
    }

    /**
     * Detaching the root from any earlier parent lets create run again on every show without the
     * view already having a parent; each call also adds another lifecycle observer.
     */
    fun create() = builder.setView(binding.root.also { (it.parent as? ViewGroup)?.removeView(it) }).create().apply {
        setOnShowListener {
            analytics.logEvent("callout_${currentTitle.asSnakecase()}", mapOf("screen_name" to screenName))
        }
        // Dismiss the dialog when the parent lifecycle is destroyed
        parentLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        })
        dialog = this
    }

    fun show() = show2()

    fun show2() {
        // Nothing is shown for a finishing activity, and a BadTokenException from show is caught
        // and otherwise ignored.
        if (!activity.isFinishing) {
            try {
                create().show()
            } catch (e: WindowManager.BadTokenException) {
                e.message
            }
        }
    }
}

/**
 * " Got It! " trims to "Got It!", lowercases to "got it!", and the run "!" and space each
 * collapse, giving "got_it_".
 */
private fun String.asSnakecase() = trim().lowercase().replace(Regex("[^a-z0-9]+"), "_")
