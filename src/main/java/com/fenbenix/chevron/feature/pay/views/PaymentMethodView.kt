/*
 * Renders a tappable card that summarizes the selected payment method from a set of StateFlows
 * supplied by the caller. PaymentMethodView collects the selected method and the extra-info text,
 * picks the card background from whether a method is selected, and stacks up to three sections:
 * the base information, an optional info row, and an ACH section. Each section collects the flows
 * it is handed with collectAsStateWithLifecycle, so each reads the latest value while the
 * lifecycle is active. Taps on the whole card go to onClick.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.ui.compose.annotatedStringResource
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds a PayMethod of the given type with a fixed identifier, so previews or tests can supply a
 * method without real account data.
 */
fun testPayMethod(type: PayMethodType) : PayMethod {
    return PayMethod(
        type = type,
        identifier = "test-identifier",
    )
}

/**
 * The callback always receives the resolved none-selected string, whether or not a method is
 * selected, so callers must read the selection from their own state rather than from this
 * argument.
 */
@Composable
fun PaymentMethodView(
	modifier: Modifier = Modifier,
	payMethodFlow: StateFlow<PayMethod?>,
	paymentTitleFlow: StateFlow<StringFormatter>,
	paymentBalanceFlow: StateFlow<StringFormatter>,
	paymentInfoFlow: StateFlow<StringFormatter>,
	achDiscountAvailableForUserFlow: StateFlow<Boolean>,
	achDiscountAvailableInStoreFlow: StateFlow<Boolean>,
	showAchInformation: Boolean,
	onClick: (String) -> Unit
) {
	// State
	val payMethod by payMethodFlow.collectAsStateWithLifecycle()

	// Strings
	val noMethodSelectedText = stringResource(id = R.string.pay_method_none_selected_text)

	// Styles
	val backgroundColor = if (payMethod != null) AppTheme.colors.containerSelected else AppTheme.colors.containerUnselected

	// Main UI
	// ---------------------------------------------------
	Column(
		modifier = modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.filledContainer(backgroundColor)
			.clickable(
				interactionSource = remember { MutableInteractionSource() },
				indication = ripple(),
				onClick = { onClick(noMethodSelectedText) }
			)
			.padding(top = 16.dp),
		horizontalAlignment = Alignment.Start,
		verticalArrangement = Arrangement.Top
	) {
		// Top section with the basic information.
		PaymentBaseInformationView(
			modifier = Modifier.padding(bottom = 16.dp),
			method = payMethod,
			showAchInformation = showAchInformation,
			title = paymentTitleFlow,
			balanceText = paymentBalanceFlow
		)

		// Additional information is only shown when it isn't empty.
		val additionalInfo by paymentInfoFlow.collectAsStateWithLifecycle()
		// The info row is omitted when the collected StringFormatter reports itself empty, which
		// also removes that row's 16dp bottom padding from the layout.
		if (!additionalInfo.isEmpty()) {
			PaymentAdditionalInformationView(
				modifier = Modifier.padding(bottom = 16.dp),
				text = additionalInfo
			)
		}

		// The ACH section appears only for an ACH method; a null selection skips it because the
		// safe call yields null, which never equals ACH.
		if (payMethod?.type == PayMethodType.ACH) {
			PaymentAchInformationView(
				achDiscountAvailableForUser = achDiscountAvailableForUserFlow,
				achDiscountAvailableInStore = achDiscountAvailableInStoreFlow
			)
		}
	}
}

