/*
 * Binds the store-locator filter screen's views to a StoreLocatorFiltersViewModel through Android
 * data binding. Setters and change callbacks only OR bits into dirtyFlags under a lock and request
 * a rebind. executeBindings later takes and clears those bits, re-reads the view model,
 * re-registers the observed lists and filter, and pushes visibility, list entries and tick
 * drawables to the views. Each bit group belongs to one observable, and the view-model bit and the
 * full-rebind bit are part of every group's mask. Distance rows send clicks through numbered
 * OnClickListener instances to onClick, which writes the view model's distance filter and so
 * triggers another rebind.
 */
package com.fenbenix.chevron.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fenbenix.chevron.BR
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersViewModel
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.utils.binding.DataBindingAdapters

class FrgStoreLocatorFiltersBindingImpl : FrgStoreLocatorFiltersBinding, OnClickListener.Listener {

    companion object {

        /**
         * Maps the ids of views that have no binding expressions to their slots in the 15-entry
         * array that mapBindings fills. Slots 11 and 14 become the title and the clear button
         * passed to the superclass.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.frg_store_locator_filters_top, 11)
            put(R.id.frg_store_locator_filters_title, 12)
            put(R.id.frg_store_locator_filters_body, 13)
            put(R.id.frg_store_locator_filters_clear, 14)
        }

    }

    val optionsFooter: TextView
    val firstListHeader: TextView
    val secondListHeader: TextView

    val firstEntryList: LinearLayout
    val secondEntryList: LinearLayout
    val optionsContainer: LinearLayout

    val distance5Text: TextView
    val distance10Text: TextView
    val distance15Text: TextView

    val distance5Listener: OnClickListener
    val distance10Listener: OnClickListener
    val distance15Listener: OnClickListener

    val clearListener: OnClickListener

    // Bits 0-3: observed lists and filter, bit 4: view model, bit 5: full rebind
    var dirtyFlags = -1L

    /**
     * Registers the model in slot 4 and sets bit 0x10, which is in all four group masks, so every
     * list and the distance filter are re-read on the next executeBindings.
     */
    override fun setViewModel(value: StoreLocatorFiltersViewModel?) {
        updateRegistration(4, value)
        this.viewModel = value
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Collects the layout's views into a 15-slot array, placing tagged views and those in
     * viewIdMap by index, then hands the array to the main constructor.
     */
    constructor(view: View, component: DataBindingComponent?) :
            this(view, component, ViewDataBinding.mapBindings(component, view, 15, null, viewIdMap))

    /**
     * Reports work pending while any dirty bit is set, including the initial -1 and the 0x20 left
     * by the constructor.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, which drops any partial bits. 0x20 is in every mask, so the
        // next pass rebinds everything and also attaches the click listeners.
        synchronized(this) { dirtyFlags = 0x20L }
        requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateRegistration, so 0 is the rewards list, 1
     * the service list, 2 the distance filter, 3 the fuel list and 4 the view model.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
            when (localFieldId) {
                0 -> rewardsItemsChanged(`object` as ObservableArrayList<Any>?, fieldId)
                1 -> amenityItemsChanged(`object` as ObservableArrayList<Any>?, fieldId)
                2 -> distanceFilterChanged(`object` as ObservableField<*>?, fieldId)
                3 -> fuelItemsChanged(`object` as ObservableArrayList<Any>?, fieldId)
                4 -> viewModelChanged(`object` as StoreLocatorFiltersViewModel?, fieldId)
                else -> false
            }

    /**
     * Accepts only variable id 8, the same id setViewModel announces. Any other id returns false
     * so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean =
            when (variableId) {
                8 -> {
                    setViewModel(variable as StoreLocatorFiltersViewModel?)
                    true
                }
                else -> false
            }

    /**
     * Runs the two phases in order: it first computes values for each dirty group, then applies
     * them to the views, guarded by the same masks.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val viewModel = this.viewModel

        var updateObservable = false

        var rewardsItems: ObservableArrayList<*>? = null
        var updateObservable1 = false
        var amenityItems: ObservableArrayList<*>? = null
        var updateObservable2 = false
        var distanceDrawable5: Drawable? = null
        var distanceDrawable10: Drawable? = null
        var distanceDrawable15: Drawable? = null
        var fuelItems: ObservableArrayList<*>? = null

        // 0x31, 0x32, 0x34 and 0x38 each combine one observable bit with the view-model bit 0x10
        // and the full-rebind bit 0x20.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                rewardsItems = viewModel?.rewardFilters
                // Re-registering on every pass keeps slot 0 attached to whichever list the model
                // currently returns. A null list, as when there is no view model, leaves nothing
                // observed in that slot.
                updateRegistration(0, rewardsItems)
                // The value is true unless the list is present and empty. A list of 2 items gives
                // true, an empty list gives false, and a null list gives true.
                updateObservable1 = rewardsItems?.isEmpty() ?: false
                updateObservable1 = !updateObservable1
            }
            if (dirtyFlags and 0x32L !=0L) {
                amenityItems = viewModel?.serviceFilters
                updateRegistration(1, amenityItems)
                updateObservable2 = amenityItems?.isEmpty() ?: false
                updateObservable2 = !updateObservable2
            }

            if (dirtyFlags and 0x34L !=0L) {
                val distanceFilter: ObservableField<DistanceFilter>? =
                        viewModel?.distanceFilter
                updateRegistration(2, distanceFilter)
                val filter: DistanceFilter? = distanceFilter?.get()
                // At most one of the three comparisons is true. A null filter, or a missing view
                // model, makes all three false.
                updateObservable = filter == DistanceFilter.DISTANCE_5
                val updateObservable3 = filter == DistanceFilter.DISTANCE_10
                val updateObservable4 = filter == DistanceFilter.DISTANCE_15

                // Sets bits 0x40 to 0x800 on the local copy only, to record which way each
                // comparison went.
                if (dirtyFlags and 0x34L !=0L) {
                    if (updateObservable) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }

                if (dirtyFlags and 0x34L !=0L) {
                    if (updateObservable3) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }

                if (dirtyFlags and 0x34L !=0L) {
                    if (updateObservable4) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }

                // Only the selected row gets the tick, and the other two get null, which clears
                // any tick left from before. For example, DISTANCE_10 ticks the 10 row and clears
                // the 5 and 15 rows.
                distanceDrawable5 = if (updateObservable)
                    AppCompatResources.getDrawable(distance5Text.context, R.drawable.ic_store_distance_tick)
                else null
                distanceDrawable10 = if (updateObservable3)
                    AppCompatResources.getDrawable(distance10Text.context, R.drawable.ic_store_distance_tick)
                else null
                distanceDrawable15 = if (updateObservable4)
                    AppCompatResources.getDrawable(distance15Text.context, R.drawable.ic_store_distance_tick)
                else null
            }
            if (dirtyFlags and 0x38L != 0L) {
                fuelItems = viewModel?.fuelFilters
                updateRegistration(3, fuelItems)
                // This reuses updateObservable, which is safe only because the 5-distance drawable
                // above has already been computed. From here on the value means that the fuel list
                // is not empty.
                updateObservable = fuelItems?.isEmpty() ?: false
                updateObservable = !updateObservable
            }
        }

        // The listener objects never change, so they are attached only on a full rebind.
        if (dirtyFlags and 0x20L != 0L) {
            distance5Text.setOnClickListener(distance5Listener)
            distance10Text.setOnClickListener(distance10Listener)
            distance15Text.setOnClickListener(distance15Listener)
        }
        // The service list fills optionsContainer, and the container and its footer share one
        // visibility flag.
        if (dirtyFlags and 0x32L != 0L) {
            DataBindingAdapters.setVisibilityLegacy(optionsContainer, updateObservable2)
            DataBindingAdapters.setEntries(optionsContainer, amenityItems, R.layout.v_store_filter_item)
            DataBindingAdapters.setVisibilityLegacy(optionsFooter, updateObservable2)
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(distance5Text, distanceDrawable5)
            TextViewBindingAdapter.setDrawableEnd(distance10Text, distanceDrawable10)
            TextViewBindingAdapter.setDrawableEnd(distance15Text, distanceDrawable15)
        }

        // Rewards entries go to the first list, and its header shows or hides together with the
        // list.
        if (dirtyFlags and 0x31L != 0L) {
            DataBindingAdapters.setVisibilityLegacy(firstListHeader, updateObservable1)
            DataBindingAdapters.setVisibilityLegacy(firstEntryList, updateObservable1)
            DataBindingAdapters.setEntries(firstEntryList, rewardsItems, R.layout.v_store_filter_item)
        }
        // Fuel entries go to the second list, using the value computed in the fuel branch, because
        // this mask implies that branch ran.
        if (dirtyFlags and 0x38L != 0L) {
            DataBindingAdapters.setVisibilityLegacy(secondListHeader, updateObservable)
            DataBindingAdapters.setVisibilityLegacy(secondEntryList, updateObservable)
            DataBindingAdapters.setEntries(secondEntryList, fuelItems, R.layout.v_store_filter_item)
        }
    }

    /**
     * Only whole-object notifications (BR._all) mark the slot dirty. Any other field id returns
     * false, and the views stay as they are.
     */
    private fun rewardsItemsChanged(list: ObservableArrayList<Any>?, fieldId: Int): Boolean =
            when (fieldId) {
                BR._all -> true.also { synchronized(this) { dirtyFlags = dirtyFlags or 0x1L } }
                else -> false
            }

    private fun amenityItemsChanged(list: ObservableArrayList<Any>?, fieldId: Int): Boolean =
            when (fieldId) {
                BR._all -> true.also { synchronized(this) { dirtyFlags = dirtyFlags or 0x2L } }
                else -> false
            }

    private fun distanceFilterChanged(distanceFilter: ObservableField<*>?, fieldId: Int): Boolean =
            when (fieldId) {
                BR._all -> true.also { synchronized(this) { dirtyFlags = dirtyFlags or 0x4L } }
                else -> false
            }

    private fun fuelItemsChanged(list: ObservableArrayList<Any>?, fieldId: Int): Boolean =
            when (fieldId) {
                BR._all -> true.also { synchronized(this) { dirtyFlags = dirtyFlags or 0x8L } }
                else -> false
            }

    private fun viewModelChanged(model: StoreLocatorFiltersViewModel?, fieldId: Int): Boolean =
            when (fieldId) {
                BR._all -> true.also { synchronized(this) { dirtyFlags = dirtyFlags or 0x10L } }
                else -> false
            }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. Id 1 belongs to
     * clearListener and has no action here.
     */
    override fun onClick(sourceId: Int) =
            when (sourceId) {
                1 -> {
                    Unit
                }
                2 -> {
                    val vm = viewModel
                    // Writing the field notifies slot 2, which sets 0x4 and moves the tick. For
                    // example, tapping the 15 row while 5 is selected leaves only the 15 row
                    // ticked after the rebind.
                    if (vm != null) vm.distanceFilter.set(DistanceFilter.DISTANCE_5)
                    Unit
                }
                3 -> {
                    val vm = viewModel
                    if (vm != null) vm.distanceFilter.set(DistanceFilter.DISTANCE_10)
                    Unit
                }
                4 -> {
                    val vm = viewModel
                    if (vm != null) vm.distanceFilter.set(DistanceFilter.DISTANCE_15)
                    Unit
                }
                else -> Unit
            }

    /**
     * The array indexes follow the layout: 0 is the root, 1 the icon, 2 to 4 the distance rows, 5
     * to 10 the headers, lists and footer, 11 the title and 14 the clear button.
     */
    constructor(view: View, component: DataBindingComponent?, os: Array<Any?>) :
            super(view, os[14] as Button, os[1] as ImageView,
                    os[11] as TextView, component) {

        // Tags used for view lookup are cleared after mapping, so they do not stay on the views.
        this.iconImage.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.optionsFooter = os[9] as TextView
        this.optionsFooter.tag = null
        this.firstListHeader = os[5] as TextView
        this.firstListHeader.tag = null
        this.secondListHeader = os[7] as TextView
        this.secondListHeader.tag = null
        this.firstEntryList = os[6] as LinearLayout
        this.firstEntryList.tag = null
        this.secondEntryList = os[8] as LinearLayout
        this.secondEntryList.tag = null
        this.optionsContainer = os[10] as LinearLayout
        this.optionsContainer.tag = null
        this.distance15Text = os[4] as TextView
        this.distance15Text.tag = null
        this.distance10Text = os[3] as TextView
        this.distance10Text.tag = null
        this.distance5Text = os[2] as TextView
        this.distance5Text.tag = null
        setRootTag(view)

        // The ids 1 to 4 must match the cases in onClick.
        this.clearListener = OnClickListener(this, 1)
        this.distance5Listener = OnClickListener(this, 2)
        this.distance15Listener = OnClickListener(this, 4)
        this.distance10Listener = OnClickListener(this, 3)
        // Leaves only the full-rebind bit set and schedules the first pass, so nothing is drawn
        // from the model until executeBindings runs.
        invalidateAll()
    }
}
