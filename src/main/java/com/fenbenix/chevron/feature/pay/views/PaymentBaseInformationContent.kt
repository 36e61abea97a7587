/*
 * Draws the body of a payment-method row inside a ConstraintLayout: a leading icon, a label, a
 * one-line value text under the label, and a trailing arrow. Each child is placed by one of the
 * constraint objects in this package. The label and arrow constraint objects are remembered for
 * their set of references, so recomposition reuses them. Each pass resets the scope and creates
 * the references again. The helpers hash is compared before and after, and onHelpersChanged tells
 * the owner when the constraint setup changed.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethod.Companion.icon
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.StateFlow

internal class PaymentBaseInformationContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val method: PayMethod?,
    private val formatterFlow: StateFlow<StringFormatter>,
    private val isEnabled: Boolean,
    private val isHighlighted: Boolean,
    private val formatterState: State<StringFormatter>
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        with(scope) {
            // Read before reset, so the hash after this pass's constraints can be compared against
            // the previous pass.
            val previousHelpers = helpersHashCode
            reset()
            // The reference named above holds the value text placed below the label, and expand
            // holds the trailing arrow.
            val (icon, label, above, expand) = createRefs()
            val context = LocalContext.current

            // With no method, a wallet drawable tinted with the theme text colour is shown; a
            // method's own icon keeps its colours through Color.Unspecified.
            Icon(painterResource(if (method == null) R.drawable.ic_baseline_account_balance_wallet_24 else method.icon),
                contentDescription = null, modifier = Modifier.constrainAs(icon, PaymentBaseInformationParentConstraints.parentConstraints),
                tint = if (method == null) AppTheme.colors.text else Color.Unspecified)

            // Collection pauses while the lifecycle is below started.
            val formatter = formatterFlow.collectAsStateWithLifecycle()

            Text(
                modifier = Modifier.constrainAs(label, remember(above, icon, expand) { PaymentBaseInformationLabelConstraints(above, icon, expand) }),
                text = method?.let { formatter.value.toString(context) } ?: stringResource(if (isEnabled) R.string.pay_labelEnabled else R.string.pay_labelDisabled),
                color = if (isHighlighted) AppTheme.colors.highlight else AppTheme.colors.text,
                style = AppTheme.typography.label,
            )

            // Value line under the label, cut to one ellipsized line; its constraints hide it when
            // there is no method or the formatter is empty.
            Text(
                modifier = Modifier.constrainAs(above, PaymentBaseInformationValueConstraints(label, method, formatterState)),
                text = formatterState.value.toString(context),
                color = if (isHighlighted) AppTheme.colors.highlight else AppTheme.colors.text,
                style = AppTheme.typography.value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Icon(modifier = Modifier.constrainAs(expand, remember(icon) { PaymentBaseInformationArrowConstraints(icon) }),
                painter = painterResource(if (method == null && !isEnabled) R.drawable.ic_baseline_chevron_right_24
                else R.drawable.ic_baseline_expand_more_24),
                contentDescription = null,
                tint = if (method == null) AppTheme.colors.text else AppTheme.colors.icon
            )

            // Helpers changed during this pass, so the layout has to be measured again
            if (helpersHashCode != previousHelpers) {
                onHelpersChanged()
            }
        }
    }
}
