/*
 * Holds one app-wide carousel list: update replaces the whole list, clear resets it to empty, and
 * carousel collectors see each new list, starting empty.
 */
package com.fenbenix.chevron.data

import com.fenbenix.chevron.model.CarouselItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object CarouselHolder {
    private val _carousel = MutableStateFlow<List<CarouselItem>>(listOf())
    val carousel = _carousel.asStateFlow()

    fun update(items: List<CarouselItem>) {
        _carousel.value = items
    }

    fun clear() {
        _carousel.value = listOf()
    }
}
