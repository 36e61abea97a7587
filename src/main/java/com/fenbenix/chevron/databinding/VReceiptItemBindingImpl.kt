/*
 * Binds one receipt line item to a row of text views. setVariable stores a ReceiptProduct and sets
 * a dirty bit. executeBindings, run later by the binding framework, reads and clears the dirty
 * bits under the object's lock, then formats the product's sale, gallon price, quantity and name
 * into the views. The dirty bits are the state the two share: 0x1 means the product changed and
 * 0x2 means everything must be rebound. While both bits are clear, executeBindings writes nothing.
 */
package com.fenbenix.chevron.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ProductType
import com.fenbenix.chevron.model.ReceiptProduct
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.utils.binding.DataBindingAdapters

class VReceiptItemBindingImpl : VReceiptItemBinding {


    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Slot 0 is the root, slots 1 to 5 are the bound text views and slots 6 and 7 are the views
     * listed in sViewsWithIds. The casts of slots 6 and 7 keep no reference and only check that
     * those views are TextViews.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View?,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        (bindings[4] as TextView),
        (bindings[3] as TextView),
        (bindings[2] as TextView),
        (bindings[5] as TextView),
        (bindings[1] as TextView)
    ) {
        (bindings[6] as TextView)
        (bindings[7] as TextView)
        (bindings[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        amountText.setTag(null)
        dateText.setTag(null)
        statusText.setTag(null)
        setRootTag(root)
        // Comes last, after every view field is set and the root tag is in place, so the first
        // bind it schedules can reach all the views.
        invalidateAll()
    }

    /**
     * Asks mapBindings for eight slots, which matches the slot numbers used in the constructor
     * above.
     */
    constructor(root: View?, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        // Maps layout ids of views that have no binding expressions to their slots in the bindings
        // array.
        init {
            sViewsWithIds.put(R.id.time_guideline, 6)
            sViewsWithIds.put(R.id.view30, 7)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Value 2 is the all-invalid bit, and it falls inside the 0x3 mask that executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * This binding registers no observable fields, so a field change never marks anything dirty
     * here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 14 is handled, and any other id returns false to tell the caller it was
        // not taken.
        if (14 == variableId) {
            mProduct = variable as ReceiptProduct?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock, so a setVariable that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val product = mProduct
        val productDirty = dirtyFlags and 0x3L
        var gallonPriceText: String? = null
        var hasGallonPrice = false
        val name: String?
        val saleText: String?
        val nameVisible: Boolean
        if (productDirty != 0L) {
            val sale: Double
            var gallonPrice: Any? = null
            // A null product binds as sale 0.0 with no name and no gallon price, and that hides
            // the gallon price views.
            if (product != null) {
                sale = product.sale
                name = product.name
                gallonPrice = product.gallonPrice
            } else {
                sale = 0.0
                name = null
            }
            saleText = dateText.resources.getString(2131886566, sale)
            gallonPriceText = titleText.resources.getString(2131886676, gallonPrice)
            hasGallonPrice = gallonPrice != null
            // The name view is hidden only for a non-null empty name. Example: "" gives false,
            // while null gives true and leaves the view shown with no text.
            nameVisible = !(name != null && name.isEmpty())
        } else {
            name = null
            saleText = null
            nameVisible = false
        }

        if (productDirty != 0L) {
            // The view names do not match their contents: titleText shows the gallon price,
            // dateText the sale and statusText the name.
            TextViewBindingAdapter.setText(titleText, gallonPriceText)
            DataBindingAdapters.setVisibilityLegacy(titleText, hasGallonPrice)
            DataBindingAdapters.setVisibilityLegacy(subtitleText, hasGallonPrice)
            // Fuel quantities use the quantity format, other products the plain number
            val textView = amountText
            if (product != null && product.type == ProductType.FUEL) {
                textView.text = textView.resources.getString(
                    2131886677,
                    AppBindingAdapters.quantityFormat.format(product.quantity)
                )
            } else {
                // When the product is null, this passes a null quantity to the format.
                textView.text = textView.resources.getString(2131886675, product?.quantity)
            }
            TextViewBindingAdapter.setText(dateText, saleText)
            TextViewBindingAdapter.setText(statusText, name)
            DataBindingAdapters.setVisibilityLegacy(statusText, nameVisible)
        }
    }
}
