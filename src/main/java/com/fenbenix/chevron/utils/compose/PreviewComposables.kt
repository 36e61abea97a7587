/*
 * Holds composable preview content for the app's shared UI pieces, each typed with a receiver
 * scope (BoxScope, ColumnScope or RowScope) so a host can call it inside its own layout. Every
 * lambda draws a component with fixed labels or stub models and no-op callbacks, so nothing it
 * shows ever changes or acts. The modifier factories at the bottom are composable extension
 * lambdas; callers hand them to Modifier.composed, which runs them during composition so they can
 * read AppTheme colors. The file-wide opt-in covers the experimental Material3 API that
 * CenterAlignedTopAppBar needs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.account.paymethods.PayMethodViewItem
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodFieldState
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodState
import com.fenbenix.chevron.feature.home.account.paymethods.add.views.AddPayMethodAchView
import com.fenbenix.chevron.feature.home.account.paymethods.add.views.AddPayMethodGPayView
import com.fenbenix.chevron.feature.home.account.paymethods.add.views.AddPayMethodItemView
import com.fenbenix.chevron.feature.home.account.paymethods.add.views.AddPayMethodScreen
import com.fenbenix.chevron.feature.pay.commonviews.loyalty.LoyaltyBurnView
import com.fenbenix.chevron.feature.pay.commonviews.loyalty.LoyaltyEarnView
import com.fenbenix.chevron.feature.pay.commonviews.loyalty.LoyaltyMultiplierEarnView
import com.fenbenix.chevron.feature.pay.commonviews.loyalty.LoyaltySimpleEarnView
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.compose.dialog.DefaultPaymentMethodDialog
import com.fenbenix.chevron.utils.compose.dialog.PhoneUpdatedDialog
import kotlinx.coroutines.flow.MutableStateFlow

// Content lambdas of the branded previews and the factories of the composed container modifiers.

internal val previewAddPaymentMethodView: @Composable ColumnScope.() -> Unit = {
    AddPaymentMethodView { }
}

/**
 * Shows the base Button in five states, top to bottom: leading icon, trailing icon, both icons,
 * loading and disabled; the Column is needed because a BoxScope would stack them on top of each
 * other.
 */
internal val previewButton: @Composable BoxScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each trailing { } is the click handler, left empty so tapping in the preview does
        // nothing.
        Button(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground) { }
        Button(modifier = Modifier.fillMaxWidth(), label = "Button", trailingIcon = R.drawable.ic_simple_arrow_foreground) { }
        Button(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground, trailingIcon = R.drawable.ic_simple_arrow_foreground) { }
        // isLoading is shown with a leading icon so the loading state can be compared with the
        // first row, which differs only by that flag.
        Button(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground, isLoading = true) { }
        // Only this row sets isEnabled to false; every other row relies on the default.
        Button(modifier = Modifier.fillMaxWidth(), isEnabled = false, label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground) { }
    }
}

/**
 * Same five-row layout as previewButton, repeated for PrimaryButton so the two styles can be
 * compared row by row.
 */
internal val previewPrimaryButton: @Composable BoxScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each row passes only the parameters that differ from the defaults, so the labels and
        // icons line up across the three button previews.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground) { }
        PrimaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", trailingIcon = R.drawable.ic_simple_arrow_foreground) { }
        PrimaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground, trailingIcon = R.drawable.ic_simple_arrow_foreground) { }
        PrimaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground, isLoading = true) { }
        PrimaryButton(modifier = Modifier.fillMaxWidth(), isEnabled = false, label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground) { }
    }
}

/**
 * Same five-row layout again for SecondaryButton, with 4dp between rows.
 */
internal val previewSecondaryButton: @Composable BoxScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The leading-only row is the baseline for the loading and disabled rows below, which keep
        // the same leading icon.
        SecondaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground) { }
        SecondaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", trailingIcon = R.drawable.ic_simple_arrow_foreground) { }
        SecondaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground, trailingIcon = R.drawable.ic_simple_arrow_foreground) { }
        SecondaryButton(modifier = Modifier.fillMaxWidth(), label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground, isLoading = true) { }
        SecondaryButton(modifier = Modifier.fillMaxWidth(), isEnabled = false, label = "Button", leadingIcon = R.drawable.ic_simple_arrow_foreground) { }
    }
}

/**
 * Covers all four pairs of checked state and round style, ordered checked then unchecked for each
 * style.
 */
internal val previewCheckbox: @Composable RowScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No click handler is passed, so these checkboxes only show their drawn state.
        Checkbox(isChecked = true,  checkboxRoundStyle = CheckboxRoundStyle.Checkmark)
        Checkbox(isChecked = false, checkboxRoundStyle = CheckboxRoundStyle.Checkmark)
        Checkbox(isChecked = true,  checkboxRoundStyle = CheckboxRoundStyle.Dot)
        Checkbox(isChecked = false, checkboxRoundStyle = CheckboxRoundStyle.Dot)
    }
}

