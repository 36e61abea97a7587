/*
 * Adapts one untyped callback argument into ProductPreferencesViewModel calls, and the selector
 * fixes the argument's expected type and the method that receives it.
 */
package com.fenbenix.chevron.feature.offers.restricted.preferences

import com.fenbenix.chevron.feature.offers.restricted.verification.more.GrownUpVerificationAdditionalData

class ProductPreferencesCallback(
    private val model: ProductPreferencesViewModel,
    private val selector: Int,
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any) {
        // Selector 0 stores the mapped list in preferenceItems, while other selectors call
        // verifyGrownUp with the data and currentPreferences(), and a mismatched argument fails
        // its cast.
        when (this.selector) {
            // List is covariant, so List<Nothing> fits whatever element type the mapper expects
            0 -> this.model.preferenceItems.setValue(
                this.model.mapPreferenceItems(
                    p0 as List<Nothing>
                )
            )
            else -> this.model.verifyGrownUp(
                p0 as GrownUpVerificationAdditionalData,
                this.model.currentPreferences()
            )
        }
    }
}
