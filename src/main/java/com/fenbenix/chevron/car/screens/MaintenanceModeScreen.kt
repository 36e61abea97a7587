/*
 * Shows a maintenance title and a message formatted with a fixed name, with no actions. When the
 * screen stops, it pops the stack to root, so it does not stay behind other screens.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext

class MaintenanceModeScreen(context: ChevronCarContext) : BaseChevronCarScreen(context) {
    override fun getScreenName(): String {
        return "maintenance"
    }

    override fun onStopped() {
        // Clears the stack as soon as the screen is no longer visible.
        popToRoot()
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(getFormattedString(R.string.maintenance_mode_message, "Northwind"))
            .setTitle(getResourceString(R.string.maintenance_mode_title))
            .build()
    }

    override fun getScreenCategory(): String {
        return "unspecified"
    }
}
