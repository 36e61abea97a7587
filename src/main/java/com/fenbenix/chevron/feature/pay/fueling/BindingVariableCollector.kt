package com.fenbenix.chevron.feature.pay.fueling

import androidx.databinding.ViewDataBinding

import kotlinx.coroutines.flow.FlowCollector

/**
 * This class collects a [Flow] of integers and sets a provided [ViewDataBinding]'s variable to the value emitted from
 * the [Flow].
 *
 * @param T Must be an [Int]
 * @property binding View data binding to set the variable of.
 */
internal class BindingVariableCollector<T : Int>(
    private val binding: ViewDataBinding
) : FlowCollector<T> {
    /**
     * The binding's layout must declare a variable with this id; otherwise setVariable returns
     * false and the value is dropped.
     */
    override suspend fun emit(value: T) {
        // Data binding variable id 1
        binding.setVariable(1, value.toInt())
    }
}
