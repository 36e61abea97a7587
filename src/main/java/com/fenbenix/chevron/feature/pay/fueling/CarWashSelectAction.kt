package com.fenbenix.chevron.feature.pay.fueling

/**
 * Child of 'com.fenbenix.chevron.feature.pay.fueling.CarWashView'.
 */
internal class CarWashSelectAction(
    private val onSelect: (String) -> Unit,
    private val value: String
): () -> Unit {
    /**
     * @see com.fenbenix.chevron.feature.pay.fueling.CarWashView
     */
    override fun invoke(): Unit = onSelect(value)
}
