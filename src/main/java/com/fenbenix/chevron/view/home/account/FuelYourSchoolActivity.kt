/*
 * Lets the user link, change or stop fueling a school. onCreate requests the schools and
 * subscribes to view model and dialog events. A change request opens FuelYourSchoolChangeDialog,
 * and its selection is fed back through updateLinkedSchool. The view model's linked and updated
 * events then show a congrats dialog or a check-mark message. init builds the layout, the view
 * model and the register-or-login link.
 */
package com.fenbenix.chevron.view.home.account

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActFuelYourSchoolBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.view.base.BaseFenbenixDialogFragment

class FuelYourSchoolActivity: BaseChevronActivity<FuelYourSchoolViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The school list is requested once each time this activity is created.
        viewModel.getSchools()

        viewModel.changeSchoolRequested.observe(this, EventObserver {
            // With no linked school, the change request is dropped and no dialog opens.
            viewModel.linkedSchool.get()?.let {linkedSchool ->
                FuelYourSchoolChangeDialog.show(
                    supportFragmentManager, it, linkedSchool
                )
            }
        })

        // The selection is read from a member of the dialog class rather than from a dialog
        // instance, so it can be observed here without holding the dialog.
        FuelYourSchoolChangeDialog.schoolSelected.observe(this, EventObserver {schoolLinked ->
            viewModel.updateLinkedSchool(schoolLinked.school)
        })

        viewModel.schoolLinked.observe(this, EventObserver {
            val congratsDialog: BaseFenbenixDialogFragment<FuelYourSchoolCongratsViewModel> = FuelYourSchoolCongratsDialog()
            congratsDialog.show(supportFragmentManager, FuelYourSchoolCongratsDialog::class.java.name)
        })

        viewModel.linkedSchoolUpdated.observe(this, EventObserver {
            // A null school means the link was removed; otherwise the message names the new
            // school.
            it.school?.let { schoolLinked ->
                showCheckMarkDialog(
                    messageTextRes = R.string.you_re_now_fueling_school,
                    messageArgs = arrayListOf(schoolLinked.title)
                )
            }?: run {
                showCheckMarkDialog(
                    messageTextRes = R.string.you_stopped_fueling_your_school
                )
            }
        })
    }

    override fun init(): FuelYourSchoolViewModel {
        val binding = DataBindingUtil.setContentView<ActFuelYourSchoolBinding>(this, R.layout.act_fuel_your_school)

        val viewModel =  ViewModelProviders.of(this, viewModelFactory).get(FuelYourSchoolViewModel::class.java)

        // The link returns to the home screen with its return-home extras.
        binding.tvRegisterOrLogin.setOnClickListener {
            startActivity(
                HomeActivity::class,
                extrasBundle = HomeActivity.createReturnHomeExtras()
            )
        }

        setToolbarTitle(R.string.fuel_your_school)

        binding.viewModel = viewModel

        return viewModel
    }


}
