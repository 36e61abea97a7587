package com.fenbenix.chevron.databinding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ViewBindingAdapter

import com.google.android.material.card.MaterialCardView
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.account.PaymentMethodItem
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.binding.StringFormatter

import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.StateFlow

@SuppressLint("RestrictedApi")
class VPaymentMethodItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : VPaymentMethodItemBinding(
    bindingComponent,
    root,
    bindings.get(4) as View,
    bindings.get(2) as ImageView,
    bindings.get(3) as ImageView,
    bindings.get(8) as ImageView,
    bindings.get(9) as Space,
    bindings.get(1) as Space,
    bindings.get(7) as TextView,
    bindings.get(6) as TextView,
    bindings.get(5) as TextView
), OnClickListener.Listener {
    // 0x1: subtitle flow changed, 0x2: item changed, 0x4: everything invalidated
    var dirtyFlags: Long = -1L
    val cardView: MaterialCardView
    val clickListener: OnClickListener

    init {
        divider.setTag(null)
        overlayIcon.setTag(null)
        cardIcon.setTag(null)
        statusIcon.setTag(null)
        cardView = bindings.get(0) as MaterialCardView
        cardView.setTag(null)
        bottomSpace.setTag(null)
        topSpace.setTag(null)
        messageText.setTag(null)
        subtitleText.setTag(null)
        titleText.setTag(null)
        setRootTag(root)
        // Source id 1 identifies this listener. The click callback ignores the id because it is
        // the only one.
        clickListener = OnClickListener(this, 1)
        // This overwrites the initial -1 with 4, so the first pass refreshes everything.
        invalidateAll()
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    /**
     * Read under the lock because setters and flow callbacks may update the flags from other
     * threads.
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
        // 4 falls inside both the 6 and 7 masks, so every view group is rebound.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Only local field 0, the subtitle flow, is observed. An emission sets 0x1, so only the
     * subtitle views are rebound and the item-driven views are left alone.
     */
    public override fun onFieldChange(index: Int, value: Any?, rebindField: Int): Boolean {
        var changed = false
        if (index != 0) {
            return false
        }
        val flow = value as StateFlow<*>?
        if (rebindField == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Variable 8 is the item. Any other id returns false to report it as unknown.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        return when (variable) {
            8 -> {
                this.item = value as PaymentMethodItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
                true
            }
            else -> false
        }
    }

    public override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val item = this.item
        // 6 covers 0x2 (item set) and 0x4 (full invalidate). Item-driven views refresh only when
        // one of these bits is set.
        val itemFlags = dirtyFlags and 6L
        val placeholderRes = if (itemFlags != 0L) 2131230951 else 0
        var formatter: StringFormatter? = null
        val cardIconRes: Int
        val isSelected: Boolean
        val showsWarning: Boolean
        val overlayIconRes: Int
        val isSubtitleHighlighted: Boolean
        val statusIconRes: Int
        val showsSubtitle: Boolean
        val messageRes: Int
        val cardIconVisible: Boolean
        val statusIconVisible: Boolean
        val messageVisible: Boolean
        val dividerVisible: Boolean
        val subtitle: StringFormatter?
        val clickable: Boolean
        // 7 also includes 0x1, so a subtitle-only change still re-reads the flow but skips the
        // item-driven view updates.
        if ((dirtyFlags and 7L) != 0L) {
            val title: StringFormatter?
            if (itemFlags != 0L) {
                val clickDisabled: Boolean
                if (item != null) {
                    messageRes = item.messageRes
                    cardIconRes = item.cardIconRes
                    title = item.title
                    clickDisabled = item.isClickDisabled
                    isSelected = item.isSelected
                    showsWarning = item.showsWarning
                    overlayIconRes = item.overlayIconRes
                    isSubtitleHighlighted = item.isSubtitleHighlighted
                    statusIconRes = item.statusIconRes
                } else {
                    title = null
                    overlayIconRes = 0
                    isSubtitleHighlighted = false
                    statusIconRes = 0
                    messageRes = 0
                    showsWarning = false
                    clickDisabled = false
                    isSelected = false
                    cardIconRes = 0
                }
                if ((dirtyFlags and 0x20L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isSelected) 1024L else 512L
                }
                if ((dirtyFlags and 8L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isSelected) 4096L else 2048L
                }
                if ((dirtyFlags and 6L) != 0L) {
                    // 16400 is 0x4010 and 8200 is 0x2008. A warning therefore sets 0x4000, which
                    // later decides whether the overlay icon may show.
                    dirtyFlags = dirtyFlags or if (showsWarning) 16400L else 8200L
                }
                if ((dirtyFlags and 6L) != 0L) {
                    dirtyFlags = if (isSubtitleHighlighted) {
                        dirtyFlags or 0x40L
                    } else {
                        dirtyFlags or 0x20L
                    }
                }
                // placeholderRes is nonzero only when item bits are set. A card icon equal to that
                // resource is hidden.
                cardIconVisible = cardIconRes != placeholderRes
                clickable = !clickDisabled
                dividerVisible = !showsWarning
                statusIconVisible = statusIconRes != 0
            } else {
                title = null
                overlayIconRes = 0
                isSubtitleHighlighted = false
                statusIconRes = 0
                messageRes = 0
                showsWarning = false
                clickable = false
                isSelected = false
                cardIconRes = 0
                cardIconVisible = false
                dividerVisible = false
                statusIconVisible = false
            }
            val flow: StateFlow<Any>?
            if (item != null) {
                showsSubtitle = item.showsSubtitle
                flow = item.subtitleFlow
            } else {
                flow = null
                showsSubtitle = false
            }
            // The flow listener at slot 0 is re-registered on every pass. A null item passes a
            // null flow, which drops the old registration, so a reused row stops getting the
            // previous item's subtitle updates.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
            if ((dirtyFlags and 7L) != 0L) {
                // 0x100 records that the subtitle is shown, which gates the emptiness check
                // further down.
                dirtyFlags = if (showsSubtitle) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
            }
            // The message takes the subtitle's place: it is visible only when the subtitle is not
            // shown.
            messageVisible = if ((dirtyFlags and 6L) != 0L) !showsSubtitle else false
            if (flow != null) {
                formatter = flow.value as StringFormatter?
            }
            subtitle = formatter
            // formatter is reused from here on to carry the title to titleText.
            formatter = title
        } else {
            cardIconVisible = false
            overlayIconRes = 0
            showsSubtitle = false
            isSubtitleHighlighted = false
            statusIconRes = 0
            statusIconVisible = false
            showsWarning = false
            clickable = false
            isSelected = false
            cardIconRes = 0
            dividerVisible = false
            messageRes = 0
            messageVisible = false
            subtitle = null
        }
        var overlayIconVisible: Boolean
        val subtitleNotEmpty: Boolean
        if ((dirtyFlags and 0x100L) != 0L) {
            // A null subtitle is not treated as empty here, so with showsSubtitle set it still
            // counts as non-empty.
            val subtitleEmpty = if (subtitle != null) subtitle.isEmpty() else false
            overlayIconVisible = true
            subtitleNotEmpty = !subtitleEmpty
        } else {
            overlayIconVisible = true
            subtitleNotEmpty = false
        }
        val defaultSubtitleColor = if ((dirtyFlags and 0x20L) != 0L) {
            ViewDataBinding.getColorFromResource(
                subtitleText,
                if (!isSelected) 2131100436 else 2131100423
            )
        } else {
            0
        }
        if ((dirtyFlags and 0x4000L) == 0L || overlayIconRes == placeholderRes) {
            overlayIconVisible = false
        }
        var statusIconTint = if ((dirtyFlags and 8L) != 0L) {
            ViewDataBinding.getColorFromResource(
                statusIcon,
                if (isSelected) 2131100423 else 2131100436
            )
        } else {
            0
        }
        val refreshItem = dirtyFlags and 6L
        val subtitleColor: Int
        val overlayVisible: Boolean
        if (refreshItem != 0L) {
            if (showsWarning) {
                // A warning overrides the selection-based tint.
                statusIconTint = ViewDataBinding.getColorFromResource(statusIcon, 2131100507)
            }
            subtitleColor = if (isSubtitleHighlighted) {
                // A highlighted subtitle overrides the selection-based color.
                ViewDataBinding.getColorFromResource(subtitleText, 2131100427)
            } else {
                defaultSubtitleColor
            }
            // The overlay appears only with a warning and a non-placeholder overlay resource.
            overlayVisible = if (!showsWarning) false else overlayIconVisible
        } else {
            statusIconTint = 0
            overlayVisible = false
            subtitleColor = 0
        }
        val refreshSubtitle = dirtyFlags and 7L
        val subtitleVisible = if (refreshSubtitle != 0L) {
            if (showsSubtitle) subtitleNotEmpty else false
        } else {
            false
        }
        if (refreshItem != 0L) {
            DataBindingAdapters.setVisibilityLegacy(divider, dividerVisible)
            DataBindingAdapters.setImageViewResourceLegacy(overlayIcon, overlayIconRes)
            DataBindingAdapters.setVisibilityLegacy(overlayIcon, overlayVisible)
            DataBindingAdapters.setImageViewResourceLegacy(cardIcon, cardIconRes)
            DataBindingAdapters.setVisibilityLegacy(cardIcon, cardIconVisible)
            DataBindingAdapters.setImageViewResourceLegacy(statusIcon, statusIconRes)
            DataBindingAdapters.setVisibilityLegacy(statusIcon, statusIconVisible)
            val dateFormat: SimpleDateFormat = AppBindingAdapters.dateFormat
            // valueOf gives every state the same color, so any state-dependent tint in the layout
            // is replaced.
            statusIcon.setImageTintList(ColorStateList.valueOf(statusIconTint))
            cardView.setSelected(isSelected)
            ViewBindingAdapter.setOnClick(cardView, clickListener, clickable)
            DataBindingAdapters.setVisibilityLegacy(bottomSpace, showsWarning)
            DataBindingAdapters.setVisibilityLegacy(topSpace, showsWarning)
            DataBindingAdapters.setVisibilityLegacy(messageText, messageVisible)
            DataBindingAdapters.setTextResId(messageText, messageRes)
            subtitleText.setTextColor(subtitleColor)
            DataBindingAdapters.setFormattedText(titleText, formatter)
        }

        if (refreshSubtitle != 0L) {
            DataBindingAdapters.setVisibilityLegacy(subtitleText, subtitleVisible)
            DataBindingAdapters.setFormattedTextAnimated(
                subtitleText,
                subtitle,
                AnimationUtils.loadAnimation(root.context, 2130772038),
                AnimationUtils.loadAnimation(root.context, 2130772040)
            )
        }

    }

    companion object {

        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // These views have ids but no expressions. Listing them lets mapBindings fill slots 10
            // and 11.
            sparseIntArray.put(R.id.security_warning, 10)
            sViewsWithIds.put(R.id.warning_icon, 11)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int) {
        val item = this.item
        // A click with no item bound does nothing.
        item?.onClick()
    }
}