// region --- Base Information View
@Composable
internal fun PaymentBaseInformationView(
	modifier: Modifier = Modifier,
	method: PayMethod?,
	showAchInformation: Boolean,
	title: StateFlow<StringFormatter>,
	balanceText: StateFlow<StringFormatter>
) {
	// The selection decides image visibility, but AnyCardImage is still composed and keeps its
	// constraint slot when nothing is selected.
	val showImage = method != null
	val context = LocalContext.current
	val balanceState = balanceText.collectAsStateWithLifecycle()

	ConstraintLayout(
		modifier = modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.padding(horizontal = 16.dp)
	) {
		val (image, text, balance) = createRefs()
		// Title and balance start at 20% of the layout width, for example 60dp into a 300dp-wide
		// layout, leaving space for the image.
		val guideLine = createGuidelineFromStart(.2f)

		// An empty resolved title becomes null so the fallback to the method's type name in
		// displayText can take over.
		val titleText = title.collectAsStateWithLifecycle().value.toString(context).ifEmpty { null }

		val achInformationText = if (showAchInformation) { stringResource(id = R.string.pay_ach_discount_checking_short) } else { null }
		// A title wins over the type name, and an empty string is used when both are missing; the
		// ACH note is appended after a space only if shown. For example, title "Visa" with the
		// note "Checking" gives "Visa Checking", while an empty title and no method with the note
		// hidden gives "".
		val displayText = (titleText ?: method?.type?.typeName ?: "") + (if (achInformationText.isNullOrEmpty()) { "" } else { " $achInformationText" })

		AnyCardImage(
			modifier = Modifier
				.padding(vertical = 8.dp)
				.aspectRatio(1f)
				.wrapContentSize()
				.graphicsLayer {
					// Together with the 1:1 aspect ratio, clipping to a 64dp corner radius makes
					// the image appear circular at its current size.
					shape = RoundedCornerShape(64.dp)
					clip = true

				}
				.constrainAs(image) {
					top.linkTo(parent.top)
					bottom.linkTo(parent.bottom)
					// Linking to both top and bottom centers the image vertically in the layout,
					// 16dp in from its start edge.
					start.linkTo(parent.start, 16.dp)
				}
				.testTag(PaymentTestTags.payMethodImage),
			payMethod = method,
			show = showImage
		)

		Text(
			modifier = Modifier
				.wrapContentSize()
				.constrainAs(text) {
					top.linkTo(parent.top, 16.dp)
					start.linkTo(guideLine)
				}
				.testTag(PaymentTestTags.payMethodTitle),
			text = displayText,
			style = AppTheme.typography.title
		)

		// The balance is resolved once here and reused below as both the emptiness check and the
		// displayed text.
		val hide = balanceState.value.toString(context)

		// Only show balance if not null and not empty
		if (hide.isNotEmpty()) {
			Text(
				modifier = Modifier
					.wrapContentSize()
					.constrainAs(balance) {
						// The balance sits 16dp below the title; when it is omitted, only the
						// title's constraints set the layout height.
						top.linkTo(text.bottom, margin = 16.dp)
						start.linkTo(guideLine)
					}
					.testTag(PaymentTestTags.payMethodBalance),
				text = hide,
				style = AppTheme.typography.subtitle
			)
		}

	}
}
// endregion

// region --- Additional Information View
@Composable
private fun PaymentAdditionalInformationView(
	modifier: Modifier = Modifier,
	text: StringFormatter
) {
	Row(
		modifier = modifier
			.padding(horizontal = 16.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.Top
	) {
		// The 1dp top padding offsets the icon slightly against the first line of the top-aligned
		// text.
		Icon(
			modifier = Modifier.padding(top = 1.dp),
			painter = painterResource(id = R.drawable.ic_fuel_pump),
			tint = AppTheme.colors.textSecondary,
			contentDescription = null
		)

		Text(
			text = text.toString(LocalContext.current),
			color = AppTheme.colors.textSecondary,
			style = AppTheme.typography.body
		)
	}
}
// endregion

// region --- Discount View
@Composable
private fun PaymentAchInformationView(
	modifier: Modifier = Modifier,
	achDiscountAvailableForUser: StateFlow<Boolean>,
	achDiscountAvailableInStore: StateFlow<Boolean>
) {
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.Start,
		verticalArrangement = Arrangement.spacedBy(10.dp)
	) {
		// Both flags are collected each time the section composes, so the discount message
		// switches between the available and unavailable texts as the store flag changes.
		val discountAvailableForUser = achDiscountAvailableForUser
			.collectAsStateWithLifecycle()
			.value

		val discountAvailableInStore = achDiscountAvailableInStore
			.collectAsStateWithLifecycle()
			.value

		// The discount message is shown only to users who have the discount; its wording depends
		// on whether the store offers it.
		if (discountAvailableForUser) {
			Text(
				modifier = modifier
					.padding(horizontal = 16.dp),
				text = annotatedStringResource(
					if (discountAvailableInStore) R.string.pay_ach_discount_store_available else R.string.pay_ach_discount_store_unavailable
				),
				color = AppTheme.colors.textPrimary,
				style = AppTheme.typography.body
			)
		}

		// This notice is shown for every ACH method, whatever the discount flags are; its rounded
		// bottom corners match the bottom of the card.
		Text(
			modifier = Modifier
				.background(
					color = AppTheme.colors.noticeBackground,
					shape = RoundedCornerShape(
						bottomEnd = 8.dp,
						bottomStart = 8.dp
					)
				)
				.padding(horizontal = 16.dp, vertical = 10.dp),
			text = stringResource(id = R.string.pay_ach_discount_youtube_compliance_string),
			color = AppTheme.colors.textPrimary,
			style = AppTheme.typography.caption
		)
	}
}
// endregion
