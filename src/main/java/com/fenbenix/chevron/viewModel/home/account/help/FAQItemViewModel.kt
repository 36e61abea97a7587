/*
 * Holds one FAQ entry's title and message as observables for data binding, plus an expanded flag
 * that starts false.
 */
package com.fenbenix.chevron.viewModel.home.account.help

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenbenix.chevron.model.FAQItem

class FAQItemViewModel(faqItem: FAQItem) {
    val titleStr : ObservableField<String> = ObservableField(faqItem.titleStr)
    val msgStr   : ObservableField<String> = ObservableField(faqItem.msgStr)
    val expanded : ObservableBoolean       = ObservableBoolean(false)
}
