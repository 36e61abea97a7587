/*
 * Holds a composable lambda that picks one of two resource icons, each with its own content
 * description and tinted with the theme's primary color. Also holds a preview that renders
 * OfferFullBox with sample data. The preview wraps the box in BoxWithConstraints so the available
 * width can be passed in as maxWidth.
 */
package com.fenbenix.chevron.feature.offers

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferPresentationType
import com.fenbenix.chevron.utils.compose.AppTheme

/**
 * Shows one of two icons depending on the flag
 */
val ShowLogin: @Composable (Boolean) -> Unit = { logged ->
	if (logged) {
		// Shown when the flag is true; the other branch differs only in icon and description.
		Icon(
			painter = painterResource(2131231004),
			contentDescription = stringResource(2131887261),
			tint = AppTheme.colors.primary
		)
	} else {
		Icon(
			painter = painterResource(2131230998),
			contentDescription = stringResource(2131886503),
			tint = AppTheme.colors.primary
		)
	}
}

@Composable
@Preview
fun PreviewOfferFullBox() {
	BoxWithConstraints {
		// The sample uses multi-line description and terms text to exercise wrapping. The five
		// unnamed nulls fill the positional parameters that follow numberOfCustomers.
		val offer = OfferData(
			id = "",
			points = 1,
			isLoggedIn = true,
			category = RewardOfferCategory.CPG,
			shortDescription = "Bonus points for Snickers bar",
			title = "shortText",
			description = "long long\nlong\nlong text",
			longDescription = "Some random text",
			termsAndConditionsHtml = "Terms\nand\nConditions\nb\nl\na\nb\nl\na\nb\nl\na\nb\nl\na\nb\nl\na\nb\nl\na" +
				"blablabl\na" +
				"blabl\na" +
				"blablabl\n" +
				"blablablablab",
			imageUrl = "https://s.032.ua/section/newsIcon/upload/images/news/icon/000/051/655/screenshot-tjournalru-20200114-103015.png",
			rating = 100,
			endDateTime = null,
			coupons = 1,
			numberOfCustomers = 3,
			null,
			null,
			null,
			null,
			null,
			offerPresentationType = RewardOfferPresentationType.Banner
		)
		// maxWidth comes from the BoxWithConstraints scope, so the box is laid out against the
		// preview's width.
		OfferFullBox(maxWidth = maxWidth, offerData = offer)
	}
}
