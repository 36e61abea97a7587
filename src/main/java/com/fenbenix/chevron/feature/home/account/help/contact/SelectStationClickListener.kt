/*
 * Handles clicks on the station selection screen, with the constructor integer choosing the
 * action. Both paths end by passing the clicked view to the base activity's debounce helper, after
 * the activity's own work is done.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class SelectStationClickListener(
  val activity: SelectStationActivity,
  val branch: Int,
) : View.OnClickListener {

  // Branch 0 confirms the selection, any other value notifies the view model and hides the keyboard.
  override fun onClick(v: View) {
    when (branch) {
      0 -> {
        // No data intent is attached, so the caller gets only RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        BaseChevronActivity.setDebouncedOnClickLister(activity, v)
      }
      else -> {
        // The cast throws ClassCastException if the activity holds a view model of another type.
        val viewModel = activity.viewModel as SelectStationViewModel
        viewModel.onKeyboardDismissed()
        val decorView = activity.window?.decorView
        // Without a window or decor view there is no token to hide the keyboard from, so that step
        // is skipped; flag 0 asks for no special hide behaviour.
        if (decorView != null) {
          val imm = decorView.context?.getSystemService(InputMethodManager::class.java)
          imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
        }
        BaseChevronActivity.setDebouncedOnClickLister(activity, v)
      }
    }
  }

}
