/*
 * Routes receipt-screen interactions to view model updates, messages and navigation. The two
 * forwarders turn a filter-text callback and a receipt-click callback into interaction objects for
 * a shared callback. ReceiptsInteractionHandler is one such callback: it holds the
 * ReceiptsActivity and branches on each interaction type. Click interactions call view model
 * methods, show a message or open another screen, while the empty and loading events set flags on
 * the view model.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import android.os.Bundle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.utils.AppBindingAdapters

/** Turns any filter text callback into a clear-filter interaction. */
class ClearFilterClickForwarder(
    private val onInteraction: (ReceiptsViewModel.ReceiptsInteractions) -> Unit
) : (String) -> Unit {
    /**
     * The text is never read, and each call builds a new ClearFilterClick.
     */
    override fun invoke(it: String) {
        onInteraction(ReceiptsViewModel.ReceiptsInteractions.ClearFilterClick())
    }
}

/** Wraps a clicked receipt summary into an item-click interaction. */
class ItemClickForwarder(
    private val onInteraction: (ReceiptsViewModel.ReceiptsInteractions) -> Unit
) : (ReceiptSummary) -> Unit {
    override fun invoke(it: ReceiptSummary) {
        onInteraction(ReceiptsViewModel.ReceiptsInteractions.ItemClick(it))
    }
}

/**
 * Reaches the view model only through activity.viewModel, so the activity must have its view model
 * ready before any interaction is sent here.
 */
class ReceiptsInteractionHandler(
    private val activity: ReceiptsActivity
) : (ReceiptsViewModel.ReceiptsInteractions) -> Unit {
    override fun invoke(interaction: ReceiptsViewModel.ReceiptsInteractions) {
        when (interaction) {
            is ReceiptsViewModel.ReceiptsInteractions.BackClick -> {
                activity.viewModel.trackBack()
                activity.showMessage(R.string.receipts_empty_list_button_text)
            }
            is ReceiptsViewModel.ReceiptsInteractions.ClearFilterClick -> {
                activity.viewModel.clearFilters()
                activity.showMessage(R.string.pay_multi_filter)
            }
            is ReceiptsViewModel.ReceiptsInteractions.ItemClick -> {
                val summary: ReceiptSummary = interaction.summary
                // The summary type decides the screen: types with details open
                // RewardDetailsActivity, and all others open ReceiptActivity using the transaction
                // and activity ids.
                if (summary.type.containsDetails()) {
                    // Worked points cases: burnedPoints null or 0 with points 120 sends 120, and
                    // burnedPoints 50 sends 50.
                    activity.launchFromExpediaView(
                        destination = RewardDetailsActivity::class,
                        extras = RewardDetailsActivity.createBundle(
                            titleForTest = summary.detailsTitle,
                            subtext = summary.detailsSubtext,
                            // Burned points take precedence when present and non-zero
                            points = if ((summary.burnedPoints ?: 0) != 0) summary.burnedPoints else summary.points,
                            imageUrl = summary.imageUrl,
                            isLaunchSource = true,
                            atHomeRender = false
                        )
                    )
                } else {
                    // The keys are plain string literals, so they must match what ReceiptActivity
                    // reads, and the screen is always opened as non-modal.
                    val extras = Bundle().apply {
                        putString("TRANSACTION_ID_EXTRA", summary.transactionId)
                        putString("ACTIVITY_ID_EXTRA", summary.activityId)
                        putBoolean("IS_MODAL_EXTRA", false)
                    }
                    activity.launchFromExpediaView(
                        destination = ReceiptActivity::class,
                        extras = extras
                    )
                }
                // Runs after either launch, so both branches show the formatted summary toast.
                activity.showToast(AppBindingAdapters.formatReceiptSummary(summary).toString(activity))
            }
            is ReceiptsViewModel.ReceiptsInteractions.ErrorEvent -> {
                activity.viewModel.showError(interaction.error)
            }
            is ReceiptsViewModel.ReceiptsInteractions.EmptyEvent -> activity.viewModel.isEmptyState = true
            is ReceiptsViewModel.ReceiptsInteractions.RefreshLoadingEvent -> {
                // Clears any empty state from an earlier EmptyEvent before loading is set, so a
                // refresh starts with the empty flag off.
                activity.viewModel.isEmptyState = false
                activity.viewModel.loading.value = true
            }
            is ReceiptsViewModel.ReceiptsInteractions.RefreshNotLoadingEvent -> activity.viewModel.loading.value = false
            is ReceiptsViewModel.ReceiptsInteractions.OpenFilterClick -> {
                activity.viewModel.openFilter()
                activity.showMessage(R.string.pay_request_summary_instructions)
            }
        }
    }
}
