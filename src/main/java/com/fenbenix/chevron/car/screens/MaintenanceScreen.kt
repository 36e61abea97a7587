package com.fenbenix.chevron.car.screens

import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext

class MaintenanceScreen(
    chevContext: ChevronCarContext
) : BaseChevronCarScreen(chevContext) {

    override val fallbackType: String
        get() = "unspecified"

    override val analyticsName: String
        get() = "maintenance"

    override fun onGetTemplate(): Template {
        // The message string takes one format argument, filled here with a fixed name rather than
        // a string resource.
        val messageText = getString(R.string.car_maintenance_mode_message, "Fuelmart")
        val messageTemplate = MessageTemplate.Builder(messageText)
            .setTitle(getString(R.string.car_maintenance_mode_title))
            .build()
        return messageTemplate
    }

    /**
     * Retry rebuilds this screen through reload(), so onGetTemplate() runs again.
     */
    override fun onRetry() {
        reload()
    }
}
