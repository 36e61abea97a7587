/*
 * Renders the wallet tab: a branded header whose body depends on sign-in, loading and receipt
 * state, above a scrolling list of menu rows and, when signed out, a bottom login button.
 * WalletScreen collects its StateFlows with lifecycle awareness. It turns every tap into a
 * WalletInteractions value passed to the single interact callback, so navigation and side effects
 * stay with the caller. MenuItemView is the shared row for each menu entry and reports its own
 * label back when tapped. Up to three receipts are copied into a fixed list of slots, which the
 * header reads while a load is in progress.
 */
package com.fenbenix.chevron.feature.home.wallet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.backgroundBrandedHeaderGradient
import com.fenbenix.chevron.utils.compose.BrandedPreviewsWeightedRow
import com.fenbenix.chevron.utils.compose.CircularProgressIndicatorInfiniteWhite
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.min

/**
 * Draws one full-width surface row with a leading icon, a label that takes the free width through
 * weight(1f), and a trailing arrow. A tap calls onClick with the label, so callers can forward the
 * shown text as the interaction's argument. The tint parameter only colours the leading icon; the
 * label and the arrow always use the primary colour.
 */
@Composable
internal fun MenuItemView(
    @DrawableRes iconResId: Int,
    tint: Color = AppTheme.palette.primary,
    label: String,
    onClick: (String) -> Unit
) {
    // Remembered so the same interaction source, and with it the ripple's pressed state, survives
    // recompositions of this row.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    val clickModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication
    ) {
        onClick(label)
    }

    // clickable comes after filledContainer and before padding, so the whole padded area,
    // including the 16dp inset, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .filledContainer(AppTheme.palette.surface)
            .then(clickModifier)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons pass a null content description, so the Text carries the row's meaning.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = tint
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = label,
            style = AppTheme.typography.bodyStyle,
            color = AppTheme.palette.primary
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = AppTheme.palette.primary
        )
    }
}

/**
 * collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each new
 * value recomposes the readers.
 */
