/*
 * Adds a view model and shared screen actions to fragments. A subclass supplies its view model
 * through init(), which runs on each attach. After the view is created, the fragment routes the
 * view model's one-off event streams to the host activity: vibrate, back, finish, finish the
 * task's activities, toast and clipboard. The remaining helpers start activities with a transition
 * animation, swap or remove fragments, and forward settings and vibration calls to a
 * BaseFenbenixActivity host.
 */
package com.fenbenix.common.view.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.log
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel
import kotlin.reflect.KClass

abstract class BaseFenbenixFragment<VM : BaseFenbenixViewModel> : Fragment() {

    /**
     * Set in onAttach, so reading it before the first attach throws; isInitialized() lets callers
     * check first.
     */
    protected lateinit var viewModel: VM

    protected abstract fun init(): VM
    protected fun isInitialized() = ::viewModel.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so a retained instance that is attached again takes whatever
        // init() returns then.
        viewModel = init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and so its view model field, across configuration changes
        // instead of recreating it.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and added again by the next onViewCreated without piling up. Vibrate, toast
        // and clipboard events do nothing if the host is not a BaseFenbenixActivity.
        viewModel.vibrationRequested.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseFenbenixActivity<*>)?.vibrate()
        })

        viewModel.backPressed.observe(viewLifecycleOwner, EventObserver {
            activity?.onBackPressed()
        })

        viewModel.finishFlowRequested.observe(viewLifecycleOwner, EventObserver {
            // Finishes this activity and the activities below it in the task that share its
            // affinity.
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

    protected fun startActivity(
        activityClass: KClass<out Activity>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        extrasBundle: Bundle? = null,
        clearStack: Boolean = false,
        flags: Int? = null,
        finishCurrent: Boolean = false
    ) {
        log("startActivity is called for ${activityClass.qualifiedName}")
        this.activity?.let {
            val intent = Intent(context, activityClass.java)
            // Skipped when the target is the current activity's class, e.g. MainActivity starting
            // MainActivity keeps its stack.
            if (clearStack && it::class != activityClass) {
                ActivityCompat.finishAffinity(it)
            }
            extrasBundle?.let { intent.putExtras(it) }
            flags?.let { intent.flags = it }
            // Resolves to Fragment.startActivity(Intent), not to this method, because the argument
            // is an Intent.
            startActivity(intent)
            // Must follow the start call for the animation to apply to this transition.
            it.overridePendingTransition(
                transitionAnimation.enterAnimResId,
                transitionAnimation.exitAnimResId
            )
            if (finishCurrent && it::class != activityClass) {
                it.finish()
            }
        }
    }

    protected fun startActivityForResult(
        activityClass: KClass<out Activity>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        requestCode: Int,
        extrasBundle: Bundle? = null
    ) {
        log("startActivityForResult is called for ${activityClass.qualifiedName}")
        // Nothing is started when the fragment is not attached and has no context.
        context?.let {
            val intent = Intent(it, activityClass.java)
            extrasBundle?.let { intent.putExtras(it) }
            // Fragment's own overload, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, requestCode)
            this.activity?.overridePendingTransition(
                transitionAnimation.enterAnimResId,
                transitionAnimation.exitAnimResId
            )
        }
    }

    fun replaceFragment(
        fragment: Fragment,
        containerId: Int,
        addToStack: Boolean = true,
        transitionAnim: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
    ) {
        fragmentManager?.let {
            it.beginTransaction()?.let { ft ->

                ft.setCustomAnimations(transitionAnim.enterAnimResId, transitionAnim.exitAnimResId)

                // Tagged with the fragment's simple class name so it can be found again by tag.
                ft.replace(containerId, fragment, fragment::class.java.simpleName)

                if (addToStack) {
                    // Lets Back undo the replacement.
                    ft.addToBackStack(null)
                }

                // Commits even after state was saved, at the cost of losing the transaction if the
                // activity is then restored.
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * With no argument the fragment removes itself.
     */
    fun removeFragment(fragment: Fragment = this) {
        fragmentManager?.let {
            it.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    fun showAppSettings() {
        (activity as? BaseFenbenixActivity<*>)?.showAppSettings()
    }

    fun showLocationSettings() {
        (activity as? BaseFenbenixActivity<*>)?.showLocationSettings()
    }

    fun vibrate(milliseconds: Long = 200L) {
        (activity as? BaseFenbenixActivity<*>)?.vibrate(milliseconds)
    }
}
