/*
 * Handles fueling-screen interactions as a function object. A cancel request opens a confirmation
 * dialog whose yes button calls the view model's cancelTransaction. A close request calls the view
 * model's close.
 */
package com.fenbenix.chevron.feature.pay.fueling.process

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.customdialog.CustomStyledDialog
import com.fenbenix.core.utils.CoreAnalytics

class CancelTransactionHandler(val activity: FuelingProcessActivity) : (FuelingProcessScreenInteractions) -> Unit {

	override fun invoke(interaction: FuelingProcessScreenInteractions) = when (interaction) {
		is FuelingProcessScreenInteractions.CancelTransaction -> {
			val dialog = CustomStyledDialog()
			dialog.newBuilder(activity, activity.viewModel.origin).apply {
				setTitle(R.string.no_sale_cancel_title)
				setNegativeButton(R.string.no_sale_cancel_back, null)
				setPositiveButton(R.string.no_sale_cancel_yes, activity.viewModel::cancelTransaction)
			}
			dialog.show(activity.supportFragmentManager)
			// Tracking runs right after show, not on confirmation, so the cancel tap is logged
			// even if the user goes back.
			activity.trackEvent(interaction.label, CoreAnalytics.ClickType.IN_PAGE)
		}
		FuelingProcessScreenInteractions.Close -> activity.viewModel.close()
	}
}
