package com.fenbenix.chevron.feature.home.account

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.utils.extensions.formatPhone

/**
 * The account menu: the signed-in user's name and phone, and the inbox and survey badges. Inbox
 * changes refresh the unread count for as long as the menu lives.
 */
class MenuViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "home"
    override fun screenTitle(): String = "menu"

    val fullName = mutableStateOf("")
    val phoneNumber = mutableStateOf("")
    val unreadCount = mutableIntStateOf(0)
    val surveyCount = mutableIntStateOf(0)

    val sdkListener: InboxMessageManager.InboxResponseListener = MenuInboxListener(this)

    fun updateUserInfo() {
        launchInViewModelScope {
            localUserHelper.getCurrentUserDecrypted()?.let { user ->
                fullName.value = "${user.firstName} ${user.lastName}".trim()
                phoneNumber.value = user.phone.formatPhone() ?: ""
            }
            surveyCount.intValue = SurveysHolder.surveys.value.size
        }
    }

    fun sfmcInbox() {
        SFMCSdk.requestSdk(SdkReadyCallback(sdkListener))
    }

    fun sfmcUnreadCount() {
        SFMCSdk.requestSdk(MenuSdkRequestTask(this, 1))
    }

    fun updateUnreadCount(pmi: PushModuleInterface) {
        unreadCount.intValue = pmi.inboxMessageManager.unreadMessageCount
    }

    override fun onCleared() {
        SFMCSdk.requestSdk(MenuSdkRequestTask(this, 2))
        super.onCleared()
    }

    sealed class MenuInteractions {
        data object Back : MenuInteractions()
        data object EditUser : MenuInteractions()
        data object Partnerships : MenuInteractions()
        data object Settings : MenuInteractions()
        data object Help : MenuInteractions()
        data object Inbox : MenuInteractions()
        data object Surveys : MenuInteractions()
        data object Logout : MenuInteractions()
        data object Privacy : MenuInteractions()
    }
}
