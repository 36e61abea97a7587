/*
 * Accepts any string and ignores it; the preview passes it as trackerScreenName.
 */
package com.fenbenix.chevron.feature.surveys

private object SliderPreviewUnitCallback : (String) -> Unit {
  override fun invoke(unit: String) {}
}
