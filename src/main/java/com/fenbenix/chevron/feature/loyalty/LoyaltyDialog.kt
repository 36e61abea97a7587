/*
 * Shows the loyalty transition as a frameless, edge-to-edge dialog whose only content is a Compose
 * screen. onCreate sets the style before the dialog window exists. onCreateView then makes that
 * window transparent and returns a ComposeView that hosts LoyaltyDialogScreen inside AppTheme. The
 * screen's dismiss callback closes the dialog.
 */
package com.fenbenix.chevron.feature.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.BaseFenbenixViewModel

class LoyaltyDialog : BaseChevronDialogFragment<LoyaltyDialogViewModel>() {

    override fun createViewModel(): LoyaltyDialogViewModel {
        return ViewModelProvider(this, viewModelFactory)[LoyaltyDialogViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is built, which is why it
        // sits here and not in onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.loyalty_transition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the fragment has no dialog, this whole window setup is skipped.
        dialog?.window?.also { window ->
            // Draw edge to edge behind the system bars
            window.setBackgroundDrawableResource(R.color.home_transparent)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setBackgroundResource(android.R.color.transparent)
            setContent {
                AppTheme {
                    LoyaltyDialogScreen(
                        onDismiss = {
                            dialog?.also { dialog ->
                                dialog.dismiss()
                            }
                        }
                    )
                }
            }
        }
    }
}
