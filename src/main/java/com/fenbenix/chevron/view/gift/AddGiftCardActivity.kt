/*
 * Builds the add gift card screen. initViewModel gets AddGiftCardViewModel from the factory,
 * inflates the layout through data binding, and hands the view model's close and error events, an
 * activity result launcher, a lifecycle coroutine and a location observation to helper objects.
 * onCreate asks the view model to check maintenance unless wasPaused is set. onStart opens the add
 * gift card dialog only when there is no session token and the location view model wants to
 * prompt. The button handler clears the view model's error before recording the click.
 */
package com.fenbenix.chevron.view.gift

import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.gift.AddGiftCardViewModel
import shared.AppSession
import shared.EventObserver
import viewmodels.BaseViewModel
import bindings.AddGiftCardActivityBinding
import kotlinx.coroutines.launch
import giftcallbacks.ActivityCallback
import giftcallbacks.ActivityCompletionHandler
import giftcallbacks.AddGiftCardObserver
import giftcallbacks.AddGiftCardResultCallback
import giftcallbacks.AddGiftCardSuspendBlock
import giftcallbacks.GiftCardExtrasObserver

/**
 * Activity for the add gift card screen.
 */
class AddGiftCardActivity : BaseChevronActivity() {
    companion object

    override fun initViewModel(): BaseViewModel? {
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddGiftCardViewModel::class.java)

        val addGiftCardBinding: AddGiftCardActivityBinding = DataBindingUtil
            .setContentView(this, R.layout.act_gift_card_add)

        addGiftCardBinding.viewModel = viewModel

        // If the intent has no "IS_EDIT_MODE" extra, this falls back to false, and the close
        // observer gets that value.
        val isEdit = intent.getBooleanExtra("IS_EDIT_MODE", false)

        viewModel.closeEvent.observe(this, EventObserver(
            GiftCardExtrasObserver(isEdit, this)
        ))

        viewModel.errorEvent.observe(this, EventObserver(
            AddGiftCardObserver(addGiftCardBinding)
        ))

        // The launcher is registered during setup, before the activity starts, as the Activity
        // Result API requires, so the suspend block can use it later.
        val addGiftCardResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                AddGiftCardResultCallback(addGiftCardBinding, this)
            )

        // The block runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(
            block = AddGiftCardSuspendBlock(viewModel, this, addGiftCardResultLauncher)
        )

        observeLocation(
            ActivityCompletionHandler(this),
            ActivityCallback(this), true
        )

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The maintenance check is skipped whenever wasPaused is true. The cast assumes viewModel
        // holds the AddGiftCardViewModel that initViewModel returned.
        if (!wasPaused) {
            (viewModel as AddGiftCardViewModel).checkMaintenance()
        }
    }

    override fun onStart() {
        super.onStart()

        // Both conditions must hold. For example, a non-null token suppresses the dialog even when
        // shouldPrompt() returns true.
        var canPromptLocation = false
        if (AppSession.currentToken() == null && locationViewModel.shouldPrompt()) {
            canPromptLocation = true
        }

        if (canPromptLocation) {
            showAddGiftCardDialog()
        }
    }

    /**
     * Handles the add gift card button click.
     *
     * @param v The view that triggers the event.
     */
    fun addGiftCard(v: View) {
        (viewModel as AddGiftCardViewModel).clearError(null)
        // The click is tracked only after clearError(null) has reset the view model's error state.
        trackViewClick(v)
    }
}
