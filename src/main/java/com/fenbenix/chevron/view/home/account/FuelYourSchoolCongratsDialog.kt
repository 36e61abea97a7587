/*
 * Shows a full-screen congratulations dialog whose layout is bound to its view model. When it
 * closes, it sends the user either to Home or to the add-email screen, depending on whether the
 * view model reports an email.
 */
package com.fenbenix.chevron.view.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgFuelYourSchoolCongratsBinding
import com.fenbenix.chevron.view.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel
import com.fenbenix.common.utils.doubleLet

class FuelYourSchoolCongratsDialog : BaseChevronDialogFragment<FuelYourSchoolCongratsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog window is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogThemeFullscreen)
        // On close, users with an email go back to Home. Users without one go to AddEmailActivity,
        // with the congrats screen finished.
        setOnCloseListener {
            // hasEmail is read only when the close listener fires, not when it is registered.
            if (viewModel.hasEmail()) {
                // The return-home extras are built by HomeActivity itself. This branch does not
                // ask to finish the current screen.
                startActivity(HomeActivity::class, extrasBundle = HomeActivity.createReturnHomeExtras())
            } else {
                // The add-email screen is opened in the Fuel Your School flow, with its own title
                // and subtitle. finishCurrent = true means Back does not return to the congrats
                // screen.
                startActivity(
                    AddEmailActivity::class,
                    finishCurrent = true,
                    extrasBundle = AddEmailActivity.getBundle(
                        flowType = AddEmailViewModel.AddEmailType.FUEL_YOUR_SCHOOL,
                        title = R.string.before_you_go,
                        subtitle = R.string.fys_add_email_subtitle
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set up data binding
        val binding = FrgFuelYourSchoolCongratsBinding.inflate(inflater)
        binding.viewModel = viewModel

        // Set status bar to light
        doubleLet(dialog?.window, context) { w, c ->
            w.statusBarColor = ContextCompat.getColor(c, R.color.statusBarLight)
        }

        return binding.root
    }

    override fun init(): FuelYourSchoolCongratsViewModel {
        // The view model is scoped to this dialog and comes from the shared factory. Unlike the
        // change dialog, it needs no arguments.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(FuelYourSchoolCongratsViewModel::class.java)
    }
}
