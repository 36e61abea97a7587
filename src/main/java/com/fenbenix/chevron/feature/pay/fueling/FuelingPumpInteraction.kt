/*
 * Closed set of user actions the pump screen reports, each handled in the activity's single when.
 */
package com.fenbenix.chevron.feature.pay.fueling

sealed class FuelingPumpInteraction {
    data object CloseSelected : FuelingPumpInteraction()
    data class ContinueSelected(val cta: String) : FuelingPumpInteraction()
    data class PumpSelected(val pumpNumber: Int) : FuelingPumpInteraction()
}
