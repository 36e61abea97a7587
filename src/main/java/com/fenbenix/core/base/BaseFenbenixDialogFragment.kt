package com.fenbenix.core.base

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import kotlin.reflect.KClass

abstract class BaseFenbenixDialogFragment<VM : BaseFenbenixViewModel> : AppCompatDialogFragment() {

    final override fun show(manager: FragmentManager, tag: String?) {
        // Check if the dialog is already added to avoid IllegalStateException and ensure it's not added again
        if (!isAdded) {
            try {
                // The dialog is not added yet, so it can be shown
                super.show(manager, tag)
            } catch (e: IllegalStateException) {
                // Handle the case where the activity state was saved,
                //  showing the dialog will lead to IllegalStateException
                e.localizedMessage
                NonFatalLogger.handler?.invoke(e)
            }
        }
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Check if the dialog is already added to avoid IllegalStateException and ensure it's not added again
        return if (!isAdded) {
            try {
                // The dialog is not added yet, so it can be shown
                super.show(transaction, tag)
            } catch (e: IllegalStateException) {
                // Handle the case where the activity state was saved,
                //  showing the dialog will lead to IllegalStateException
                e.localizedMessage
                NonFatalLogger.handler?.invoke(e)
                // 0 stands in for a back stack id when the dialog could not be shown.
                0
            }
        } else {
            // Already added, so no transaction is committed.
            0
        }
    }

    companion object {
        @JvmStatic
        fun launchActivity(
            fragment: BaseChevronDialogFragment<*>,
            activityClass: KClass<*>,
            bundle: Bundle? = null,
            finishTask: Boolean = false,
            flags: Int? = null
        ) {
            val animationType = TransitionAnimation.LEFT_IN_LEFT_OUT
            val activityName = activityClass.qualifiedName
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.let { activity ->
                val intent = Intent(fragment.context, activityClass.java)
                bundle?.let {
                    intent.putExtras(it)
                }
                flags?.let {
                    // Replaces all flags, so the flags added below are merged with the caller's
                    // flags.
                    intent.flags = it
                }

                var shouldFinishTasks = finishTask
                if (shouldFinishTasks) {
                    // Check if the current activity's task affinity is different from the target activity's task affinity
                    val currentActivityInfo =
                        activity.packageManager.getActivityInfo(activity.componentName, 0)
                    val targetActivityInfo =
                        activity.packageManager.getActivityInfo(ComponentName(activity, activityClass.java), 0)
                    // Same affinity means the target would open in this task, so the task is
                    // cleared with CLEAR_TASK instead, and finishAffinity below is skipped.
                    if (currentActivityInfo.taskAffinity == targetActivityInfo.taskAffinity) {
                        // If affinities are the same, clear the task instead of finishing it
                        shouldFinishTasks = false
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }
                fragment.startActivity(intent, animationType.toBundle(activity))
                // The task is finished only after the new activity has been started, and only when
                // the target is a different class from the current activity.
                if (shouldFinishTasks && activity::class != activityClass) {
                    // Finish the current activity task
                    activity.finishAffinity()
                }
            }
        }

        @JvmStatic
        fun showDialogByClass(fragment: BaseChevronBottomDialogFragment<*>, manager: FragmentManager) {
            // Tagging by class name keeps one dialog per class, and an existing one is replaced.
            fragment.replaceAndShow(manager, fragment.javaClass.name)
        }
    }

    abstract fun createViewModel(): VM

    lateinit var viewModel: VM
    var sendResultOnDismiss: Boolean = true

    open fun onChildDialogResult(dialogClass: Class<*> , bundle: Bundle) {
        // Can be overridden by subclasses
    }
    open fun onDismissResult(bundle: Bundle) {
        // Can be overridden by subclasses
    }

    final override fun dismiss() {
        try {
            // Dismissing with state loss allowed keeps a dismiss after the state is saved from
            // throwing.
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.localizedMessage
            NonFatalLogger.handler?.invoke(e)
        }
    }

    // Removes a dialog already shown under this tag without sending its dismiss result, then shows this one
    fun replaceAndShow(manager: FragmentManager, tag: String) {
        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null) {
            (fragment as BaseFenbenixDialogFragment<*>).sendResultOnDismiss = false
            // Committed synchronously so the old dialog is gone before a new one is added under
            // the same tag.
            manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        show(manager, tag)
    }

    fun showWithClassTag(manager: FragmentManager) {
        // Unlike replaceAndShow, an existing dialog under this tag is left in place.
        show(manager, javaClass.name)
    }

    open fun getBaseActivity(): BaseFenbenixActivity<*>? {
        return activity as? BaseFenbenixActivity<*>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here so the view model exists before onViewCreated registers observers and
        // before onPause uses it.
        viewModel = createViewModel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (sendResultOnDismiss) {
            // Set the fragment result containing the dialog class
            val result = Bundle()
            // The dismissed dialog's class is the payload. setFragmentResult posts to this
            // dialog's parent manager, so the listener registered on a host's childFragmentManager
            // receives it.
            result.putSerializable("DIALOG_CLASS_KEY", javaClass)
            // Runs before the result is posted so subclasses can add extras to the same bundle.
            onDismissResult(result)
            setFragmentResult("DIALOG_DISMISSED_KEY", result)
        }
    }


    final override fun onPause() {
        super.onPause()

        viewModel.backgroundJob.cancel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resetRequest.observe(viewLifecycleOwner, EventObserver {
            dismiss()
            getBaseActivity()?.analyticsHelper?.trackBackNavigation(viewModel.screenTitle())
        })

        viewModel.firstLiveData.observe(viewLifecycleOwner, EventObserver { keys ->
            getBaseActivity()?.requestMissingPermissions(*keys.toTypedArray())
        })

        // When the dialog is not resumed, the event is left unhandled rather than consumed.
        viewModel.reloadRequest.observe(viewLifecycleOwner) { event ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                event.getContentIfNotHandled()?.let {
                    (activity as? BaseFenbenixActivity<*>)?.requestLocationIfNeeded()
                }
            }
        }

        viewModel.pageState.observe(viewLifecycleOwner, EventObserver {
            getBaseActivity()?.vibrate(200)
        })

        viewModel.finishAffinityRequest.observe(viewLifecycleOwner, EventObserver {
            activity?.finishAffinity()
        })

        viewModel.dismissRequest.observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })

        viewModel.extraLiveData.observe(viewLifecycleOwner, EventObserver { _: BaseFenbenixViewModel.ToastRequest ->
            getBaseActivity()?.showToast(0, null)
        })

        viewModel.secondaryLiveData.observe(viewLifecycleOwner, EventObserver { copyString ->
            getBaseActivity()?.copyToClipboard(copyString)
        })

        viewModel.tertiaryLiveData.observe(viewLifecycleOwner, EventObserver {
            // parentFragmentManager throws when the fragment has no manager, so the back stack pop
            // is skipped then.
            val manager = try {
                parentFragmentManager
            } catch (e: Exception) {
                // Not attached to a fragment manager
                null
            }
            manager?.popBackStack()
        })

        childFragmentManager.setFragmentResultListener(
            "DIALOG_DISMISSED_KEY",
            this
        ) { _, bundle ->
            // Retrieve the dismissed dialog's class from the result bundle
            if (bundle.containsKey("DIALOG_CLASS_KEY")) {
                (bundle.getSerializable("DIALOG_CLASS_KEY") as? Class<*>)?.let {
                    onChildDialogResult(it, bundle)
                }
            }
        }
    }

}
