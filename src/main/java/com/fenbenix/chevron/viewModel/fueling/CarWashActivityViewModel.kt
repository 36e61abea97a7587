/*
 * Holds the car-wash rows shown in a recycler and a stream of one-shot selection events.
 * refreshList builds one CarWashItemViewModel per wash, and every row shares
 * carWashSelectedMutable, so a click in any row comes out on carWashSelected; deselect then clears
 * the selection on every other row.
 */
package com.fenbenix.chevron.viewModel.fueling

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event

class CarWashActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    val carWashRecyclerItemViewModels = ObservableArrayList<CarWashItemViewModel>()

    private val carWashSelectedMutable = MutableLiveData<Event<CarWash>>()
    val carWashSelected: LiveData<Event<CarWash>> = carWashSelectedMutable

    /**
     * Replaces the whole list. A row starts selected only if it equals selected, so passing null
     * leaves every row unselected.
     */
    fun refreshList(carWashes: List<CarWash>, selected: CarWash?) {
        carWashRecyclerItemViewModels.clear()
        carWashRecyclerItemViewModels.addAll(carWashes.map {
            CarWashItemViewModel(it, it == selected, carWashSelectedMutable)
        })
    }

    fun deselect(selected: CarWash) =
        carWashRecyclerItemViewModels.forEach {
            // The clicked row already set itself true in onClicked, so calling deselect with that
            // wash leaves exactly one row selected.
            if (it.carWash != selected) {
                it.isSelected.set(false)
            }
        }
}
