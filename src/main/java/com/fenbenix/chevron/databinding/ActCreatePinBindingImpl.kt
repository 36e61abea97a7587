/*
 * Binds the create-PIN screen to a CreatePinViewModel: two PIN fields, an error line, a subtitle,
 * a hint, a logo, a view switcher and an included progress-bar binding. Observables read from the
 * view model are registered under local ids 0–5, and each change sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views tied
 * to them. Typed text flows back through two inverse listeners, while editor actions and logo
 * clicks arrive as numbered callbacks in onEditorAction and onClick. The init block ends with
 * invalidateAll, whose 0x40 bit triggers the one-time setup pass.
 */
package com.fenbenix.chevron.databinding

import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.custom.PinEditText
import com.fenbenix.chevron.feature.security.pin.CreatePinViewModel
import com.fenbenix.chevron.generated.callback.OnClickListener
import com.fenbenix.chevron.generated.callback.OnEditorActionListener
import com.fenbenix.chevron.utils.ViewSwitcherRunnable
import com.fenbenix.core.databinding.VCommonProgressBarBinding
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.DataBindingAdapters
import com.fenbenix.utils.binding.StringFormatter

/**
 * The superclass receives its views straight from fixed slots of the bindings array: slot 1 is the
 * logo, slots 3 and 6 are the two PinEditTexts, and slots 4, 7 and 5 are the three TextViews.
 */
class ActCreatePinBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ActCreatePinBinding(bindingComponent, root, bindings[1] as ImageView, bindings[3] as PinEditText, bindings[6] as PinEditText, bindings[4] as TextView, bindings[7] as TextView, bindings[5] as TextView), OnEditorActionListener.Listener, OnClickListener.Listener {
  /**
   * Created with id 1, but onClick ignores the id, so any click routed here calls requestReset.
   */
  val clickListener: OnClickListener

  /**
   * Created with id 2, which onEditorAction treats as the first PIN field.
   */
  val pinOneEditorListener: OnEditorActionListener

  /**
   * Created with id 3, which onEditorAction treats as the confirmation field.
   */
  val pinTwoEditorListener: OnEditorActionListener

  /**
   * Bits: 0x1 show event, 0x2 pinInput, 0x4 errorMessage, 0x8 confirmInput, 0x10 view model, 0x20
   * hide event, 0x40 one-time setup. Starts at -1 (all bits set), and after construction every
   * read and write happens under synchronized(this).
   */
  var mDirtyFlags: Long = -1L

  /**
   * Included progress-bar binding from slot 8. The view model, lifecycle owner, invalidation,
   * pending checks and executeBindings are all forwarded to it.
   */
  val mboundView01: VCommonProgressBarBinding

