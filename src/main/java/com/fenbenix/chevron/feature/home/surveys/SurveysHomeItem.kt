/*
 * Renders a clickable home-screen card that summarizes a list of surveys, plus a preview of that
 * card with sample data. The card draws nothing for an empty list. Otherwise it shows a title, an
 * optional points total, a subtitle and a survey count. A title or subtext passed in by the caller
 * is used when it is non-empty, and a string resource fills in otherwise. Tapping anywhere on the
 * card reports HomeViewModel.HomeInteractions.Surveys through the callback, whose default does
 * nothing.
 */
package com.fenbenix.chevron.feature.home.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.cardElevation
import com.fenbenix.chevron.utils.compose.countTextStyle
import com.fenbenix.chevron.utils.compose.pillTextStyle
import java.text.NumberFormat
import java.util.Locale

@Composable
fun SurveysHomeItem(
	surveys: List<Survey>,
	surveysCardTitle: String,
	surveysCardSubtext: String,
	onInteraction: (HomeViewModel.HomeInteractions) -> Unit = {}
) {
	// The early return emits no composable at all, so the card takes no space in the layout when
	// there are no surveys.
	if (surveys.isEmpty()) return

	Card(
		onClick = { onInteraction(HomeViewModel.HomeInteractions.Surveys) },
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp),
		shape = RoundedCornerShape(8.dp),
		colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
		elevation = cardElevation()
	) {
		Row(
			modifier = Modifier.padding(12.dp),
			horizontalArrangement = Arrangement.Start
		) {
			Icon(
				painter = painterResource(id = R.drawable.ic_offer_redeemable_store_months),
				contentDescription = null,
				tint = AppTheme.colors.onSurface
			)
			Column(
				modifier = Modifier.padding(start = 16.dp),
				verticalArrangement = Arrangement.Top
			) {
				Text(
					text = if (surveysCardTitle.isNotEmpty()) surveysCardTitle else stringResource(
						R.string.complete_surveys
					),
					color = AppTheme.colors.onSurface,
					style = AppTheme.typography.titleMedium
				)
				// The total is summed again on every recomposition; for surveys worth 0, 100 and
				// 50 points it is 150.
				val sumOfPointsEarnedFromSurvey = surveys.sumOf { it.points }
				// A zero total hides the whole pill row rather than showing a zero amount.
				if (sumOfPointsEarnedFromSurvey != 0) {
					Row(
						modifier = Modifier.padding(top = 4.dp)
					) {
						Text(
							text = stringResource(id = R.string.points),
							modifier = Modifier
								.background(
									AppTheme.colors.onSurface,
									RoundedCornerShape(10.dp)
								)
								.padding(horizontal = 8.dp, vertical = 2.dp),
							color = AppTheme.colors.surface,
							style = pillTextStyle(AppTheme.typography.labelLarge)
						)
						// Formatting with Locale.US keeps the digit grouping the same whatever the
						// device locale, so 12500 becomes "12,500". That text is passed as the
						// format argument of the plus_points resource.
						Text(
							text = stringResource(
								id = R.string.plus_points, NumberFormat.getNumberInstance(
									Locale.US
								).format(sumOfPointsEarnedFromSurvey)
							),
							modifier = Modifier.padding(start = 6.dp),
							color = AppTheme.colors.onSurface,
							style = AppTheme.typography.titleMedium
						)
					}
				}

				Text(
					text = if (surveysCardSubtext.isNotEmpty()) surveysCardSubtext else stringResource(
						R.string.help_us_improve_your_experience_gt_get_more_personalized_offers
					),
					modifier = Modifier.padding(top = 4.dp),
					color = AppTheme.colors.onSurface,
					style = AppTheme.typography.bodyMedium
				)

				Row(
					modifier = Modifier.padding(top = 4.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Icon(
						painter = painterResource(R.drawable.ic_survey_card_newer_2),
						contentDescription = null,
						tint = AppTheme.colors.onSurface
					)
					// The count is passed twice, once to pick the plural form and once as the
					// format argument, so one survey and several surveys each get their own
					// wording.
					Text(
						text = pluralStringResource(
							id = R.plurals.surveys,
							count = surveys.size,
							surveys.size
						),
						modifier = Modifier.padding(start = 4.dp),
						color = AppTheme.colors.onSurface,
						style = countTextStyle(AppTheme.typography.labelLarge)
					)
				}
			}
		}
	}
}

@Preview(showBackground = true)
@Composable
fun SurveysHomeItemPreview() {
	// The total here is Survey.STUB's points plus 150 from the two copies, so the points row
	// appears unless that sum is zero.
	val surveys = listOf(
		Survey.STUB,
		Survey.STUB.copy(points = 100),
		Survey.STUB.copy(points = 50)
	)
	// A non-empty title and subtext are passed, so the preview shows these strings rather than the
	// resource fallbacks.
	SurveysHomeItem(
		surveys = surveys,
		"Complete Surveys",
		"Help us improve your experience & get more personalized offers"
	)
}
