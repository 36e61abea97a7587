/*
 * Shows a single message template that is built fresh on each onGetTemplate() call from a title
 * resource and a formatted message resource.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext

class MaintenanceScreen(
    chevContext: ChevronCarContext
) : BaseChevronCarScreen(chevContext) {

    /**
     * These are constant identifiers returned for this screen.
     */
    override fun getScreenCategory(): String = "unspecified"

    override fun getScreenName(): String = "maintenance"

    override fun onGetTemplate(): Template {
        // The fixed literal fills the message resource's format argument, so that resource needs a
        // matching placeholder.
        val messageText = getFormattedString(R.string.car_maintenance_mode_message, "Fuelmart")
        val messageTemplate = MessageTemplate.Builder(messageText)
            .setTitle(getResourceString(R.string.car_maintenance_mode_title))
            .build()
        return messageTemplate
    }

    /**
     * Retry rebuilds this screen through invalidate(), so onGetTemplate() runs again.
     */
    fun onRetry() {
        invalidate()
    }
}
