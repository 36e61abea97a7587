/*
 * Runnable whose run throws a NullPointerException each time it is invoked.
 */
package com.fenbenix.chevron.car.utils

class DestroyRunnable : Runnable {
  override fun run() {
    throw NullPointerException()
  }
}
