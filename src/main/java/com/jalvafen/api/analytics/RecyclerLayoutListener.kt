package com.jalvafen.api.analytics

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

/*
 * Attaches the collector's listeners to a RecyclerView's children once they are laid out.
 */
class RecyclerLayoutListener
internal constructor(private val collector: AnalyticsCollector, private val recyclerView: View?) :
    ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout pass, so rows bound later are wired as well.
        override fun onGlobalLayout() {
            for (i in 0 until (recyclerView as RecyclerView).childCount) {
                val child = (recyclerView as RecyclerView).getChildAt(i)
                collector.setListenersRecursively(child)
            }
        }
}
