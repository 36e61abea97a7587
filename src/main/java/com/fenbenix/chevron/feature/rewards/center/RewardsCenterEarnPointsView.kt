/*
 * Renders a card that explains how to earn rewards points, with a heading, a diagram, two
 * icon-labelled explanations, a hint panel and a button to link a rewards account. The only live
 * data is the offers state, collected from the flow so that the fuel-points sentence recomposes
 * when the repository emits. The button click goes out through interact as a RewardsCenterInteract
 * event. Apart from the remembered click lambda, no state is kept here.
 */
package com.fenbenix.chevron.feature.rewards.center

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.repository.OffersRepository
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.containerStyle
import com.fenbenix.chevron.utils.compose.styledButton
import com.fenbenix.utils.ui.compose.annotatedStringResource
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun RewardsCenterEarnPointsView(
    offersFlow: StateFlow<OffersRepository.OffersState>,
    interact: Interact
) {
    // The flow is collected only while the lifecycle is at least started. Because it is a
    // StateFlow, the first composition already has its current value rather than waiting for an
    // emission.
    val offers by offersFlow.collectAsStateWithLifecycle()
    // The order of modifiers matters here. The 24dp top padding comes before containerStyle, so
    // that gap sits outside the styled surface. The second 16dp padding comes after, so it insets
    // the content inside it.
    Column(
        Modifier
            .padding(top = 24.dp)
            .containerStyle(AppTheme.colors.surface)
            .fillMaxWidth()
            .padding(16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(
            stringResource(R.string.rc_ep_earn_rewards_when_you_fuel_up),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.titleLarge
        )
        Text(
            stringResource(R.string.rc_ep_get_more_when_you_fill_with_rewards),
            Modifier.padding(top = 4.dp),
            color = AppTheme.colors.secondary,
            style = AppTheme.typography.bodySmall
        )
        // With a null content description, accessibility services treat the diagram as decorative.
        // The Icons below use null for the same reason.
        Image(
            painterResource(R.drawable.earn_diagram),
            null,
            Modifier.padding(top = 16.dp).clip(RoundedCornerShape(8.dp))
        )
        Row(
            Modifier.padding(top = 16.dp),
            Arrangement.spacedBy(4.dp),
            Alignment.CenterVertically
        ) {
            Icon(painterResource(R.drawable.ic_angle_right), null, tint = AppTheme.colors.primary)
            Text(
                stringResource(R.string.rc_ep_rewards_points),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.bodyMedium
            )
        }

        // This is the only text that reads offers, so a change to pointsEarnOnFuel recomposes this
        // sentence with the new value passed into the annotated string resource.
        Text(
            annotatedStringResource(R.string.rc_ep_earn_points_when_you_fuel, offers.pointsEarnOnFuel),
            Modifier.padding(top = 4.dp),
            color = AppTheme.colors.secondary,
            style = AppTheme.typography.bodySmall
        )
        Row(
            Modifier.padding(top = 16.dp),
            Arrangement.spacedBy(4.dp),
            Alignment.CenterVertically
        ) {
            Icon(painterResource(R.drawable.ic_account), null, tint = AppTheme.colors.primary)
            Text(
                stringResource(R.string.rc_ep_rewards_account),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.bodyMedium
            )
        }
        Text(
            stringResource(R.string.rc_ep_collect_points_when_you_attach_your_rewards_account),
            Modifier.padding(top = 4.dp),
            color = AppTheme.colors.secondary,
            style = AppTheme.typography.bodySmall
        )
        // This nested panel uses the same padding and containerStyle pattern as the outer column,
        // but with surfaceVariant, so it stands out from the surrounding surface.
        Column(
            Modifier
                .padding(top = 16.dp)
                .containerStyle(AppTheme.colors.surfaceVariant)
                .fillMaxWidth()
                .padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                "\uD83D\uDCF1\uD83D\uDC46",
                style = AppTheme.typography.titleLarge
            )
            Text(
                stringResource(R.string.ftc_ep_to_start_receiving_rewards_link_chevron_rewards_account),
                Modifier.padding(top = 8.dp),
                color = AppTheme.colors.secondary,
                style = AppTheme.typography.labelSmall
            )
        }
        // The click lambda is remembered with interact as its key. The same instance is reused
        // across recompositions until a different interact is passed in. The lambda ignores its
        // argument and always sends ON_LINK_MY_REWARDS_ACCOUNT_CLICK.
        styledButton(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            false,
            R.string.rc_ep_link_my_account,
            0,
            R.drawable.ic_arrow_up_right_from_square,
            false,
            remember(interact) { { _ -> interact(RewardsCenterInteract.ON_LINK_MY_REWARDS_ACCOUNT_CLICK) } }
        )
    }
}
