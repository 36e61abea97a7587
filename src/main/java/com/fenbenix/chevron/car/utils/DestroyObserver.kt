/*
 * Lifecycle observer that throws a NullPointerException when its owner is destroyed; it overrides
 * no other event.
 */
package com.fenbenix.chevron.car.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    throw NullPointerException()
  }
}
