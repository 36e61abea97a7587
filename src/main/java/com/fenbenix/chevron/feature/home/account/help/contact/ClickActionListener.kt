/*
 * Routes a click to one of three actions chosen by actionId, casting target to the type that
 * action needs. Ids 0 and 1 expect a SelectStationActivity, and any other id expects an
 * FrgContactBinding, so a mismatched pair throws ClassCastException on click.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenbenix.chevron.databinding.FrgContactBinding

class ClickActionListener(
  private val target: Any,
  private val actionId: Int,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (actionId) {
      // Station selection closed
      0 -> {
        val act = target as SelectStationActivity
        act.setResult(Activity.RESULT_OK)
        act.finish()
        act.hideKeyboard(v!!)
      }
      // Station selection confirmed
      1 -> {
        val act: SelectStationActivity = target as SelectStationActivity
        // The selection is confirmed before the soft keyboard is dismissed through the decor
        // view's window token.
        act.viewModel.confirmSelection()
        act.window?.decorView?.let {
          it.context?.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(it.windowToken, 0)
        }
        act.hideKeyboard(v!!)
      }
      else -> {
        val binding = target as FrgContactBinding
        // The scroll is posted with a 100 ms delay, so it runs on a later pass of the view's
        // message queue rather than inside this click.
        binding.svContact.postDelayed(
          /* action  = */ { ContactFragment.Companion.scrollToBottomAction(binding) },
          /* delayMillis = */ 100L,
        )
      }
    }
  }
}
