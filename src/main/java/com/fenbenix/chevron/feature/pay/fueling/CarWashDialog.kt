/*
 * Shows a bottom dialog listing car washes and reports the user's pick to the host activity. When
 * its view model is created, each wash in carWashes becomes an item view model, marked selected if
 * it equals selectedCarWash and calling back to onItemSelected. After the view is created,
 * selection events from the view model are collected while the view is at least STARTED. Each
 * event's wash goes to the host activity's view model, or a non-fatal error is logged when that
 * view model cannot take it.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.databinding.FrgCarWashDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.jvmName

class CarWashDialog: BaseChevronBottomDialogFragment<CarWashDialogViewModel>() {

    companion object

    /**
     * createViewModel reads carWashes and selectedCarWash, so both need values before the view
     * model is created.
     */
    var carWashes by CarWashesArgument()
    var selectedCarWash by NullableCarWashArgument()

    override fun createViewModel(): CarWashDialogViewModel =
        ViewModelProvider(this, viewModelFactory).get(CarWashDialogViewModel::class.java).apply {
            val washes = this@CarWashDialog.carWashes
            val selected = this@CarWashDialog.selectedCarWash
            // Items keep the order of washes. Matching uses equals, so with three washes and
            // selected equal to the second, only the second item is selected. A null selection
            // selects none.
            val items = washes.map { carWash ->
                CarWashItemViewModel(
                    carWash = carWash,
                    isSelected = carWash == selected,
                    onSelected = ::onItemSelected
                )
            }
            // ViewModelProvider can return an existing instance, so clearing before adding keeps
            // the list at exactly this dialog's items instead of appending duplicates.
            synchronized(carWashItems) {
                carWashItems.clear()
                carWashItems.addAll(items)
            }
        }

    fun setupViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrgCarWashDialogBinding.inflate(inflater).apply {
        // Hands the view model to the inflated binding so its layout can use it.
        setViewModel(this@CarWashDialog.viewModel)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventFlow = viewModel.selectionEventsFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes when it returns. A
            // null event or null content is skipped.
            eventFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                event?.getContentIfNotHandled()?.let { selectedCarWash ->
                    // The host activity's view model receives the selection; misconfigured hosts are only logged
                    val activity = getBaseActivity()
                    // Each failed check logs its own error and yields null.
                    val hostViewModel: CarWashDialogHostViewModel? =
                        if (activity != null && activity.isViewModelInitialized()) {
                            if (activity.viewModel is CarWashDialogHostViewModel) {
                                activity.viewModel as CarWashDialogHostViewModel
                            } else {
                                NonFatalLogger.logger?.invoke(
                                    IllegalStateException(
                                        "ERROR: " + activity.viewModel::class.jvmName +
                                            " should implement " + CarWashDialogHostViewModel::class.jvmName + "!"
                                    )
                                )
                                null
                            }
                        } else {
                            NonFatalLogger.logger?.invoke(
                                IllegalStateException(
                                    "ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity."
                                )
                            )
                            null
                        }
                    // When either check failed, hostViewModel is null and the selection is
                    // dropped.
                    hostViewModel?.onCarWashSelected(selectedCarWash)
                }
            }
        }
    }
}
