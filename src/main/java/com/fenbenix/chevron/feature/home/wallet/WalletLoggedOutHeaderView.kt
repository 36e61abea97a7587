/*
 * Draws the wallet's logged-out placeholder: a faded large wallet icon above a centred message,
 * both coloured with the theme text colour, in a fixed-height, full-width column. A private
 * preview wraps it in BrandedPreviewsColumn for design-time rendering.
 */
package com.fenbenix.chevron.feature.home.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn

@Composable
fun WalletLoggedOutHeaderView() {
    // The 250dp height is fixed, so the icon and text are centred within it instead of the column
    // shrinking to fit them.
    Column(
        modifier = Modifier
            .height(250.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, and alpha 0.3
        // fades it. Its bottom padding plus the text's top padding give 16dp between the two.
        Icon(
            painter = painterResource(id = R.drawable.ic_wallet_logo_large),
            contentDescription = null,
            modifier = Modifier
                .alpha(0.3F)
                .padding(bottom = 8.dp),
            tint = AppTheme.palette.textColor
        )
        Text(
            text = stringResource(R.string.insert_loyalty_logged_out),
            modifier = Modifier
                .padding(top = 8.dp),
            color = AppTheme.palette.textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyStyle
        )
    }
}

@Composable
private fun WalletLoggedOutHeaderPreview() {
    BrandedPreviewsColumn {
        WalletLoggedOutHeaderView()
    }
}
