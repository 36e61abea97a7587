/*
 * The callback ignores sender and propertyId and checks only its own flag, so every reported
 * change while the flag is true sends the carousel back to position 0.
 */
package com.fenbenix.chevron.viewModel.home

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.fenbenix.common.viewModel.base.setOrNotify

/**
 * Resets the carousel position when the observed flag becomes true.
 */
class CarouselResetObserver(
    private val flag: ObservableBoolean,
    private val model: HomeActivityViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        if (flag.get()) {
            model.carouselViewModel.carouselPosition.setOrNotify(0)
        }
    }
}
