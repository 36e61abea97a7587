/*
 * Renders a tappable home-screen card whose title, subtitle and illustrations switch between two
 * variants on isSelected, and whose look also depends on the brand read from LocalBrand. The title
 * string is resolved once and used both as the visible heading and as the payload of the click
 * interaction. Under TEXACO a cropped background image is drawn behind the content and the
 * right-hand illustration is hidden. Under CHEVRON no background is drawn and the illustration is
 * fully opaque. A preview shows the selected variant inside BrandedPreviewsColumn.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.LocalBrand
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.whiteBackgroundCard
import com.fenbenix.chevron.utils.compose.defaultCardElevation

@Composable
fun HomeHowItWorksCardView(isSelected: Boolean, interact: (HomeInteractions) -> Unit) {
    // Resolving the title here lets the click handler send exactly the text the user sees.
    val title = stringResource(id = if (isSelected) R.string.type_chevron else R.string.type_texaco)

    // Each tap sends HowItWorksSelected carrying the resolved title and the current isSelected
    // value.
    Card(
            onClick = { interact(HomeInteractions.HowItWorksSelected(title, isSelected)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = whiteBackgroundCard(),
            elevation = defaultCardElevation(),
    ) {
        // Box draws its children in order, so the optional background image declared first sits
        // beneath the ConstraintLayout content.
        Box(
                modifier = Modifier.fillMaxWidth()
        ) {
            // Texaco shows a cropped background image behind the content
            if (LocalBrand.current == Brand.TEXACO) {
                // The image is aligned to CenterEnd, and Crop scales it to fill its bounds,
                // trimming whatever overflows.
                Image(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        painter = painterResource(if (isSelected) R.drawable.home_how_it_works_chevron_background else R.drawable.home_how_it_works_texaco_background),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                )
            }
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The column is constrained against the image's start edge, so the text area is
                // bounded by the illustration.
                val (column, image) = createRefs()
                Column(
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(start = 24.dp)
                        .constrainAs(column) {
                            // With fillToConstraints the column spans from the parent's start to
                            // the image's start, so long text wraps rather than running under the
                            // illustration.
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(image.start)
                            bottom.linkTo(parent.bottom)
                        },
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                            text = title,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = AppTheme.colors.title,
                            style = AppTheme.typography.title,
                    )
                    // The subtitle resource depends on isSelected and is formatted with the
                    // current brand's rawValue as its argument.
                    Text(
                            text = stringResource(
                                    id = if (isSelected) R.string.home_how_it_works_subtitle_text else R.string.home_how_it_works_subtitle_text_two_descriptions,
                                    LocalBrand.current.rawValue,
                            ),
                            color = AppTheme.colors.subtitle,
                            style = AppTheme.typography.body,
                    )
                }
                // Alpha 0 under TEXACO still keeps the image in the layout, so the text column
                // keeps the same width on both brands. Because this when is used as an expression
                // it must cover every Brand, so adding a brand will not compile until it is
                // handled here.
                val imageAlpha = when (LocalBrand.current) {
                    Brand.TEXACO -> 0f
                    Brand.CHEVRON -> 1f
                }
                // ContentScale.None draws the drawable at its own size; with no start constraint
                // it stays pinned to the end edge.
                Image(
                        modifier = Modifier
                            .alpha(imageAlpha)
                            .constrainAs(image) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            },
                        painter = painterResource(if (isSelected) R.drawable.home_how_it_works_chevron else R.drawable.home_how_it_works_texaco),
                        contentDescription = null,
                        contentScale = ContentScale.None,
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun HomeHowItWorksCardViewPreview() {
    BrandedPreviewsColumn {
        // The preview renders only the selected variant, with a no-op interaction handler.
        HomeHowItWorksCardView(true, {})
    }
}
