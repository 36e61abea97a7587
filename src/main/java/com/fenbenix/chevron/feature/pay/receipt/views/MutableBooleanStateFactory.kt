/*
 * Each invoke creates a fresh MutableState holding the constructor's Boolean, so callers never
 * share one state.
 */
package com.fenbenix.chevron.feature.pay.receipt.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableBooleanStateFactory(private val initialValue: Boolean) : () -> MutableState<Boolean> {
	override fun invoke(): MutableState<Boolean> = mutableStateOf(initialValue)
}
