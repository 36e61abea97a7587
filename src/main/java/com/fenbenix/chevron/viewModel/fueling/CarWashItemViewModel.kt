/*
 * One car-wash row. It exposes name, price and a selected flag for binding, and on click marks
 * itself selected and posts its wash into the list's shared stream.
 */
package com.fenbenix.chevron.viewModel.fueling

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class CarWashItemViewModel(
    val carWash: CarWash,
    selected: Boolean,
    private val carWashSelectedMutable: MutableLiveData<Event<CarWash>>
) {

    val name = ObservableField(carWash.name)
    val price = ObservableField(carWash.price)
    val isSelected = ObservableBoolean(false).apply {
        set(selected)
    }

    fun onClicked() {
        // Only this row changes here; the other rows keep their flags until deselect runs.
        isSelected.set(true)
        carWashSelectedMutable.postEvent(carWash)
    }
}
