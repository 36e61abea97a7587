/*
 * Holds the phone rows shown in the popup and a stream of picked numbers. PhoneSelectUpdateHandler
 * updates the rows and emits into that stream.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableArrayList
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SelectPhoneNumberViewModel(
    localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {
    override fun screenId(): String = "unspecified"
    override fun screenTitle(): String = "popup"

    /**
     * With no replay and one buffer slot that drops the oldest value, tryEmit always succeeds. A
     * newer pick replaces one that has not been taken yet, and late collectors miss earlier picks.
     */
    val mutablePhoneSelectEvents = MutableSharedFlow<Event<String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val phoneSelectEvents = mutablePhoneSelectEvents.asSharedFlow()

    val phoneItems = ObservableArrayList<PhoneSelectorItemViewModel>()
}
