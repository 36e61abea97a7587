/*
 * Keeps a check mark dialog layout in step with a CheckMarkViewModel. Changes to the view model
 * and its observable fields set bits in mDirtyFlags, and executeBindings later reads those bits
 * and updates only the views they affect. Bit 1 is the status message, 2 the view model, 4 the
 * check mark visibility, 8 the popup flag and 16 a full refresh.
 */
package com.fenbenix.chevron.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CheckMarkViewModel
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.binding.StringFormatter

/**
 * The 4 passed to the base class is the number of observable slots, matching local field ids 0 to
 * 3 in onFieldChange.
 */
class FrgCheckMarkDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FrgCheckMarkDialogBinding(bindingComponent, root, 4) {

    /**
     * Maps six views from root: indices 0 to 4 by tag, and index 5 by id through sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    companion object {

        // views that are looked up by id instead of by tag
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.check_mark_holder, 5)
        }
    }

    // dirty flags of the pending bindings
    @JvmField
    var mDirtyFlags: Long = -1L

    // views
    @JvmField
    val animationView: LottieAnimationView
    @JvmField
    val messageText: TextView
    @JvmField
    val leftCheckAnimation: LottieAnimationView
    @JvmField
    val rightCheckAnimation: LottieAnimationView

    init {
        val layout5 = bindings[5] as LinearLayout
        val layout0 = bindings[0] as ConstraintLayout
        layout0.setTag(null)
        animationView = bindings[1] as LottieAnimationView
        animationView.setTag(null)
        messageText = bindings[2] as TextView
        messageText.setTag(null)
        leftCheckAnimation = bindings[3] as LottieAnimationView
        leftCheckAnimation.setTag(null)
        rightCheckAnimation = bindings[4] as LottieAnimationView
        rightCheckAnimation.setTag(null)
        setRootTag(root)
        // Sets only bit 16, so the first executeBindings pass binds every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every write to mDirtyFlags takes the lock on this, the same lock that executeBindings
        // uses to copy and clear the flags.
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 8 is accepted and goes to setViewModel. Any other id returns false.
        if (8 == variableId) {
            setViewModel(variable as CheckMarkViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids 0 to 3 map to bits 1, 2, 4 and 8. A bit is set only when fieldId is 0, and
        // every other case returns false.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setViewModel(viewModel: CheckMarkViewModel?) {
        // Slot 1 observes the view model itself, so its own change notifications also set bit 2.
        updateRegistration(1, viewModel)
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Bits set while this pass runs are kept for the next pass.
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var bindAndroidMessageFormattedText: StringFormatter? = null
        var isCheckMark = false
        if ((flags and 0x1fL) != 0L) {
            // 0x13 is bits 1, 2 and 16. The message is read again and slot 0 is registered again
            // only after those changes.
            if ((flags and 0x13L) != 0L) {
                val checkMarkText = viewModel?.statusMessage
                updateRegistration(0, checkMarkText)
                bindAndroidMessageFormattedText = checkMarkText?.get()
            }
            // 0x1e is bits 2, 4, 8 and 16, so a popup change alone still reads visibility again.
            // The side checks need that value.
            if ((flags and 0x1eL) != 0L) {
                val isCheckMarkField = viewModel?.checkMarkVisible
                updateRegistration(2, isCheckMarkField)
                isCheckMark = isCheckMarkField?.get() ?: false
                // side checks are only read while the main check mark is shown
                flags = if (isCheckMark) {
                    flags or 0x40L
                } else {
                    flags or 0x20L
                }
            }
        }
        var isSideCheckMark = false
        // 0x40 is set only when isCheckMark is true, so popupShown is read and registered only
        // then.
        if ((flags and 0x40L) != 0L) {
            val isSideCheckMarkField = viewModel?.popupShown
            updateRegistration(3, isSideCheckMarkField)
            isSideCheckMark = isSideCheckMarkField?.get() ?: false
        }
        val sideFlags = flags and 0x1eL
        // Example: flags 8 with visibility false gives sideFlags 8 and isSideCheckMark false, so
        // both side animations are cancelled.
        if (sideFlags == 0L || !isCheckMark) {
            isSideCheckMark = false
        }
        // 0x16 is bits 2, 4 and 16. With flags 8 the main animation is left as it is.
        if ((flags and 0x16L) != 0L) {
            if (isCheckMark) {
                this.animationView.playAnimation()
            } else {
                this.animationView.cancelAnimation()
            }
        }
        if ((flags and 0x13L) != 0L) {
            // The formatter is null when the view model or its statusMessage is null.
            DataBindingAdapters.setFormattedTextHtmlWithParameters(
                this.messageText,
                bindAndroidMessageFormattedText, false, false
            )
        }
        // Both side animations follow the same value.
        if (sideFlags != 0L) {
            if (isSideCheckMark) {
                this.leftCheckAnimation.playAnimation()
            } else {
                this.leftCheckAnimation.cancelAnimation()
            }
            if (isSideCheckMark) {
                this.rightCheckAnimation.playAnimation()
            } else {
                this.rightCheckAnimation.cancelAnimation()
            }
        }
    }
}