/**
 * Lays out one sample of each container style on the theme background; because padding comes after
 * background, the 8dp inset is filled with the background color.
 */
internal val previewContainerStyles: @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // padding(16.dp) comes after borderedContainer(), so the 16dp inset sits inside the border
        // rather than outside it.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .borderedContainer()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Text takes its color from the surrounding content, since the container adds only a
            // border.
            Text(
                text = "Bordered transparent container",
                style = AppTheme.typography.body
            )
        }

        // filledContainer takes the fill color; the text below uses the surface color so it stays
        // readable on the primary fill.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .filledContainer(AppTheme.colors.primary)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Text on the primary fill is set to the surface color for contrast.
            Text(
                text = "Filled container",
                color = AppTheme.colors.surface,
                style = AppTheme.typography.body,
            )
        }

        // The card has a fixed 50dp height and no inner padding, so its text sits against the
        // top-start corner.
        Card(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
        ) {
            // No style is given, so the text uses the default style of its context.
            Text("Card")
        }

        // No explicit padding is added here because dialogBackgroundModifier already pads by 16dp
        // after drawing the 16dp-rounded surface. The lambda reads that val when it runs, not when
        // it is defined, so declaring the factory lower in the file has no effect.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .composed(factory = dialogBackgroundModifier),
            contentAlignment = Alignment.TopStart
        ) {
            // Inset by the 16dp padding that the dialog factory supplies.
            Text("Dialog background")
        }

        // The bottom-sheet factory pads by 24dp, so this sample's text sits 8dp further in than
        // the dialog sample above, which pads by 16dp.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .composed(factory = bottomSheetBackgroundModifier),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the top corners of this background are rounded, matching the factory's shape.
            Text("Bottomsheet background")
        }

        // The empty navigationIcon slot leaves the bar with no navigation icon, so only the
        // centered title shows.
        CenterAlignedTopAppBar(
            title = { Text("Top app bar") },
            navigationIcon = { },
            colors = defaultTopAppBarColors()
        )

        // A fixed 60dp band in the brand color, with content centered both ways, unlike the
        // top-start samples above.
        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .background(AppTheme.colors.brand),
            contentAlignment = Alignment.Center
        ) {
            // onBrand is the text color paired with the brand background.
            Text(
                text = "Branded header",
                color = AppTheme.colors.onBrand,
                style = AppTheme.typography.body
            )
        }
    }
}

/**
 * The empty onNavigationIconClick means the navigation icon can be tapped without effect in the
 * preview.
 */
internal val previewHeaderView: @Composable ColumnScope.() -> Unit = {
    HeaderView(title = "Title", subtitle = "Subtitle", onNavigationIconClick = {})
}

/**
 * Passes an explicit 7dp padding and the pointer theme color instead of relying on the component's
 * defaults.
 */
internal val previewHintWithPointerView: @Composable ColumnScope.() -> Unit = {
    HintWithPointerView(
        padding = 7.dp,
        backgroundColor = AppTheme.colors.pointer
    ) {
        // The trailing lambda is the hint's content slot.
        Text("Hint")
    }
}

/**
 * Builds the item through PayMethodViewItem.create from the STUB method with only its type changed
 * to VISA, shown unselected.
 */
internal val previewPaymentMethodView: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(methodViewItem = PayMethodViewItem.create(
        method = PayMethod.STUB.copy(type = PayMethodType.VISA),
        payOrigin = PayOrigin.PAY_AT_PUMP,
        selected = false,
        forObject = false
    )) { }
}

/**
 * Differs from the VISA preview only in type PLCC and selected = true, so one comparison shows
 * both the type and the selection styling.
 */
internal val previewPlccPaymentMethodView: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(methodViewItem = PayMethodViewItem.create(
        method = PayMethod.STUB.copy(type = PayMethodType.PLCC),
        payOrigin = PayOrigin.PAY_AT_PUMP,
        selected = true,
        forObject = false
    )) { }
}

// Factory of borderedContainer().
internal val borderedContainerModifier: @Composable Modifier.() -> Modifier = {
    withBorder(AppTheme.colors.border)
}

// Factory of bottomSheetBackground(): only the top corners are rounded.
internal val bottomSheetBackgroundModifier: @Composable Modifier.() -> Modifier = {
    background(AppTheme.colors.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .padding(24.dp)
}

// Factory of dialogBackground().
internal val dialogBackgroundModifier: @Composable Modifier.() -> Modifier = {
    background(AppTheme.colors.surface, RoundedCornerShape(16.dp))
        .padding(16.dp)
}

/**
 * Starts from LoyaltyState.STUB with redeeming enabled and the row unselected; every other STUB
 * value carries over.
 */
internal val previewLoyaltyBurn: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnView(
        state = LoyaltyState.STUB.copy(isRedeemEnabled = true),
        isSelected = false
    ) { }
}

