/*
 * Draws the pulsating rocket icon from the ic_nav_pulsating_rocket drawable, and
 * HomeBottomNavComposable5 supplies its content description string through a contentIcon lambda.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R

internal object HomeBottomNavComposable4 {
  @Composable
  operator fun invoke(contentDescription: String) {
    Icon(painter = painterResource(id = R.drawable.ic_nav_pulsating_rocket), contentDescription = contentDescription)
  }
}
