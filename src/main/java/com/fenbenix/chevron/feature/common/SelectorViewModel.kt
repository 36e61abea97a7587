/*
 * Holds the selector's rows and selection stream. selectionLiveData is the writable source given
 * to each row, and selectionEvents is the read-only view the activity observes. The screen fields
 * feed screenId and screenTitle.
 */
package com.fenbenix.chevron.feature.common

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import java.io.Serializable

open class SelectorViewModel(
    localUserHelper: LocalUserHelper
): BaseChevronViewModel(localUserHelper) {

    /**
     * Payload of a selection event, copied into the activity's result extras.
     */
    class ItemData(val item: Serializable?, val title: String)

    val items = ObservableArrayList<SelectorItemViewModel>()
    val selectionLiveData = MutableLiveData<Event<ItemData>>()
    val selectionEvents: LiveData<Event<ItemData>> = selectionLiveData

    var screenName = "selector"
    var screenSection = "unspecified"

    /**
     * screenId reports the section and screenTitle reports the name, both set from screen data
     * when present.
     */
    final override fun screenId() = screenSection
    final override fun screenTitle() = screenName
}
