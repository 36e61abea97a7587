/*
 * Observer passing each value to an OwnerObserverLambda; equality and hash come from that lambda,
 * so wrappers around the same lambda are treated as one observer.
 */
package com.fenbenix.utils.binding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: OwnerObserverLambda) : Observer<Any?>,
	FunctionAdapter {
	override fun onChanged(value: Any?) {
		function(value)
	}

	override fun getFunctionDelegate(): kotlin.Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		return other is Observer<*>
				&& other is FunctionAdapter
				&& function == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}
}
