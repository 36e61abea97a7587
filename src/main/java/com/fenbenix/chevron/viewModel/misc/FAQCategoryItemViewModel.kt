/*
 * Passes its FAQ category to the supplied selection callback when the item is clicked.
 */
package com.fenbenix.chevron.viewModel.misc

import com.fenbenix.chevron.model.FAQCategory

class FAQCategoryItemViewModel(
    val category: FAQCategory,
    val selected: (FAQCategory) -> Unit
) {

    fun onItemClick() {
        selected(category)
    }
}
