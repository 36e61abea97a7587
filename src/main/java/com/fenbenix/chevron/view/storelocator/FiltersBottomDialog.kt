/*
 * Presents store service filters in a bottom sheet and hands the chosen filters back through a
 * LiveData kept in the companion object, so callers observe FiltersBottomDialog.appliedFilters
 * rather than a dialog instance. showFragment passes the current filters as a Parcelable argument,
 * and init seeds the view model's toggles from it. The view model's applyFilters callback then
 * publishes the result and closes the dialog. onCreateDialog makes the sheet open fully expanded.
 */
package com.fenbenix.chevron.view.storelocator

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenbenix.chevron.R
import com.fenbenix.chevron.common.StoreFeatures
import com.fenbenix.chevron.databinding.FrgStoreLocatorFiltersBinding
import com.fenbenix.chevron.view.base.BaseChevronDialogFragment
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorFiltersViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.log

class FiltersBottomDialog : BaseChevronDialogFragment<StoreLocatorFiltersViewModel>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context no bottom sheet can be built, so the base dialog is used instead.
        val bottomSheetDialog = context?.let { BottomSheetDialog(it, theme) }
        val dialog: Dialog = bottomSheetDialog ?: super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // If the dialog is not a bottom sheet, the sheet view is missing and
            // BottomSheetBehavior.from throws, which is caught here, and the dialog shows
            // unchanged.
            try {
                val dialog = it as Dialog

                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging down from expanded hides the sheet instead of
                // stopping at a collapsed height.
                bottomSheetBehavior.skipCollapsed = true
            } catch (e: Exception) { }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrgStoreLocatorFiltersBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun init(): StoreLocatorFiltersViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(StoreLocatorFiltersViewModel::class.java)

        // A missing argument leaves the toggles at their initial values.
        arguments?.getParcelable<StoreFeatures>(SERVICES_CURRENT_FILTER_ARG_KEY)?.let {
            viewModel.servicesFilterObservable.fromFeatures(it)
        }

        viewModel.applyFilters =  {
            if (appliedFiltersMutable.hasActiveObservers()) {
                appliedFiltersMutable.postValue(Event(it))
            } else {
                appliedFiltersMutable.log("No active observers for: ${StoreFeatures::class.simpleName}")
            }
            dismiss()
        }

        return viewModel
    }

    companion object {
        private const val FILTERS_BOTTOM_DIALOG_TAG = "FILTERS_BOTTOM_DIALOG_TAG"
        const val SERVICES_CURRENT_FILTER_ARG_KEY = "SERVICES_CURRENT_FILTER_ARG_KEY"

        /**
         * Being in the companion object, it outlives each dialog instance and keeps the last
         * posted event.
         */
        private val appliedFiltersMutable = MutableLiveData<Event<StoreFeatures>>()
        val appliedFilters: LiveData<Event<StoreFeatures>>
            get() = appliedFiltersMutable

        private fun getFragmentByTag(frgManager: FragmentManager) : DialogFragment? {
            return frgManager.findFragmentByTag(FILTERS_BOTTOM_DIALOG_TAG) as? DialogFragment
        }

        fun showFragment(frgManager: FragmentManager, services: StoreFeatures = StoreFeatures()) {
            // Reuses a dialog already added under the tag, and shows only when it is not added,
            // so repeated calls do not stack dialogs.
            val fragment = getFragmentByTag(frgManager) ?: FiltersBottomDialog()

            // If a dialog with the tag is already added, nothing happens and the passed services
            // are not applied to it.
            if (!fragment.isAdded) {
                val args = Bundle().also {
                    it.putParcelable(SERVICES_CURRENT_FILTER_ARG_KEY, services)
                }

                fragment.arguments = args
                fragment.show(frgManager, FILTERS_BOTTOM_DIALOG_TAG)
            }
        }
    }
}
