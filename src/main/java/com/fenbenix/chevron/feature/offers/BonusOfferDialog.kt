/*
 * Builds and shows a transparent alert dialog for a loyalty bonus notification, filling a
 * view-binding layout from the notification's type, title, points and subtext. Text views hide
 * when their content is empty or missing. Once the dialog is shown, the window's top padding is
 * set to the status bar inset. A lifecycle observer dismisses the dialog on destroy so it does not
 * outlive its host, and showing is skipped for a finishing activity.
 */
package com.fenbenix.chevron.feature.offers

import android.view.LayoutInflater
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VBonusOfferDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.BonusOfferType
import com.fenbenix.chevron.model.LoyaltyNotification

import java.text.NumberFormat
import java.util.Locale

/**
 * Shows a bonus offer dialog with the given [LoyaltyNotification].
 */
fun showBonusOffer(activity: BaseChevronActivity<*>, lifecycle: Lifecycle, ln: LoyaltyNotification) {

	val dialogBinding = VBonusOfferDialogBinding.inflate(LayoutInflater.from(activity), null, false)

	val dialog = AlertDialog.Builder(activity, R.style.TransparentDialogTheme)
		.setView(dialogBinding.root)
		.create()

	// set icon
	val icon = when (ln.type) {
		// The when is used as a value, so it must cover every offer type, and each type needs a
		// banner drawable here.
		BonusOfferType.FUELING -> R.drawable.ic_bonus_gas_bg
		BonusOfferType.ENROLLMENT -> R.drawable.ic_bonus_enrollment_bg
	}
	dialogBinding.bannerImage.setImageResource(icon)

	// set up views
	dialogBinding.actionText.apply {
		text = ln.title

		// Reads back the text just set, so an empty or null title hides the view.
		isVisible = text.isNotEmpty()
	}

	// Points are converted to Int and formatted with US grouping, e.g. 1500 becomes "1,500". With
	// no points, the message line is hidden.
	ln.points?.let { points ->
		dialogBinding.messageText.text = activity.getString(
			R.string.bonus_points_past_tense,
			NumberFormat.getNumberInstance(Locale.US).format(points.toInt())
		)
		dialogBinding.messageText.isVisible = true
	} ?: run {
		dialogBinding.messageText.isVisible = false
	}

	dialogBinding.titleText.apply {
		text = ln.subtext

		isVisible = text.isNotEmpty()
	}

	// OnClick listeners
	dialogBinding.dismissButton.setOnClickListener { dialog.dismiss() }

	// Set top padding for status bar on dialog open
	dialog.setOnShowListener {
		// Root insets are only available once the window is attached, which is why this runs in
		// the show listener rather than before show().
		dialog.window?.decorView?.let { decorView ->
			ViewCompat.getRootWindowInsets(decorView)?.let { insets ->
				decorView.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
			}
		}
	}

	// Dismiss the dialog when the lifecycle is destroyed
	lifecycle.addObserver(object : DefaultLifecycleObserver {
		override fun onDestroy(owner: LifecycleOwner) {
			dialog.dismiss()
		}
	})

	// show the dialog
	if (!activity.isFinishing) {
		// show() can throw BadTokenException if the activity's window token is no longer valid.
		// The exception is swallowed, so the dialog is simply not shown.
		try {
			dialog.show()
		} catch (e: WindowManager.BadTokenException) {
			e.message
		}
	}

}
