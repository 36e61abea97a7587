package com.fenbenix.utils.binding

import androidx.fragment.app.Fragment

/**
 * Observes the view lifecycle owner of a [Fragment] and moves [delegate] onto the lifecycle of
 * each new owner.
 *
 * @param fragment The [Fragment] whose view lifecycle owner is observed.
 * @param delegate The [ViewLifecycleDelegate] holding the binding of the current view.
 */
private class ViewLifecycleRunMain(
	private val fragment: Fragment,
	private val delegate: ViewLifecycleDelegate
) {
	/**
	 * Observes the LiveData of the [Fragment]'s view lifecycle owner.
	 */
	fun observe() {
		// Observed with the fragment as owner, so owner updates stop when the fragment is
		// destroyed, not just its view.
		fragment.viewLifecycleOwnerLiveData.observe(
			fragment,
			LifecycleObserverAdapter(
				OwnerObserverLambda(
					delegate
				)
			)
		)
	}
}
