/*
 * Fragment property delegate that stores a ViewDataBinding and, as a lifecycle observer, nulls it
 * when the observed owner is destroyed, so reads return null until a new binding is assigned.
 */
package com.fenbenix.utils.binding

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ViewLifecycleDelegate :
	ReadWriteProperty<Fragment, ViewDataBinding?>,
	DefaultLifecycleObserver
{
	private var binding: ViewDataBinding? = null
	var owner: LifecycleOwner? = null

	override fun onDestroy(owner: LifecycleOwner) {
		binding = null
	}

	override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ViewDataBinding?) {
		binding = value
	}

	override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewDataBinding? {
		return binding
	}
}
