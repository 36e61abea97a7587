/*
 * Builds the chooser screen where the user picks a request type. Each RequestType value becomes
 * one ChooserItem, and ChooserViewModel receives these items, a title string and the screen names.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.ChooserItem
import com.fenbenix.chevron.feature.common.ChooserViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class ContactRequestTypeViewModel(
    localUserHelper: LocalUserHelper,
) : ChooserViewModel(localUserHelper) {

    /**
     * The list is built once, in the enum's declared order, and every item gets the same inherited
     * selectedItem.
     */
    private val items: List<ChooserItem> = RequestType.values().map { ChooserItem(it.title, it, selectedItem) }

    override fun getTitleRes(): Int = R.string.contact_request_type__title
    override fun getItems(): List<ChooserItem> = items

    override fun screenId(): String = "feedback"
    override fun screenTitle(): String = "contactRequestType"
}
