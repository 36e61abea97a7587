/*
 * Shows a clickable card whose title, description and illustration switch between two variants
 * based on one boolean. The card passes clicks to the caller's lambda and changes no state of its
 * own, so the caller owns `selected` and must recompose with a new value to switch variants.
 * Inside, a ConstraintLayout puts a text column on the left and pins the image to the right edge,
 * and the column's width is whatever space the image leaves.
 */
package com.fenbenix.chevron.feature.home.howitworks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.cardColors
import com.fenbenix.chevron.utils.compose.cardElevation

@Composable
fun HowItWorksCardView(selected: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = cardColors(),
        elevation = cardElevation(),
        onClick = onClick,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The column's end is tied to the image's start, so the image's intrinsic width
                // decides how much horizontal room the text gets.
                val (column, image) = createRefs()

                // Padding comes before `constrainAs`, so the column keeps 24dp above, below and at
                // its start but has no end padding, and the text can run right up to the image
                // edge.
                Column(
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(start = 24.dp)
                        .constrainAs(column) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(image.start)
                            // `fillToConstraints` makes the width span parent start to image
                            // start, so the text wraps instead of overlapping the image.
                            width = Dimension.fillToConstraints
                        }
                ) {
                    Text(
                        text = stringResource(id = if (selected) R.string.screen_how_it_works_manage_title else R.string.screen_how_it_works_stay_organized_title),
                        color = AppTheme.colors.onSurface,
                        style = AppTheme.typography.titleMedium,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    // The literal is passed as the single format argument to both description
                    // strings; Android's formatting ignores it if a string has no placeholder.
                    Text(
                        text = stringResource(
                            id = if (selected) R.string.screen_how_it_works_manage_description else R.string.screen_how_it_works_stay_organized_description,
                            "Sample Fuels"
                        ),
                        color = AppTheme.colors.onSurfaceVariant,
                        style = AppTheme.typography.bodyMedium
                    )
                }

                // `ContentScale.None` draws the drawable at its own size, and a null description
                // marks it as decorative for accessibility.
                Image(
                    painter = painterResource(id = if (selected) R.drawable.how_it_works_manage else R.drawable.how_it_works_stay_organized),
                    contentDescription = null,
                    contentScale = ContentScale.None,
                    modifier = Modifier
                        .alpha(1f)
                        .constrainAs(image) {
                            // Linking both top and bottom to the parent centres the image
                            // vertically against the column's height.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                )
            }
        }
    }
}

@Preview
@Composable
fun HowItWorksCardViewPreview() {
    // Stacks both variants with an 8dp gap so both can be compared in one preview.
    Column {
        HowItWorksCardView(
            selected = true,
            onClick = {}
        )
        Spacer(modifier = Modifier.height(8.dp))
        HowItWorksCardView(
            selected = false,
            onClick = {}
        )
    }
}
