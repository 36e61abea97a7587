/*
 * Wraps an AlertDialog.Builder with setters for the title, message and buttons, then builds and
 * shows the dialog tied to a Lifecycle. Setters must run before show, because each createDialog
 * call builds from the builder's current state. Button clicks and dialog showing are handled by
 * listener objects that are given this Alert. Each built dialog is dismissed when the lifecycle
 * reaches onDestroy.
 */
package com.fenbenix.core.utils

import android.app.Activity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.R

class Alert(
    val activity: Activity,
    val lifecycle: Lifecycle,
    analyticsHelper: AnalyticsHelper,
    val screenName: String,
    val secondaryName: String?,
) {

    companion object {
        fun create(
            activity: FragmentActivity,
            lifecycle: Lifecycle,
            analyticsHelper: AnalyticsHelper,
            screenName: String,
            secondaryName: String?,
        ): Alert {
            return Alert(
                activity,
                lifecycle,
                analyticsHelper,
                screenName,
                secondaryName,
            )
        }
        /**
         * Same as create, but with an OK positive button already set and an empty click action.
         */
        fun createWithDefaultPositive(
            activity: Activity,
            lifecycle: Lifecycle,
            analyticsHelper: AnalyticsHelper,
            screenName: String,
            secondaryName: String?,
        ): Alert {
            return Alert(
                activity,
                lifecycle,
                analyticsHelper,
                screenName,
                secondaryName,
            ).apply {
                setPositiveButton(R.string.alert_ok)
            }
        }
    }

    /**
     * analyticsHelper is stored typed as CoreAnalytics, so AnalyticsHelper must be a subtype of
     * it.
     */
    val analytics: CoreAnalytics = analyticsHelper

    var onDismiss: (() -> Unit)? = null

    val builder = AlertDialog.Builder(activity)

    /**
     * Holds the last title set through either title setter, and stays empty if no title was set.
     */
    var currentTitle: String = ""


    /**
     * Each call builds a new dialog and adds a new lifecycle observer that dismisses that dialog
     * on destroy.
     */
    fun createDialog(): AlertDialog = builder.create().apply {
        setOnShowListener(AlertDialogShowListener(this@Alert, this))
        this@Alert.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {

                dismiss()
            }
        })
    }
    fun show(){
        // Showing is skipped once the activity is finishing. A BadTokenException from a window
        // that is gone is caught, and the dialog simply does not appear.
        if (!activity.isFinishing) {
            try {
                createDialog().show()
            } catch (e: WindowManager.BadTokenException) {
                // The window is gone; the dialog is not shown
                e.message
            }
        }
    }



    fun setMessage(message: String) {
        builder.setMessage(message)
    }

    fun setTitleResId(resId: Int) {
        builder.setTitle(resId)
        // Resolves the resource to text, so currentTitle holds the string and not the id.
        currentTitle = builder.context.getString(resId)
    }

    fun setTitle(title:String) {
        builder.setTitle(title)
        currentTitle = title
    }

    fun setNegativeButton(resId: Int, onClick: () -> Unit = {}) {

        // Both buttons log their text on click.
        builder.setNegativeButton(resId, AlertClickListener(onClick, this, resId))
    }

    fun setPositiveButton(resId: Int, onClick: () -> Unit = {}) {
        builder.setPositiveButton(resId, AlertClickListener(onClick, this, resId))
    }

    /**
     * Unlike setPositiveButton, this takes a literal label string, and the click action is
     * required.
     */
    fun setPositiveButtonWithTitle(
        title: String,
        onClick: () -> Unit
    ) {
        builder.setPositiveButton(title, AlertTitleListener(this, title, onClick))
    }
}
