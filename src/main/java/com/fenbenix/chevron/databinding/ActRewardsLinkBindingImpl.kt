/*
 * Binds the rewards-link screen's views to a LinkRewardsViewModel and sends clicks and the
 * keyboard action back to it. Observable fields and a state flow on the view model are registered
 * under local ids 0 to 6. Each change sets one bit in dirtyFlags and asks for a rebind, and
 * executeBindings then updates only the views whose mask overlaps the set bits. Text typed into
 * the link input goes back into linkText through an inverse listener. The editor action strips and
 * length-checks that text before passing it to setLinkValue. An included progress bar binding gets
 * the same view model and lifecycle owner and is rebound at the end of each pass.
 */
package com.fenbenix.chevron.databinding

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.rewards.LinkRewardsViewModel
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.generated.callback.OnEditorActionListener
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.databinding.VCommonProgressBarBinding
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.stripRegex

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The positions in bindings come from mapBindings: slot 0 is the root FrameLayout, 1 to 6 are the
 * named views, 7 is the included progress bar and 8 is the icon looked up by id.
 */
class ActRewardsLinkBindingImpl private constructor(
    view: View, component: DataBindingComponent?, bindings: Array<Any?>
) : ActRewardsLinkBinding(component, view, bindings[5] as Button, bindings[3] as EditText, bindings[1] as ImageView, bindings[4] as TextView, bindings[6] as TextView, bindings[2] as TextView), OnClickListener.Listener, OnEditorActionListener.Listener {

    // Writes the edited input text back into the view model.
    val textInverseBindingListener: InverseBindingListener = InverseBindingListener {
        // Does nothing when no view model is set. linkText is reached with a null-tolerant call,
        // so a missing field also drops the edit.
        val textString = TextViewBindingAdapter.getTextString(linkInput)
        val model = mViewModel
        if (model != null) {
            model.linkText?.set(textString)
        }
    }
    /**
     * Bits 0x1 to 0x40 mark the registered sources in onFieldChange order and 0x80 marks a full
     * refresh. Bits 0x100 to 0x800 exist only inside executeBindings. The starting value of -1 is
     * replaced by 0x80 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val progressBar: VCommonProgressBarBinding
    val firstClickListener: OnClickListener
    val rewardsPageClickListener: OnClickListener
    val editorActionListener: OnEditorActionListener

    init {
        actionButton.tag = null
        linkInput.tag = null
        navigationIcon.tag = null
        (bindings[0] as FrameLayout).tag = null
        // The included layout lives in its own binding and is registered as a child here, so it is
        // rebound and invalidated together with this one.
        progressBar = bindings[7] as VCommonProgressBarBinding
        setContainedBinding(progressBar)
        titleText.tag = null
        subtitleText.tag = null
        hintText.tag = null
        setRootTag(view)
        // Each id is passed back to onClick or onEditorAction: 1 for the navigation icon, 3 for
        // the subtitle and 2 for the input's editor action.
        firstClickListener = OnClickListener(this, 1)
        rewardsPageClickListener = OnClickListener(this, 3)
        editorActionListener = OnEditorActionListener(this, 2)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(view, component, mapBindings(
        component,
        view,
        9,
        sIncludes,
        sViewsWithIds
    ))

    /**
     * Registering under id 4 means later property changes on the view model itself also set bit
     * 0x10. The id 8 sent to notifyPropertyChanged is the same one setVariable accepts.
     */
    override fun setViewModel(viewModel: LinkRewardsViewModel?) {
        updateRegistration(4, viewModel)
        mViewModel = viewModel
        // dirtyFlags is read and cleared under this same lock in executeBindings, so a bit set
        // here cannot be lost during a concurrent pass.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and then cleared, so changes that arrive while views are being
        // updated schedule a new pass instead of being wiped.
        var currentDirtyFlags = 0L
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }

        val viewModel = mViewModel
        var isHighlighted = false
        var drawable: Drawable? = null
        var string: String? = null
        var observableFieldAnimation: Animation? = null
        var isActionEnabled = false
        var stringFormatter: StringFormatter? = null
        var flowValue: Boolean? = null
        var isIdle = false
        var isInputEnabled = false
        var flow: MutableStateFlow<Boolean>? = null
        // Every source mask also holds 0x10 (view model swapped) and 0x80 (full refresh). A new
        // view model or invalidateAll therefore re-reads every field.
        if ((currentDirtyFlags and 0xffL) != 0L) {
            if ((currentDirtyFlags and 0x91L) != 0L) {
                val highlighted = viewModel?.highlighted
                this.updateRegistration(0, highlighted)
                isHighlighted = highlighted?.get() ?: false
                // Records which branch was taken for this pass. The background is then chosen
                // between two drawables by the highlight state.
                currentDirtyFlags = if (isHighlighted) currentDirtyFlags or 0x800L else currentDirtyFlags or 0x400L
                drawable = AppCompatResources.getDrawable(this.linkInput.context,
                    if (isHighlighted) 2131230953 else 2131230955)
            }
            if ((currentDirtyFlags and 0x92L) != 0L) {
                val linkText = viewModel?.linkText
                this.updateRegistration(1, linkText)
                string = linkText?.get()
            }
            if ((currentDirtyFlags and 0x94L) != 0L) {
                val subtitleAnimation = viewModel?.subtitleAnimation
                this.updateRegistration(2, subtitleAnimation)
                observableFieldAnimation = subtitleAnimation?.get()
            }
            if ((currentDirtyFlags and 0xd8L) != 0L) {
                val actionEnabled = viewModel?.actionEnabled
                this.updateRegistration(3, actionEnabled)
                isActionEnabled = actionEnabled?.get() ?: false
                currentDirtyFlags = if (isActionEnabled) currentDirtyFlags or 0x200L else currentDirtyFlags or 0x100L
            }
            if ((currentDirtyFlags and 0xb0L) != 0L) {
                val titleFormatter = viewModel?.titleFormatter
                this.updateRegistration(5, titleFormatter)
                stringFormatter = titleFormatter?.get()
            }
            if ((currentDirtyFlags and 0xd0L) != 0L) {
                flow = viewModel?.linkInputFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow)
                flowValue = flow?.value
                // safeUnbox turns a null flow or null value into false. A missing linkInputFlow
                // therefore counts as idle, and the input stays enabled.
                isIdle = !ViewDataBinding.safeUnbox(flowValue)
                isInputEnabled = isIdle
            }
        }
        // Bit 0x200 means actionEnabled was true in this pass. The flow is read again here so the
        // button's enabled state uses the current flow value.
        if ((currentDirtyFlags and 0x200L) != 0L) {
            if (viewModel != null) {
                flow = viewModel.linkInputFlow
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow)
            isIdle = !ViewDataBinding.safeUnbox(if (flow != null) flow.value else flowValue)
        }
        // The button is enabled only when actionEnabled is true and the flow holds false. For
        // example, with actionEnabled true and the flow at true, isIdle is false and the button is
        // disabled. With the flow at false, the button is enabled.
        val isButtonEnabled = if ((currentDirtyFlags and 0xd8L) != 0L) {
            if (!isActionEnabled) false else isIdle
        } else {
            false
        }
        if ((currentDirtyFlags and 0xd8L) != 0L) {
            this.actionButton.isEnabled = isButtonEnabled
        }
        if ((currentDirtyFlags and 0x91L) != 0L) {
            ViewBindingAdapter.setBackground(this.linkInput, drawable)
            // The title is shown or hidden together with the highlighted background, from the same
            // boolean.
            DataBindingAdapters.setVisibilityLegacy(this.titleText, isHighlighted)
        }
        if ((currentDirtyFlags and 0xd0L) != 0L) {
            this.linkInput.isEnabled = isInputEnabled
        }
        if ((currentDirtyFlags and 0x92L) != 0L) {
            TextViewBindingAdapter.setText(this.linkInput, string)
        }
        // Bit 0x80 is only set by invalidateAll: one-time listener and static text setup.
        if ((currentDirtyFlags and 0x80L) != 0L) {
            // Listeners and HTML texts are set once per full refresh, not on every field change.
            // The title gets LinkMovementMethod so links in its HTML respond to taps.
            this.linkInput.setOnEditorActionListener(editorActionListener)
            TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, textInverseBindingListener)
            this.navigationIcon.setOnClickListener(firstClickListener)
            this.titleText.movementMethod = LinkMovementMethod.getInstance()
            this.subtitleText.setOnClickListener(rewardsPageClickListener)
            val subtitleText = this.subtitleText
            DataBindingAdapters.setTextHtml(subtitleText, subtitleText.resources.getString(2131886776), false, false)
            val hintText = this.hintText
            DataBindingAdapters.setTextHtml(hintText, hintText.resources.getString(2131886578), false, false)
        }
        if ((currentDirtyFlags and 0x90L) != 0L) {
            // Runs when the view model is swapped or everything is refreshed, so the progress bar
            // always shows the same model as this screen.
            this.progressBar.setViewModel(viewModel)
        }
        if ((currentDirtyFlags and 0x94L) != 0L) {
            DataBindingAdapters.bindAnimation(this.titleText, observableFieldAnimation)
        }
        if ((currentDirtyFlags and 0xb0L) != 0L) {
            DataBindingAdapters.setFormattedTextHtml(this.titleText, stringFormatter, false, false)
        }
        // The child binding runs its own pending work after this binding's views are updated.
        executeBindingsOn(progressBar)
    }

    /**
     * Pending work in the included progress bar counts as well, even when this binding has no
     * dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only 0x80 and drops any other pending bits. Since every mask includes 0x80,
            // this still updates every view and reattaches the listeners.
            dirtyFlags = 128L
        }
        progressBar.invalidateAll()
        super.requestRebind()
    }

    override fun onFieldChange(index: Int, view: Any?, flagId: Int): Boolean {
        fun onFieldChange0(view: ObservableBoolean, flagId: Int): Boolean {
            // Only a flagId of 0 marks the field dirty. Any other property id is ignored and
            // returns false, so it does not trigger a rebind.
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }

        fun onFieldChange1(view: ObservableField<*>, flagId: Int): Boolean {
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }

        fun onFieldChange2(view: ObservableField<*>, flagId: Int): Boolean {
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }

        fun onFieldChange3(view: ObservableBoolean, flagId: Int): Boolean {
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }

        fun onFieldChange4(view: LinkRewardsViewModel?, flagId: Int): Boolean {
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }

        fun onFieldChange5(view: ObservableField<*>, flagId: Int): Boolean {
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }

        fun onFieldChange6(view: MutableStateFlow<*>?, flagId: Int): Boolean {
            if (flagId != 0) return false

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }

        // index is the local id used in updateRegistration. Each id sets its own bit: 0 gives 0x1,
        // 1 gives 0x2, and so on up to 6, which gives 0x40.
        return when (index) {
            0 -> onFieldChange0(view as ObservableBoolean, flagId)
            1 -> onFieldChange1(view as ObservableField<*>, flagId)
            2 -> onFieldChange2(view as ObservableField<*>, flagId)
            3 -> onFieldChange3(view as ObservableBoolean, flagId)
            4 -> onFieldChange4(view as LinkRewardsViewModel?, flagId)
            5 -> onFieldChange5(view as ObservableField<*>, flagId)
            6 -> onFieldChange6(view as MutableStateFlow<*>?, flagId)
            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included binding observes lifecycle-aware sources under the same owner
        // as this screen.
        progressBar.setLifecycleOwner(lifecycleOwner)
    }

    override fun onEditorAction(bindingListener: Int): Boolean {
        val viewModel = mViewModel
        if (viewModel != null) {
            val linkText = viewModel.linkText.get()
            if (linkText != null) {
                // Characters matched by stripRegex are removed before the inclusive length check.
                // For example, if the range were 10..12, a stripped length of 9 or 13 would be
                // ignored and 11 would be passed on.
                val stripped = stripRegex.replace(linkText, "")
                val range = LinkRewardsViewModel.validLengthRange
                val first = range.first
                val last = range.last
                val length = stripped.length
                if (first <= length && length <= last) {
                    viewModel.setLinkValue(stripped)
                }
            }
            // Returns true whenever a view model exists, even when the text is null or the wrong
            // length. The action is consumed and the keyboard's default handling does not run.
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 8, the view model, is accepted; other ids report false so callers know
        // it was not set.
        if (8 != variableId) return false

        setViewModel(variable as LinkRewardsViewModel?)
        return true
    }

    override fun onClick(clickId: Int) {
        when (clickId) {
            1 -> {
                // Click id 1 comes from the navigation icon, and it calls onActionClick on the
                // view model through its base type.
                val viewModel: BaseFenbenixViewModel? = mViewModel
                viewModel?.onActionClick()
            }
            3 -> {
                val viewModel: BaseFenbenixPhoneViewModel? = mViewModel
                // Click id 3 comes from the subtitle, and it posts an Event carrying a fixed
                // rewards page address to openUrlEvent for the screen to open.
                viewModel?.openUrlEvent?.postValue(Event("https://www.safeway.com/ShopStores/RewardPoints.page"))
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // Maps the icon view into bindings slot 8 so mapBindings can find it by id.
            put(R.id.iconImage, 8)
        }

        @JvmField
        val sIncludes = ViewDataBinding.IncludedLayouts(9).apply {
            // Declares that the root, slot 0, contains the progress bar layout, whose binding goes
            // into slot 7.
            setIncludes(0, arrayOf("v_common_progress_bar"), intArrayOf(7), intArrayOf(R.layout.v_common_progress_bar))
        }
    }
}
