/*
 * Runs a full-screen PIN entry dialog that shows the keyboard and passes each entered code to the
 * host activity. The layout is bound to a PinAuthViewModel, and the binding is held by a delegate
 * that clears it when the view lifecycle is destroyed. Codes come through viewModel.events and are
 * only collected while the view is at least STARTED. Each code goes to the host's
 * PinAuthHostViewModel, or a non-fatal error is logged if there is none. A success result, an API
 * error or a rate-limit error each opens its own dialog, and the first two can lead on to
 * EditPinCodeActivity.
 */
package com.fenbenix.chevron.feature.security.auth

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.databinding.FrgPinEnterDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.utils.Alert
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmName

class PinAuthDialogFragment :
    BaseChevronDialogFragment<PinAuthViewModel>() {


    // Holds the binding only while the view lifecycle is alive.
    var binding: FrgPinEnterDialogBinding? by object :
        ReadWriteProperty<Fragment, FrgPinEnterDialogBinding?>, DefaultLifecycleObserver {
        // The current binding, returned by getValue, until the observed view lifecycle reaches
        // onDestroy.
        private var value: FrgPinEnterDialogBinding? = null
        // The view lifecycle observed now, kept so attach can unregister from it when the fragment
        // gets a new view.
        private var lifecycleOwner: LifecycleOwner? = null

        // Runs while the fragment is being built, because the delegate is created in a property
        // initializer.
        init {
            val fragment = this@PinAuthDialogFragment
            // LiveData.observe must be called on the main thread, so a call from another thread
            // posts the registration to Dispatchers.Main.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                // Uses the fragment as owner, so every new view lifecycle it emits is handed to
                // attach for as long as the fragment lives.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    attach(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                        attach(it)
                    }
                }
            }
        }

        // Moves this observer from the previous view lifecycle to the new one.
        private fun attach(newOwner: LifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            newOwner.lifecycle.addObserver(this)
            lifecycleOwner = newOwner
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FrgPinEnterDialogBinding? = value

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: FrgPinEnterDialogBinding?) {
            this.value = value
        }

        // The view lifecycle's onDestroy drops the binding, so getValue returns null after the
        // view is gone; later code therefore reads binding with ?.
        override fun onDestroy(owner: LifecycleOwner) {
            value = null
        }
    }
    /**
     * String resource id for the title. It is copied into viewModel.titleResId only inside
     * createViewModel, so it must be set before that runs; later changes do not reach the view
     * model.
     */
    var pinMode = R.string.pin_dialog_title

    /** Set once createViewModel has run; the host then sets the title on the view model too. */
    var hasViewModel = false
        private set

    override fun createViewModel(): PinAuthViewModel {
        // Scoped to this fragment, so the provider returns the same PinAuthViewModel across
        // configuration changes and the title is set again on that instance.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(PinAuthViewModel::class.java)
        viewModel.titleResId.set(pinMode)
        hasViewModel = true
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Frameless style with the PinDialog theme; onResume then stretches the window to fill the
        // screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PinDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The window and context are only changed when both exist; a fragment shown without a
        // dialog has no window here.
        val window = dialog?.window
        val context: Context? = context;
        if (null != window && null != context) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) // Show the Keyboard
            window.statusBarColor = ContextCompat.getColor(context, R.color.pinPad);
        }

        // Inflated without a parent, because the dialog window hosts the root returned below.
        binding = FrgPinEnterDialogBinding.inflate(inflater, null, false)
        // Gives the layout the view lifecycle, so bound data only updates the views while the view
        // is alive.
        binding?.lifecycleOwner =
            viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.apply {
            // Tapping the icon closes the dialog without sending anything to the host.
            iconImage.setOnClickListener {
                this@PinAuthDialogFragment.dismiss()
            }
        }
        // The binding was assigned just above and is only cleared when the view is destroyed, so
        // it is non-null at this point.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // The size is set here, after the dialog window exists, so the dialog fills the screen.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Clears any half-entered code each time the dialog resumes, for example after returning
        // from another screen.
        viewModel.pinCode.set("")
        binding?.pinInput?.let { focusEditText ->
            focusEditText.requestFocusFromTouch()

            // Falls back to whichever view holds focus when the input did not take it.
            val focusManager: InputMethodManager? =
                focusEditText.context.getSystemService(InputMethodManager::class.java)
            if (null != focusManager) {
                if (focusEditText.hasFocus()) {
                    focusManager.showSoftInput(focusEditText, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    val tryHere = focusEditText.rootView.findFocus()
                    if (null != tryHere)
                        focusManager.showSoftInput(tryHere, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On success, a dialog offers a button that opens EditPinCodeActivity with RESET_EXTRA
        // true and LOCK_EXTRA false and then dismisses this dialog. Its cancel action passes null
        // as the callback.
        viewModel.verifiedResults.observe(viewLifecycleOwner, EventObserver {
            CustomStyledDialog(
                requireActivity(), lifecycle, analyticsHelper, "pinCodeEnter"
            ).apply {
                setTitle(R.string.pin_success_title)
                setBody(R.string.pin_success_body)
                setButtonAction(R.string.pin_success_create) {
                    val args = Bundle().apply {
                        this.putBoolean("RESET_EXTRA", true)
                        this.putBoolean("LOCK_EXTRA", false)
                    }
                    launchActivity(EditPinCodeActivity::class, args, false)
                    this@PinAuthDialogFragment.dismiss()
                }
                setTextAction(R.string.s_cancel, null)
                show()
            }
        })

        // API errors show an alert the user cannot cancel, so its close button is the only way
        // out. That button opens EditPinCodeActivity with both RESET_EXTRA and LOCK_EXTRA set to
        // true.
        viewModel.apiErrorEvents.observe(viewLifecycleOwner, EventObserver { error ->
            activity?.let { activity ->
                Alert.create(
                    requireActivity(), lifecycle, analyticsHelper,
                    viewModel.screenTitle(), null
                ).apply {
                    // Falls back step by step: the error's own title, then FenbenixError.UNKNOWN's
                    // title, then an empty string. The message on the next line follows the same
                    // chain.
                    this.setTitle(error.title?.toString(activity) ?: FenbenixError.UNKNOWN.title?.toString(activity) ?: "")
                    this.setMessage(error.msg?.toString(activity) ?: FenbenixError.UNKNOWN.msg?.toString(activity) ?: "")
                    setPositiveButton(R.string.close) {
                        val args = Bundle().apply {
                            this.putBoolean("RESET_EXTRA", true)
                            this.putBoolean("LOCK_EXTRA", true)
                        }
                        launchActivity(EditPinCodeActivity::class, args, false)
                        this@PinAuthDialogFragment.dismiss()
                    }
                    builder.setCancelable(false)
                    show()
                }
            }
        })

        // Rate-limit errors only show an alert with the default positive button. They open no
        // other screen and do not dismiss this dialog.
        viewModel.rateLimitEvents.observe(viewLifecycleOwner, EventObserver { error ->
            activity?.let { activity ->
                Alert.createWithDefaultPositive(
                    requireActivity(), lifecycle, analyticsHelper,
                    viewModel.screenTitle(), null
                ).apply {
                    this.setTitle(error.title?.toString(activity) ?: FenbenixError.UNKNOWN.title?.toString(activity) ?: "")
                    this.setMessage(error.msg?.toString(activity) ?: FenbenixError.UNKNOWN.msg?.toString(activity) ?: "")
                    builder.setCancelable(false)
                    show()
                }
            }
        })


        // Captures this view's lifecycle owner once. flowWithLifecycle stops collecting when the
        // view drops below STARTED and starts again when it returns.
        val owner = viewLifecycleOwner
        val shareFlow = viewModel.events
        owner.lifecycleScope.launch {
            shareFlow.flowWithLifecycle(
                owner.lifecycle, Lifecycle.State.STARTED
            ).collect { eventData: Event<String>? ->
                eventData?.getContentIfNotHandled()?.let { code ->
                    val parent: BaseFenbenixActivity<*>? = getBaseActivity()
                    // Both failure paths only report through NonFatalLogger. When its handler is
                    // null, the entered code is dropped without any visible result.
                    if (null != parent && parent.isViewModelInitialized()) {
                        // A safe cast, so a host whose view model has a different type gets null
                        // and takes the logging branch.
                        val hostViewModel = parent.viewModel as? PinAuthHostViewModel
                        if (null != hostViewModel) {
                            hostViewModel.submitPin(code)
                        } else {
                            NonFatalLogger.handler?.invoke(
                                IllegalStateException(
                                    "ERROR: ${parent.viewModel::class.jvmName} " + "should implement ${PinAuthHostViewModel::class.jvmName}!"
                                )
                            )
                        }
                    } else {
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "ERROR: Host activity is not initialized or is not derived from " + "BaseFenbenixActivity."
                            )
                        )
                    }
                }
            }
        }
    }
}