@Composable
internal fun WalletScreen(
    isLoggedInFlow: StateFlow<Boolean>,
    isLoyaltyEnabledFlow: StateFlow<Boolean>,
    isLoadingFlow: StateFlow<Boolean>,
    walletReceiptsFlow: StateFlow<List<ReceiptSummary>>,
    rewardsFlow: StateFlow<Rewards>,
    interact: (WalletInteractions) -> Unit
) {
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    val isLoggedIn by isLoggedInFlow.collectAsStateWithLifecycle()
    // Kept as a State rather than unwrapped, and handed on that way to the not-available header
    // view.
    val isLoyaltyEnabled = isLoyaltyEnabledFlow.collectAsStateWithLifecycle()
    // The State object goes to WalletHistoryAvailableView, while the delegated isLoading below is
    // the plain value used for branching in this function.
    val isLoadingState = isLoadingFlow.collectAsStateWithLifecycle()
    val isLoading by isLoadingState
    val walletReceipts by walletReceiptsFlow.collectAsStateWithLifecycle()
    // Three nullable slots, all null on first composition. remember keeps them across
    // recompositions, so earlier values survive while a later load runs. Writes to this snapshot
    // list recompose whatever reads it.
    val receipts = remember { mutableStateListOf<ReceiptSummary?>().apply { repeat(3) { add(null) } } }

    // Slots are only written once loading ends, so the shimmer keeps the previous values. At most
    // three are copied: with 5 receipts slots 0..2 are set; with 1 receipt slot 0 is set and
    // slots 1 and 2 are cleared to null.
    if (!isLoading) {
        val count = min(walletReceipts.size, 3)
        for (i in 0 until 3) {
            receipts[i] = if (i < count) walletReceipts[i] else null
        }
    }

    Column {
        // Header
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .backgroundBrandedHeaderGradient()
                .padding(24.dp)
                .statusBarsPadding()
        ) {
            Text(
                text = stringResource(R.string.drawer_wallet),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.palette.neutral,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headlineStyle
            )
            if (isLoggedIn) {
                // The not-available view appears only after loading has finished with an empty
                // list. While loading, even with zero receipts, the available view is shown with
                // its shimmer and the old slot values. Both views use the same 218dp height, so
                // switching between them keeps the header size.
                if (!isLoading && walletReceipts.isEmpty()) {
                    WalletHistoryNotAvailableHeaderView(
                        Modifier.height(218.dp),
                        isLoyaltyEnabled
                    )
                } else {
                    WalletHistoryAvailableView(
                        Modifier.height(218.dp),
                        isLoadingState,
                        receipts,
                        shimmer
                    )
                }
                // Reads walletReceipts directly rather than the slots, so during a reload the call
                // to action already follows the newest list while the slots still hold older data.
                val isEmpty = walletReceipts.isEmpty()
                // The same resolved text is both the visible label and the argument of the
                // interaction sent on tap.
                val cta = stringResource(
                    if (isEmpty) R.string.wallet_find_nearest
                    else R.string.wallet_history
                )
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple()
                // enabled = !isLoading ignores taps during a load, when the label is hidden behind
                // the spinner. With no receipts the tap sends FindNearestStation; otherwise it
                // sends OpenHistory.
                val clickModifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = !isLoading
                ) {
                    interact(
                        if (isEmpty) WalletInteractions.FindNearestStation(cta)
                        else WalletInteractions.OpenHistory(cta)
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .filledContainer(color = AppTheme.palette.neutral)
                        .then(clickModifier)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The progress indicator and the label share the box; only one is visible at a time
                    CircularProgressIndicatorInfiniteWhite(Modifier.alpha(if (isLoading) 1f else 0f))
                    // alpha hides without removing from layout, so both children stay measured and
                    // the box keeps one size whether the spinner or the label shows.
                    Row(
                        modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The icon follows isEmpty, matching the label text chosen above.
                        Icon(
                            painter = painterResource(
                                if (isEmpty) R.drawable.ic_current_location
                                else R.drawable.ic_station
                            ),
                            contentDescription = null,
                            tint = AppTheme.palette.neutral
                        )
                        Text(
                            text = cta,
                            color = AppTheme.palette.neutral,
                            style = AppTheme.typography.headlineStyle
                        )
                    }
                }
            } else {
                // When signed out, this view replaces both the receipts area and the
                // call-to-action box.
                WalletLoggedOutHeaderView()
            }
        }
        // Content
        Box(
            modifier = Modifier
                .weight(1f)
                .background(AppTheme.palette.neutral),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The enclosing Box takes the height left under the header through weight(1f). Its
            // bottom-centre alignment places the login button, drawn after this column, over the
            // bottom of the scrolling content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Card management appears whether or not the user is signed in. The rows below
                // need sign-in.
                MenuItemView(
                    iconResId = R.drawable.ic_credit_card,
                    label = stringResource(R.string.drawer_wallet_manage_cards)
                ) { interact(WalletInteractions.ManageCards(it)) }
                if (isLoggedIn) {
                    MenuItemView(
                        iconResId = R.drawable.ic_payment,
                        label = stringResource(R.string.drawer_wallet_settings)
                    ) { interact(WalletInteractions.OpenPaymentMethods(it)) }
                    // Color.Unspecified leaves the cart icon in its own colours instead of tinting
                    // it.
                    MenuItemView(
                        iconResId = R.drawable.ic_cart,
                        tint = Color.Unspecified,
                        label = stringResource(R.string.wallet_grocery_view_title)
                    ) { interact(WalletInteractions.LinkGrocery(it)) }
                    // rewardsFlow is collected only while this branch is composed, that is, while
                    // signed in. The promo row appears only for the OC provider, and its
                    // interaction carries no label.
                    if (rewardsFlow.collectAsStateWithLifecycle().value.loyaltyProvider == LoyaltyProvider.OC) {
                        MenuItemView(
                            iconResId = R.drawable.ic_voucher,
                            label = stringResource(R.string.wallet_apply_promo_button)
                        ) { interact(WalletInteractions.OpenPromoCodes) }
                    }
                }
            }
            if (!isLoggedIn) {
                // Shown only when signed out, pinned to the bottom by the Box's alignment.
                ButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    textRes = R.string.home_profile_login_cta
                ) { interact(WalletInteractions.SignUpOrLogin(it)) }
            }
        }
    }
}

/**
 * Previews the signed-out state. The three stub receipts are never shown, because the header takes
 * the logged-out branch, so only the card-management row and the login button appear.
 */
@Composable
private fun WalletScreenPreview() {
    BrandedPreviewsWeightedRow {
        WalletScreen(
            isLoggedInFlow = MutableStateFlow(false),
            isLoyaltyEnabledFlow = MutableStateFlow(true),
            isLoadingFlow = MutableStateFlow(false),
            walletReceiptsFlow = MutableStateFlow(listOf(ReceiptSummary.STUB, ReceiptSummary.STUB, ReceiptSummary.STUB)),
            rewardsFlow = MutableStateFlow(Rewards.EMPTY),
            interact = {}
        )
    }
}
