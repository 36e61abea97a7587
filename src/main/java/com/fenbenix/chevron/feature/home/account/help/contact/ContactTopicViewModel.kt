/*
 * Builds the chooser screen where the user picks a contact topic. Each ContactTopic entry becomes
 * a ChooserItem that shares the inherited selectedItem, and the items are shown under a title
 * string.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.ChooserItem
import com.fenbenix.chevron.feature.common.ChooserViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class ContactTopicViewModel(
    localUserHelper: LocalUserHelper,
) : ChooserViewModel(localUserHelper) {

    /**
     * The list is built once at construction, so it follows the enum's declaration order.
     */
    private val items: List<ChooserItem> = ContactTopic.entries.map { ChooserItem(it.title, it, selectedItem) }

    override fun getTitleRes(): Int = R.string.contact_topic__title
    override fun getItems(): List<ChooserItem> = items

    override fun screenId(): String = "feedback"
    override fun screenTitle(): String = "contactTopic"
}
