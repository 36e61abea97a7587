/*
 * Builds the receipts list screen: creating the view model also sets the layout as content, fills
 * the filter and month labels, and observes two event streams. A receipt event opens either a
 * reward details screen or a receipt screen, then announces a description for accessibility. A
 * filter event opens ReceiptsFiltersActivity through a launcher registered here, passing the
 * current filter as the selected item. onResume resets the filter when the list is idle, its
 * placeholder shows and no filter is set.
 */
package com.fenbenix.chevron.feature.home.account

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActReceiptsBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.CoreAnalytics
import java.util.ArrayList

class ReceiptsActivity : BaseChevronActivity<ReceiptsViewModel>() {
    /**
     * Resets the filter first, then forwards the tapped view to onViewClicked.
     */
    fun clearFilter(v: View) {
        sourceKey().resetFilter()
        onViewClicked(v)
    }

    override fun createViewModel(): ReceiptsViewModel {
        val model =
            ViewModelProvider(this, viewModelFactory()).get(ReceiptsViewModel::class.java)
        // The layout is set as content inside view model creation, so the binding exists before
        // its viewModel and lifecycleOwner are assigned below.
        val actBinding =
            DataBindingUtil.setContentView<ActReceiptsBinding>(this, R.layout.act_receipts)
        with(model) {
            filterLabel =
                getString(R.string.filter_label)
            monthLabel =
                getString(R.string.month_label)
            // Each item the model emits is routed by its receipt's type.
            itemsLiveData.observe(this@ReceiptsActivity, EventObserver<ReceiptsItemViewModel> {
                val receiptSummary = it.receiptSummary
                if (receiptSummary.type.containsDetails()) {
                    navigateTo(
                        RewardDetailsActivity::class,
                        bundle = RewardDetailsActivity.createBundle(
                            receiptSummary.detailsTitle,
                            receiptSummary.detailsSubtext,
                            if (receiptSummary.burnedPoints != 0) receiptSummary.burnedPoints
                            else receiptSummary.points,
                            receiptSummary.imageUrl,
                            true,
                            false
                        )
                    )
                } else {
                    // Receipts without details open ReceiptActivity as a non-modal screen, keyed
                    // by transaction id and activity id.
                    val bundle = Bundle()
                    bundle.putString("TRANSACTION_ID_EXTRA", receiptSummary.transactionId)
                    bundle.putString("ACTIVITY_ID_EXTRA", receiptSummary.activityId)
                    bundle.putBoolean("IS_MODAL_EXTRA", false)
                    navigateTo(
                        ReceiptActivity::class,
                        bundle = bundle
                    )
                }
                // Runs after navigation in both branches, so every tapped receipt gets a spoken
                // description.
                val message = AppBindingAdapters.receiptDescription(receiptSummary).toString(this@ReceiptsActivity)
                announceForAccessibility(message)
            })
            // registerForActivityResult must run before the activity reaches STARTED; the filter
            // observer below uses this launcher, and results go to androidx.car.app.g5RIFzuTG0
            // built with this activity.
            val launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                androidx.car.app.g5RIFzuTG0(this@ReceiptsActivity, 27)
            )
            filterOptions.observe(
                this@ReceiptsActivity,
                EventObserver {
                    // The current filter may be null, and it is passed as SELECTED_ITEM_EXTRA
                    // either way.
                    val selectedItem = filter.get()
                    val screenData = CoreAnalytics.ScreenData("receiptsFilter", "receipts")
                    val bundle = Bundle()
                    bundle.putInt("TITLE_EXTRA", R.string.filter_title)
                    // The emitted options are copied into an ArrayList because
                    // putParcelableArrayList only accepts an ArrayList.
                    bundle.putParcelableArrayList("ITEMS_EXTRA", ArrayList(it))
                    bundle.putSerializable("SELECTED_ITEM_EXTRA", selectedItem)
                    bundle.putParcelable("SCREEN_DATA_EXTRA", screenData)
                    navigateForResult(
                        launcher,
                        ReceiptsFiltersActivity::class,
                        bundle
                    )
                    val message =
                        getString(R.string.stz_accessibility_filter_tapped)
                    announceForAccessibility(message)
                })
        }
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views.
        actBinding.let {
            it.viewModel = model
            it.lifecycleOwner = this
        }
        return model
    }

    override fun onResume() {
        super.onResume()
        val model = sourceKey()
        // Only acts when not loading and the placeholder is shown; FilterItem(0, 0) or a null
        // filter triggers resetFilter, but FilterItem(5, 0) does not.
        if (!model.isLoading.value && model.isPlaceholderShowing.get()) {
            val filter = model.filter.get()
            if (filter == null || filter.isEmpty()) {
                model.resetFilter()
            }
        }
    }
}
