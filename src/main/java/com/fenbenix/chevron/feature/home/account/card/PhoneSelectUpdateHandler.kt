/*
 * Handles a click on a phone row. It marks only the matching number as selected, emits the number
 * as an event, then calls requestReset on the model.
 */
package com.fenbenix.chevron.feature.home.account.card

import com.fenbenix.core.utils.Event

class PhoneSelectUpdateHandler(
    private val model: SelectPhoneNumberViewModel,
) : (String) -> Unit {
    override fun invoke(clickedPhone: String) {
        for (item in model.phoneItems) {
            item.isSelected.set(item.phone == clickedPhone)
        }
        model.mutablePhoneSelectEvents.tryEmit(Event(clickedPhone))
        model.requestReset()
    }
}
