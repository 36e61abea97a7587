/*
 * Builds the content lambdas for two index-driven layouts: a pager page index maps to an
 * onboarding page view, and a flow-row index maps to a store feature icon. Each factory captures
 * its list once, and the returned lambda looks the index up on every call. Pages are indexed
 * directly, so the pager's page count must not exceed the list size.
 */
package com.fenbenix.chevron.feature.onboarding

import androidx.compose.foundation.layout.ContextualFlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItem
import com.fenbenix.chevron.utils.compose.AppTheme

// Page content of the onboarding HorizontalPager
internal fun onboardingPageContent(pages: List<OnboardingPage>): @Composable PagerScope.(Int) -> Unit = { page ->
    OnboardingPageView(pages[page])
}

// Feature icon shown at the given index of a store's feature row; nothing when the index is out of range
@OptIn(ExperimentalLayoutApi::class)
internal fun storeFeatureIconContent(item: StoreLocatorPagerItem): @Composable ContextualFlowRowScope.(Int) -> Unit = { index ->
    val feature = item.features.getOrNull(index)
    if (feature != null) {
        // Colorable features take the theme's primary color; the rest pass Color.Unspecified,
        // which leaves the painter's own colors untouched. With a null content description the
        // icon is treated as decorative.
        Icon(
            painter = painterResource(feature.icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (feature.isColorable) AppTheme.colors.primary else Color.Unspecified
        )
    }
}
