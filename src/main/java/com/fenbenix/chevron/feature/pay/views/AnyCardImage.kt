package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.model.PayMethod

/**
 * The card art of a pay method (its type's icon); nothing is drawn while [show] is false or no
 * method is given.
 */
@Composable
fun AnyCardImage(modifier: Modifier = Modifier, payMethod: PayMethod?, show: Boolean) {
    if (show && payMethod != null) {
        Image(modifier = modifier, painter = painterResource(PayMethod.getIcon(payMethod.type)), contentDescription = null)
    }
}

/** Test tags of the payment method view's parts. */
object PaymentTestTags {
    const val payMethodImage = "payMethodImage"
    const val payMethodTitle = "payMethodTitle"
    const val payMethodBalance = "payMethodBalance"
}
