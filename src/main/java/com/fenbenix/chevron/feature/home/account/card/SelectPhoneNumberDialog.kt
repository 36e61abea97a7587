/*
 * Shows a bottom-sheet list of phone numbers taken from the fragment arguments, with the current
 * one marked, and passes the user's pick to the host activity. The view model gets one item per
 * number, flagged if it equals the selected number and wired to changeSelectedPhone. The layout
 * binds to that view model, and picks come back as one-shot events on phoneSelectEvents. These are
 * collected only while the view is at least STARTED and handed to the activity's view model when
 * it is a SelectPhoneNumberHostViewModel; otherwise the pick is dropped and a non-fatal error is
 * logged.
 */
package com.fenbenix.chevron.feature.home.account.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.fenbenix.chevron.databinding.FrgSelectPhoneNumberBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger

import kotlin.reflect.jvm.jvmName

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SelectPhoneNumberDialog : BaseChevronBottomDialogFragment<SelectPhoneNumberViewModel>() {

    // Read from the fragment arguments under the property name
    private val phones: Array<String>
        get() = arguments?.getStringArray("phones")
            ?: throw IllegalStateException("Property phones could not be read")

    /**
     * Null when absent; then no item is marked, since no non-null number equals null.
     */
    private val selectedPhone: String?
        get() = arguments?.getString("selectedPhone")

    private lateinit var binding: FrgSelectPhoneNumberBinding

    override fun createViewModel(): SelectPhoneNumberViewModel {
        return ViewModelProvider(this, viewModelFactory)[SelectPhoneNumberViewModel::class.java].apply {
            val phones = this@SelectPhoneNumberDialog.phones
            val selected = this@SelectPhoneNumberDialog.selectedPhone
            val phoneItems = phones.map { phone ->
                PhoneSelectorItemViewModel(phone, phone == selected) { mutablePhoneSelectEvents.tryEmit(Event(it)) }
            }
            // Clearing before adding keeps the list from doubling when a recreated fragment
            // receives the same view model instance from ViewModelProvider.
            synchronized(this.phoneItems) {
                this.phoneItems.clear()
                this.phoneItems.addAll(phoneItems)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FrgSelectPhoneNumberBinding.inflate(inflater)
        // The view model must be set here, before the root is returned, so the bound list is ready
        // when the view is first drawn.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the title closes the dialog without sending any pick.
        binding.titleText.setOnClickListener { dismiss() }
        val selectedPhone: SharedFlow<Event<String>?> = viewModel.phoneSelectEvents
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on restart, so picks are not forwarded
            // while the view is stopped.
            selectedPhone.flowWithLifecycle(lifecycle = lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Null events are skipped, and the block runs only when getContentIfNotHandled
                    // yields a number.
                    it?.getContentIfNotHandled()?.let { onPhoneCallAccepted ->
                        // Forward the selection to the host activity's view model
                        val activity = getBaseActivity()
                        var hostViewModel: SelectPhoneNumberHostViewModel? = null
                        // Both checks are needed, because reading the activity's view model before
                        // it is initialized is not allowed.
                        if (activity != null && activity.isViewModelInitialized()) {
                            if (activity.viewModel is SelectPhoneNumberHostViewModel) {
                                hostViewModel = activity.viewModel as SelectPhoneNumberHostViewModel
                            } else {
                                val error = IllegalStateException(
                                    "ERROR: " + activity.viewModel::class.jvmName + " should implement " +
                                        SelectPhoneNumberHostViewModel::class.jvmName + "!"
                                )
                                NonFatalLogger.logger?.invoke(error)
                            }
                        } else {
                            val error = IllegalStateException(
                                "ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity."
                            )
                            NonFatalLogger.logger?.invoke(error)
                        }
                        // When either check failed, hostViewModel stays null and the pick is
                        // dropped. If NonFatalLogger.logger is null, nothing is logged either.
                        hostViewModel?.onPhoneNumberSelected(onPhoneCallAccepted)
                    }
                }
        }
    }

    companion object

}
