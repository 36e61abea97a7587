package com.fenbenix.chevron.feature.home

import androidx.databinding.ObservableArrayList
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StoreSelectorViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    val selectionEvents = MutableSharedFlow<Event<Store>?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectionFlow: SharedFlow<Event<Store>?> = selectionEvents.asSharedFlow()

    override fun screenTitle() = "homeLoggedIn"

    override fun screenId() = "home"

    val items: ObservableArrayList<StoreSelectorItem> = ObservableArrayList()
}
