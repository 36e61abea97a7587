/*
 * Backs one selector row that keeps its own selected flag. On click it marks itself selected and
 * posts its item on the LiveData it shares with SelectorViewModel.
 */
package com.fenbenix.chevron.viewModel.common

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import java.io.Serializable

class SelectorItemViewModel(
    val item: Serializable?,
    val title: String,
    val subtitle: String,
    selected: Boolean = false,
    @DrawableRes val image: Int = 0,
    private val itemSelected: MutableLiveData<Event<SelectorViewModel.ItemData>>
) : BaseObservable()  {

    private val selectedState = ObservableBoolean(selected)
    fun isSelected(): ObservableBoolean = selectedState



    /**
     * Only this row changes here, so any other selected row stays selected until deselect runs.
     */
    fun onClicked(){
        selectedState.set(true)
        itemSelected.postEvent(SelectorViewModel.ItemData(item))
    }
}
