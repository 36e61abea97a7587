package com.fenbenix.chevron.feature.base

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenbenix.chevron.R

/**
 * An abstract base class for bottom sheet dialogs in the Chevron app,
 * specifically using the custom style [R.style.BottomSheetDialogTheme].
 *
 * This class enforces a specific style and behavior:
 * 1. It uses the custom [R.style.BottomSheetDialogTheme] defined in the resources.
 * 2. It configures the bottom sheet behavior to open expanded
 * 3. It skips the collapsed state when the sheet is dragged down
 *
 * @param VM The ViewModel type, which must inherit from [BaseChevronViewModel].
 */
abstract class BaseChevronBottomDialogFragment<VM : BaseChevronViewModel> :
    BaseChevronDialogFragment<VM>() {

    /**
     * Returns the theme resource ID for the bottom sheet dialog.
     * @return The resource ID for the custom bottom sheet dialog theme.
     */
    @StyleRes
    final override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Creates the [BottomSheetDialog].
     *
     * Sets the initial state to STATE_EXPANDED and skips the collapsed state.
     *
     * @param savedInstanceState The saved state of the fragment.
     * @return The created and configured [BottomSheetDialog].
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogTheme
        ).apply {
            // This override replaces the default dialog creation that reads getTheme, so the style
            // passed to the constructor is the one applied. Keep it equal to getTheme. With
            // skipCollapsed, dragging a hideable sheet down hides it instead of stopping at the
            // peek height.
            behavior.apply {
                // Set the initial state to expanded
                state = BottomSheetBehavior.STATE_EXPANDED
                // Skip the collapsed state when the sheet is dragged down
                skipCollapsed = true
            }
        }
}
