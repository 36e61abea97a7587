/*
 * Shows a PLCC card's phone number and lets the user request a one-time code by call or text. The
 * card data arrives in the intent under CARD_DATA_KEY. createViewModel stores it and its first
 * phone in the view model and wires two event streams. One stream launches VerifyPlccActivity with
 * the card's last four phone digits, and the other shows the phone-selection dialog with the
 * current choice marked. The click handlers read the card and selected phone back from the view
 * model, so they rely on createViewModel having stored them. A verified result is handed back to
 * this screen's caller.
 */
package com.fenbenix.chevron.feature.home.account.card

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActPlccConfirmBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.PlccOtpChannel
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import kotlin.reflect.jvm.jvmName

/**
 * PLCC confirmation activity.
 *
 * Users can confirm their phone number and choose a verification method (call or text).
 */
class ConfirmPlccActivity : BaseChevronActivity<ConfirmPlccViewModel>() {

    /**
     * After recreation the fragment manager may already hold the dialog under its class name, and
     * that instance is reused with its original arguments. Otherwise a new dialog receives the
     * phone list as a "phones" array. The list comes from the view model when linking and from the
     * intent otherwise, and is an empty array when neither has numbers.
     */
    private val selectPhoneNumberDialog by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentByTag(SelectPhoneNumberDialog::class.jvmName) as? SelectPhoneNumberDialog
            ?: run {
                val phoneNumbers = if (viewModel.isLinking) viewModel.plccData?.phoneNumbers else plccData?.phoneNumbers
                val phones = phoneNumbers?.toTypedArray() ?: emptyArray()
                SelectPhoneNumberDialog().also { it.arguments = bundleOf("phones" to phones) }
            }
    }

    /**
     * Read from the intent on every access. API 34 and later use the typed overload, and older
     * versions use the deprecated untyped one with a safe cast, so a missing or wrong-typed extra
     * yields null.
     */
    val plccData: PlccData?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("CARD_DATA_KEY", PlccData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CARD_DATA_KEY") as? PlccData
        }

    /**
     * Creates and initializes the ConfirmPlccViewModel.
     *
     * @return The configured ViewModel instance
     */
    override fun createViewModel(): ConfirmPlccViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmPlccViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActPlccConfirmBinding>(this, R.layout.act_plcc_confirm)

        // Without card data the screen logs a non-fatal error and finishes. It returns the view
        // model unconfigured, with no observers or result launcher registered.
        val cardData = plccData
        if (cardData == null) {
            val exception = IllegalStateException("Provide valid PlccCardData object.")
            NonFatalLogger.logger?.invoke(exception)
            finish()
            return viewModel
        }

        /**
         * Receives the result of VerifyPlccActivity, which is started for card verification.
         */
        val verifyChallengeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // This screen finishes only on RESULT_OK with a data intent; a cancel leaves it open.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
        viewModel.plccData = cardData
        viewModel.isLinking = cardData.phoneNumbers.size > 1
        // The first phone is preselected; for example, "5551234567" makes last4Digits "4567". With
        // no first phone, the selection is null and the digits are empty.
        val selectedPhone = cardData.phoneNumbers?.firstOrNull()
        viewModel.selectedPhoneNumber = selectedPhone
        viewModel.last4Digits.set(selectedPhone?.takeLast(4) ?: "")
        // Each verification event launches VerifyPlccActivity with a copy of the card data whose
        // last4Digits comes from the event rather than from the selected phone.
        viewModel.verifyCardEvents.observe(this, EventObserver { model ->
            val verifyCardData = cardData.copy(last4Digits = model.last4PhoneDigits)
            val bundle = Bundle().apply {
                putParcelable("CARD_DATA_KEY", verifyCardData)
            }
            launchActivityForResult(verifyChallengeLauncher, VerifyPlccActivity::class, bundle)
        })

        viewModel.loading3.observe(this, EventObserver { model ->
            val dialog = selectPhoneNumberDialog
            // Items only exist once the dialog's view has been created.
            if (dialog.isAdded) {
                dialog.viewModel.phoneItems.forEach { phoneItem ->
                    phoneItem.isSelected.set(phoneItem.phone == model.selectedPhone)
                }
            }
            // The selected phone is written into the dialog's arguments whether or not the dialog
            // is added. replaceAndShow uses the class name as its tag, which is the same tag the
            // lazy lookup searches for.
            dialog.requireArguments().putString("selectedPhone", model.selectedPhone)
            dialog.replaceAndShow(supportFragmentManager, SelectPhoneNumberDialog::class.jvmName)
            analyticsHelper.logPopupViewed(getString(R.string.app_analytics_sms_options_popup), "confirmPlccOtpChannel")
        })
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return viewModel
    }

    /**
     * Handler for phone call option - Sends OTP via phone call to the selected phone number.
     *
     */
    @Suppress("UNUSED")
    fun onCallClicked(view: View) {
        // Requests the code by phone call through launchContinuePlcc. When the card data or
        // selected phone is missing, it only logs a non-fatal error, and the click is tracked
        // either way.
        val data = viewModel.plccData
        val selectedPhone = viewModel.selectedPhoneNumber
        if (data == null || selectedPhone == null) {
            NonFatalLogger.logger?.invoke(IllegalStateException("cardData is absent or not valid."))
        } else {
            ConfirmPlccViewModel.launchContinuePlcc(viewModel, data, selectedPhone, PlccOtpChannel.CALL)
        }
        trackButtonClick(this, view)
    }

    @Suppress("UNUSED")
    fun onCallServiceClicked(view: View) {
        // Starts no flow: it posts the not-available-soon message as an error and tracks an
        // in-page click.
        viewModel.postErrorRes(0, R.string.app_not_available_soon)
        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    /**
     * Handler for select phone number - Opens a dialog to select from multiple phones in case if there are several.
     */
    @Suppress("UNUSED")
    fun onSelectPhoneNumber(view: View) {
        // Without a selected phone no dialog request is posted, though the click is still tracked.
        val selectedPhone = viewModel.selectedPhoneNumber
        if (selectedPhone != null) {
            viewModel.mutableLoading.postValue(Event(ConfirmPlccViewModel.SelectPhoneRequest(selectedPhone)))
        }
        trackButtonClick(this, view)
    }

    @Suppress("UNUSED")
    fun onTextClicked(view: View) {
        // Follows the same path as onCallClicked, using the SMS channel.
        val data = viewModel.plccData
        val selectedPhone = viewModel.selectedPhoneNumber
        if (data == null || selectedPhone == null) {
            NonFatalLogger.logger?.invoke(IllegalStateException("cardData is absent or not valid."))
        } else {
            ConfirmPlccViewModel.launchContinuePlcc(viewModel, data, selectedPhone, PlccOtpChannel.SMS)
        }
        trackButtonClick(this, view)
    }

    companion object
}
