/*
 * Builds the account menu screen in Jetpack Compose. MenuScreen reads the signed-in state from a
 * StateFlow and lays out a scrollable column of MenuRow entries, and each row or the back button
 * passes an integer code with onInteraction to MenuInteractionInvoker when tapped. The signed-in
 * state decides whether the user row and the log-out row appear.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.ButtonBack
import kotlinx.coroutines.flow.StateFlow

/**
 * Composable that shows the text "Menu" in the centre of all the space it gets.
 */
val menuScreenContent: ComposableLambda = composableLambdaInstance(
    -670112557,
    false,
    @Composable {
        // fillMaxSize takes the whole area first, then wrapContentSize centres the text inside it;
        // in the reverse order the text would not be centred.
        Text(
            text = "Menu",
            modifier = Modifier.fillMaxSize().wrapContentSize()
        )
    }
)

/**
 * The account menu: back, the user (tap to edit) and one row per destination. Inbox and surveys
 * show their counts; log out shows only while signed in. Rows report through onInteraction.
 */
@Composable
fun MenuScreen(
    isLoggedIn: StateFlow<Boolean>,
    name: String,
    phoneNumber: String,
    unreadCount: Int,
    surveyCount: Int,
    onInteraction: (MenuViewModel.MenuInteractions) -> Unit,
) {
    // Recomposes when the flow emits a new value, and collects only while the lifecycle is at
    // least started.
    val loggedIn by isLoggedIn.collectAsStateWithLifecycle()
    // Scrolls vertically so that every row can be reached on short screens.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ButtonBack(onClick = { MenuInteractionInvoker(onInteraction, 2).invoke() })
        if (loggedIn) {
            // The user row uses the name as its title and the phone number as its detail.
            MenuRow(name, onInteraction, 4, phoneNumber)
        }
        // takeIf turns zero or negative counts into null so no badge shows: 3 shows "3", 0 shows
        // nothing.
        MenuRow(stringResource(R.string.inbox), onInteraction, 0, unreadCount.takeIf { it > 0 }?.toString())
        MenuRow(stringResource(R.string.menu_surveys), onInteraction, 1, surveyCount.takeIf { it > 0 }?.toString())
        MenuRow(stringResource(R.string.menu_partner_services), onInteraction, 5)
        MenuRow(stringResource(R.string.settings), onInteraction, 6)
        MenuRow(stringResource(R.string.menu_help), onInteraction, 8)
        MenuRow(stringResource(R.string.menu_privacy), onInteraction, 7)
        if (loggedIn) {
            MenuRow(stringResource(R.string.log_out), onInteraction, 3)
        }
    }
}

/**
 * Passes kind through unchanged; a null detail shows only the title.
 */
@Composable
private fun MenuRow(
    title: String,
    onInteraction: (MenuViewModel.MenuInteractions) -> Unit,
    kind: Int,
    detail: String? = null,
) {
    // clickable comes before padding, so taps on the padded margin also count.
    Row(modifier = Modifier.fillMaxWidth().clickable { MenuInteractionInvoker(onInteraction, kind).invoke() }.padding(horizontal = 24.dp, vertical = 16.dp)) {
        // weight(1f) lets the title take the spare width, which pushes the detail to the end of
        // the row.
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        detail?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
    }
}
