package com.fenbenix.chevron.feature.pay.fueling

import androidx.databinding.ObservableArrayList
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CarWashDialogViewModel(localUserHelper: LocalUserHelper) :
  BaseChevronViewModel(localUserHelper) {
  override fun screenId(): String = "unspecified"

  override fun screenTitle(): String = "popup"

  /**
   * No replay, one buffered slot that drops the oldest: tryEmit never fails, and a later collector
   * never sees a stale selection.
   */
  val selectionEvents =
    MutableSharedFlow<Event<CarWash>>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
  val selectionEventsFlow: SharedFlow<Event<CarWash>> = selectionEvents.asSharedFlow()

  val carWashItems = ObservableArrayList<CarWashItemViewModel>()

  // Unselects every other item, publishes the selection and closes the dialog.
  fun onItemSelected(selected: CarWash) {
    // Compared by CarWash equality; the selected item's own flag is not set here.
    carWashItems.forEach { item ->
      if (item.carWash != selected) {
        item.isSelected.set(false)
      }
    }
    selectionEvents.tryEmit(Event(selected))
    // The dialog dismisses itself on a reset request (a dismiss request closes the host screen).
    requestReset()
  }
}
