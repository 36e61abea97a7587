/*
 * Turns one profile form field's raw callback value into the matching interaction, choosing the
 * interaction by the fieldType code fixed at construction.
 */
package com.fenbenix.chevron.feature.register.profile

import androidx.compose.ui.focus.FocusState
import com.fenbenix.utils.extensions.nonDigitRegex

class CompleteProfileFieldHandler(
	private val onInteraction: (CompleteProfileInteraction) -> Unit,
	private val fieldType: Int
) : (Any?) -> Unit {

	/**
	 * Codes 5 and the else branch cast the value to FocusState and the others cast it to String,
	 * so a value of the wrong type throws ClassCastException.
	 */
	override fun invoke(value: Any?) = when (fieldType) {
		// Keeps digits only, capped at 8, so "12/31/1990" becomes "12311990".
		0 -> onInteraction(
			CompleteProfileInteraction.DobChanged((value as String).replace(nonDigitRegex, "").take(8))
		)
		1 -> onInteraction(CompleteProfileInteraction.FirstNameChanged(value as String))
		2 -> onInteraction(CompleteProfileInteraction.LastNameChanged(value as String))
		3 -> onInteraction(CompleteProfileInteraction.CompleteProfileClicked(value as String))
		4 -> onInteraction(CompleteProfileInteraction.EmailChanged((value as String).take(100)))
		5 -> onInteraction(CompleteProfileInteraction.EmailFocusChanged((value as FocusState).isFocused))
		6 -> onInteraction(
			CompleteProfileInteraction.ZipChanged((value as String).replace(nonDigitRegex, "").take(5))
		)
		else -> onInteraction(CompleteProfileInteraction.ZipFocusChanged((value as FocusState).isFocused))
	}
}
