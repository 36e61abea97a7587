/*
 * Holds two static lambdas that render the find-station prompt with the snackbar flag set to true
 * and then false. Both ignore interactions.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.fenbenix.chevron.utils.compose.previewState

object ComposableSingletonsHomeFindStationPromptViewKt {

  @JvmField
  val lambda: @Composable ColumnScope.() -> Unit = {
      HomeFindStationPromptView(showSnackbar = previewState(true), interact = {})
  }

  /**
   * Same as above, with the snackbar hidden.
   */
  @JvmField
  val lambdaHidden: @Composable ColumnScope.() -> Unit = {
      HomeFindStationPromptView(showSnackbar = previewState(false), interact = {})
  }

}
