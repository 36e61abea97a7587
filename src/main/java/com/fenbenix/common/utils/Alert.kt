/*
 * A fluent wrapper over AlertDialog.Builder: each setter configures the builder and returns the
 * same Alert, and create or show turns it into a dialog. A button added with dismissOnClick false
 * gets a null builder listener and its action is stored. create then swaps that button's click
 * listener when the dialog is shown, so the action runs and the dialog stays open. show also
 * reports the alert to analytics and logs a BadTokenException instead of throwing it. All
 * configuration must come before create, because later calls change only the builder.
 */
package com.fenbenix.common.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.fenbenix.chevron.R

/**
 * Helper class to create an AlertDialog
 *
 */
class Alert private constructor(context: Context, addOkButton: Boolean, private val analyticsHelper:CoreAnalytics) {

	companion object {

		/**
		 * alert starts with no buttons; alertOk adds a positive button labelled R.string.ok whose
		 * action does nothing beyond the usual dismiss.
		 */
		fun alert(context: Context, analyticsHelper:CoreAnalytics) = Alert(context, false, analyticsHelper)

		fun alertOk(context: Context, analyticsHelper:CoreAnalytics) = Alert(context, true, analyticsHelper)
	}

	private val builder = AlertDialog.Builder(context)

	/**
	 * A non-null action here marks a button that must not dismiss, and makes create attach an
	 * OnShowListener.
	 */
	private var nonDismissPositiveAction: (() -> Unit)? = null
	private var nonDismissNegativeAction: (() -> Unit)? = null
	private var nonDismissNeutralAction: (() -> Unit)? = null

	init {
		if (addOkButton) {
			// A later positive call replaces this button, because the builder keeps only one
			// positive button.
			builder.setPositiveButton(R.string.ok, ClickImpl({}))
		}
	}

	fun cancelable(cancelable: Boolean): Alert {
		builder.setCancelable(cancelable)
		return this
	}

	fun cancelAction(action: () -> Unit): Alert {
		builder.setOnCancelListener(CancelImpl(action))
		return this
	}

	fun title(titleId: Int): Alert {
		builder.setTitle(titleId)
		return this
	}

	fun title(title: String): Alert {
		builder.setTitle(title)
		return this
	}

	fun message(messageId: Int): Alert {
		builder.setMessage(messageId)
		return this
	}

	fun message(message: String): Alert {
		builder.setMessage(message)
		return this
	}

	fun positive(textId: Int = android.R.string.ok, action: () -> Unit = {}, dismissOnClick: Boolean = true): Alert {
		if (dismissOnClick) {
			builder.setPositiveButton(textId, ClickImpl(action))
		} else {
			// The null listener still makes the button appear, but clicking it would dismiss the
			// dialog by default; the listener set in create overrides that.
			builder.setPositiveButton(textId, null)
			nonDismissPositiveAction = action
		}
		return this
	}

	fun positive(title: String, action: () -> Unit = {}, dismissOnClick: Boolean = true): Alert {
		if (dismissOnClick) {
			builder.setPositiveButton(title, ClickImpl(action))
		} else {
			builder.setPositiveButton(title, null)
			nonDismissPositiveAction = action
		}
		return this
	}

	fun negative(textId: Int = android.R.string.cancel, action: () -> Unit = {}, dismissOnClick: Boolean = true): Alert {
		if (dismissOnClick) {
			builder.setNegativeButton(textId, ClickImpl(action))
		} else {
			builder.setNegativeButton(textId, null)
			nonDismissNegativeAction = action
		}
		return this
	}

	fun neutral(textId: Int, action: () -> Unit = {}, dismissOnClick: Boolean = true): Alert {
		if (dismissOnClick) {
			builder.setNeutralButton(textId, ClickImpl(action))
		} else {
			builder.setNeutralButton(textId, null)
			nonDismissNeutralAction = action
		}
		return this
	}

	fun customView(layoutResId: Int): Alert {
		builder.setView(layoutResId)
		return this
	}

	fun create(): AlertDialog {
		val alertDialog = builder.create()

		// Dialog buttons exist only once the dialog is shown, so the override waits for onShow; ?.
		// skips any button that getButton returns as null.
		if (nonDismissPositiveAction != null || nonDismissNegativeAction != null || nonDismissNeutralAction != null) {
			alertDialog.setOnShowListener(object: DialogInterface.OnShowListener {
				override fun onShow(di: DialogInterface) {
					nonDismissPositiveAction?.let { handlePositiveAction ->
						alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(object: View.OnClickListener {
							override fun onClick(v: View?) {
								handlePositiveAction()
							}
						})
					}

					nonDismissNegativeAction?.let { handleNegativeAction ->
						alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(object: View.OnClickListener {
							override fun onClick(v: View?) {
								handleNegativeAction()
							}
						})
					}

					nonDismissNeutralAction?.let { handleNeutralAction ->
						alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener(object: View.OnClickListener {
							override fun onClick(v: View?) {
								handleNeutralAction()
							}
						})
					}
				}
			})
		}

		return alertDialog
	}

	fun show() {
		try {
            create().show()
            // Tracking runs only when show did not throw; a BadTokenException skips it.
            analyticsHelper.trackScreenSystemAlert()
		} catch (e: WindowManager.BadTokenException) {
			// This exception is typically thrown when the context's window is gone. It is logged
			// and swallowed, so callers never see it.
			log(this, "Alert dialog show error: BadTokenException, ${e.message}")
		}
	}

	/**
	 * ClickImpl ignores the dialog and which button was pressed; the dialog still dismisses after
	 * the action returns.
	 */
	private inner class ClickImpl(private val action: () -> Unit) : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface, which: Int) {
			action()
		}
	}

	private inner class CancelImpl(private val action: () -> Unit) : DialogInterface.OnCancelListener {
		override fun onCancel(dialog: DialogInterface) {
			action()
		}
	}
}
