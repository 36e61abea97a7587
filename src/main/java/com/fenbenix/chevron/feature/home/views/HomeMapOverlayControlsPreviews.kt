/*
 * Holds four composable lambdas with a ColumnScope receiver, each showing one map overlay state:
 * readyView with the map or with the auth toast, and signUpView with or without sign-in.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val previewMapOverlayLambda4: @Composable ColumnScope.() -> Unit = {
  readyView(showMapView = true, showAuthToast = false)
}

val previewMapOverlayLambda5: @Composable ColumnScope.() -> Unit = {
  readyView(showMapView = false, showAuthToast = true)
}

val previewMapOverlayLambda6: @Composable ColumnScope.() -> Unit = {
  signUpView(showSignIn = false, callback = {})
}

val previewMapOverlayLambda7: @Composable ColumnScope.() -> Unit = {
  signUpView(showSignIn = true, callback = {})
}