  /**
   * Slot 2. It only changes through ViewSwitcherRunnable posts made when a show or hide event
   * yields content.
   */
  val mboundView2: ViewSwitcher
  /**
   * Two-way path for the first PIN field: it copies the view's text into pinInput and is skipped
   * while the view model is null. The set fires local field 1, which marks 0x2, so executeBindings
   * later writes the same text back. TextViewBindingAdapter.setText leaves the view alone when the
   * text already matches, which stops that round trip from looping.
   */
  val pinOneChangeListener : InverseBindingListener = object : InverseBindingListener {
      override fun onChange() {
          // Inverse of viewModel.pinInput.get()
          //         is viewModel.pinInput.set((java.lang.String) callbackArg_0)
          val callbackArg0 = TextViewBindingAdapter.getTextString(pinInput)
          // viewModel != null
          val viewModelPinOneTextGet = viewModel
          // viewModel.pinInput != null
          val viewModelPinOneText = viewModelPinOneTextGet?.pinInput
          // viewModel.pinInput.set((java.lang.String) callbackArg_0)
          if (viewModelPinOneText!= null) {
            viewModelPinOneText.set(callbackArg0)
          }
      }
  }
  /**
   * Same round trip for the confirmation field, through confirmInput, local field 3 and bit 0x8.
   */
  val pinTwoChangeListener : InverseBindingListener = object : InverseBindingListener {
      override fun onChange() {
          // Inverse of viewModel.confirmInput.get()
          //         is viewModel.confirmInput.set((java.lang.String) callbackArg_0)
          val callbackArg0 = TextViewBindingAdapter.getTextString(confirmPinInput)
          // viewModel != null
          val viewModelPinTwoTextGet = viewModel
          // viewModel.confirmInput != null
          val viewModelPinTwoText = viewModelPinTwoTextGet?.confirmInput
          // viewModel.confirmInput.set((java.lang.String) callbackArg_0)
          if (viewModelPinTwoText!= null) {
            viewModelPinTwoText.set(callbackArg0)
          }
      }
  }
  /**
   * Maps the inflated layout into 13 slots, resolving the include and the id-tagged views, then
   * delegates to the private constructor.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))
  init {
    // Views found through their binding tags have those tags cleared once they have been mapped.
    this.logoImage.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.mboundView01 = bindings[8] as VCommonProgressBarBinding
    // Registers the include as a child binding of this one.
    this.setContainedBinding(this.mboundView01)
    this.mboundView2 = bindings[2] as ViewSwitcher
    this.mboundView2.setTag(null)
    this.pinInput.setTag(null)
    this.confirmPinInput.setTag(null)
    this.errorText.setTag(null)
    this.subtitleText.setTag(null)
    this.hintText.setTag(null)
    this.setRootTag(root)
    // listeners
    this.pinTwoEditorListener = OnEditorActionListener(this, 3)
    this.pinOneEditorListener = OnEditorActionListener(this, 2)
    this.clickListener = OnClickListener(this, 1)
    // Called after the listeners are created, because the 0x40 pass in executeBindings attaches
    // them.
    invalidateAll()
  }

  /**
   * Handles editor actions from both PIN fields by callback id. Either field needs at least four
   * characters: "123" sets the too-short error, and "1234" calls validatePinInput (id 2) or
   * onConfirmInput Changed (id 3).
   */
  override fun onEditorAction(callbackArg: Int): Boolean {
     val viewModel = this.viewModel
     if (viewModel != null) {
         if((callbackArg) == (2)) {
             // a PIN needs at least four digits
             val isPinOneValidViewModel = viewModel.getPinInput().length >= 4
             if(!(isPinOneValidViewModel)) {
                 // Setting errorMessage fires local field 2, so bit 0x4 shows the error on both
                 // fields and the error texts.
                 viewModel.errorMessage.set(StringFormatter(R.string.pin_error_too_short, emptyArray<String>().asList(), false))
             } else {
                 viewModel.validatePinInput()
             }
             // Returning true reports the action as handled; unknown ids or a null view model give
             // false.
             return true

         } else if((callbackArg) == (3)) {
             // a PIN needs at least four digits
             val isPinTwoValidViewModel = viewModel.getConfirmValue().length >= 4
             if(!(isPinTwoValidViewModel)) {
                 viewModel.errorMessage.set(StringFormatter(R.string.pin_error_too_short, emptyArray<String>().asList(), false))
             } else {
                 viewModel.onConfirmInputChanged()
             }
             return true

         } else {
             return false
         }
     }
     return false
  }

  override fun setViewModel(viewModel: CreatePinViewModel?) {
    // Registers the view model as local field 4, replacing any earlier observer, so its
    // whole-object changes reach onChangeViewModel.
    updateRegistration(4, viewModel)
    this.mViewModel = viewModel
    synchronized(this) {
      // Bit 0x10 is in every mask except the setup-only 0x40 block, so a new view model re-reads
      // and re-registers every observable.
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    // Id 8 is the same variable id that setVariable accepts.
    notifyPropertyChanged(8)
    super.requestRebind()
  }
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      // Snapshot and clear under the lock: changes that arrive during this pass set fresh bits and
      // are handled by the next rebind.
      mDirtyFlags = 0
    }
    val viewModel = this.viewModel
    var viewModelPinOneTextGet: String? = null
    var viewModelSwitcherControllerShowEventEvent: Event<Unit?>? = null
    var viewModelErrorFormatterGetValue = false
    var viewModelErrorFormatterGet: StringFormatter? = null
    var viewModelPinTwoTextGet: String? = null
    var viewModelErrorFormatter: ObservableField<StringFormatter>? = null
    var viewModelSwitcherControllerShowEvent: ObservableField<Event<Unit?>>? = null
    var viewModelErrorFormatterGetValueViewModelErrorFormatterHasValueViewModelErrorFormatterHasValue = false
    var viewModelPinOneText: ObservableField<String>? = null
    var viewModelPinTwoText: ObservableField<String>? = null
    var viewModelSwitcherControllerHideEventEvent: Event<Unit?>? = null
    var viewModelSwitcherControllerHideEvent: ObservableField<Event<Unit?>>? = null

