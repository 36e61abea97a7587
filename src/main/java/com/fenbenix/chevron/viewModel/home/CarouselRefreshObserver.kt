/*
 * The callback ignores sender and propertyId and reads its own flag, so it acts on whatever that
 * flag holds when any change is reported.
 */
package com.fenbenix.chevron.viewModel.home

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * Refreshes the carousel when the observed flag is cleared.
 */
class CarouselRefreshObserver(
    private val flag: ObservableBoolean,
    private val model: HomeActivityViewModel
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        if (!flag.get()) {
            model.carouselViewModel.refresh()
        }
    }
}
