package com.fenbenix.chevron.car.utils

import androidx.car.app.model.Place

/** No-op configuration action for a [Place.Builder]. */
object EmptyPlaceBuilderAction : (Place.Builder) -> Unit {
  /**
   * Leaves the builder unchanged, so callers can pass this where a Place.Builder action is
   * required and nothing should be set.
   */
  override fun invoke(builder: Place.Builder) {}
}
