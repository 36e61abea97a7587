/*
 * Property change callback that throws a NullPointerException on every notification it receives.
 */
package com.fenbenix.utils.binding

import androidx.databinding.Observable

private class OnPropertyChangedCallback1 : Observable.OnPropertyChangedCallback() {
	override fun onPropertyChanged(sender: Observable, propertyId: Int) {
		throw NullPointerException()
	}
}
