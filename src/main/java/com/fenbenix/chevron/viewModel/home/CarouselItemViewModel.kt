/*
 * Wraps one CarouselItem for binding, deriving visibility flags from its fields and forwarding
 * action() to the supplied callback with that item.
 */
package com.fenbenix.chevron.viewModel.home

import com.fenbenix.chevron.model.CarouselItem

class CarouselItemViewModel(
        val item: CarouselItem,
        private val action: (item: CarouselItem) -> Unit) {
    val hasAction: Boolean = !item.actionUrl.isNullOrBlank()
    val hasActionText: Boolean = !item.actionText.isNullOrBlank()
    /**
     * True when either the title or the message has non-blank text.
     */
    val hasText: Boolean = !(item.title.isBlank() && item.message.isBlank())
    val hasIcon: Boolean = !item.iconImageUrl.isNullOrBlank()
    val hasBackground: Boolean = !item.bgImageUrl.isNullOrBlank() || item.defaultBgResId != 0

    fun action() {
        action(item)
    }
}
