/*
 * Draws the home navigation icon from the ic_nav_home drawable and passes the caller's string
 * through unchanged as the icon's content description.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R

internal object HomeBottomNavComposable1 {
  @Composable
  operator fun invoke(contentDescription: String) {
    Icon(painter = painterResource(id = R.drawable.ic_nav_home), contentDescription = contentDescription)
  }
}
