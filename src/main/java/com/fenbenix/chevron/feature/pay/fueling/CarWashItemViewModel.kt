/*
 * Pairs one CarWash with an observable, initially-set selection flag and a selection callback.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.model.CarWash

class CarWashItemViewModel(
  val carWash: CarWash,
  isSelected: Boolean,
  val onSelected: (CarWash) -> Unit,
) {
  val isSelected = ObservableBoolean(isSelected)
}
