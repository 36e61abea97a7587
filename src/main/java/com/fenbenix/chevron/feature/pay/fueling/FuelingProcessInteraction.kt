/*
 * User actions on the fueling screens: cancelling with its call-to-action text, or closing.
 */
package com.fenbenix.chevron.feature.pay.fueling

sealed class FuelingProcessInteraction {
    data class CancelTransactionSelected(val cta: String) : FuelingProcessInteraction()

    data object CloseSelected : FuelingProcessInteraction()
}
