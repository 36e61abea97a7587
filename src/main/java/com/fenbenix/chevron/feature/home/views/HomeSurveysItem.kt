/*
 * Renders a home-screen card that summarizes a list of surveys, or nothing when the list is empty.
 * HomeSurveysItemView reads the surveys from a Compose State, so the card recomposes whenever that
 * list changes. It adds up the surveys' points for an optional badge row and shows a pluralized
 * count of surveys. An empty title or subtext falls back to a string resource. Tapping the card
 * reports HomeInteractions.SurveysSelected through onClick, which does nothing by default.
 */
package com.fenbenix.chevron.feature.home.views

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.defaultCardElevation

import java.text.NumberFormat
import java.util.Locale

@Composable
fun HomeSurveysItemView(
    surveysState: State<List<Survey>>,
    surveysCardTitle: String,
    surveysCardSubtext: String,
    onClick: (HomeInteractions) -> Unit = {}
) {
    // Returning before Card means an empty list emits no layout at all, not even the 16dp padding,
    // so callers need no empty check of their own.
    if (surveysState.value.isEmpty())
        return

    // The card does not navigate by itself; it only hands the interaction to the caller.
    // fillMaxWidth with horizontal padding keeps it 16dp from each screen edge.
    Card(
        onClick = { onClick.invoke(HomeInteractions.SurveysSelected) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        elevation = defaultCardElevation()
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_quiz),
                contentDescription = null,
                tint = AppTheme.colors.primary
            )
            // The 16dp start padding separates the text column from the quiz icon, and
            // Arrangement.Top stacks the rows from the top.
            Column(modifier = Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.Top) {
                Text(
                    text = if (surveysCardTitle.isEmpty()) stringResource(id = R.string.marketing_card_quizzes_title) else surveysCardTitle,
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.titleSmall
                )

                // The sum is recomputed on every recomposition rather than remembered. For
                // example, surveys worth 500, 750 and 0 points give 1250.
                var totalPoints = 0
                surveysState.value.forEach {
                    totalPoints += it.points
                }

                // When the total is zero the whole badge row is skipped, so the subtext sits
                // directly under the title.
                if (totalPoints != 0) {
                    Row(modifier = Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.Start) {
                        Text(
                            text = stringResource(R.string.survey_points_badge),
                            modifier = Modifier
                                .background(
                                    color = AppTheme.colors.primary,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            color = AppTheme.colors.surface,
                            style = AppTheme.typography.labelMedium
                        )
                        // NumberFormat with Locale.US groups digits with commas whatever the
                        // device locale is, so 1250 becomes "1,250" before it is inserted into the
                        // survey_points format string.
                        Text(
                            text = stringResource(
                                R.string.survey_points,
                                NumberFormat.getNumberInstance(Locale.US).format(totalPoints)
                            ),
                            modifier = Modifier.padding(start = 6.dp),
                            color = AppTheme.colors.primary,
                            style = AppTheme.typography.titleSmall
                        )
                    }
                }
                // A blank subtext from the caller falls back to the default quizzes subtext, just
                // as the title does above.
                Text(
                    text = if (surveysCardSubtext.isEmpty()) stringResource(id = R.string.marketing_card_quizzes_subtext) else surveysCardSubtext,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.bodySmall
                )
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_linear_scale),
                        contentDescription = null,
                        tint = AppTheme.colors.primary
                    )
                    // The list size is passed twice: the first picks the plural quantity form and
                    // the second fills the format argument. For example, 1 survey selects the
                    // "one" form in English, while 3 selects "other".
                    Text(
                        text = pluralStringResource(
                            R.plurals.number_of_surveys,
                            surveysState.value.size,
                            surveysState.value.size
                        ),
                        modifier = Modifier.padding(start = 4.dp),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun HomeSurveysItemViewPreview() {
    // The preview body is empty, so it renders only the branded column wrapper and never calls
    // HomeSurveysItemView.
    BrandedPreviewsColumn {
    }
}
