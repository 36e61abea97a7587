/*
 * Lets a dialog's view model ask its view to close: dismiss posts a one-shot Event on
 * dismissRequested, and the observing view consumes it once; everything else is inherited from
 * BaseChevronViewModel.
 */
package com.fenbenix.chevron.viewModel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

abstract class BaseChevronDialogViewModel(localUserHelper: LocalUserHelper) :
	BaseChevronViewModel(localUserHelper) {
	
	private val dismissRequestedMutable = MutableLiveData<Event<Unit>>()
	val dismissRequested: LiveData<Event<Unit>> = dismissRequestedMutable
	
	fun dismiss() {
		dismissRequestedMutable.postEvent(Unit)
	}
}
