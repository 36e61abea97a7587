package com.fenbenix.chevron.feature.home.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.ButtonClose
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import com.fenbenix.chevron.utils.compose.FullscreenLoadingView
import kotlinx.coroutines.flow.StateFlow

/**
 * The payment methods list: close button, title, one row per method (icon, title, subtitle and
 * action icon) and the add button. Every user action goes out through onInteraction.
 */
@Composable
fun PaymentMethodsScreen(
    uiStateFlow: StateFlow<Boolean>,
    paymentMethodsFlow: StateFlow<List<PaymentMethodItem>>,
    onInteraction: (PaymentMethodsInteraction) -> Unit,
) {
    val busy by uiStateFlow.collectAsStateWithLifecycle()
    val methods by paymentMethodsFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            ButtonClose(onClick = { onInteraction(PaymentMethodsInteraction.CloseSelected) })
            Text(text = stringResource(R.string.payment_methods_title), style = MaterialTheme.typography.headlineSmall)
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(methods) { item ->
                    val subtitle by item.subtitle.collectAsStateWithLifecycle()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onInteraction(PaymentMethodsInteraction.PaymentMethodSelected(item)) }
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(painter = painterResource(item.iconResId), contentDescription = null, tint = Color.Unspecified)
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = item.title.toString(context))
                            if (!subtitle.isEmpty()) {
                                Text(text = subtitle.toString(context), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                        if (item.primaryActionIconResId != 0) {
                            Icon(painter = painterResource(item.primaryActionIconResId), contentDescription = null, tint = Color.Unspecified)
                        }
                    }
                }
            }
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.payment_methods_add,
                onClick = { onInteraction(PaymentMethodsInteraction.AddPaymentMethodSelected(it)) },
            )
        }
        if (busy) FullscreenLoadingView()
    }
}
