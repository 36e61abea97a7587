/*
 * A click listener for the delete-account confirmation dialog whose constructor integer chooses
 * the action. It reaches into the dialog for its view model, its analytics helper, dismiss and
 * logClick.
 */
package com.fenbenix.chevron.feature.home.account.help

import android.view.View
import com.fenbenix.core.utils.CoreAnalytics

class DeleteAccountDialogClickListener(
  val dialog: CaDeleteAccountConfirmDialog,
  val branch: Int,
) : View.OnClickListener {

  // Branch 0 submits the account deletion, any other value dismisses the dialog.
  override fun onClick(v: View) {
    when (branch) {
      0 -> {
        val viewModel = dialog.viewModel
        viewModel.deleteAccount()
        // This branch leaves the dialog open after requesting deletion; only the other branch
        // dismisses it.
        dialog.analyticsHelper.logEvent(
          "ca_delete_account_submit",
          mapOf("ca_delete_account_submitted" to 1))
      }
      else -> {
        dialog.dismiss()
        dialog.logClick(v, CoreAnalytics.ClickType.IN_PAGE)
      }
    }
  }

}
