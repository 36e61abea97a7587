/*
 * Holds the state of the store filter dialog: the dialog binds to the feature observables, and
 * applying converts them to StoreFeatures and passes them to a callback that the caller installs.
 */
package com.fenbenix.chevron.viewModel.storelocator

import com.fenbenix.chevron.common.StoreFeatures
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.storelocator.StoreFeaturesObservables
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel

class StoreLocatorFiltersViewModel(
    localUserHelper: LocalUserHelper,
) : BaseChevronDialogViewModel(localUserHelper) {

    var servicesFilterObservable = StoreFeaturesObservables()
    /**
     * This must be assigned before onApplyFilters is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applyFilters: (StoreFeatures) -> Unit

    fun onApplyFilters() {
        applyFilters(servicesFilterObservable.toFeatures())
    }
}
