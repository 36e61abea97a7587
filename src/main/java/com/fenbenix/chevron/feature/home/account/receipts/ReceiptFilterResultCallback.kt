/*
 * Handles activity results for two screens, chosen by callbackType. Type 0 treats the host as
 * ReceiptsActivity and applies a returned FilterItem. Any other value treats the host as
 * ReceiptsFiltersActivity and passes the filter on to that screen's own caller. Both paths read
 * the FilterItem from the SELECTED_ITEM_EXTRA serializable extra. The host cast throws if
 * callbackType does not match the activity's actual type.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import android.app.Activity
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.fenbenix.chevron.feature.base.BaseChevronActivity

class ReceiptFilterResultCallback(
    private val activity: BaseChevronActivity,
    private val callbackType: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (callbackType) {
            0 -> {
                // Handle receipts activity callback
                val activity = activity as ReceiptsActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // API 33 added a class-checked getSerializableExtra. Older versions need a
                        // safe cast, which yields null for a missing extra or one of another type.
                        val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("SELECTED_ITEM_EXTRA", FilterItem::class.java)
                        } else {
                            data.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem
                        }
                        if (selectedItem != null) {
                            var itemTitle = data.getStringExtra("SELECTED_ITEM_TITLE_EXTRA")
                            // The stored filter is updated, and then a fetch for the same item is
                            // launched in the view model's scope.
                            val viewModel = activity.getViewModel<ReceiptsViewModel>()
                            viewModel.filter.value = selectedItem
                            viewModel.launchInViewModelScope { viewModel.fetchReceipts(selectedItem) }
                            // A result with no title is reported as "Custom" in the analytics
                            // event.
                            if (itemTitle == null) itemTitle = "Custom"
                            activity.requireAnalyticsHelper().trackEvent(
                                "apply_history_filter",
                                mapOf(
                                    "filter_name" to itemTitle,
                                    "filter_applied" to 1,
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // Handle filters activity callback: pass the selected filter back to the caller
                val activity = activity as ReceiptsFiltersActivity
                // Any result other than RESULT_OK returns nothing, and this activity stays open.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = Intent()
                    val data = result.data
                    var selectedItem: FilterItem? = null
                    if (data != null) {
                        selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("SELECTED_ITEM_EXTRA", FilterItem::class.java)
                        } else {
                            data.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem
                        }
                    }
                    // The passed-on extra is null when the result had no data or no FilterItem,
                    // but this activity still finishes with RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, intent.putExtra("SELECTED_ITEM_EXTRA", selectedItem))
                    activity.finish()
                }
            }
        }
    }
}
