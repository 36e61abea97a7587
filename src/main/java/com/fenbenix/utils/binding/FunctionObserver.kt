/*
 * LiveData observer that forwards each value to a wrapped function; equals and hashCode follow
 * that function, so two wrappers of one function count as one observer.
 */
package com.fenbenix.utils.binding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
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
