/*
 * Binds an EditPinCodeViewModel to a PIN screen that has three PinEditText inputs inside a
 * ViewFlipper, a back icon, several text views and an included progress bar. Each observable of
 * the view model is registered under a local id from 0 to 8. A change to one of them sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then takes and clears those bits and
 * updates only the views tied to them. Input flows back the other way: text watchers copy typed
 * digits into the pin fields, editor actions check the length and call the submit methods, and the
 * back icon calls requestReset. Forward and backward switcher events flip the pages of the
 * ViewFlipper.
 */
package com.fenbenix.chevron.databinding

import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.custom.PinEditText
import com.fenbenix.chevron.feature.security.pin.EditPinCodeViewModel
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.generated.callback.OnEditorActionListener
import com.fenbenix.chevron.utils.FlipperRunnable
import com.fenbenix.chevron.utils.custom.SwitcherController
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.databinding.VCommonProgressBarBinding
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.binding.StringFormatter

/**
 * The private constructor casts fixed slots of the mapped bindings array to the superclass views,
 * so slot order must match the layout mapping done by the companion tables.
 */
class ActEditPinCodeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActEditPinCodeBinding(bindingComponent, root
    , bindings[1] as ImageView
    , bindings[3] as PinEditText
    , bindings[5] as PinEditText
    , bindings[8] as PinEditText
    , bindings[4] as TextView
    , bindings[6] as TextView
    , bindings[7] as TextView
    , bindings[9] as TextView
    , bindings[14] as TextView
    , bindings[2] as ViewFlipper
),
    OnClickListener.Listener,
    OnEditorActionListener.Listener {

    /**
     * Walks the already inflated root with a 19-slot array, using sIncludes and sViewsWithIds, and
     * hands the filled array to the private constructor.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds)
    )

    /**
     * Holds one bit per observable: 0x1 forwardEvent, 0x2 errorMessage, 0x4 secondFocusRequest,
     * 0x8 backwardEvent, 0x10 secondPinField, 0x20 hideBackIcon, 0x40 thirdPinField, 0x80
     * firstPinField, 0x100 the view model itself and 0x200 the full invalidate. It is read and
     * written only under synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Comes from slot 10, the included v_common_progress_bar layout, and is kept in step through
     * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindingsOn.
     */
    val progressBarBinding: VCommonProgressBarBinding

    /**
     * Part of the two-way binding: when firstPinInput's text changes, its text is written into
     * firstPinField. With no view model, nothing is written.
     */
    val pinTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Setting the field fires registration 7, which marks 0x80 and rebinds. setText then
            // sees the same text and leaves the input alone, so no loop forms.
            val absolutePinField = viewModel?.firstPinField
            val textString = TextViewBindingAdapter.getTextString(firstPinInput)
            absolutePinField?.set(textString)
        }
    }

    /**
     * Does the same as pinTextWatcher, but copies secondPinInput into secondPinField (registration
     * 4, bit 0x10).
     */
    val newPinTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            val newPinField = viewModel?.secondPinField
            val textString = TextViewBindingAdapter.getTextString(secondPinInput)
            newPinField?.set(textString)
        }
    }

    /**
     * Does the same for thirdPinInput and thirdPinField (registration 6, bit 0x40).
     */
    val confirmPinTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            val confirmPinField = viewModel?.thirdPinField
            val textString = TextViewBindingAdapter.getTextString(thirdPinInput)
            confirmPinField?.set(textString)
        }
    }

    /**
     * Each generated callback carries the id given in init. Ids 2 to 4 reach onEditorAction as
     * sourceId, and id 1 reaches onClick.
     */
    val mCallback3: OnEditorActionListener
    val mCallback4: OnEditorActionListener
    val mCallback1: OnClickListener
    val mCallback2: OnEditorActionListener

    init {
        backIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // setContainedBinding attaches the included binding to this one so it follows this
        // binding's lifecycle owner and rebinds.
        progressBarBinding = bindings[10] as VCommonProgressBarBinding
        setContainedBinding(progressBarBinding)
        firstPinInput.setTag(null)
        secondPinInput.setTag(null)
        thirdPinInput.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        errorText.setTag(null)
        hintText.setTag(null)
        pinFlipper.setTag(null)
        // The root tag is set after the child tags are cleared and before any callback exists.
        // invalidateAll runs last, so the first rebind sees every view and listener ready.
        setRootTag(root)
        mCallback3 = OnEditorActionListener(this, 3)
        mCallback4 = OnEditorActionListener(this, 4)
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnEditorActionListener(this, 2)
        invalidateAll()
    }

    /**
     * This binding has pending work if any own bit is set or if the included progress bar binding
     * has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 0x200 is set, yet every block mask in executeBindings includes 0x200. For
            // example, 0x302 and 0x200 gives a non-zero result, so a full invalidate re-reads
            // every field and also runs the one-time listener setup.
            mDirtyFlags = 0x200L
        }
        progressBarBinding.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        progressBarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the id passed to updateRegistration for that observable. An id outside 0 to
     * 8 returns false, which means no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSwitcherControllerForwardEvent(`object` as ObservableField<Event<Unit>>?, fieldId)
            }
            1 -> {
                return onChangeViewModelErrorMessage(`object` as ObservableField<StringFormatter>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSecondFocusRequest(`object` as ObservableBoolean?, fieldId)
            }
            3 -> {
                return onChangeViewModelSwitcherControllerBackwardEvent(`object` as ObservableField<Event<Unit>>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSecondPinField(`object` as ObservableField<String>?, fieldId)
            }
            5 -> {
                return onChangeViewModelHideBackIcon(`object` as ObservableBoolean?, fieldId)
            }
            6 -> {
                return onChangeViewModelThirdPinField(`object` as ObservableField<String>?, fieldId)
            }
            7 -> {
                return onChangeViewModelFirstPinField(`object` as ObservableField<String>?, fieldId)
            }
            8 -> {
                return onChangeViewModel(`object` as EditPinCodeViewModel?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelErrorMessage(
        viewModelErrorMessage: ObservableField<StringFormatter>?, fieldId: Int
    ): Boolean {
        // Only fieldId 0, a change of the whole observable, marks the bit. Any other fieldId
        // returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelSwitcherControllerForwardEvent(
        viewModelSwitcherControllerForwardEvent: ObservableField<Event<Unit>>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelSecondFocusRequest(viewModelSecondFocusRequest: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelSwitcherControllerBackwardEvent(
        viewModelSwitcherControllerBackwardEvent: ObservableField<Event<Unit>>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelSecondPinField(viewModelSecondPinField: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelHideBackIcon(viewModelHideBackIcon: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewModelThirdPinField(viewModelThirdPinField: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewModelFirstPinField(viewModelFirstPinField: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * A whole-object notification from the view model sets 0x100. That bit lies in every block
     * mask, so every field of the view model is read again.
     */
    private fun onChangeViewModel(viewModel: EditPinCodeViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Variable id 8 is the only one this binding accepts. Every other id returns false, so
            // the caller can tell the variable was not set.
            8 -> setViewModel(variable as EditPinCodeViewModel?)
            else -> variableSet = false
        }

        return variableSet
    }

    override fun setViewModel(viewModel: EditPinCodeViewModel?) {
        // Registers the new view model under local id 8, so its own notifications arrive at
        // onChangeViewModel. The previous registration is replaced, or dropped when the view model
        // is null.
        updateRegistration(8, viewModel)
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while views are being
     * updated sets fresh bits and causes another pass, so it is never lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelSwitcherControllerForwardEvent: Event<Unit>? = null
        var viewModelFirstPinFieldGet: String? = null
        var viewModelErrorMessageAndAll = 0
        var viewModelHideBackIconGet = false
        var viewModelSwitcherControllerBackwardEvent: Event<Unit>? = null
        var viewModelGetGone = 0
        var viewModelSecondPinFieldGet: String? = null
        var viewModelSecondFocusRequestGet = false
        var viewModelErrorMessageGet: StringFormatter? = null
        var viewModelErrorMessageAndAllVisible = false
        var viewModelSecondFocusRequestGetFirstPinViewRequestFocus = false
        var viewModelThirdPinFieldGet: String? = null
        var viewModelFirstPinField: ObservableField<String>? = null
        var viewModelSecondPinField: ObservableField<String>? = null
        var viewModelSwitcherController: SwitcherController? = null
        var viewModelThirdPinField: ObservableField<String>? = null
        var viewModelSecondFocusRequest: ObservableBoolean? = null
        var viewModelHideBackIcon: ObservableBoolean? = null
        var viewModel: EditPinCodeViewModel? = this.viewModel
        var viewModelErrorMessage: ObservableField<StringFormatter>? = null

        if ((0x3ffL and dirtyFlags) != 0L) {

            if ((0x302L and dirtyFlags) != 0L) {
                // With a null view model, every field stays null, and each updateRegistration call
                // below clears the matching listener.
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage
                }

                updateRegistration(1, viewModelErrorMessage)
                viewModelErrorMessageGet = viewModelErrorMessage?.get()


                // A message that StringFormatter.isEmpty accepts hides the error state. A null
                // message also reaches isEmpty directly.
                viewModelErrorMessageAndAllVisible = !StringFormatter.isEmpty(viewModelErrorMessageGet)
                if ((0x302L and dirtyFlags) != 0L) {
                    if (viewModelErrorMessageAndAllVisible) {
                        dirtyFlags = dirtyFlags or 0x1400L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x2800L
                    }
                }

                // When a message is shown, titleText becomes VISIBLE and errorText becomes GONE.
                // When there is no message, titleText becomes INVISIBLE, so it still takes up its
                // space, and errorText becomes VISIBLE.
                viewModelErrorMessageAndAll = if(viewModelErrorMessageAndAllVisible) View.VISIBLE else View.INVISIBLE
                viewModelGetGone = if(viewModelErrorMessageAndAllVisible) View.GONE else View.VISIBLE
            }

            if ((0x304L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.secondFocusRequest
                    viewModelSecondFocusRequest = viewModel.secondFocusRequest
                }

                updateRegistration(2, viewModelSecondFocusRequest)
                // A null focus field counts as false, so the negated value gives focus to
                // firstPinInput by default.
                viewModelSecondFocusRequestGet = viewModelSecondFocusRequest?.get() ?: false
                viewModelSecondFocusRequestGetFirstPinViewRequestFocus = !viewModelSecondFocusRequestGet
            }

            // The mask 0x309 covers both switcher events plus the view model and full bits.
            // switcherController is re-read when any of these changes, and then each event is
            // checked under its own narrower mask.
            if ((0x309L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.switcherController
                    viewModelSwitcherController = viewModel.switcherController
                }

                if ((0x301L and dirtyFlags) != 0L) {
                    val test = viewModelSwitcherController?.forwardEvent

                    // The forward event field is registered under id 0. If the controller or the
                    // field is null, the registration is cleared and the event stays null.
                    updateRegistration(0, test)
                    viewModelSwitcherControllerForwardEvent = test?.get()
                }

                if ((0x308L and dirtyFlags) != 0L) {

                    updateRegistration(3, viewModelSwitcherController?.backwardEvent)
                    viewModelSwitcherControllerBackwardEvent = viewModelSwitcherController?.backwardEvent?.get()
                }
            }

            if ((0x310L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.secondPinField
                    viewModelSecondPinField = viewModel.secondPinField
                }

                updateRegistration(4, viewModelSecondPinField)
                viewModelSecondPinFieldGet = viewModelSecondPinField?.get()

            }

            if ((0x320L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.hideBackIcon
                    viewModelHideBackIcon = viewModel.hideBackIcon
                }

                updateRegistration(5, viewModelHideBackIcon)
                // The stored value is the negation of hideBackIcon. For example, hideBackIcon set
                // to true passes false to setVisibilityLegacy, and a null field passes true.
                viewModelHideBackIconGet = (viewModelHideBackIcon?.get() ?: false).not()

            }

            if ((0x340L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.thirdPinField
                    viewModelThirdPinField = viewModel.thirdPinField
                }

                updateRegistration(6, viewModelThirdPinField)
                viewModelThirdPinFieldGet = viewModelThirdPinField?.get()
            }

            if ((0x380L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.firstPinField
                    viewModelFirstPinField = viewModel.firstPinField
                }

                updateRegistration(7, viewModelFirstPinField)
                viewModelFirstPinFieldGet = viewModelFirstPinField?.get()
            }
        }

        // This block runs only on a full invalidate. It turns off digit display on all three
        // inputs, wires the click, editor-action and text-watcher listeners once, and gives the
        // three text views LinkMovementMethod so links in their HTML text react to touch.
        if ((dirtyFlags and 0x200L) != 0L) {
            backIcon.setOnClickListener(mCallback1)
            firstPinInput.petShowDigits = false
            firstPinInput.setOnEditorActionListener(mCallback2)
            TextViewBindingAdapter.setTextWatcher(firstPinInput, null, null, null, pinTextWatcher)
            secondPinInput.petShowDigits = false
            secondPinInput.setOnEditorActionListener(mCallback3)
            TextViewBindingAdapter.setTextWatcher(secondPinInput, null, null, null, newPinTextWatcher)
            thirdPinInput.petShowDigits = false
            thirdPinInput.setOnEditorActionListener(mCallback4)
            TextViewBindingAdapter.setTextWatcher(thirdPinInput, null, null, null, confirmPinTextWatcher)
            val viewModelSubtitleTextHasLinksTitleTextHasLinks = LinkMovementMethod.getInstance()
            titleText.setMovementMethod(viewModelSubtitleTextHasLinksTitleTextHasLinks)
            subtitleText.setMovementMethod(viewModelSubtitleTextHasLinksTitleTextHasLinks)
            hintText.setMovementMethod(viewModelSubtitleTextHasLinksTitleTextHasLinks)
        }

        if ((dirtyFlags and 0x320L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(backIcon, viewModelHideBackIconGet)
        }

        if ((dirtyFlags and 0x300L) != 0L) {
            // The included progress bar receives the same view model whenever the view model
            // changes or everything is invalidated.
            progressBarBinding.setViewModel(viewModel)
        }

        if ((dirtyFlags and 0x380L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(firstPinInput, viewModelFirstPinFieldGet)
        }

        // One visibility flag drives all three inputs' error styling and the visibility of the
        // texts. The same message is rendered as HTML into titleText, subtitleText and hintText.
        if ((dirtyFlags and 0x302L) != 0L) {
            firstPinInput.petShowError = viewModelErrorMessageAndAllVisible
            secondPinInput.petShowError = viewModelErrorMessageAndAllVisible
            thirdPinInput.petShowError = viewModelErrorMessageAndAllVisible
            titleText.setVisibility(viewModelErrorMessageAndAll)
            DataBindingAdapters.setFormattedTextHtml(titleText, viewModelErrorMessageGet, false, false)
            DataBindingAdapters.setVisibilityLegacy(subtitleText, viewModelErrorMessageAndAllVisible)
            DataBindingAdapters.setFormattedTextHtml(subtitleText, viewModelErrorMessageGet, false, false)
            errorText.setVisibility(viewModelGetGone)
            DataBindingAdapters.setVisibilityLegacy(hintText, viewModelErrorMessageAndAllVisible)
            DataBindingAdapters.setFormattedTextHtml(hintText, viewModelErrorMessageGet, false, false)
        }

        if ((dirtyFlags and 0x304L) != 0L) {
            // Exactly one of the two inputs is asked for focus: the second when secondFocusRequest
            // is true, the first otherwise.
            DataBindingAdapters.requestFocus(firstPinInput, viewModelSecondFocusRequestGetFirstPinViewRequestFocus)
            DataBindingAdapters.requestFocus(secondPinInput, viewModelSecondFocusRequestGet)
        }

        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(secondPinInput, viewModelSecondPinFieldGet)
        }

        if ((dirtyFlags and 0x340L) != 0L) {
            TextViewBindingAdapter.setText(thirdPinInput, viewModelThirdPinFieldGet)
        }

        // each switcher event is consumed once and flips the pin pages
        if ((dirtyFlags and 0x308L) != 0L) {
            // The backward event is checked before the forward one. If both are pending in a
            // single pass, two runnables are queued in that order, page 0 first and then page 1.
            if (viewModelSwitcherControllerBackwardEvent?.getContentIfNotHandled() != null) {
                // post defers the flip to the UI thread's message queue, so it runs after this
                // binding pass finishes.
                pinFlipper.post(FlipperRunnable(pinFlipper, 0))
            }
        }

        if ((dirtyFlags and 0x301L) != 0L) {
            if (viewModelSwitcherControllerForwardEvent?.getContentIfNotHandled() != null) {
                pinFlipper.post(FlipperRunnable(pinFlipper, 1))
            }
        }

        // The included binding runs its own pending updates only after this layout has been bound.
        executeBindingsOn(progressBarBinding)
    }

    // Listener Stub Implementations

    override fun onClick(sourceId: Int) {
        // Every click source calls requestReset, and nothing happens while no view model is bound.
        val vmReturnNull: BaseFenbenixViewModel? = viewModel
        vmReturnNull?.requestReset()
    }

    // A pin shorter than four digits shows an error instead of being submitted
    override fun onEditorAction(sourceId: Int): Boolean {
        // Returning true consumes the editor action whenever a view model is present, even when
        // only an error was set. Returning false lets the input keep its default handling.
        val vmReturnNull = viewModel

        return when (sourceId) {
            2 -> {
                if (vmReturnNull != null) {
                    // A null firstPinField value counts as empty. For example, "123" has length 3,
                    // so an error is set, while "1234" goes on to submitCurrentPin.
                    if ((vmReturnNull.firstPinField.get() ?: "").length < 4) {
                        // Writing errorMessage fires registration 1, so the next pass shows the
                        // error text and the error styling of all three inputs.
                        vmReturnNull.errorMessage.set(StringFormatter(R.string.pin_error_too_short, arrayOf<String>().asList(), false))
                    } else {
                        vmReturnNull.submitCurrentPin()
                    }
                    true
                } else {
                    false
                }
            }
            3 -> {
                if (vmReturnNull != null) {
                    // Here sourceId 3 is secondPinInput. Its pin is read through getSecondPin
                    // rather than through the field, and a valid length calls submitConfirmPin.
                    if (vmReturnNull.getSecondPin().length < 4) {
                        vmReturnNull.errorMessage.set(StringFormatter(R.string.pin_error_too_short, arrayOf<String>().asList(), false))
                    } else {
                        vmReturnNull.submitConfirmPin()
                    }
                    true
                } else {
                    false
                }
            }
            4 -> {
                if (vmReturnNull != null) {
                    // Here sourceId 4 is thirdPinInput. Its pin comes from getThirdPin, and a
                    // valid length calls submitNewPin.
                    if (vmReturnNull.getThirdPin().length < 4) {
                        vmReturnNull.errorMessage.set(StringFormatter(R.string.pin_error_too_short, arrayOf<String>().asList(), false))
                    } else {
                        vmReturnNull.submitNewPin()
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // The size 19 must match the slot count passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(19)
            // The progress bar layout is included directly under the root, slot 0, and its binding
            // lands in slot 10, which init casts to VCommonProgressBarBinding.
            sIncludes.setIncludes(
                0, arrayOf<String>("v_common_progress_bar"),
                intArrayOf(10), intArrayOf(R.layout.v_common_progress_bar)
            )
            // Each listed view id is paired with the array slot that mapBindings fills when it
            // finds a view with that id.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.backIcon, 11)
            sViewsWithIds.put(R.id.firstPinInput, 12)
            sViewsWithIds.put(R.id.contentLayout, 13)
            sViewsWithIds.put(R.id.newPinLayout, 14)
            sViewsWithIds.put(R.id.secondPinInput, 15)
            sViewsWithIds.put(R.id.oldPinLayout, 16)
            sViewsWithIds.put(R.id.thirdPinInput, 17)
            sViewsWithIds.put(R.id.confirmPinLayout, 18)
        }
    }
}
