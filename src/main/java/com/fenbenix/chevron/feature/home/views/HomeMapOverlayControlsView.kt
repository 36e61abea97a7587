/*
 * Draws the controls that sit over the home map: an optional nearest-store card or "ready" notice,
 * then a sign-up button for signed-out users. HomeMapOverlayControlsView reads the state holders
 * and the nearest StoreItem, then picks which private pieces to show. Every tap leaves through the
 * single interact callback as a HomeInteractions value, so this code keeps no app state of its
 * own. The only thing it remembers is the interaction sources that drive the ripples. Previews
 * render each variant of the pieces.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.ButtonPrimary

/**
 * Takes State holders and reads their .value during composition, so the column is rebuilt whenever
 * any of them changes.
 */
@Composable
fun HomeMapOverlayControlsView(
    modifier: Modifier = Modifier,
    inProgressState: State<Boolean>,
    loggedInState: State<Boolean>,
    loyaltyEnabledState: State<Boolean>,
    locationEnabledState: State<Boolean>,
    nearestStoreItemState: State<StoreItem?>,
    nearbyNearestStoreState: State<Boolean>,
    interact: (HomeInteractions) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // A resource flag that gates the two store blocks differently: the card appears when the
        // flag is set or the user is logged in, but the ready notice needs the flag itself.
        val shouldShowStoreItem = booleanResource(R.bool.bonsai_home_nearest_store_enabled)
        val nearestStoreItem = nearestStoreItemState.value

        // The two store blocks need opposite values of nearbyNearestStoreState, so at most one of
        // them shows. For example, with loyalty off, location on, a store present, nothing in
        // progress, nearby false, the flag false and logged in true, the card shows. If nearby
        // becomes true, nothing shows, because the ready notice needs the flag.
        if (!loyaltyEnabledState.value &&
            locationEnabledState.value &&
            nearestStoreItem != null &&
            !nearbyNearestStoreState.value &&
            !inProgressState.value &&
            (shouldShowStoreItem || loggedInState.value)
        ) {
            // The local val lets nearestStoreItem smart-cast to non-null after the check above.
            StoreItemView(
                modifier = Modifier.padding(horizontal = 16.dp), item = nearestStoreItem, interact = interact
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        if (!loyaltyEnabledState.value &&
            locationEnabledState.value &&
            nearestStoreItem != null &&
            nearbyNearestStoreState.value &&
            !inProgressState.value &&
            shouldShowStoreItem
        ) {
            // The logged-in and mobile-pay values are passed as plain values, so ReadyView picks
            // its texts without reading any State.
            ReadyView(
                modifier = Modifier.padding(horizontal = 16.dp),
                isLoggedIn = loggedInState.value,
                isMobilePay = nearestStoreItem.store.isMobilePay
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Depends only on the login state. The loyalty value changes only the button's background,
        // not whether it appears.
        if (!loggedInState.value) {
            SignUpView(
                isLoyaltyEnabled = loyaltyEnabledState.value,
                interact = interact
            )
        }
    }
}

/**
 * A tappable card with two targets: the whole card sends NearestStoreSelected, and the distance
 * area on the right sends NearestStoreNavigationSelected.
 */
@Composable
private fun StoreItemView(modifier: Modifier = Modifier, item: StoreItem, interact: (HomeInteractions) -> Unit) {
    val roundedShape = RoundedCornerShape(8.dp)
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // Shadow, background and clickable come before the padding, so the ripple and the touch area
    // cover the full rounded card, including its vertical padding.
    Row(
        modifier = modifier
            .shadow(elevation = 8.dp, shape = roundedShape)
            .background(color = AppTheme.colors.surface, shape = roundedShape)
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) { interact(HomeInteractions.NearestStoreSelected) }
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.Top) {
            Text(
                text = item.store.address.addressLine,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.headline
            )
            // Joins city, state and zip with ", " into one secondary line.
            Text(
                text = "${item.store.address.city}, ${item.store.address.state}, ${item.store.address.zip}",
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )
        }
        // The weighted spacer takes the leftover width, which pushes the distance and icon to the
        // far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        val navigateInteractionSource = remember { MutableInteractionSource() }
        val navigateIndication = ripple()
        // This is a nested clickable, so taps here send the navigation interaction instead of the
        // card's. The clip comes before clickable so the ripple stays inside the rounded corners,
        // and the padding after it enlarges the touch area.
        Row(
            modifier = Modifier
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    interactionSource = navigateInteractionSource,
                    indication = navigateIndication
                ) { interact(HomeInteractions.NearestStoreNavigationSelected) }
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The store's distance goes into a formatted string resource. The preview uses 1.4.
            Text(
                text = stringResource(id = R.string.home_distance_miles_value, item.store.distance),
                color = AppTheme.colors.accent,
                style = AppTheme.typography.body
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_directions),
                contentDescription = null,
                tint = AppTheme.colors.accent
            )
        }
    }
}

