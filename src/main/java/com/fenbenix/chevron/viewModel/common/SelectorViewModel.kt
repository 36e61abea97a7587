/*
 * Holds the selector rows and the one LiveData that every row posts its clicks to.
 */
package com.fenbenix.chevron.viewModel.common

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import java.io.Serializable

open class SelectorViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(
    localUserHelper
){

    val itemsViewModels = ObservableArrayList<SelectorItemViewModel>()

    private val itemSelectedMutable = MutableLiveData<Event<ItemData>>()
    val itemSelected: LiveData<Event<ItemData>> = itemSelectedMutable

    /**
     * Compares items with equals, so every row whose item equals selected stays set, and that
     * includes null items when selected is null.
     */
    fun deselect(selected: Serializable?){
        itemsViewModels.forEach { if(it.item != selected) it.isSelected().set(false) }
    }

    /**
     * Replaces all rows. For example, with items A, B and C and selected B, only B starts checked.
     */
    fun setItems(items: List<SelectorItem>, selected: Serializable?){
        itemsViewModels.clear()
        itemsViewModels.addAll(
            items.map { SelectorItemViewModel(it.item, it.title, it.subtitle, it.item == selected, it.image, itemSelectedMutable) }
        )
    }

    class ItemData(
        val item: Serializable? = null
    )
}
