/*
 * Binds a receipt summary row to a ReceiptsItemViewModel and sends clicks on the row back to that
 * view model. setVariable and two observed fields, the month name and the date, each set their own
 * bit in mDirtyFlags. executeBindings takes those bits, recomputes only the values whose inputs
 * changed, and writes them to the views. While it computes, it adds bits to its local copy that
 * record which side of each boolean was taken, and later visibility checks read those bits. A
 * click on the row posts an Event that holds the view model.
 */
package com.fenbenix.chevron.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.account.ReceiptsItemViewModel
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.extensions.formatPoints

import java.util.Calendar
import java.util.Date

class VReceiptsRecyclerItemBindingImpl : VReceiptsRecyclerItemBinding, OnClickListener.Listener {

    /**
     * Created with id 1 and handed to setOnClick, so row clicks come back to onClick below.
     */
    @JvmField
    val clickCallback: OnClickListener

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Slot 0 is the root, slots 1 to 8 are the bound views and slots 9 to 11 are the views listed
     * in sViewsWithIds. The casts of slots 9 to 11 keep no reference to those views.
     */
    constructor(
            bindingComponent: DataBindingComponent?,
            root: View?,
            bindings: Array<Any?>
    ) : super(
            bindingComponent,
            root,
            (bindings[8] as ImageView),
            (bindings[4] as ImageView),
            (bindings[2] as TextView),
            (bindings[6] as TextView),
            (bindings[7] as TextView),
            (bindings[5] as TextView),
            (bindings[3] as TextView),
            (bindings[1] as TextView)
    ) {
        (bindings[10] as Barrier)
        (bindings[9] as Guideline)
        (bindings[11] as LinearLayout)
        leadingIcon.setTag(null)
        trailingIcon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        titleText.setTag(null)
        dateText.setTag(null)
        amountText.setTag(null)
        priceText.setTag(null)
        quantityText.setTag(null)
        monthText.setTag(null)
        setRootTag(root)
        // Created before invalidateAll, so the callback already exists when the first bind reads
        // it.
        clickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Asks mapBindings for twelve slots, which matches the highest slot, 11, used in the
     * constructor.
     */
    constructor(root: View?, bindingComponent: DataBindingComponent?) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.leading_wrapper, 9)
            sViewsWithIds.put(R.id.leading_background, 10)
            sViewsWithIds.put(R.id.more_info_layout, 11)
        }
    }

    @JvmField
    val rootLayout: ConstraintLayout

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 is the all-invalid bit, and it falls inside every mask that executeBindings tests
            // (0xc, 0xd and 0xe).
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Bit 0x4 lies in all three masks, so a new view model recomputes every view.
        if (14 == variableId) {
            viewModel = variable as ReceiptsItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else variableSet = false
        return variableSet
    }

    public override fun onFieldChange(
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int
    ): Boolean {
        // localFieldId matches the slot passed to updateRegistration: 0 is the month name field
        // and 1 is the date field. Only fieldId 0, the whole-object change, sets a bit. Returning
        // true lets the base class schedule a rebind.
        when (localFieldId) {
            0 -> {
                // month name field
                `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                // date field
                `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        val hasDetailsLink: Boolean
        val detailsIconVisibility: Int
        val points: Int
        val burnedPoints: Int
        val showMonth: Boolean
        val totalSaleText: String?
        val hasTotalSale: Boolean
        val pointsText: String?
        val summary: ReceiptSummary?
        val isSelectable: Boolean
        val date: Long
        val burnedPointsText: String?
        val iconRes: Int
        val monthName: String?
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xc is nonzero when the view model was replaced or everything was invalidated.
            val viewModelDirty = dirtyFlags and 0xcL
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    hasDetailsLink = viewModel.hasDetailsLink
                    summary = viewModel.receiptSummary
                    isSelectable = viewModel.isSelectable
                    iconRes = viewModel.iconRes
                } else {
                    hasDetailsLink = false
                    iconRes = 0
                    summary = null
                    isSelectable = false
                }
                if (viewModelDirty != 0L) {
                    // Records the hasDetailsLink branch in the local flags: 0x800 for true and
                    // 0x400 for false. These bits start from zero on each pass because mDirtyFlags
                    // never holds them.
                    dirtyFlags = if (hasDetailsLink) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
                if ((dirtyFlags and 0xcL) != 0L) {
                    // 0x20 and 0x80 mark a selectable row, and further down they gate the
                    // visibility of points and burned points. 0x10 and 0x40 mark a row that is not
                    // selectable.
                    dirtyFlags = if (isSelectable) {
                        dirtyFlags or 0x20L or 0x80L
                    } else {
                        dirtyFlags or 0x10L or 0x40L
                    }
                }
                // INVISIBLE keeps the leading icon's space in the layout when the row has no
                // details link.
                detailsIconVisibility = if (hasDetailsLink) View.VISIBLE else View.INVISIBLE
                val totalSale: Double
                if (summary != null) {
                    points = summary.points
                    burnedPoints = summary.burnedPoints
                    totalSale = summary.totalSale
                } else {
                    totalSale = 0.0
                    points = 0
                    burnedPoints = 0
                }
                // A null summary binds zeros, so both point counts format 0 and hasTotalSale is
                // false.
                val formattedPoints = formatPoints(points)
                val formattedBurnedPoints = formatPoints(burnedPoints)
                totalSaleText = priceText.resources.getString(2131886566, totalSale)
                // The comparison is exact, so only a total of exactly 0.0 hides the price.
                hasTotalSale = totalSale != 0.0
                pointsText = amountText.resources.getString(2131886488, formattedPoints)
                burnedPointsText = dateText.resources.getString(2131886488, formattedBurnedPoints)
            } else {
                pointsText = null
                burnedPointsText = null
                detailsIconVisibility = 0
                hasDetailsLink = false
                iconRes = 0
                summary = null
                isSelectable = false
                totalSaleText = null
                hasTotalSale = false
                points = 0
                burnedPoints = 0
            }
            // 0xd is nonzero when the month name field changed, the view model changed, or
            // everything was invalidated.
            val monthDirty = dirtyFlags and 0xdL
            if (monthDirty != 0L) {
                val monthNameField: ObservableField<*>?
                if (viewModel != null) {
                    showMonth = viewModel.showMonth
                    monthNameField = viewModel.monthName
                } else {
                    showMonth = false
                    monthNameField = null
                }
                // Re-registers slot 0 on the current field, or on none when it is null, so later
                // changes to that field arrive through onFieldChange with localFieldId 0.
                updateRegistration(0, monthNameField)
                if (monthDirty != 0L) {
                    // 0x200 records that showMonth is true, and only then is the month text
                    // checked for emptiness.
                    dirtyFlags = if (showMonth) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                monthName = if (monthNameField != null) monthNameField.get() as String? else null
            } else {
                showMonth = false
                monthName = null
            }
            // 0xe is nonzero when the date field changed, the view model changed, or everything
            // was invalidated.
            if ((dirtyFlags and 0xeL) != 0L) {
                val dateField: ObservableField<*>? = viewModel?.date
                updateRegistration(1, dateField)
                // safeUnbox turns a null field or value into 0L, so a missing date still goes
                // through the labelling below as time 0.
                date = ViewDataBinding.safeUnbox(if (dateField != null) dateField.get() as Long? else null)
            } else {
                date = 0L
            }
        } else {
            iconRes = 0
            detailsIconVisibility = 0
            hasDetailsLink = false
            showMonth = false
            isSelectable = false
            hasTotalSale = false
            points = 0
            burnedPoints = 0
            monthName = null
            summary = null
            totalSaleText = null
            pointsText = null
            burnedPointsText = null
            date = 0L
        }
        // Example: with showMonth true and a non-empty month name, 0x200 is set and monthHasText
        // is true. With showMonth false that bit is absent, so the month stays hidden even when it
        // has text.
        val monthHasText = if ((dirtyFlags and 0x200L) != 0L) !TextUtils.isEmpty(monthName) else false
        // Points show only for a selectable row with a nonzero count. Example: a selectable row
        // with 0 burned points hides the burned points text.
        val hasBurnedPoints = (dirtyFlags and 0x80L) != 0L && burnedPoints != 0
        val hasPoints = (dirtyFlags and 0x20L) != 0L && points != 0
        val viewModelDirty = dirtyFlags and 0xcL
        val burnedPointsVisible: Boolean
        val pointsVisible: Boolean
        if (viewModelDirty != 0L) {
            burnedPointsVisible = if (!isSelectable) false else hasBurnedPoints
            pointsVisible = if (!isSelectable) false else hasPoints
        } else {
            pointsVisible = false
            burnedPointsVisible = false
        }
        val monthDirty = dirtyFlags and 0xdL
        val monthVisible = if (monthDirty != 0L) (if (!showMonth) false else monthHasText) else false

        if (viewModelDirty != 0L) {
            // These views are written only when the view model bits are set, so a change to just
            // the month or date field leaves them as they are.
            leadingIcon.setVisibility(detailsIconVisibility)
            DataBindingAdapters.setBgResId(trailingIcon, iconRes)
            // Sets clickCallback as the listener and leaves the row clickable only when
            // hasDetailsLink is true.
            ViewBindingAdapter.setOnClick(rootLayout, clickCallback, hasDetailsLink)
            val textView = titleText
            if (summary != null) {
                // The title comes from the summary's formatter, resolved against the view's
                // context. A null summary clears the title.
                val formatter = AppBindingAdapters.formatReceiptSummary(summary)
                val context = textView.context
                textView.text = formatter.toString(context)
            } else {
                textView.text = null
            }
            // The view names do not match their contents: dateText shows burned points, amountText
            // points, priceText the total sale and quantityText the date label.
            TextViewBindingAdapter.setText(dateText, burnedPointsText)
            DataBindingAdapters.setVisibilityLegacy(dateText, burnedPointsVisible)
            TextViewBindingAdapter.setText(amountText, pointsText)
            DataBindingAdapters.setVisibilityLegacy(amountText, pointsVisible)
            TextViewBindingAdapter.setText(priceText, totalSaleText)
            DataBindingAdapters.setVisibilityLegacy(priceText, hasTotalSale)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // Relative label for the receipt date: "Today", "Yesterday" or a formatted date
            val textView = quantityText
            val receiptDate = Date(date)
            val receiptCalendar = Calendar.getInstance()
            receiptCalendar.time = receiptDate
            val today = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DATE, -1)
            val dateLabel: String = try {
                // Yesterday is tested first, by both year and day of year. So on the first day of
                // a year, a receipt from the last day of the previous year still reads Yesterday.
                if (receiptCalendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                        receiptCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                    "Yesterday"
                } else if (receiptCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    // The same year and the same day of year mean today. Other days of the current
                    // year use the same-year format.
                    if (receiptCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                        "Today"
                    } else {
                        AppBindingAdapters.sameYearDateFormat.format(receiptDate)
                    }
                } else {
                    // Any other year, earlier or later, uses the other-year format.
                    AppBindingAdapters.otherYearDateFormat.format(receiptDate)
                }
            } catch (e: Exception) {
                e.localizedMessage
                // Any exception while labelling goes to the reporter when one is set, and the
                // label falls back to an empty string instead of failing the bind.
                NonFatalLogger.reporter?.invoke(e)
                ""
            }
            textView.text = dateLabel
        }
        // Month text and visibility are written only when bits in 0xd were set, so a change to
        // just the date field leaves them unchanged.
        if (monthDirty != 0L) {
            TextViewBindingAdapter.setText(monthText, monthName)
            DataBindingAdapters.setVisibilityLegacy(monthText, monthVisible)
        }
    }

    /**
     * The position is ignored. A click wraps the current view model in an Event and posts it to
     * that view model's clickEvent. With no view model, the click does nothing.
     */
    override fun onClick(position: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            val event = Event(viewModel)
            viewModel.clickEvent.postValue(event)
        }
    }
}
