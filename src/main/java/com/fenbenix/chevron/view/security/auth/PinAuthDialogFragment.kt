/*
 * Shows a full-screen PIN entry dialog backed by PinAuthViewModel, inflating a data-bound layout
 * and wiring the forgot-PIN button to the view model. Each resume clears the entered PIN, focuses
 * the input and opens the soft keyboard. Three one-shot view model events drive the follow-up: a
 * reset prompt, an error that leads to EditPinCodeActivity, and a lock error shown as a
 * non-cancelable alert. The binding is held by a delegate that drops it when the view lifecycle is
 * destroyed.
 */
package com.fenbenix.chevron.view.security.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import base.BaseDialogFragment
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.view.common.CustomStyledDialog
import com.fenbenix.chevron.view.security.pin.EditPinCodeActivity
import com.fenbenix.core.utils.Alert
import databinding.FrgPinEnterDialogBinding
import events.EventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.launchActivity
import pinauth.PinAuthViewModel
import viewmodel.BaseViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PinAuthDialogFragment : BaseDialogFragment() {

    /**
     * Nullable because the delegate sets it to null on view destruction, so code running without a
     * view must use safe calls, as onResume does.
     */
    private var binding: FrgPinEnterDialogBinding? by ViewBindingDelegate<FrgPinEnterDialogBinding>(this)

    /**
     * Read only in createViewModel, so a change made after the view model is created is not passed
     * on by this class.
     */
    var subtitleResId=R.string.enter_your_pin_subtitle

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment; the subtitle is pushed into the instance on every call, so the
        // current field value wins.
        val vm = ViewModelProvider(this, viewModelFactory).get(PinAuthViewModel::class.java)
        vm.subtitleResId.set(subtitleResId)
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No frame plus a fullscreen theme, so the dialog's look comes entirely from the style and
        // the inflated layout.
        setStyle(STYLE_NO_FRAME, R.style.DialogThemeFullscreen_SlideLeft)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipped when there is no dialog window or no context; the keyboard is asked to stay
        // visible while the dialog is up.
        dialog?.window?.also { window ->
            context?.also { context ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                window.statusBarColor = ContextCompat.getColor(context, R.color.statusBarLight)
            }
        }

        // Inflated without a parent, so its size comes from the setLayout call in onResume rather
        // than from a container.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_pin_enter_dialog, null, false)
        // Local copy gives a non-null typed binding for the rest of this method; the property was
        // assigned just above.
        val binding = this.binding as FrgPinEnterDialogBinding
        binding.viewModel = viewModel as PinAuthViewModel

        binding.forgotPinButton.setOnClickListener {
            (viewModel as PinAuthViewModel).onForgotPinClicked()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Forces the window to fill the screen each time the dialog resumes.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        (viewModel as PinAuthViewModel).pin.set("")
        // The PIN was just cleared, so returning to the dialog always starts with empty input.
        val edit = binding?.pinInput
        edit?.let {
            edit.requestFocusFromTouch()
            val context = edit.context
            val imm = context.getSystemService(InputMethodManager::class.java)
            imm?.let {
                // If the touch focus request did not land on the PIN field, the keyboard is shown
                // for whichever view in the window holds focus.
                if (edit.hasFocus()) {
                    // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                    imm.showSoftInput(edit, 1)
                } else {
                    edit.rootView.findFocus()?.let {
                        imm.showSoftInput(it, 1)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bare cast throws ClassCastException for any other view model type and lets the following
        // lines use PinAuthViewModel members.
        viewModel as PinAuthViewModel

        viewModel.resetPinPrompt.observe(viewLifecycleOwner, EventObserver<Unit> {
            val dialog = CustomStyledDialog(requireActivity(), lifecycle,analyticsHelper, "pinCodeEnter")
            dialog.setTitle(R.string.reset_pin_q)
            dialog.setMessage(R.string.reset_pin_text)
            dialog.setPrimaryButton(R.string.reset) {
                val extras = Bundle()
                // Reset without lock; the error path below sets lock to true instead.
                extras.putBoolean("RESET_EXTRA", true)
                extras.putBoolean("LOCK_EXTRA", false)
                launchActivity(EditPinCodeActivity::class, extras)
                // Dismissed after launching, so the PIN dialog does not remain under the reset
                // screen.
                this@PinAuthDialogFragment.dismiss()
            }
            // Cancel has no action and only closes the prompt.
            dialog.setSecondaryButton(R.string.cancel, null)
            dialog.show()

        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<FenbenixError> {
            activity?.let { activity ->
                val dialog = Alert.create(
                    requireActivity(),
                    lifecycle,
                    analyticsHelper,
                    viewModel.screenName,
                    null
                )
                // Title falls back to the UNKNOWN error's title, then to an empty string; the
                // message below follows the same chain.
                dialog.setTitle(it.title?.toString(activity)?:FenbenixError.UNKNOWN.title?.toString(activity)?:"")
                dialog.setMessage(it.msg?.toString(activity)?:FenbenixError.UNKNOWN.msg?.toString(activity)?:"")
                dialog.setPrimaryButton(R.string.ok) {
                    val extras = Bundle()
                    extras.putBoolean("RESET_EXTRA", true)
                    extras.putBoolean("LOCK_EXTRA", true)
                    launchActivity(EditPinCodeActivity::class, extras)
                    this@PinAuthDialogFragment.dismiss()
                }
                // Not cancelable, so OK, which opens the reset screen with lock set, is the only
                // way out.
                dialog.alertDialog.setCancelable(false)
                dialog.show()
            }
        })
        viewModel.lockErrorEvent.observe(viewLifecycleOwner, EventObserver<FenbenixError> {
            activity?.let { activity ->
                val dialog = Alert.createPlain(
                    requireActivity(),
                    lifecycle,
                    analyticsHelper,
                    viewModel.screenName,
                    null
                )
                dialog.setTitle(it.title?.toString(activity)?:FenbenixError.UNKNOWN.title?.toString(activity)?:"")
                dialog.setMessage(it.msg?.toString(activity)?:FenbenixError.UNKNOWN.msg?.toString(activity)?:"")
                // No button is set here and back cannot close it.
                dialog.alertDialog.setCancelable(false)
                dialog.show()
            }
        })


    }

    // Holds the binding and clears it when the view lifecycle is destroyed.
    private class ViewBindingDelegate<T : ViewDataBinding>(fragment: Fragment) :
        ReadWriteProperty<Fragment, T?>,
        DefaultLifecycleObserver {
        /**
         * View lifecycle currently observed, kept so it can be unregistered when the view is
         * recreated.
         */
        private var owner: LifecycleOwner? = null

        @SuppressLint("StaticFieldLeak")
        private var binding: T? = null

        init {
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                // Observed with the fragment as owner, so every new view lifecycle is picked up
                // for the fragment's whole life.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    swapOwner(it)
                }
            } else {
                // LiveData can only be observed on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                        swapOwner(it)
                    }
                }
            }
        }

        private fun swapOwner(new: LifecycleOwner) {
            // Removing from the old lifecycle keeps a stale view lifecycle from being retained or
            // reporting onDestroy again.
            owner?.lifecycle?.removeObserver(this)
            new.lifecycle.addObserver(this)
            this.owner = new
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
            binding

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: T?
        ) {
            binding = value
        }

        /**
         * Fires when the view lifecycle ends, releasing the views; the next onCreateView assigns a
         * fresh binding.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }

}
