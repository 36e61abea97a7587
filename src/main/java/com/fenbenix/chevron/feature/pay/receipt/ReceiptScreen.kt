/*
 * Renders one receipt from a StateFlow of UI state and reports user actions through a single
 * callback. The state is collected with lifecycle awareness, and each emitted snapshot recomposes
 * the screen. The top bar and the content read the same snapshot. isModal picks the close or back
 * icon, and it also decides whether a purchase receipt with no raw text shows an empty message. A
 * null receipt hands the whole state to the placeholder. Otherwise the sections stack in one
 * scrolling column: header, payment, loyalty, date, items, car wash, tax, rewards, total and raw
 * text.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.ReceiptInteractions
import com.fenbenix.chevron.feature.pay.ReceiptUIState
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.ReceiptType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.utils.compose.ButtonBack
import com.fenbenix.chevron.utils.compose.ButtonClose
import com.fenbenix.chevron.utils.compose.DividerList
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.topAppBarColors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.replace

/**
 * Shows the receipt, or a placeholder while no receipt is available.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptScreen(
    receiptUIFlow: StateFlow<ReceiptUIState>,
    interact: (ReceiptInteractions) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // screen in the background stops reading the flow and resumes from the latest value.
    val state by receiptUIFlow.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        /* App Bar */
        CenterAlignedTopAppBar(title = { Text(stringResource(R.string.receipt_title)) },
            navigationIcon = {
                if (state.isModal) {
                    // The close and back buttons send the same Back interaction, so only the icon
                    // depends on isModal and the caller decides what Back means in each mode.
                    ButtonClose(onClick = { interact(ReceiptInteractions.Back) })
                } else {
                    ButtonBack(onClick = { interact(ReceiptInteractions.Back) })
                }
            },
            colors = topAppBarColors()
        )

        /* Content */
        if (state.receipt != null) {
            // state is a delegated property, so the null check above cannot smart-cast
            // state.receipt. This local keeps the checked value for every section below.
            val receipt = state.receipt!!
            // Only this inner column scrolls and carries the 24dp side padding. The top app bar
            // sits outside it and stays fixed while the receipt scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top
            ) {
                /* Logo and address */
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the single brand compared here gets its own logo, and every other
                    // storeBrand value falls back to the default drawable. The null
                    // contentDescription marks the logo as decorative for accessibility services.
                    Image(
                        painter = painterResource(
                            if (receipt.storeBrand == Brand.CHEVRON) R.drawable.logo_chevron else R.drawable.logo_default
                        ), contentDescription = null
                    )

                    /* Address Line */
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top
                    ) {

                        Text(
                            text = receipt.address.addressLine,
                            style = AppTheme.typography.bodyLarge,
                            color = AppTheme.colors.onSurface,
                        )
                        // The second address line joins the fields as "city, state zip", with a
                        // comma after the city and a space before the zip.
                        Text(
                            text = "${receipt.address.city}, ${receipt.address.state} ${receipt.address.zip}",
                            style = AppTheme.typography.bodySmall,
                            color = AppTheme.colors.onSurface,
                        )
                    }
                }

                /* Payment */
                receipt.payment?.let { payment ->
                    Column(
                        modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth()
                                .filledContainer(AppTheme.colors.cardBackground)
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The payment card is drawn only when receipt.payment is non-null. Its
                        // icon comes from PayMethod.getIcon for the payment type, beside the
                        // method name and an optional details line.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(PayMethod.getIcon(payment.type)),
                                contentDescription = null
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp),
                                verticalArrangement = Arrangement.Center
                            ) {
                                Text(
                                    text = payment.paymentMethod,
                                    style = AppTheme.typography.titleMedium,
                                    color = AppTheme.colors.onSurfaceVariant
                                )
                                // A details line appears for every gift card, which shows a
                                // balance, and for other types only when paymentMethodDetails has
                                // non-blank text. Otherwise the name stands alone.
                                if (payment.type.isGiftCard || payment.paymentMethodDetails.isNotBlank()) {
                                    val paymentDetails = if (payment.type.isGiftCard) {
                                        // For gift cards the line shows receipt.giftCardBalance
                                        // through the giftcard_balance string, not the payment's
                                        // own details text.
                                        stringResource(
                                            R.string.giftcard_balance, receipt.giftCardBalance
                                        )
                                    } else {
                                        // Zero-width space lets long e-mail addresses wrap before the "@"
                                        payment.paymentMethodDetails?.replace(
                                            "@", "\u200B@"
                                        ) ?: ""
                                    }
                                    Text(
                                        text = paymentDetails,
                                        style = AppTheme.typography.bodySmall,
                                        color = AppTheme.colors.onSurfaceVariant
                                    )
                                }
                            }
                        }
                        // Both PLCC and PLCC_VISA add an extra note row under the method, with a
                        // tinted icon and the plcc_text string. Every other payment type skips
                        // this row.
                        if (payment.type == PayMethodType.PLCC || payment.type == PayMethodType.PLCC_VISA) {
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_plcc),
                                    contentDescription = null,
                                    tint = AppTheme.colors.outline
                                )
                                Text(
                                    text = stringResource(R.string.plcc_text),
                                    modifier = Modifier
                                        .padding(start = 10.dp),
                                    style = AppTheme.typography.bodySmall,
                                    color = AppTheme.colors.onSurfaceVariant
                                )
                            }
                        }
                    }
                }

                /* Loyalty */
                ReceiptLoyalty(modifier = Modifier.padding(top = 24.dp), state)

                /* Date and time */
                if (receipt.date.time > 0) {
                    // The date row and its divider appear only when the date is after the epoch in
                    // milliseconds, so a zero or negative time hides both. remember keeps one
                    // formatter across recompositions. Locale.US fixes the month.day.year order
                    // and the AM/PM markers, and "hh" is a 12-hour clock, so 14:05 prints as 02:05
                    // PM.
                    val formatter =
                        remember { SimpleDateFormat("MM.dd.yyyy, hh:mm aaa", Locale.US) }
                    ReceiptRow(
                        modifier = Modifier.padding(top = 24.dp),
                        label = stringResource(R.string.date_label),
                        value = formatter.format(receipt.date)
                    )
                    // This divider separates the date from the first sale item, or from the car
                    // wash and totals when there are no items.
                    DividerList(Modifier.padding(vertical = 16.dp).fillMaxWidth())
                }

                // Each item is followed by its own divider, so the last divider also separates the
                // items from the car wash and tax rows. A null list draws nothing here.
                receipt.items?.forEach {
                    /* Sale Items */
                    ReceiptProductItem(receiptProduct = it)
                    DividerList(Modifier.padding(vertical = 16.dp).fillMaxWidth())
                }

                // The car wash row is drawn only when carWash is non-null. It uses the car wash
                // name as its label and its price through price_format.
                receipt.carWash?.let { carWash ->
                    /* Car Wash */
                    ReceiptRow(
                        modifier = Modifier.padding(bottom = 8.dp),
                        label = carWash.name,
                        value = stringResource(R.string.price_format, carWash.price)
                    )
                }

                /* Receipt Totals */
                ReceiptRow(
                    modifier = Modifier.padding(bottom = 8.dp),
                    label = stringResource(R.string.tax_label),
                    value = stringResource(R.string.price_format, receipt.tax ?: 0.0)
                )

                // The tax row above is always shown and prints 0.0 when tax is null. Rewards add
                // up every applied discount's total, starting from 0f. For example, discounts of
                // 1.50 and 0.75 give 2.25 and a rewards row. An empty list, a null rewardData or a
                // sum of zero or less yields null and no row.
                receipt.rewardData?.appliedDiscounts?.fold(0f) { sum, discount -> sum + discount.total }
                    ?.takeIf { it > 0 }?.let {
                        ReceiptRow(
                            modifier = Modifier.padding(bottom = 8.dp),
                            label = stringResource(R.string.rewards_label),
                            value = stringResource(R.string.price_format, it)
                        )
                    }

                // The total row is drawn only when totalSale is non-null. Its label and amount use
                // the same enlarged 24sp headline style, and the amount is converted to Double
                // before being passed to price_format.
                receipt.totalSale?.let {
                    /* Total */
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(R.string.total_label),
                            style = AppTheme.typography.headlineMedium.copy(fontSize = 24.sp),
                            color = AppTheme.colors.onSurface
                        )
                        Text(
                            text = stringResource(
                                R.string.price_format, it.toDouble()
                            ),
                            style = AppTheme.typography.headlineMedium.copy(fontSize = 24.sp),
                            color = AppTheme.colors.onSurface
                        )
                    }
                }

                /* Raw receipt */
                if (receipt.type == ReceiptType.PURCHASE) {
                    // Only PURCHASE receipts reach this block, and the first matching branch wins.
                    // Non-blank raw text is shown left-aligned in a card. If there is none, a
                    // modal screen shows a centered empty message. A non-modal screen shows
                    // nothing.
                    when {
                        !receipt.rawReceipt.isNullOrBlank() -> {
                            Text(
                                text = receipt.rawReceipt!!,
                                modifier = Modifier
                                        .padding(top = 24.dp)
                                        .filledContainer(AppTheme.colors.cardBackground)
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                style = AppTheme.typography.bodySmall,
                                color = AppTheme.colors.onSurfaceVariant,
                                textAlign = TextAlign.Start
                            )
                        }

                        // This branch is reached only when rawReceipt is null or blank, so the
                        // empty message never replaces real receipt text.
                        state.isModal -> {
                            Text(
                                text = stringResource(R.string.empty_receipt_message),
                                modifier = Modifier
                                        .padding(top = 24.dp)
                                        .filledContainer(AppTheme.colors.cardBackground)
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                style = AppTheme.typography.bodySmall,
                                color = AppTheme.colors.onSurfaceVariant,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        } else {
            // The placeholder receives the full state, including isModal, because no receipt
            // fields are available here.
            ReceiptPlaceholder(state)
        }
    }
}
