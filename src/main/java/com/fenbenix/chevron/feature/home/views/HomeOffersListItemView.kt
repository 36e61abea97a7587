package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenbenix.chevron.utils.compose.PreviewContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

// Shimmering placeholder card in the shape of an offer list item.
@Composable
fun OfferListItemPlaceholderView(
    modifier: Modifier = Modifier,
    shimmer: Shimmer,
) {
    // Card has no fixed height, so it wraps the tallest column: 16dp margin plus 66+8+12+8+12+8+99
    // = 213dp of placeholder bars.
    Card(modifier = modifier) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Five refs, one per placeholder box. The count must match the destructured names.
            val (offerImage, desc, title, subtitle, expires) = createRefs()
            // The 16dp margins add to the 16dp layout padding, so the image sits 32dp in from the
            // card's top and start.
            Box(
                modifier = Modifier.size(80F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(offerImage) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 16.dp)
                }
            )
            Box(
                modifier = Modifier.height(66F.dp).width(250F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(desc) {
                    // Text column starts at 16 + 16 + 80 + 20 = 132dp from the card's start edge.
                    start.linkTo(offerImage.end, 20.dp)
                    top.linkTo(parent.top, 16.dp)
                }
            )
            Box(
                modifier = Modifier.height(12F.dp).width(250F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(title) {
                    // Title, subtitle and expiry all link to the description's start so the bars
                    // line up in one column.
                    start.linkTo(desc.start, 0.dp)
                    top.linkTo(desc.bottom, 8.dp)
                }
            )
            Box(
                modifier = Modifier.height(12F.dp).width(250F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(subtitle) {
                    start.linkTo(desc.start, 0.dp)
                    top.linkTo(title.bottom, 8.dp)
                }
            )
            Box(
                modifier = Modifier.height(99F.dp).width(210F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(expires) {
                    start.linkTo(desc.start, 0.dp)
                    top.linkTo(subtitle.bottom, 8.dp)
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OffersListItemPreview() {
    PreviewContainer {
        // Shimmer is a parameter so one instance can drive several placeholders and keep their
        // animation in sync.
        OfferListItemPlaceholderView(
            modifier = Modifier,
            shimmer = rememberShimmer(ShimmerBounds.Custom),
        )
    }
}
