/*
 * Shows a full-screen dialog where the user picks a school from the list passed in its arguments,
 * alongside the currently linked school. The view model emits a schoolChanged event, and the
 * dialog passes that choice on through a LiveData held in the companion object, then dismisses
 * itself. A choice whose school is null goes through a confirming alert first. Callers should open
 * it through show(), which builds the argument bundle that init() reads when it sets up the view
 * model.
 */
package com.fenbenix.chevron.view.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgFuelYourSchoolChangeBinding
import com.fenbenix.chevron.model.School
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.base.BaseChevronDialogFragment
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel
import com.fenbenix.chevron.viewModel.home.account.SchoolContent
import com.fenbenix.common.utils.Alert
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.doubleLet
import com.fenbenix.common.utils.log

import kotlin.reflect.jvm.jvmName

class FuelYourSchoolChangeDialog :
    BaseChevronDialogFragment<FuelYourSchoolChangeViewModel>() {

    // region - lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-frame style and full-screen theme must be set in onCreate, before the dialog
        // window is created.
        setStyle(STYLE_NO_FRAME, R.style.DialogThemeFullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set up data binding
        val binding = FrgFuelYourSchoolChangeBinding.inflate(inflater)
        // The layout binds its views and actions to this view model.
        binding.viewModel = viewModel

        // Set status bar to light
        doubleLet(dialog?.window, context) { w, c ->
            w.statusBarColor = ContextCompat.getColor(c, R.color.statusBarLight)
        }

        // Observe school changed
        viewModel.schoolChanged.observe(viewLifecycleOwner, EventObserver { school ->

            fun proceed() {
                // Only post the selection when someone is listening for it
                if (_schoolSelected.hasActiveObservers()) {
                    // postValue delivers the value later on the main thread, so dismiss() below
                    // runs before any observer sees the selection.
                    _schoolSelected.postValue(Event(school))
                } else {
                    // With no active observer the selection is only logged and dropped, not kept
                    // for later.
                    _schoolSelected.log("No active observers for: ${SchoolContent::class.simpleName}")
                }

                dismiss()
            }

            if (school.school != null) {
                proceed()
            } else {
                // Casting the host activity to BaseChevronActivity throws if it is any other type.
                // Choosing cancel leaves the dialog open and posts nothing.
                Alert.alert(requireContext(), (requireActivity() as BaseChevronActivity<*>).commonAnalytics)
                    .message(R.string.unlink_school_alert_msg)
                    .positive(R.string.stop_fueling, { proceed() })
                    .negative(R.string.cancel)
                    .show()
            }
        })

        return binding.root
    }

    override fun init(): FuelYourSchoolChangeViewModel {
        // The view model is scoped to this fragment. vm.init runs only when both arguments are
        // present; if either is missing, it is skipped without an error.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(FuelYourSchoolChangeViewModel::class.java)
            .also { vm ->
                doubleLet(
                    arguments?.getParcelableArrayList<School>(SCHOOLS),
                    arguments?.getParcelable<School>(LINKED_SCHOOL)
                ) { schools, linkedSchool ->
                    vm.init(schools, linkedSchool)
                }
            }
    }
    // endregion

    // region - companion
    companion object {

        /**
         * These keys are shared by show(), which writes the bundle, and init(), which reads it.
         */
        private const val SCHOOLS = "SCHOOLS"
        private const val LINKED_SCHOOL = "LINKED_SCHOOL"

        fun show(fragmentManager: FragmentManager, schools: List<School>, linkedSchool: School) {
            val d = FuelYourSchoolChangeDialog().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(SCHOOLS, ArrayList(schools))
                    putParcelable(LINKED_SCHOOL, linkedSchool)
                }
            }
            d.show(fragmentManager, FuelYourSchoolChangeDialog::class.jvmName)
        }

        /**
         * This is a read-only view of the companion's MutableLiveData. It outlives each dialog and
         * is shared by every instance, so observers must be active when a choice is made.
         */
        val schoolSelected get() = _schoolSelected as LiveData<Event<SchoolContent>>

        private val _schoolSelected = MutableLiveData<Event<SchoolContent>>()
    }
    // endregion
}
