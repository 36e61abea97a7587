/*
 * Accepts a String and does nothing with it, returning Unit.
 */
package com.fenbenix.chevron.feature.home.views

internal object HomeBottomNavLambda4Label : Function1<String, Unit> {
  override operator fun invoke(it: String) {
  }
}
