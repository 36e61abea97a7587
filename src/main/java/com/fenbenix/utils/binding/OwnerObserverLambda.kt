/*
 * On each received LifecycleOwner, removes the delegate from the previous owner's lifecycle, adds
 * it to the new one and records that owner.
 */
package com.fenbenix.utils.binding

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda

internal class OwnerObserverLambda(private val outer: ViewLifecycleDelegate) : Lambda<Unit>(1), (Any?) -> Unit {
	override fun invoke(value: Any?) {
		val owner: LifecycleOwner = value as LifecycleOwner
		outer.owner?.lifecycle?.removeObserver(outer)
		owner.lifecycle.addObserver(outer)
		outer.owner = owner
	}
}
