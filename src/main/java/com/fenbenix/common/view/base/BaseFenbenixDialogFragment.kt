/*
 * Base dialog fragment that gets its view model from the subclass's init in onAttach. Once the
 * view exists, it forwards the view model's one-shot events (vibration, back press, finishing,
 * toasts, clipboard) to the host activity; some are forwarded only when the host is a
 * BaseFenbenixActivity. An isShowing flag makes both show overloads ignore repeated calls and is
 * cleared on dismiss. A close listener runs from onDismiss, and dismissSilent and showSingleTop
 * clear it beforehand. Navigation helpers start activities with a chosen transition animation.
 */
package com.fenbenix.common.view.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.log
import com.fenbenix.common.utils.throwInternalException
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel
import kotlin.reflect.KClass

abstract class BaseFenbenixDialogFragment<VM : BaseFenbenixViewModel> : AppCompatDialogFragment() {

    protected lateinit var viewModel: VM

    /**
     * Set before super.show and reset on dismiss or when show throws IllegalStateException. While
     * it is true, further show calls return without doing anything.
     */
    protected var isShowing = false

    protected var closeListener: DialogCloseListener? = null

    /**
     * Wraps the lambda in a DialogCloseListener and returns this fragment, so the call can be
     * chained before show.
     */
    fun setOnCloseListener(listener: (() -> Unit)) = apply {
        closeListener = object :
            DialogCloseListener {
            override fun onDialogClose() {
                listener()
            }
        }
    }

    fun setOnCloseListener(listener: DialogCloseListener?) {
        closeListener = listener
    }

    /**
     * False until onAttach has run, because viewModel is assigned only there. Check it before code
     * that may run earlier touches viewModel.
     */
    protected val isInitialized
        get() = ::viewModel.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here so that viewModel exists before onViewCreated subscribes to it.
        viewModel = init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its listener and flags, across configuration changes.
        // onAttach still runs again afterwards and calls init anew.
        retainInstance = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false

        // Runs on every dismissal unless the listener was cleared first.
        closeListener?.onDialogClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observers stop with the view and are added again if
        // the view is recreated.
        viewModel.vibrationRequested.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseFenbenixActivity<*>)?.vibrate()
        })

        viewModel.backPressed.observe(viewLifecycleOwner, EventObserver {
            activity?.onBackPressed()
        })

        viewModel.finishFlowRequested.observe(viewLifecycleOwner, EventObserver {
            // Finishes the host and the activities below it in its task that share its affinity.
            activity?.let { ActivityCompat.finishAffinity(it) }
        })

        viewModel.finishRequested.observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })

        viewModel.toastRequested.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseFenbenixActivity<*>)?.showToast(it.msgResId, it.msg)
        })

        viewModel.copyToClipboardRequested.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseFenbenixActivity<*>)?.copyToClipboard(it)
        })
    }

    protected abstract fun init(): VM

    fun show(manager: FragmentManager) {
        this.show(manager, null)
    }

    fun showAppSettings() {
        (activity as? BaseFenbenixActivity<*>)?.showAppSettings()
    }

    fun showLocationSettings() {
        (activity as? BaseFenbenixActivity<*>)?.showLocationSettings()
    }

    /**
     * Any fragment already under this tag is removed synchronously first. Its listener is cleared
     * so that removal fires no close callback. The cast fails if that fragment is not a
     * BaseFenbenixDialogFragment.
     */
    fun showSingleTop(manager: FragmentManager, tag: String) {
        manager.findFragmentByTag(tag)?.let {
            (it as BaseFenbenixDialogFragment<*>).setOnCloseListener(null)
            manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        this.show(manager, tag)
    }

    fun dismissSilent() {
        closeListener = null
        dismiss()
    }

    protected fun startActivity(
        activityClass: KClass<out Activity>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        extrasBundle: Bundle? = null,
        clearStack: Boolean = false,
        flags: Int? = null,
        finishCurrent: Boolean = false
    ) {
        log(this, "startActivity is called for ${activityClass.qualifiedName}")

        activity?.let { host ->
            val intent = Intent(context, activityClass.java)

            // Clears the affinity stack before launching, except when the target is the host's own
            // class.
            if (clearStack && host::class != activityClass) {
                ActivityCompat.finishAffinity(host)
            }

            if (extrasBundle != null) {
                intent.putExtras(extrasBundle)
            }
            if (flags != null) {
                intent.flags = flags
            }
            // Resolves to Fragment.startActivity(Intent), not this helper, because the argument is
            // an Intent.
            startActivity(intent)
            host.overridePendingTransition(
                transitionAnimation.enterAnimResId,
                transitionAnimation.exitAnimResId
            )

            // Uses the same guard as clearStack, so relaunching the host's own class never
            // finishes the host.
            if (finishCurrent && host::class != activityClass) {
                host.finish()
            }
        }
    }

    protected fun startActivityForResult(
        activityClass: KClass<out Activity>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        requestCode: Int, extrasBundle: Bundle? = null
    ) {
        log(this, "startActivityForResult is called for ${activityClass.qualifiedName}")

        // Does nothing when the fragment is detached and context is null.
        context?.let {
            val intent = Intent(it, activityClass.java)
            if (extrasBundle != null) {
                intent.putExtras(extrasBundle)
            }
            // Started through the fragment, so the result is delivered to this fragment's
            // onActivityResult.
            startActivityForResult(intent, requestCode)
            activity?.overridePendingTransition(
                transitionAnimation.enterAnimResId,
                transitionAnimation.exitAnimResId
            )
        }
    }

    fun vibrate(milliseconds: Long = 200L) {
        (activity as? BaseFenbenixActivity<*>)?.vibrate(milliseconds)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A second call while the dialog is showing is ignored. Because the flag is set before
            // super.show, a failure there lands in the catch block, which resets it.
            if (isShowing) {
                return
            }
            isShowing = true
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // some unexpected state, ignore it
            isShowing = false
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            if (isShowing) {
                // Returns 0 instead of a back-stack id when the dialog is already showing or the
                // show failed.
                return 0
            }
            isShowing = true
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            // some unexpected state, ignore it
            isShowing = false
            0
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        isShowing = false
    }

    override fun dismiss() {
        try {
            // Dismisses while allowing state loss, so a dismissal after state is saved does not
            // throw for that reason. Any IllegalStateException that is still raised is passed to
            // throwInternalException.
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            throwInternalException(this, e)
        }
        isShowing = false
    }

    interface DialogCloseListener {
        fun onDialogClose()
    }
}
