/*
 * Draws the full-screen waiting and status screens that replace the chat transcript, input area
 * and bottom sheet menu until a chat is live. Each show method hides those chat views, which
 * reveals the full-screen container. It then inflates a layout into that container and fills its
 * labels. Text must be set after inflateLayout runs, because the labels are found by id in the
 * activity on the freshly added views. Construction already shows the plain loading layout.
 */
package com.salesforce.android.chat.ui.internal.fullscreen.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.chat.ui.Mockable
import com.fenbenix.chevron.R
import com.salesforce.android.chat.ui.model.QueueStyle
import com.salesforce.android.service.common.ui.views.SalesforceBottomSheetMenu
import com.salesforce.android.service.common.utilities.logging.ServiceLogger
import com.salesforce.android.service.common.utilities.logging.ServiceLogging
import java.text.NumberFormat

/**
 * Keeps the activity whose views it edits, the queue style it reports back to callers, and the
 * inclusive wait-time range used by showEstimatedWaitTime.
 */
@Mockable
open class FullscreenViewHolder(
    private val activity: Activity,
    private val queueStyle: QueueStyle,
    private val lowerBound: Int,
    private val upperBound: Int
) {
    private var inflatedView: ViewGroup? = null
    /**
     * Last view put in the full-screen container; each new inflation is compared with it to decide
     * whether to swap.
     */
    protected var currentView: ViewGroup? = null

    fun getQueueStyle(): QueueStyle = queueStyle

    init {
        setViewsVisibility(View.GONE)
        inflateLayout(R.layout.sales_chat_loading_layout)
        currentView = inflatedView
    }

    /**
     * Applies one visibility to the transcript, input container and bottom sheet menu, and the
     * opposite to the full-screen container, so a single value switches between chat and
     * full-screen. Views missing from the current activity are skipped by the safe calls.
     */
    fun setViewsVisibility(visibility: Int) {
        activity.findViewById<RecyclerView>(R.id.chat_feed_transcript)?.visibility = visibility
        activity.findViewById<FrameLayout>(R.id.liveAgentInputContainer)?.visibility = visibility
        activity.findViewById<SalesforceBottomSheetMenu>(R.id.bottomSheetMenu)?.apply {
            this.visibility = visibility
        }
        // The fullscreen container is shown whenever the chat views are hidden
        activity.findViewById<FrameLayout>(R.id.fullscreenContainer)?.apply {
            // Only GONE counts as hidden: GONE shows the container, while VISIBLE or INVISIBLE
            // both remove it.
            this.visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the position layout for the wait-time style, choosing one of four texts. With bounds 1
     * and 10: a wait of 0 at position 3 shows an unknown value; a wait of 0 at position 0 shows 1;
     * a wait of 15 shows the longer-than-expected text; a wait of 5 shows 5.
     */
    fun showEstimatedWaitTime(estimatedWaitTime: Int, queuePosition: Int) {
        setViewsVisibility(View.GONE)
        inflateLayout(R.layout.sales_chat_loading_with_position_layout)
        // Show the waiting status label
        activity.findViewById<TextView>(R.id.queueStatusLabel)?.let {
            it.text = activity.resources.getString(R.string.sales_chat_fullscreen_waiting_appears)
        }
        // This test runs first, so a non-positive wait with no positive position falls through to
        // the lower-bound branch.
        if (estimatedWaitTime <= 0 && queuePosition > 0) {
            // No estimated wait time, only a queue position
            activity.findViewById<TextView>(R.id.queueStatusLabel)?.visibility = View.GONE
            activity.findViewById<TextView>(R.id.queueRateTitle)?.let {
                it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_title_position)
            }
            activity.findViewById<TextView>(R.id.queueRateValue)?.let {
                it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_value_unknown)
            }
        } else if (estimatedWaitTime < lowerBound) {
            // wait time is under the bounds, fix it
            activity.findViewById<TextView>(R.id.queueStatusLabel)?.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.queueRateTitle)?.let {
                it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_title_estimated)
            }
            activity.findViewById<TextView>(R.id.queueRateValue)?.let {
                // The lower bound drives both the plural form and the number, so a too-small wait
                // reads as the minimum.
                val quantityString = activity.resources.getQuantityString(
                    R.plurals.sales_chat_fullscreen_rate_value,
                    lowerBound,
                    NumberFormat.getInstance().format(lowerBound)
                )
                it.text = quantityString
            }
        } else if (estimatedWaitTime > upperBound) {
            // wait time is over the bounds, so don't show it
            activity.findViewById<TextView>(R.id.queueStatusLabel)?.visibility = View.GONE
            activity.findViewById<TextView>(R.id.queueRateTitle)?.let {
                it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_title_position)
            }
            activity.findViewById<TextView>(R.id.queueRateValue)?.let {
                it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_value_longer_than_expected)
            }
        } else {
            // EWT is in the correct range - so update the UI with it
            activity.findViewById<TextView>(R.id.queueStatusLabel)?.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.queueRateTitle)?.let {
                it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_title_estimated)
            }
            // This branch is reached only when the wait already lies within the bounds, so clamp
            // returns it unchanged.
            val clampedEwt = MathUtils.clamp(estimatedWaitTime, lowerBound, upperBound)
            activity.findViewById<TextView>(R.id.queueRateValue)?.let {
                val quantityString = activity.resources.getQuantityString(
                    R.plurals.sales_chat_fullscreen_rate_value,
                    clampedEwt,
                    NumberFormat.getInstance().format(clampedEwt)
                )
                it.text = quantityString
            }
        }
    }

    /**
     * Fills the position layout for the position style; a position of 0 is shown as 1, formatted
     * for the current locale.
     */
    fun showQueuePosition(position: Int) {
        setViewsVisibility(View.GONE)
        inflateLayout(R.layout.sales_chat_loading_with_position_layout)
        activity.findViewById<TextView>(R.id.queueRateTitle)?.let {
            it.text = activity.resources.getString(R.string.sales_chat_fullscreen_rate_title_queue_position)
        }
        activity.findViewById<TextView>(R.id.queueRateValue)?.let {
            // Display the position one-based
            it.text = NumberFormat.getInstance().format(position + 1)
        }
        activity.findViewById<TextView>(R.id.queueStatusLabel)?.let {
            it.text = activity.resources.getString(R.string.sales_chat_fullscreen_position_status)
        }
    }

    /**
     * Inflates the layout with the decor view as parent only for its layout parameters, without
     * attaching it, then swaps it into the full-screen container.
     */
    fun inflateLayout(layoutResourceId: Int) {
        inflatedView = LayoutInflater.from(activity)
            .inflate(layoutResourceId, activity.window.decorView as ViewGroup, false) as ViewGroup
        if (inflatedView != currentView) {
            // If the layout changed, replace the displayed view
            currentView = inflatedView
            activity.findViewById<FrameLayout>(R.id.fullscreenContainer)?.removeAllViews()
            // addView returns Unit, so the run block executes only when the container is missing,
            // and the view is then attached straight to the decor view.
            activity.findViewById<FrameLayout>(R.id.fullscreenContainer)?.addView(inflatedView) ?: run {
                logger.error("Couldn't find android.R.id.content in {}. Are you calling Activity.setContentView and AppCompatDelegate.setContentView?",
                    activity::class.java.simpleName)
                // Just add the view to the decorView
                (activity.window.decorView as ViewGroup).addView(inflatedView)
            }
        }
    }

    companion object {
        private val logger: ServiceLogger = ServiceLogging.getLogger(FullscreenViewHolder::class.java, null)
    }
}
