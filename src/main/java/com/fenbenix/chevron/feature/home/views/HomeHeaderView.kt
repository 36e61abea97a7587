package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.feature.home.Points
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Top of the home screen: the greeting or the sign-in button, the loyalty points and the menu
 * button, which carries the count of unread inbox messages.
 */
@Composable
fun HomeHeaderView(
    modifier: Modifier = Modifier,
    userName: String?,
    loggedIn: Boolean,
    loyaltyEnabled: Boolean,
    rewards: State<Rewards?>,
    inboxUnreadCount: StateFlow<Int?>,
    surveys: State<List<Survey>>,
    interact: (HomeInteractions) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (loggedIn) {
            Text(
                text = stringResource(R.string.home_greeting, userName.orEmpty()),
                style = AppTheme.typography.body,
                color = AppTheme.colors.text,
            )
        } else {
            val signIn = stringResource(R.string.home_sign_in)
            TextButton(onClick = { interact(HomeInteractions.SignInSelected(signIn)) }) { Text(signIn) }
        }
        if (loggedIn && loyaltyEnabled) Points(MutableStateFlow(rewards.value))
        val menu = stringResource(R.string.home_menu)
        val unreadCount by inboxUnreadCount.collectAsStateWithLifecycle()
        IconButton(onClick = { interact(HomeInteractions.NavigateToMenuSelected(menu)) }) {
            BadgedBox(badge = { if ((unreadCount ?: 0) > 0) Badge { Text(unreadCount.toString()) } }) {
                Icon(painter = painterResource(R.drawable.ic_menu), contentDescription = menu)
            }
        }
    }
}
