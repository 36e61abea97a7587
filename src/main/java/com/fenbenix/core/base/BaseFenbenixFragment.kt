/*
 * A base fragment that builds its view model on attach and, once the view exists, turns the view
 * model's one-shot events into actions on the host activity: back handling, permission requests,
 * vibration, clipboard copies, finishing and back-stack pops. The companion holds static helpers
 * for starting activities, launching them for a result and swapping fragments into the home
 * container, each using the same left-in/left-out transition. The host is reached through
 * fenbenixActivity, so any host-side action is skipped when the host is not a
 * BaseFenbenixActivity.
 */
package com.fenbenix.core.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.feature.base.BaseChevronFragment
import com.fenbenix.chevron.R
import com.fenbenix.core.utils.EventObserver
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.cancel

abstract class BaseFenbenixFragment<VM : BaseFenbenixViewModel> : Fragment() {
    /**
     * Null while detached or when the host activity is some other type, so callers use safe calls.
     */
    open val fenbenixActivity: BaseFenbenixActivity<*>?
        get() = activity as? BaseFenbenixActivity<*>

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    companion object {
        @JvmStatic
        fun startActivity(
            fragment: BaseChevronFragment<*>,
            activityClass: KClass<*>,
            transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
            args: Bundle? = null,
            flushHistory: Boolean = false,
            intentFlags: Int? = null,
        ) {
            val className = activityClass.qualifiedName
            // A detached fragment has no activity, so the call returns without starting anything.
            val activity = fragment.activity ?: return  // Prevent crash if activity is null

            val intent = Intent(fragment.context, activityClass.java).apply {
                args?.let { putExtras(it) }
                intentFlags?.let { setFlags(it) }  // Handle user-defined flags
            }

            // Within the same task affinity the history is cleared by intent flags,
            // otherwise the current affinity is finished after the start
            var shouldFlush = flushHistory
            // With the same task affinity, NEW_TASK plus CLEAR_TASK clear the task and the later
            // finishAffinity is skipped. With different affinities, shouldFlush stays true and the
            // current affinity is finished after the start.
            if (flushHistory) {
                val myTaskAffinity = activity.packageManager.getActivityInfo(activity.componentName, 0).taskAffinity
                val targetTaskAffinity = activity.packageManager.getActivityInfo(ComponentName(activity, activityClass.java), 0).taskAffinity
                if (myTaskAffinity == targetTaskAffinity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    shouldFlush = false
                }
            }

            fragment.startActivity(intent, transitionAnimation.toBundle(activity))

            // The host is not finished when it is itself the target class.
            if (shouldFlush && activity::class != activityClass) {
                activity.finishAffinity()
            }
        }

        @JvmStatic
        fun launchActivityForResult(
            fragment: Fragment,
            resultLauncher: ActivityResultLauncher<Intent>,
            activityClass: KClass<*>,
            args: Bundle? = null,
        ) {
            val animation = TransitionAnimation.LEFT_IN_LEFT_OUT
            val className = activityClass.qualifiedName

            // If the fragment is detached the launcher is never called, so no result arrives.
            val activity = fragment.activity ?: return  // Prevent crash if activity is null
            val intent = Intent(activity, activityClass.java).apply {
                args?.let { putExtras(it) }
            }

            resultLauncher.launch(
                intent,
                animation.toOptions(activity)
            )
        }

        @JvmStatic
        fun replaceFragment(fragment: BaseChevronFragment<*>, fragmentToDisplay: BaseChevronFragment<*>) {
            val animation = TransitionAnimation.LEFT_IN_LEFT_OUT
            // parentFragmentManager throws when the fragment has no manager; the null from the
            // catch makes the whole transaction a no-op.
            val fragmentManager = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            fragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(
                        animation.enterAnimResId, animation.exitAnimResId,
                        animation.popEnterAnimResId, animation.popExitAnimResId
                )
                // The tag is the JVM class name, and addToBackStack lets Back restore the previous
                // content. commitAllowingStateLoss lets this run after state is saved, at the risk
                // of losing the change on restore.
                replace(R.id.homeContent, fragmentToDisplay, fragmentToDisplay::class.jvmName)
                addToBackStack(null)
                commitAllowingStateLoss()
            }
        }
    }

    abstract fun createViewModel(): VM

    open fun onDialogResult(dialogClass: Class<*>, result: Bundle) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creating the view model here means it exists before onViewCreated registers its
        // observers.
        viewModel = createViewModel()
    }

    /**
     * Final so subclasses cannot skip cancelling the view model's background job on every pause.
     */
    final override fun onPause() {
        super.onPause()
        viewModel.backgroundJob.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Registered disabled and bound to the view lifecycle, so this callback only runs once
            // something enables it.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                forwardToActivity()
                fenbenixActivity?.analyticsHelper?.trackBackNavigation(viewModel.screenTitle())
            }
        }
        // A reset event takes the same path as the back callback: forwarding to the activity, then
        // tracking back navigation.
        viewModel.resetRequest.observe(viewLifecycleOwner, EventObserver<Unit> {
            forwardToActivity()
            fenbenixActivity?.analyticsHelper?.trackBackNavigation(viewModel.screenTitle())
        })
        viewModel.firstLiveData.observe(viewLifecycleOwner, EventObserver<List<String>> { params ->
            fenbenixActivity?.requestMissingPermissions(*params.toTypedArray())
        })
        viewModel.reloadRequest.observe(viewLifecycleOwner) {
            // The content is read only while resumed, so an emission in any other state is not
            // consumed here.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                it.getContentIfNotHandled()?.let { (activity as? BaseFenbenixActivity<*>)?.requestLocationIfNeeded() }
            }
        }
        viewModel.pageState.observe(viewLifecycleOwner, EventObserver<Unit> {
            fenbenixActivity?.vibrate(200L)
        })
        viewModel.finishAffinityRequest.observe(viewLifecycleOwner, EventObserver<Unit> {
            activity?.finishAffinity()
        })
        viewModel.dismissRequest.observe(viewLifecycleOwner, EventObserver<Unit> {
            activity?.finish()
        })
        viewModel.extraLiveData.observe(viewLifecycleOwner, EventObserver<BaseFenbenixViewModel.ToastRequest> {
            fenbenixActivity?.showToast(0, null)
        })
        viewModel.secondaryLiveData.observe(viewLifecycleOwner, EventObserver<String> {
            fenbenixActivity?.copyToClipboard(it)
        })
        // The parent back stack is popped, and nothing happens if the fragment has no manager.
        viewModel.tertiaryLiveData.observe(viewLifecycleOwner, EventObserver<Unit> {
            try {
                parentFragmentManager
            } catch (e: Exception) {
                null
            }?.popBackStack()
        })
        // Dialog results arrive on the child manager. A missing class name ends the listener
        // early, and an unknown class is printed instead of being passed to onDialogResult.
        childFragmentManager.setFragmentResultListener("DIALOG_DISMISSED_KEY", this) { _, result ->
            val dialogClassName = result.getString("DIALOG_CLASS_KEY") ?: return@setFragmentResultListener
            try {
                val dialogClass = Class.forName(dialogClassName)
                onDialogResult(dialogClass, result)
            } catch (e: ClassNotFoundException) {
                println("Dialog class not found: $dialogClassName")
            }
        }
    }

    /**
     * Subclasses may override this. By default it calls handleBack, and does nothing when the host
     * is not a BaseFenbenixActivity.
     */
    open fun forwardToActivity() {
        fenbenixActivity?.let {
            it.handleBack()
        }
    }
}
