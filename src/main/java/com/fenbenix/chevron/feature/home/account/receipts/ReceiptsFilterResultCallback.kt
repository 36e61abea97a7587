/*
 * Receives the result of a filter-picking activity and routes it by the constructor integer. With
 * ReceiptsActivity as host, a FilterItem read from the result intent updates its view model and is
 * logged with its title. With ReceiptsFiltersActivity as host, the FilterItem is copied into a new
 * result intent and the host finishes, so the choice moves one screen back. The host type must
 * match the branch, because both paths cast the activity.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class ReceiptsFilterResultCallback(
  val activity: BaseChevronActivity<*>,
  val branch: Int,
) :
  ActivityResultCallback<ActivityResult> {

  // Branch 0 applies the chosen filter in ReceiptsActivity,
  // any other value passes it back from ReceiptsFiltersActivity.
  override fun onActivityResult(activityResult: ActivityResult) {
    when (branch) {
      0 -> {
        val rb = activity as ReceiptsActivity
        if (activityResult.resultCode == Activity.RESULT_OK) {
          // A result that is not OK, or has no data, is ignored and the current filter stays as it
          // was.
          activityResult.data?.let { data ->
            val serializable =
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload; older versions use the deprecated call
                // with a safe cast, so a value of the wrong type gives null instead of throwing.
                data.getSerializableExtra("SELECTED_ITEM_EXTRA", FilterItem::class.java)
              } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem
              }
            serializable?.let { filterItem ->
              val vm = rb.viewModel
              vm.updateFilter(filterItem)
              // If the result has no title extra, the event is logged with the name Custom.
              rb.analyticsHelper.logEvent(
                "apply_history_filter",
                mapOf(
                  "filter_name" to (activityResult.data?.getStringExtra("SELECTED_ITEM_TITLE_EXTRA") ?: "Custom"),
                  "filter_applied" to 1))
            }
          }
        }
      }
      else -> {
        val filtersAct = activity as ReceiptsFiltersActivity
        // On a cancelled result this activity stays open and sets no result.
        if (activityResult.resultCode == Activity.RESULT_OK) {
          // OK is returned even when the inner result holds no FilterItem; the extra is then null.
          filtersAct.setResult(
            Activity.RESULT_OK,
            Intent()
              .putExtra(
                "SELECTED_ITEM_EXTRA",
                activityResult.data?.let { data ->
                  val serializable =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                      data.getSerializableExtra("SELECTED_ITEM_EXTRA", FilterItem::class.java)
                    } else {
                      @Suppress("DEPRECATION")
                      data.getSerializableExtra("SELECTED_ITEM_EXTRA") as? FilterItem
                    }
                  serializable
                }))
          filtersAct.finish()
        }
      }
    }
  }

}