/**
 * Picks a title from the mobile-pay flag and a subtitle from both flags. The login state only
 * matters for mobile-pay stores, so four combinations map to three subtitles.
 */
@Composable
private fun ReadyView(modifier: Modifier = Modifier, isLoggedIn: Boolean, isMobilePay: Boolean) {
    val roundedShape = RoundedCornerShape(8.dp)

    Column(
        modifier = modifier
            .shadow(elevation = 8.dp, shape = roundedShape)
            .background(color = AppTheme.colors.surface, shape = roundedShape)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(
                id = if (isMobilePay) R.string.home_store_mobile_pay_title
                else R.string.home_regular_store_title
            ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.headline,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(
                id = if (isMobilePay) {
                    if (isLoggedIn) R.string.home_store_mobile_pay_signed_in_subtitle
                    else R.string.home_store_mobile_pay_not_signed_in_subtitle
                } else R.string.home_regular_store_subtitle
            ),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Visible within the module, unlike the other pieces. It wraps the primary button in a box that
 * gets a vertical gradient only when loyalty is enabled.
 */
@Composable
internal fun SignUpView(modifier: Modifier = Modifier, isLoyaltyEnabled: Boolean, interact: (HomeInteractions) -> Unit) {
    // The caller's modifier comes first, so padding it carries sits outside the gradient. The
    // preview's 16.dp padding shows this.
    val boxState = if (isLoyaltyEnabled) {
        modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        AppTheme.colors.gradientStart,
                        AppTheme.colors.gradientEnd
                    )
                )
            )
    } else {
        modifier.fillMaxWidth()
    }
    Box(modifier = boxState) {
        // Forwards the argument the button passes to its callback into SignInSelected, so the
        // receiver gets whatever value ButtonPrimary supplies.
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            textRes = R.string.home_sign_up_with_email
        ) { interact(HomeInteractions.SignInSelected(it)) }
    }
}

/**
 * Renders the card inside BrandedPreviewsColumn with a no-op callback, so taps do nothing in the
 * preview.
 */
@Preview
@Composable
private fun StoreItemViewPreview() {
    BrandedPreviewsColumn {
        StoreItemView(
            modifier = Modifier.padding(16.dp),
            item = StoreItem(store = Store.STUB.copy(distance = 1.4)),
            interact = {}
        )
    }
}

/**
 * This and the next three previews cover all four mobile-pay and login combinations of ReadyView.
 */
@Preview
@Composable
private fun ReadyView1Preview() {
    BrandedPreviewsColumn {
        ReadyView(
            modifier = Modifier.padding(16.dp),
            isMobilePay = true,
            isLoggedIn = true,
        )
    }
}

@Preview
@Composable
private fun ReadyView2Preview() {
    BrandedPreviewsColumn {
        ReadyView(
            modifier = Modifier.padding(16.dp),
            isMobilePay = true,
            isLoggedIn = false,
        )
    }
}

@Preview
@Composable
private fun ReadyView3Preview() {
    BrandedPreviewsColumn {
        ReadyView(
            modifier = Modifier.padding(16.dp),
            isMobilePay = false,
            isLoggedIn = true,
        )
    }
}

@Preview
@Composable
private fun ReadyView4Preview() {
    BrandedPreviewsColumn {
        ReadyView(
            modifier = Modifier.padding(16.dp),
            isMobilePay = false,
            isLoggedIn = false,
        )
    }
}

/**
 * Shows the gradient variant. The preview below shows the plain one.
 */
@Preview
@Composable
private fun SignUpView1Preview() {
    BrandedPreviewsColumn {
        SignUpView(
            modifier = Modifier.padding(16.dp),
            isLoyaltyEnabled = true,
            interact = {}
        )
    }
}

@Preview
@Composable
private fun SignUpView2Preview() {
    BrandedPreviewsColumn {
        SignUpView(
            modifier = Modifier.padding(16.dp),
            isLoyaltyEnabled = false,
            interact = {}
        )
    }
}
