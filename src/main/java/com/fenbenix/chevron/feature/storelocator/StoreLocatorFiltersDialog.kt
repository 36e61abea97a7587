/*
 * Shows a frameless store filter dialog and passes each chosen filter to the host activity's view
 * model. The starting filter is read from the fragment arguments and handed to
 * StoreLocatorFiltersViewModel when it is created, and the layout is data-bound to that same view
 * model. While the view is at least STARTED, the dialog collects the view model's filter events
 * and forwards each one to the host.
 */
package com.fenbenix.chevron.feature.storelocator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgStoreLocatorFiltersBinding
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.jvmName

class StoreLocatorFiltersDialog : BaseChevronDialogFragment<StoreLocatorFiltersViewModel>() {
    /**
     * Kept in the arguments bundle under the key "filter", so reading it throws
     * IllegalStateException until the caller has stored a StoreFilter there.
     */
    var filter by FilterArgumentDelegate()

    private lateinit var binding: FrgStoreLocatorFiltersBinding

    override fun createViewModel(): StoreLocatorFiltersViewModel =
        ViewModelProvider(this, viewModelFactory)
            .get(StoreLocatorFiltersViewModel::class.java)
            .apply { this.applyFilter(filter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before DialogFragment builds its dialog, which is when the style and theme are
        // applied.
        setStyle(
            STYLE_NO_FRAME,
            R.style.LightTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgStoreLocatorFiltersBinding.inflate(inflater).also {
            it.setViewModel(viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These taps only close the dialog; filters reach the host through filterEventStream
        // below.
        binding.titleText.setOnClickListener { dismiss() }

        binding.filterButton.setOnClickListener {
            StoreLocatorFiltersClickListener(this, 1).onClick(it)
            dismiss()
        }
        binding.iconImage.setOnClickListener(StoreLocatorFiltersClickListener(this, 0))

        viewModel.filterEventStream.let { eventStream ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection pauses when the view drops below STARTED, resumes on return, and ends
                // with the view's lifecycle scope.
                eventStream
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { event ->
                        event?.getContentIfNotHandled()?.let { filter ->
                            // Forward the chosen filter to the host activity's view model, if it can take it
                            val activity = getBaseActivity()
                            // Stays null unless the activity exists, is initialized and has a view
                            // model implementing StoreLocatorFiltersHostViewModel; each failing
                            // case logs a non-fatal error (only when NonFatalLogger.log is set)
                            // and the filter is dropped.
                            var hostViewModel: StoreLocatorFiltersHostViewModel? = null
                            if (activity != null && activity.isViewModelInitialized()) {
                                if (activity.viewModel is StoreLocatorFiltersHostViewModel) {
                                    hostViewModel = activity.viewModel as StoreLocatorFiltersHostViewModel
                                } else {
                                    NonFatalLogger.logger?.invoke(
                                        IllegalStateException(
                                            "ERROR: " + activity.viewModel::class.jvmName + " should implement " +
                                                StoreLocatorFiltersHostViewModel::class.jvmName + "!"
                                        )
                                    )
                                }
                            } else {
                                NonFatalLogger.logger?.invoke(
                                    IllegalStateException(
                                        "ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity."
                                    )
                                )
                            }
                            hostViewModel?.applyFilter(filter)
                        }
                    }
            }
        }
    }

    companion object
}
