/*
 * Renders one receipt product as a column of label/value rows spaced 8dp apart, in this order: an
 * optional name, the quantity, an optional gallon price and the sale amount. Each row after the
 * name is drawn by ReceiptRow with localized labels, and numbers are formatted through the shared
 * decimalFormat or string templates.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ProductType
import com.fenbenix.chevron.model.ReceiptProduct
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.chevron.utils.compose.AppTheme

@Composable
fun ReceiptProductItem(
    modifier: Modifier = Modifier,
    receiptProduct: ReceiptProduct,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A blank name such as "  " adds no text, so the quantity row then comes first.
        if (receiptProduct.name.isNotBlank()) {
            Text(
                text = receiptProduct.name,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
        }

        val quantityLabel = stringResource(id = R.string.quantity)
        // Fuel quantities are shown with their unit, other products as a plain number
        val quantityText = if (receiptProduct.type == ProductType.FUEL) {
            // For fuel, the decimalFormat output is passed as the argument of the symbol_x1
            // template.
            stringResource(
                id = R.string.symbol_x1,
                AppBindingAdapters.decimalFormat.format(
                    receiptProduct.quantity
                ),
            )
        } else {
            AppBindingAdapters.decimalFormat.format(receiptProduct.quantity)
        }
        ReceiptRow(label = quantityLabel, value = quantityText)

        // The gallon price row appears only when gallonPrice is non-null; the value is converted
        // to Double for the template.
        receiptProduct.gallonPrice?.let { gallonPrice ->
            ReceiptRow(
                label = stringResource(id = R.string.gallon_price),
                value = stringResource(id = R.string.dolars_x1, gallonPrice.toDouble()),
            )
        }

        // The sale row is always shown, with sale passed unformatted to its template.
        ReceiptRow(
            label = stringResource(id = R.string.sale),
            value = stringResource(id = R.string.sale_amount_x1, receiptProduct.sale),
        )
    }
}

@Composable
fun ReceiptItemPreview() {
    // The sample uses ProductType.FUEL, so the preview shows the templated quantity branch.
    ReceiptProductItem(
        receiptProduct = ReceiptProduct(
            5.0,
            "name",
            2.0,
            3.0,
            ProductType.FUEL,
        ),
    )
}
