/*
 * Shows a full-screen location alert that cannot be cancelled, with one action button that asks
 * LocationAlertViewModel to go to settings. The alert type and callback may be set at any time:
 * until the base class reports the view model initialized they are only kept in fields and init
 * copies them over, and afterwards the setters forward them straight to the view model.
 */
package com.fenbenix.chevron.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgLocationAlertDialogBinding
import com.fenbenix.chevron.view.base.BaseChevronDialogFragment
import com.fenbenix.chevron.viewModel.common.LocationAlertCallback
import com.fenbenix.chevron.viewModel.common.LocationAlertType
import com.fenbenix.chevron.viewModel.common.LocationAlertViewModel

class LocationDialogFragment : BaseChevronDialogFragment<LocationAlertViewModel>() {

    var type: LocationAlertType = LocationAlertType.NO_PERMISSION
        set(value) {
            field = value
            // Forwarding only after initialization keeps the setter from touching a view model
            // that does not exist yet; init picks up the stored value instead.
            if (isInitialized) {
                viewModel.type = value
            }
        }

    var callback: LocationAlertCallback? = null
        set(value) {
            field = value
            if (isInitialized) {
                viewModel.callback = value
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the fullscreen theme controls the
        // look.
        setStyle(STYLE_NO_FRAME, R.style.DialogThemeFullscreen_WhiteStatusBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's binding takes the live dialog's view model, so this one wires its button.
        val binding = DataBindingUtil.inflate<FrgLocationAlertDialogBinding>(inflater, R.layout.frg_location_alert_dialog, container, false)
            .apply {
                actionButton.setOnClickListener { this@LocationDialogFragment.viewModel.goToSettings() }
            }

        // Back presses and outside taps cannot dismiss the dialog, so the action button is the
        // only way out of it.
        isCancelable = false

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            window?.run {
                // The dialog window is stretched to fill the screen each time the fragment
                // resumes.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun init(): LocationAlertViewModel {
        // Copying the fields here covers a type or callback that was assigned before the view
        // model was created.
        return ViewModelProviders.of(this, viewModelFactory)[LocationAlertViewModel::class.java]
            .apply {
                this.type = this@LocationDialogFragment.type
                this.callback = this@LocationDialogFragment.callback
            }
    }
}
