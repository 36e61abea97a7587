/*
 * Loads FAQ categories on a background job and exposes them as an observable list, along with an
 * event raised when a category is chosen. getFAQ calls faqApi and wraps each category in an item
 * view model whose callback posts that category to faqCategorySelected.
 */
package com.fenbenix.chevron.viewModel.home.account.help

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.FaqApi
import com.fenbenix.chevron.model.FAQCategory
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class FaqTopicActivityViewModel(localUserHelper: LocalUserHelper, private val faqApi: FaqApi) : BaseChevronViewModel(localUserHelper) {

    val categories: ObservableArrayList<FAQCategoryItemViewModel> = ObservableArrayList()

    private val faqCategorySelectedMutable = MutableLiveData<Event<FAQCategory>>()
    val faqCategorySelected: LiveData<Event<FAQCategory>> = faqCategorySelectedMutable

    fun getFAQ() {
        startBgJob {

            try {
                // inProgress is set before the request and cleared only after the list is filled.
                inProgress.set(true)
                // addAll appends to whatever the list already holds.
                categories.addAll(faqApi.receiveFaq().map { faqCategory -> FAQCategoryItemViewModel(faqCategory, { faqCategory: FAQCategory -> faqCategorySelectedMutable.postEvent(faqCategory) }) })
                inProgress.set(false)
            } catch (s2ex: FenbenixException) {
                // getFAQ itself is passed as the function argument, so anything that invokes it
                // reruns the whole load.
                handleNetworkError(s2ex, function = { getFAQ() })
            }
        }
    }
}
