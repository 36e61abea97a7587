package com.fenbenix.chevron.utils.custom.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenbenix.chevron.utils.custom.wheel.transformer.FadingSelectionTransformer
import com.fenbenix.chevron.utils.custom.wheel.transformer.ScalingItemTransformer
import com.fenbenix.chevron.utils.custom.wheel.transformer.WheelItemTransformer
import com.fenbenix.chevron.utils.custom.wheel.transformer.WheelSelectionTransformer
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The adapter's drawables on the rim of a wheel. Dragging turns the wheel; when it is let go it
 * settles on the item nearest the top, which becomes the selection and is reported to
 * [onWheelItemSelectedListener].
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnWheelItemSelectListener {
        fun onWheelItemSelected(parent: WheelView, itemDrawable: Drawable?, position: Int)
    }

    /**
     * Where an item stands: its circle, its angle from the top in degrees, and that angle as a
     * fraction of half a turn.
     */
    class ItemState {
        val circle = Circle()
        var angle = 0f
        var distance = 0f
    }

    var adapter: WheelAdapter? = null
        set(value) {
            field = value
            drawables.clear()
            rotationAngle = 0f
            selectedPosition = -1
            invalidate()
            select(0)
        }

    var onWheelItemSelectedListener: OnWheelItemSelectListener? = null

    /** Turning past the last item comes back to the first. */
    var isRepeatableAdapter = true

    var itemTransformer: WheelItemTransformer? = ScalingItemTransformer()
    var selectionTransformer: WheelSelectionTransformer? = FadingSelectionTransformer()

    var selectedPosition = -1
        private set

    private val wheel = Circle()
    private val itemState = ItemState()
    private val itemBounds = Rect()
    private var rotationAngle = 0f
    private var lastTouchAngle = 0f

    /** Each item's drawable is asked for once, so what the listener does to it stays. */
    private val drawables = HashMap<Int, Drawable>()

    private fun drawableAt(position: Int): Drawable? =
        adapter?.let { drawables.getOrPut(position) { it.getDrawable(position) } }

    private val count get() = adapter?.count ?: 0
    private val spacing get() = 360f / maxOf(count, MIN_SLOTS)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        wheel.x = w / 2f
        wheel.y = h / 2f
        wheel.radius = min(w, h) / 2f * 0.8f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val itemRadius = wheel.radius * sin(Math.toRadians(spacing / 2.0)).toFloat() * 0.9f
        for (position in 0 until count) {
            var angle = position * spacing - rotationAngle
            if (isRepeatableAdapter) angle = ((angle % 360f) + 540f) % 360f - 180f
            // Items turned past the sides are behind the wheel.
            if (abs(angle) > 90f) continue
            val rad = Math.toRadians(90.0 - angle)
            itemState.angle = angle
            itemState.distance = angle / 180f
            itemState.circle.x = wheel.x + wheel.radius * cos(rad).toFloat()
            itemState.circle.y = wheel.y - wheel.radius * sin(rad).toFloat()
            itemState.circle.radius = itemRadius
            itemBounds.set(itemState.circle.getBounds())
            itemTransformer?.transform(itemState, itemBounds)
            val drawable = drawableAt(position) ?: continue
            selectionTransformer?.transformItem(drawable, itemState)
            drawable.bounds = itemBounds
            drawable.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (count == 0) return false
        val touchAngle = wheel.angleTo(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchAngle = touchAngle
            MotionEvent.ACTION_MOVE -> {
                var delta = lastTouchAngle - touchAngle
                if (delta > 180f) delta -= 360f else if (delta < -180f) delta += 360f
                rotationAngle += delta
                lastTouchAngle = touchAngle
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                select((rotationAngle / spacing).roundToInt())
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Turns the wheel to the item at [step] and reports it when it is a new selection. */
    private fun select(step: Int) {
        if (count == 0) return
        val slots = maxOf(count, MIN_SLOTS)
        var turn = step
        if (isRepeatableAdapter) {
            // Slots past the last item are empty; settle on the nearest item instead.
            val slot = Math.floorMod(step, slots)
            if (slot >= count) turn += if (slot - (count - 1) <= slots - slot) count - 1 - slot else slots - slot
        }
        val position = if (isRepeatableAdapter) Math.floorMod(turn, slots) else step.coerceIn(0, count - 1)
        rotationAngle = (if (isRepeatableAdapter) turn else position) * spacing
        invalidate()
        if (position != selectedPosition) {
            selectedPosition = position
            onWheelItemSelectedListener?.onWheelItemSelected(this, drawableAt(position), position)
        }
    }

    companion object {
        /** The fewest places around the wheel, so that a few items keep their spacing. */
        private const val MIN_SLOTS = 8
    }
}
