/*
 * Copies each toggle state change straight into the item's checked property.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.Toggle

class ToggleCheckedListener(
    val screen: HomeItem
) : Toggle.OnCheckedChangeListener {

    override fun onCheckedChange(isChecked: Boolean) {
        screen.checked = isChecked
    }
}
