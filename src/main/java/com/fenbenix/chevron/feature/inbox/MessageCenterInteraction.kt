package com.fenbenix.chevron.feature.inbox

/**
 * User interactions on the message center screen.
 * */
sealed class MessageCenterInteraction {

    data object CloseSelected : MessageCenterInteraction()

    /**
     * Carries the tapped row, including its underlying InboxMessage.
     */
    data class MessageSelected(val item: MessageItem) : MessageCenterInteraction()
}
