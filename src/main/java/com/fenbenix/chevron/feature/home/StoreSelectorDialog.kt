/*
 * Shows a bottom-sheet list of nearby stores and returns the chosen one to the caller as a
 * fragment result, then closes. newInstance stores the stores and pay origin through argument
 * delegates, createViewModel wraps each store in an item tied to the view model's selectionEvents,
 * and onCreateView collects selectionFlow to send the choice under SELECT_STORE together with the
 * pay origin.
 */
package com.fenbenix.chevron.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.databinding.FrgStoreSelectorBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.CoreAnalytics
import kotlinx.coroutines.launch

class StoreSelectorDialog : BaseChevronBottomDialogFragment<StoreSelectorViewModel>() {

    private var nearbyStores by StoreArrayArgument()
    private var payOrigin by PayOriginArgument()

    override fun createViewModel(): StoreSelectorViewModel {
        val stores = nearbyStores
        return ViewModelProvider(this, viewModelFactory)[StoreSelectorViewModel::class.java].apply {
            val storeItems = stores.map {
                StoreSelectorItem(it, selectionEvents)
            }
            // Replace the shown items in one step
            synchronized(items) {
                // ViewModelProvider hands back the same view model for this fragment, so clearing
                // first keeps a recreated dialog from listing every store twice.
                items.clear()
                items.addAll(storeItems)
            }
        }
    }

    override fun trackScreenView() = analyticsHelper.logPopupViewed("storeSelector", "homeLoggedIn")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycleScope.launch {
            // flowWithLifecycle only collects while the lifecycle is at least STARTED, so no
            // result is sent while the dialog is in the background.
            viewModel.selectionFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // A null value or an event already handled is skipped, so one tap yields one
                    // result.
                    it?.getContentIfNotHandled()?.let { selectedStore ->
                        setFragmentResult(
                            SELECT_STORE,
                            bundleOf(
                                SELECT_STORE to selectedStore, PAY_ORIGIN to payOrigin
                            )
                        )
                        // The result is set before dismissing so the listener receives it.
                        dismiss()
                        analyticsHelper.logInteractionClick(CoreAnalytics.ClickType.BUTTON, selectedStore.address.addressLine, viewModel.screenTitle())
                    }
                }
        }

        return FrgStoreSelectorBinding.inflate(inflater).apply {
            setViewModel(this@StoreSelectorDialog.viewModel)
        }.root
    }

    companion object {
        fun newInstance(stores: List<Store>, payOrigin: PayOrigin) = StoreSelectorDialog().apply {
            nearbyStores = stores.toTypedArray()
            this.payOrigin = payOrigin
        }

        const val SELECT_STORE = "SELECT_STORE"
        const val PAY_ORIGIN = "PAY_ORIGIN"
    }
}
