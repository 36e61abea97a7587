/*
 * Asks the user to confirm a private-label card by sending a one-time code, by call or SMS, to one
 * of the card's phone numbers. The card data is passed as a parcelable intent extra and copied
 * into a ConfirmPlccViewModel, which then holds the selected phone, the phone suffix shown on
 * screen and the OTP requests. Confirmation results and phone errors come back as events, handled
 * by CardConfirmHandler and PlccErrorHandler.
 */
package com.fenbenix.chevron.view.home.account.card

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callbacks.CardConfirmHandler
import callbacks.PlccErrorHandler
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.PlccOtpChannel
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.NonFatalLogger
import common.Event
import common.EventObserver
import databinding.ConfirmPlccBinding
import errors.illegalState
import viewmodels.ConfirmPlccViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.jvmName

class ConfirmPlccActivity : BaseChevronActivity() {

    override fun initViewModel(): ConfirmPlccViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmPlccViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ConfirmPlccBinding>(this, R.layout.act_plcc_confirm)
        val cardData = this.cardData
        val editMode = intent.getBooleanExtra("IS_EDIT_MODE", false)
        // Without card data, the error is logged and the screen finishes; the view model is still
        // returned but is never bound to the layout.
        if (cardData == null) {
            val ex = illegalState("Provide valid PlccCardData object.")
            NonFatalLogger.errorHandler?.invoke(ex)
            finish()
        } else {
            viewModel.apply {
                this.cardData = cardData
                multiplePhones = cardData.phoneNumbers.size > 1
                selectedPhone = cardData.phoneNumbers?.firstOrNull()
                // Shows the last four digits, e.g. "5551234567" gives "4567", or an empty string
                // when there is no phone.
                phoneSuffix.set(selectedPhone?.takeLast(4) ?: "")
                cardConfirmEvents.observe(this@ConfirmPlccActivity, EventObserver(
                    CardConfirmHandler(this@ConfirmPlccActivity, cardData, editMode)))
                phoneErrors.observe(this@ConfirmPlccActivity, EventObserver(PlccErrorHandler(this@ConfirmPlccActivity)))
            }
            binding.viewModel = viewModel
        }
        return viewModel
    }

    // Reuses an attached picker, otherwise creates one with the card's phone numbers.
    private val phonePickerFragment: ModularGuard by lazy(LazyThreadSafetyMode.NONE) {
        // Looks the fragment up by the class's JVM name, so it can be found again after
        // recreation; the lazy block has no locking and should only be read on the main thread.
        val existing = supportFragmentManager.findFragmentByTag(ModularGuard::class.jvmName)
        val fragment = (existing as? ModularGuard ?: let {
            // Reads the phones from the view model once it exists, otherwise straight from the
            // intent; with no phones the picker receives an empty array.
            val phones = if (isViewModelInitialized) (viewModel as ConfirmPlccViewModel).cardData?.phoneNumbers
            else cardData?.phoneNumbers
            val phonesArray = phones?.toTypedArray() ?: emptyArray()
            ModularGuard().apply { this.phones = phonesArray }
        })
        fragment
    }

    val cardData: PlccData?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("CARD_DATA_KEY", PlccData::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("CARD_DATA_KEY") as? PlccData
        }

    fun onCallClicked(v: View) {
        val viewModel = this.viewModel as ConfirmPlccViewModel
        // The error is logged when the chain yields null, which covers missing card data and also
        // a missing selected phone.
        viewModel.cardData?.let { cardData ->
            viewModel.selectedPhone?.let { phone ->
                viewModel.sendOtp(cardData, phone, PlccOtpChannel.CALL)
            }
        } ?: NonFatalLogger.errorHandler?.invoke(illegalState("cardData is absent or not valid."))
        BaseChevronActivity.trackViewClick(this, v)
    }

    fun onCallServiceClicked(v: View) {
        (viewModel as ConfirmPlccViewModel).error(R.string.plcc_support_phone)
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun onSelectPhoneNumber(v: View) {
        val viewModel = this.viewModel as ConfirmPlccViewModel
        viewModel.selectedPhone?.let {
            // postValue delivers the event later on the main thread; nothing is posted when no
            // phone is selected.
            viewModel.phoneSelectionEvent.postValue(Event(ConfirmPlccViewModel.PhoneSelected(it)))
        }
        BaseChevronActivity.trackViewClick(this, v)
    }

    fun onTextClicked(v: View) {
        val viewModel = this.viewModel as ConfirmPlccViewModel
        // Same as onCallClicked, but requests the code over SMS.
        viewModel.cardData?.let { cardData ->
            viewModel.selectedPhone?.let { phone ->
                viewModel.sendOtp(cardData, phone, PlccOtpChannel.SMS)
            }
        } ?: NonFatalLogger.errorHandler?.invoke(illegalState("cardData is absent or not valid."))
        BaseChevronActivity.trackViewClick(this, v)
    }

    companion object
}
