/*
 * Keeps the carousel's item view models in step with CarouselHolder.carousel, loading them on
 * construction and on each refresh(). Each item's callback feeds carouselItemSelected, and a
 * rebuilt list resets carouselPosition to 0.
 */
package com.fenbenix.chevron.viewModel.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.CarouselHolder
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.update
import com.fenbenix.common.viewModel.base.setOrNotify

class CarouselViewModel {

    private val carouselItemSelectedMutable = MutableLiveData<Event<CarouselItem>>()
    val carouselItemSelected: LiveData<Event<CarouselItem>> = carouselItemSelectedMutable
    val items = ObservableArrayList<CarouselItemViewModel>()
    val carouselPosition = ObservableInt(0)

    init {
        refresh()
    }

    private fun setItems(newItems: List<CarouselItem>) {
        // Rebuilds only when the sizes differ or some new item is missing; old [A,B] and new [B,A]
        // count as equal, so a reorder alone keeps the current list and position.
        if (items.size != newItems.size || !items.map { it.item }.containsAll(newItems)) {
            carouselPosition.setOrNotify(0)
            val newItemViewModels = newItems.map {
                // The callback posts the acted-on item as an Event on carouselItemSelected.
                CarouselItemViewModel(it) {
                    carouselItemSelectedMutable.postEvent(it)
                }
            }
            items.update(newItemViewModels)
        }
    }

    fun refresh() {
        setItems(CarouselHolder.carousel)
    }
}
