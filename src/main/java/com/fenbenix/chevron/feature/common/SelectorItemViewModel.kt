/*
 * Row state for one choice. The selected flag seeds an observable boolean, and itemSelected is the
 * view model's shared selection LiveData, handed to every row.
 */
package com.fenbenix.chevron.feature.common

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event
import java.io.Serializable

class SelectorItemViewModel(
    val item: Serializable?,
    val title: String,
    selected: Boolean,
    @DrawableRes val image: Int,
    val itemSelected: MutableLiveData<Event<SelectorViewModel.ItemData>>,
) : BaseObservable() {

    /**
     * SelectorActivity flips this to false on rows that were not picked.
     */
    val selected = ObservableBoolean(selected)
}
