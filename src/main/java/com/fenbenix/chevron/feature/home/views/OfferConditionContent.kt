/*
 * Invoking it renders OfferCondition, passing the stored text as content and the type as its icon
 * resource.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable

private class OfferConditionContent(private val type: Int, private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferCondition(conditionContent = text, iconRes = type)
    }

}
