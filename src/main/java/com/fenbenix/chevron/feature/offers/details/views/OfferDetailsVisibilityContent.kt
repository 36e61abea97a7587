/*
 * Renders one of two card layouts for an offer inside an animated visibility section, picked by an
 * integer selector fixed at construction. The constructor captures the offer, a URI handler and
 * the selector. The composable invoke operator reads them each time it composes. Both branches
 * build their outer modifier by wrapping padding and full width in the contentPadding and
 * cardContainer helpers. Both send tapped links to the same handler's openUri.
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.offer.Offer
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.cardContainer
import com.fenbenix.chevron.utils.compose.contentPadding
import com.fenbenix.chevron.utils.compose.emphasized
import com.fenbenix.utils.ui.compose.LinkifiedText
import com.fenbenix.utils.ui.compose.rememberAnnotatedString

/**
 * Content of the offer details animated sections: [variant] 0 shows the offer's second line,
 * any other value shows the activation card with the days left.
 */
class OfferDetailsVisibilityContent(
    val offer: Offer,
    val uriHandler: UriHandler,
    val variant: Int
) {
    /**
     * Lets the instance be called like a function with the scope. The branch depends on variant
     * alone, so 1, 7 or -1 all produce the activation card.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {

                // The second line is centered, with 24dp top spacing against 16dp in the other
                // branch. remember keyed on uriHandler keeps the same click lambda across
                // recompositions until a different handler instance is passed in.
                LinkifiedText(
                    text = offer.line2,
                    modifier = cardContainer(contentPadding(Modifier.padding(top = 24.dp).fillMaxWidth())),
                    style = AppTheme.typography.bodyStyle,
                    color = AppTheme.colors.defaultColor,
                    textAlign = TextAlign.Center,
                    onAction = remember(uriHandler) {
                        { uriHandler.openUri(it) }
                    }
                )
            }

            else -> {

                // The padded, full-width modifier is wrapped first by contentPadding and then by
                // cardContainer. The decorated result is bound once and handed to the Column,
                // whose children are spaced 8dp apart.
                cardContainer(
                    contentPadding(
                        Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                    )
                ).let { decoratedModifier ->
                    Column(
                        modifier = decoratedModifier,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Icon followed by the activation title
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The image is decorative, so it has no content description and keeps
                            // a fixed 24dp size beside the title.
                            Image(
                                painter = painterResource(
                                    id = R.drawable.anim_santa_legs,
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                            )
                            // If activationData or its title is null, the row still renders but
                            // holds only the image.
                            offer.activationData?.title?.let { title ->
                                Text(
                                    text = title,
                                    style = AppTheme.typography.titleStyle,
                                    color = AppTheme.colors.titleColor,
                                )
                            }
                        }
                        // Unlike branch 0, this text goes through rememberAnnotatedString before
                        // linkifying. The whole block is skipped when activationData or its text
                        // is null.
                        offer.activationData?.text?.let {

                            LinkifiedText(
                                text = rememberAnnotatedString(it),
                                style = AppTheme.typography.bodyStyle,
                                color = AppTheme.colors.defaultColor,
                                onAction = remember(uriHandler) {
                                    { uriHandler.openUri(it) }
                                }
                            )
                        }
                        // The days-left row is left out only when daysLeft is null. A value of
                        // zero still shows the row, with its own wording.
                        offer.daysLeft?.let { daysLeft ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // A single color feeds both the icon tint and the label, so the
                                // warning flag switches them together.
                                val iconColor = if (offer.warningDaysLeft) {
                                    AppTheme.colors.warningColor
                                } else {
                                    AppTheme.colors.defaultColor
                                }
                                Icon(
                                    painter = painterResource(
                                        id = R.drawable.ic_alert,
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = iconColor,
                                )
                                // Zero uses a dedicated "today" string instead of the plural. For
                                // daysLeft 3 the plurals resource is asked for quantity 3 and
                                // formatted with 3.
                                val text = if (daysLeft == 0) {
                                    stringResource(
                                        id = R.string.details_days_left_today,
                                    )
                                } else {
                                    // The first daysLeft chooses the plural form and the second
                                    // fills the format argument, so both must stay the same value.
                                    pluralStringResource(
                                        id = R.plurals.details_days_left,
                                        daysLeft,
                                        daysLeft,
                                    )
                                }
                                // Uses the emphasized warning text style even when not warning;
                                // only the color falls back to the default.
                                Text(
                                    text = text,
                                    style = AppTheme.typography.warningStyle.emphasized(),
                                    color = iconColor,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
