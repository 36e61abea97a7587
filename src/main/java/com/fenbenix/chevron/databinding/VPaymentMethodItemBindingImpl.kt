package com.fenbenix.chevron.databinding

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.fenbenix.chevron.feature.home.account.PaymentMethodItem

/**
 * Binds one payment method row (v_payment_method_item): the method's icon, title, subtitle (a
 * flow, so a gift card's balance shows once it is loaded), its action label and icons; a tap hands
 * the row's click to the item.
 */
class VPaymentMethodItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : VPaymentMethodItemBinding(
    bindingComponent, root,
    bindings[1] as View,
    bindings[3] as ImageView, bindings[7] as ImageView, bindings[8] as ImageView,
    bindings[2] as Space, bindings[9] as Space,
    bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView,
) {
    // 0x1: the subtitle flow emitted, 0x2: the item changed or everything is invalidated
    private var dirtyFlags = -1L

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null))

    init {
        listOf(container, iconView, secondIconView, thirdIconView, spacerStart, spacerEnd, titleView, subtitleView, detailView)
            .forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /** Variable 14 is the row's item, as the list adapters hand it on. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 14) return false
        item = variable as PaymentMethodItem?
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        requestRebind()
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    override fun executeBindings() {
        val flags = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        val item = item
        val context = root.context
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, item?.subtitle)
        subtitleView.text = item?.subtitle?.value?.toString(context).orEmpty()
        if (flags and 2L == 0L) return
        if (item == null) {
            titleView.text = ""
            detailView.text = ""
            container.setOnClickListener(null)
            return
        }
        iconView.setImageResource(item.iconResId)
        titleView.text = item.title.toString(context)
        detailView.setText(item.labelResId)
        secondIconView.showIcon(item.primaryActionIconResId)
        thirdIconView.showIcon(0)
        container.isEnabled = item.payable && !item.payInsideBlocked
        container.setOnClickListener { item.onClick() }
    }

    // 0 stands for no icon.
    private fun ImageView.showIcon(resId: Int) {
        visibility = if (resId == 0) View.GONE else View.VISIBLE
        if (resId != 0) setImageResource(resId)
    }
}
