/*
 * Acts as a string callback: opens the given link through uriHandler, then reports TrackLinkClick
 * to onLinkClick.
 */
package com.fenbenix.chevron.feature.rewards.link

import androidx.compose.ui.platform.UriHandler

/**
 * Opens the clicked link and emits [LinkRewardsInteraction.TrackLinkClick].
 */
class LinkClickHandler(
    val uriHandler: UriHandler,
    val onLinkClick: (LinkRewardsInteraction) -> Unit,
) : (String) -> Unit {
    override fun invoke(link: String) {
        uriHandler.openUri(link)
        onLinkClick(LinkRewardsInteraction.TrackLinkClick)
    }
}