    // 0x7f covers all seven bits. This first phase only reads values and updates registrations;
    // the views are written after it.
    if ((dirtyFlags and 0x7fL) != 0L) {


        // 0x71 is 0x40|0x20|0x10|0x1, so pinSwitcher is read whenever either switcher event, the
        // view model or the setup bit is dirty.
        if ((dirtyFlags and 0x71L) != 0L) {
            // read viewModel.switcherController
            val viewModelSwitcherController = viewModel?.pinSwitcher

            if ((dirtyFlags and 0x51L) != 0L) {

                if (viewModelSwitcherController != null) {
                    // read viewModel.switcherController.showEvent
                    viewModelSwitcherControllerShowEvent = viewModelSwitcherController.showEvent
                }
                // This runs even when the value is null, so swapping the view model drops the
                // observer on the old show event.
                updateRegistration(0, viewModelSwitcherControllerShowEvent)

                // read viewModel.switcherController.showEvent.get()
                viewModelSwitcherControllerShowEventEvent = viewModelSwitcherControllerShowEvent?.get()
            }
            if ((dirtyFlags and 0x70L) != 0L) {

                if (viewModelSwitcherController != null) {
                    // read viewModel.switcherController.hideEvent
                    viewModelSwitcherControllerHideEvent = viewModelSwitcherController.hideEvent
                }
                // Local id 5 follows the current hide event the same way id 0 follows the show
                // event.
                updateRegistration(5, viewModelSwitcherControllerHideEvent)

                if (viewModelSwitcherControllerHideEvent != null) {
                    // read viewModel.switcherController.hideEvent.get()
                    viewModelSwitcherControllerHideEventEvent = viewModelSwitcherControllerHideEvent.get()
                }
            }
        }
        // 0x52 is the setup bit, the view model bit or a pinInput change.
        if ((dirtyFlags and 0x52L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.pinInput
                    viewModelPinOneText = viewModel.pinInput
                }
                updateRegistration(1, viewModelPinOneText)



            if (viewModelPinOneText != null) {
                // read viewModel.pinInput.get()
                viewModelPinOneTextGet = viewModelPinOneText.get()
            }


        }
        // Example: an empty or null formatter makes isEmpty true, so the has-value flag is false
        // and the error views hide.
        if ((dirtyFlags and 0x54L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorFormatter = viewModel.errorMessage
                }
                updateRegistration(2, viewModelErrorFormatter)



            if (viewModelErrorFormatter != null) {
                // read viewModel.errorMessage.get()
                viewModelErrorFormatterGet = viewModelErrorFormatter.get()
            }


                // read StringFormatter.isEmpty(viewModel.errorMessage.get())
                viewModelErrorFormatterGetValue = StringFormatter.isEmpty(viewModelErrorFormatterGet)

            // read !StringFormatter.isEmpty(viewModel.errorMessage.get())
            viewModelErrorFormatterGetValueViewModelErrorFormatterHasValueViewModelErrorFormatterHasValue = viewModelErrorFormatterGetValue.not()
        }
        // 0x58 is the setup bit, the view model bit or a confirmInput change.
        if ((dirtyFlags and 0x58L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.confirmInput
                    viewModelPinTwoText = viewModel.confirmInput
                }
                updateRegistration(3, viewModelPinTwoText)



            if (viewModelPinTwoText != null) {
                // read viewModel.confirmInput.get()
                viewModelPinTwoTextGet = viewModelPinTwoText.get()
            }


        }
    }
        // Only the initial -1 or invalidateAll set 0x40. This block attaches listeners and
        // watchers, requests focus on the first field, hides digits, and makes links in the HTML
        // texts clickable.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.logoImage.setOnClickListener(clickListener)
            this.pinInput.petShowDigits = false
            DataBindingAdapters.requestFocus(this.pinInput, true)
            this.pinInput.setOnEditorActionListener(pinOneEditorListener)
            // Only the after-text-changed slot is used, so each edit pushes the text into the view
            // model through pinOneChangeListener.
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, pinOneChangeListener)
            this.confirmPinInput.petShowDigits = false
            this.confirmPinInput.setOnEditorActionListener(pinTwoEditorListener)
            TextViewBindingAdapter.setTextWatcher(this.confirmPinInput, null, null, null, pinTwoChangeListener)
            this.errorText.setMovementMethod(LinkMovementMethod.getInstance())
            this.subtitleText.setMovementMethod(LinkMovementMethod.getInstance())
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            // The include gets the view model on setup and whenever the view model changes.
            this.mboundView01.setViewModel(viewModel)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            // A hide event with content posts index 0. Hide is checked before show, so if both
            // carry content, the index 1 post is queued last.
            val mboundView2HideEventEventEvent = viewModelSwitcherControllerHideEventEvent?.getContentIfNotHandled()
            if (mboundView2HideEventEventEvent != null) {
                mboundView2.post(ViewSwitcherRunnable(mboundView2, 0))
            }
        }
        if ((dirtyFlags and 0x51L) != 0L) {
            val mboundView2ShowEventEventEvent = viewModelSwitcherControllerShowEventEvent?.getContentIfNotHandled()
            if (mboundView2ShowEventEventEvent != null) {
                // A show event with content posts index 1.
                mboundView2.post(ViewSwitcherRunnable(mboundView2, 1))
            }
        }
        if ((dirtyFlags and 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.pinInput, viewModelPinOneTextGet)
        }
        if ((dirtyFlags and 0x54L) != 0L) {
            // The has-value flag sets the error state on both fields, and errorText and
            // subtitleText share the same message and visibility. hintText receives the isEmpty
            // flag instead, so it takes the opposite state.
            this.pinInput.petShowError = viewModelErrorFormatterGetValueViewModelErrorFormatterHasValueViewModelErrorFormatterHasValue
            this.confirmPinInput.petShowError = viewModelErrorFormatterGetValueViewModelErrorFormatterHasValueViewModelErrorFormatterHasValue
            DataBindingAdapters.setVisibilityLegacy(this.errorText, viewModelErrorFormatterGetValueViewModelErrorFormatterHasValueViewModelErrorFormatterHasValue)
            DataBindingAdapters.setFormattedTextHtml(this.errorText, viewModelErrorFormatterGet, false, false)
            DataBindingAdapters.setVisibilityLegacy(this.subtitleText, viewModelErrorFormatterGetValueViewModelErrorFormatterHasValueViewModelErrorFormatterHasValue)
            DataBindingAdapters.setFormattedTextHtml(this.subtitleText, viewModelErrorFormatterGet, false, false)
            DataBindingAdapters.setVisibilityLegacy(this.hintText, viewModelErrorFormatterGetValue)
        }
        if ((dirtyFlags and 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPinInput, viewModelPinTwoTextGet)
        }
        // Runs after this binding's own views so the included progress bar is refreshed in the
        // same pass.
        ViewDataBinding.executeBindingsOn(mboundView01)
    }

    /**
     * Only logoImage is wired to clickListener. A click asks the view model to reset and does
     * nothing while it is null.
     */
    override fun onClick(callbackArg: Int): Unit {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.requestReset()
        }
    }

    /**
     * Also true while the included binding has work pending, so callers wait for both bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true
        }
        return false

    }

    /**
     * Overwrites any pending bits with 0x40. Every mask in executeBindings contains 0x40, so the
     * next pass runs every block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
          }


        mboundView01.invalidateAll()
        requestRebind()
    }


    /**
     * Routes by the local ids used in updateRegistration. Returning true after marking a bit lets
     * the framework request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSwitcherControllerShowEvent(obj, fieldId)
            }
            1 -> {
                return onChangeViewModelPinOneText(obj, fieldId)
            }
            2 -> {
                return onChangeViewModelErrorFormatter(obj, fieldId)
            }
            3 -> {
                return onChangeViewModelPinTwoText(obj, fieldId)
            }
            4 -> {
                return onChangeViewModel(obj, fieldId)
            }
            5 -> {
                return onChangeViewModelSwitcherControllerHideEvent(obj, fieldId)
            }
            else -> return false
        }
    }
    private fun onChangeViewModelSwitcherControllerShowEvent(obj: Any?, fieldId: Int) : Boolean {
        // Field id 0 means the whole observable changed. Any other property id is ignored, and no
        // bit is set.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPinOneText(obj: Any?, fieldId: Int) : Boolean {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelErrorFormatter(obj: Any?, fieldId: Int) : Boolean {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPinTwoText(obj: Any?, fieldId: Int) : Boolean {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModel(obj: Any?, fieldId: Int) : Boolean {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSwitcherControllerHideEvent(obj: Any?, fieldId: Int) : Boolean {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)

        // The included binding follows the same lifecycle owner as this one.
        mboundView01.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 8 is accepted; a value that is not a CreatePinViewModel fails the cast.
        if (8 == variableId) {
            setViewModel(value as CreatePinViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    companion object {

        /**
         * Included layouts: v_common_progress_bar is bound at index 8 of the root layout.
         */
        private val sIncludes : ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13).apply {
                // The include sits inside root slot 0, and its binding lands in slot 8.
                this.setIncludes(0,
                    arrayOf("v_common_progress_bar"),
                    intArrayOf(8),
                    intArrayOf(R.layout.v_common_progress_bar))
            }

        /**
         * Map of view ids contained in the ViewGroup and their corresponding view indices.
         */
        private val sViewsWithIds : SparseIntArray = SparseIntArray().apply {
                // Views with these ids fill slots 9–12 of the 13-slot array.
                this.put(2131297175, 12)
                this.put(2131297182, 11)
                this.put(2131297174, 10)
                this.put(R.id.settings_delete_account, 9)
            }
    }
}
