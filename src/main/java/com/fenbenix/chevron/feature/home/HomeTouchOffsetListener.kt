package com.fenbenix.chevron.feature.home

import android.view.MotionEvent
import android.view.View

class HomeTouchOffsetListener(val activity: HomeActivity, val offsetY: Float) : View.OnTouchListener {

  /* Forwards touch events, shifted vertically by offsetY, to the fragment container. */
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    return with(event) {
      // MotionEvent.obtain makes a copy, so the original event is not shifted; the container's
      // result is returned.
      val copy = MotionEvent.obtain(event).apply {
        offsetLocation(0F, offsetY)
      }
      val handled = activity.binding.fragmentContainer.dispatchTouchEvent(copy)
      copy.recycle()
      handled
    }
  }

}
