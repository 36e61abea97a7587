/*
 * Binds a one-time-code entry screen to a CodeViewModel. It pushes the view model's otp text,
 * error message and code string into a PinEditText and two text views, and writes typed text back
 * into the otp field. Changes arrive through onFieldChange or setViewModel, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views tied to them. The instance also acts as the click, editor-action and touch
 * callback for the generated listener objects, and an included progress-bar binding shares its
 * view model, lifecycle owner, invalidation and execution.
 */
package com.fenbenix.chevron.databinding

import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.BR
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CodeViewModel
import com.fenbenix.chevron.feature.custom.PinEditText
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.generated.callback.OnEditorActionListener
import com.fenbenix.chevron.generated.callback.OnTouchListener
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.databinding.VCommonProgressBarBinding
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.binding.StringFormatter

/**
 * Base views come from fixed slots of the mapped array: slot 1 is the image view, 3 the
 * PinEditText, and 4 and 2 the two text views; slot 0 is the root and slot 5 the included layout.
 */
class ActCodeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ActCodeBinding(
    bindingComponent,
    root,
    bindings[
        1] as ImageView,
    bindings[
        3] as PinEditText,
    bindings[
        4] as TextView,
    bindings[
        2] as TextView,
), OnClickListener.Listener, OnEditorActionListener.Listener, OnTouchListener.Listener {
    /**
     * Maps 8 slots: 0 to 5 come from the layout, and the two id-only views listed in sViewsWithIds
     * take slots 6 and 7.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    // Writes the text typed into the code input back to the view model
    private val inputTextListener: InverseBindingListener = object :
            InverseBindingListener {
            override fun onChange() {
                val actualCallbackValue: String =
                    TextViewBindingAdapter.getTextString(
                        this@ActCodeBindingImpl.codeInput
                    )
                val viewModel: CodeViewModel? = this@ActCodeBindingImpl.viewModel
                // Without a view model or otp field the typed text is dropped; setting the field
                // marks bit 0x1 through onFieldChange, which rebinds codeInput.
                if (viewModel != null) {
                    val otpField: ObservableField<String>? = viewModel.otpField
                    if (otpField != null) {
                        otpField.set(actualCallbackValue)
                    }
                }
            }
        }

    // Bits: 0x1 otp field, 0x2 error message, 0x4 view model, 0x8 one-time setup
    private var mDirtyFlags: Long = -1L
    /**
     * The included progress-bar binding from slot 5, kept in step by invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    private val progressBarBinding: VCommonProgressBarBinding
    private val clickListener: OnClickListener
    private val editorActionListener: OnEditorActionListener
    private val touchListener: OnTouchListener

    init {
        // Clears the tags on bound views once mapBindings has read them.
        backButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        progressBarBinding = bindings[5] as VCommonProgressBarBinding
        setContainedBinding(progressBarBinding)
        codeInput.setTag(null)
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        setRootTag(root)
        // The ids 1 and 2 come back as sourceId; onClick and onEditorAction ignore them because
        // each has a single source view.
        clickListener = OnClickListener(this, 1)
        editorActionListener = OnEditorActionListener(this, 2)
        touchListener = OnTouchListener(this)
        // Runs in init so the first executeBindings performs the one-time 0x8 setup.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone is enough, since every mask tested in executeBindings (0xf, 0xd, 0xe,
            // 0xc, 0x8) contains it, so all views refresh.
            mDirtyFlags = 0x8L
        }
        progressBarBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (progressBarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /** Back button click: navigates back through the view model. */
    override fun onClick(sourceId: Int) {
        // Does nothing when no view model is set.
        val viewModel: BaseFenbenixViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.requestReset()
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the owner on so the included binding observes with the same lifecycle.
        progressBarBinding.lifecycleOwner = lifecycleOwner
    }

    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // Local ids match the updateRegistration slots: 0 for the otp field, 1 for the error
        // message and 2 for the view model; true tells the base class a rebind is needed.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOtpField(observable as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelErrorMessage(observable as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModel(observable as CodeViewModel?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelOtpField(
        ViewModelOtpField: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only BR._all marks the field dirty; any other property id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelErrorMessage(
        ViewModelErrorMessage: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModel(Viewmodel: CodeViewModel?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 8 is accepted, and it goes to setViewModel; any other id returns
            // false so the caller knows it was not set.
            8 ->
                setViewModel(
                    variable as CodeViewModel?
                )
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: CodeViewModel?) {
        // Slot 2 watches the view model itself; bit 0x4 is in masks 0xd, 0xe and 0xc, so a new
        // view model refreshes otp text, error state and code text.
        updateRegistration(2, viewModel)
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun onEditorAction(sourceId: Int): Boolean {
        val viewModel: CodeViewModel? = this.viewModel
        if (viewModel != null) {
            val otpField = viewModel.otpField
            // A null otp is treated as empty, so it takes the too-short branch.
            val otp = otpField.get() ?: ""
            // For example "123456" is submitted, "12345" shows code_too_short and keeps the text,
            // and "1234567" shows code_too_long and clears the field, which rebinds codeInput to
            // empty.
            if (otp.length == 6) {
                viewModel.submitOtp(otp)
            } else if (otp.length < 6) {
                viewModel.errorMessage.set(
                    StringFormatter(
                        R.string.code_too_short,
                        arrayOf<String>().asList(),
                        false
                    )
                )
            } else {
                viewModel.errorMessage.set(
                    StringFormatter(
                        R.string.code_too_long,
                        arrayOf<String>().asList(),
                        false
                    )
                )
                otpField.set("")
            }
            // Returning true consumes the editor action; without a view model false lets the
            // default handling run.
            return true
        }
        return false
    }

    override fun onTouch(event: MotionEvent): Boolean {
        val viewModel: CodeViewModel? = this.viewModel
        if (viewModel != null) {
            // Returning true consumes the event, so codeInput's own touch handling does not run
            // while a view model is set.
            viewModel.gestureDetector.onTouchEvent(event)
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelOtpField: String? = null
        var viewModelCodeIntoString: String? = null
        var executedHad2ViewModelInternalDataBinderHandleErrorPage = false
        var viewModelErrorMessage: StringFormatter? = null
        var viewModelErrorMessageBooleanNotIsEmptyViewModelErrorMessageInt4Int0: Int
        var dirtyFlags = 0L
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and trigger a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: CodeViewModel? = this.viewModel
        viewModelErrorMessageBooleanNotIsEmptyViewModelErrorMessageInt4Int0 = 0
        // 0xf covers the four tracked bits; when none are set, value computation is skipped.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val otpField: ObservableField<String>? = viewModel?.otpField
                // Re-registering on each pass follows a replaced otp field object; a null field
                // drops the observation.
                updateRegistration(0, otpField)
                viewModelOtpField = otpField?.get()
            }
            if (dirtyFlags and 0xeL != 0L) {
                val errorMessage: ObservableField<StringFormatter>? = viewModel?.errorMessage
                updateRegistration(1, errorMessage)
                viewModelErrorMessage = errorMessage?.get()
                // An empty message both hides the text view and clears the input's error state.
                executedHad2ViewModelInternalDataBinderHandleErrorPage =
                    !StringFormatter.isEmpty(viewModelErrorMessage)
                if (dirtyFlags and 0xeL != 0L) {
                    if (executedHad2ViewModelInternalDataBinderHandleErrorPage) {
                        dirtyFlags = dirtyFlags or 32L
                    } else {
                        dirtyFlags = dirtyFlags or 16L
                    }
                }
                if (executedHad2ViewModelInternalDataBinderHandleErrorPage) {
                    viewModelErrorMessageBooleanNotIsEmptyViewModelErrorMessageInt4Int0 =
                        View.VISIBLE
                } else {
                    // INVISIBLE, so the message view keeps its space when there is no error.
                    viewModelErrorMessageBooleanNotIsEmptyViewModelErrorMessageInt4Int0 =
                        View.INVISIBLE
                }
            }
            if (dirtyFlags and 0xcL != 0L) {
                // A null view model or code yields an empty string.
                val code: String? = viewModel?.code
                // A zero-width space is put before every '@'
                viewModelCodeIntoString = code?.toString()?.replace("@", "\u200b@") ?: ""
            }
        }
        // One-time wiring, reached only after invalidateAll sets 0x8.
        if (dirtyFlags and 0x8L != 0L) {
            backButton.setOnClickListener(clickListener)
            codeInput.petShowDigits = true
            DataBindingAdapters.requestFocus(codeInput, true)
            codeInput.setOnEditorActionListener(editorActionListener)
            codeInput.setOnTouchListener(touchListener)
            // Only the inverse listener is passed, so each text change calls inputTextListener.
            TextViewBindingAdapter.setTextWatcher(
                codeInput,
                null,
                null,
                null,
                inputTextListener,
            )
            // Lets links inside the HTML-formatted error message be clicked.
            firstTextView.setMovementMethod(
                LinkMovementMethod.getInstance()
            )
        }
        if (dirtyFlags and 0xcL != 0L) {
            // The progress bar is rebound only when the view model changes or on full
            // invalidation.
            progressBarBinding.setViewModel(viewModel)
            TextViewBindingAdapter.setText(
                secondTextView,
                viewModelCodeIntoString,
            )
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(codeInput, viewModelOtpField)
        }
        if (dirtyFlags and 0xeL != 0L) {
            codeInput.petShowError = executedHad2ViewModelInternalDataBinderHandleErrorPage
            firstTextView.setVisibility(
                viewModelErrorMessageBooleanNotIsEmptyViewModelErrorMessageInt4Int0
            )
            // The error message is rendered as HTML into the same view whose visibility was just
            // set.
            DataBindingAdapters.setFormattedTextHtml(
                firstTextView,
                viewModelErrorMessage,
                false,
                false
            )
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(progressBarBinding)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Sized to the 8 binding slots.
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            // The progress-bar layout is included under root slot 0, and its binding sits in slot
            // 5.
            sIncludes.setIncludes(
                0,
                arrayOf(
                    "v_common_progress_bar"
                ),
                intArrayOf(5),
                intArrayOf(R.layout.v_common_progress_bar),
            )
            // These views have ids but no bindings; they only occupy slots 6 and 7 and get no
            // fields.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.btn_resend_otp, 6)
            sViewsWithIds.put(R.id.bar, 7)
        }
    }
}