/**
 * Fixes balance at 100 and pointsToRedeem at 0 and selects the row; the next preview changes only
 * isRedeemEnabled, so the pair shows that flag alone.
 */
internal val previewLoyaltyBurnEnabled: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnView(
        state = LoyaltyState.STUB.copy(balance = 100, pointsToRedeem = 0, isRedeemEnabled = true),
        isSelected = true
    ) { }
}

/**
 * Same state as the enabled preview except isRedeemEnabled = false.
 */
internal val previewLoyaltyBurnDisabled: @Composable ColumnScope.() -> Unit = {
    LoyaltyBurnView(
        state = LoyaltyState.STUB.copy(balance = 100, pointsToRedeem = 0, isRedeemEnabled = false),
        isSelected = true
    ) { }
}

/**
 * Uses the unmodified STUB state as the baseline for the earn previews.
 */
internal val previewLoyaltyEarn: @Composable ColumnScope.() -> Unit = {
    LoyaltyEarnView(state = LoyaltyState.STUB)
}

/**
 * Changes only multiplier to 2 from STUB, so any difference from the baseline comes from the
 * multiplier.
 */
internal val previewLoyaltyEarnWithState: @Composable ColumnScope.() -> Unit = {
    LoyaltyEarnView(state = LoyaltyState.STUB.copy(multiplier = 2))
}

/**
 * Builds the state positionally rather than from STUB, so none of STUB's values carry over.
 */
internal val previewLoyaltyMultiplierEarn: @Composable ColumnScope.() -> Unit = {
    LoyaltyMultiplierEarnView(state = LoyaltyState(0, 0, 3, 2))
}

/**
 * Passes the unmodified STUB state to the simple variant for comparison with previewLoyaltyEarn.
 */
internal val previewLoyaltySimpleEarn: @Composable ColumnScope.() -> Unit = {
    LoyaltySimpleEarnView(state = LoyaltyState.STUB)
}

/**
 * Selected variant; previewAddPayMethodAchAlt shows the unselected one.
 */
internal val previewAddPayMethodAch: @Composable ColumnScope.() -> Unit = {
    AddPayMethodAchView(isSelected = true) { }
}

/**
 * Differs from previewAddPayMethodAch only in isSelected = false.
 */
internal val previewAddPayMethodAchAlt: @Composable ColumnScope.() -> Unit = {
    AddPayMethodAchView(isSelected = false) { }
}

/**
 * Takes no arguments, so it shows the view with all its defaults.
 */
internal val previewAddPayMethodGPay: @Composable ColumnScope.() -> Unit = {
    AddPayMethodGPayView()
}

/**
 * Passes the same literal icon and title ids as previewAddPayMethodItemAlt; the two differ only in
 * isSelected. stringResource resolves the title during composition.
 */
internal val previewAddPayMethodItem: @Composable ColumnScope.() -> Unit = {
    AddPayMethodItemView(
        iconRes = 2131231129,
        title = stringResource(2131952700),
        isSelected = true
    ) { }
}

/**
 * Unselected counterpart of previewAddPayMethodItem.
 */
internal val previewAddPayMethodItemAlt: @Composable ColumnScope.() -> Unit = {
    AddPayMethodItemView(
        iconRes = 2131231129,
        title = stringResource(2131952700),
        isSelected = false
    ) { }
}

/**
 * Shows the full screen with the unmodified STUB state and an empty event handler.
 */
internal val previewAddPayMethodScreen: @Composable BoxScope.() -> Unit = {
    AddPayMethodScreen(AddPayMethodState.STUB) { }
}

/**
 * Replaces every field flow with a fresh AddPayMethodFieldState.create() and turns showAddLater
 * off, so the screen shows the freshly created field states while all other STUB values stay as
 * they are.
 */
internal val previewAddPayMethodScreenState: @Composable BoxScope.() -> Unit = {
    AddPayMethodScreen(
        AddPayMethodState.STUB.copy(
            plcc = MutableStateFlow(AddPayMethodFieldState.create()),
            ach = MutableStateFlow(AddPayMethodFieldState.create()),
            creditCard = MutableStateFlow(AddPayMethodFieldState.create()),
            payPal = MutableStateFlow(AddPayMethodFieldState.create()),
            venmo = MutableStateFlow(AddPayMethodFieldState.create()),
            giftCard = MutableStateFlow(AddPayMethodFieldState.create()),
            showAddLater = MutableStateFlow(false),
        )
    ) { }
}

/**
 * The three empty lambdas fill all of the dialog's positional callbacks, so no button in the
 * preview does anything.
 */
internal val previewDefaultPaymentMethodDialog: @Composable BoxScope.() -> Unit = {
    DefaultPaymentMethodDialog({ }, { }, { })
}

/**
 * Same pattern as the default-payment-method preview: three positional no-op callbacks.
 */
internal val previewPhoneUpdatedDialog: @Composable BoxScope.() -> Unit = {
    PhoneUpdatedDialog({ }, { }, { })
}
