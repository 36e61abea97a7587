package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.CarWash

/**
 * Child of 'com.fenbenix.chevron.feature.pay.fueling.CarWashView'.
 */
internal class CarWashViewUpdate(
    private val modifier: Modifier,
    private val carWash: CarWash,
    private val onSelect: (String) -> Unit
) {
    /**
     * @see com.fenbenix.chevron.feature.pay.fueling.CarWashView
     */
    @Composable
    operator fun invoke(): Unit = CarWashView(modifier, carWash, onSelect)
}
