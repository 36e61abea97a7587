package com.fenbenix.chevron.feature.pay.fueling

/**
 * Child of 'com.fenbenix.chevron.feature.pay.fueling.FooterView'.
 */
internal class FooterViewAuthorizeAction(
    private val onInteraction: (FuelingDetailsInteraction) -> Unit
): (String) -> Unit {
    /**
     * @param it - String
     * @see com.fenbenix.chevron.feature.pay.fueling.FooterView
     */
    override fun invoke(it: String): Unit = onInteraction(FuelingDetailsInteraction.AuthorizePaymentSelected)
}
