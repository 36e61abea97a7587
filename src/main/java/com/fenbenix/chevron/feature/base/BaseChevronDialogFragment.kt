/*
 * Supplies a shared base for dialog fragments whose view models extend BaseChevronViewModel,
 * wiring dependency injection, screen-view analytics and the view model's one-shot events to
 * navigation, dialogs and host-activity actions. Injection runs in onAttach before the superclass
 * does, so the injected factory, maintenance manager and analytics helper are set before later
 * lifecycle calls use them. onViewCreated ties each event stream to the view lifecycle, and a
 * coroutine watches maintenance mode while the view is started. Results from a child ErrorDialog
 * come back through onChildDialogResult and are handed to the view model.
 */
package com.fenbenix.chevron.feature.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.ViewModelFactory
import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.utils.extractText
import com.fenbenix.core.base.BaseFenbenixPhoneDialogFragment
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@Suppress("LeakingThis")
abstract class BaseChevronDialogFragment<VM : BaseChevronViewModel> : BaseFenbenixPhoneDialogFragment<VM>() {

    /**
     * Returns null when the host is not a BaseChevronActivity, so host-only actions below are
     * skipped or reported instead of crashing.
     */
    override fun getBaseActivity(): BaseChevronActivity<*>? = activity as? BaseChevronActivity<*>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var maintenanceModeManager: MaintenanceModeManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Forwards to the launchActivity overload that takes this fragment as its source, keeping the
     * same defaults of no bundle, no task finish and no flags.
     */
    fun launchActivity(activityClass: KClass<*>, bundle: Bundle? = null, finishTask: Boolean = false, flags: Int? = null) =
        launchActivity(this, activityClass, bundle, finishTask, flags)

    /**
     * Final so no subclass can skip injection; inject runs before super.onAttach so the lateinit
     * fields are already set for any superclass attach logic.
     */
    final override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // This code will run automatically any time a user navigates back to this screen
        trackScreenView()
    }

    /**
     * Open so subclasses can change what is logged; by default it logs the screen data built by
     * the view model, with null as the second argument.
     */
    open fun trackScreenView() {
        analyticsHelper.logScreenView(viewModel.createScreenData(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning home passes finishTask as true together with the home extras.
        viewModel.returnToHomeData.observe(viewLifecycleOwner, EventObserver {
            launchActivity(
                this, HomeActivity::class,
                bundle = HomeActivity.createReturnHomeExtras(),
                finishTask = true
            )
        })

        viewModel.addCardData.observe(viewLifecycleOwner, EventObserver {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an AddCreditCardActivity already in the task and
            // clears the activities above it, instead of stacking a new copy.
            launchActivity(this, AddCreditCardActivity::class, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })

        viewModel.forceUpgradeData.observe(viewLifecycleOwner, EventObserver {
            // Force upgrade needs the host activity; without one, an UnsupportedOperationException
            // is passed to NonFatalLogger's handler, and nothing happens when no handler is set.
            val baseActivity = getBaseActivity()
            if (baseActivity != null) {
                baseActivity.showAppUpdateNeeded(it)
            } else {
                val error = UnsupportedOperationException("Force app update handling is " +
                        "supported only for hosts which extend BaseChevronActivity.")
                error.localizedMessage
                NonFatalLogger.handler?.invoke(error)
            }
        })

        viewModel.errorToTrackData.observe(viewLifecycleOwner, EventObserver {
            // Title and message are resolved to strings with requireContext, which these
            // view-lifecycle observers reach only while attached.
            analyticsHelper.trackError(it.code, it.title.toString(requireContext()),
                it.msg.toString(requireContext()))
        })

        viewModel.noConnectionData.observe(viewLifecycleOwner, EventObserver {
            getBaseActivity()?.showNoConnectionAlert(it)
        })

        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // below that state. When the flow emits true, the children of both view model jobs are
        // cancelled, but the jobs themselves stay active, so later work can still launch on them.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                maintenanceModeManager.maintenanceMode.collect {
                    if (it) {
                        viewModel.viewModelJob.cancelChildren()
                        viewModel.backgroundJob.cancelChildren()
                    }
                }
            }
        }
        viewModel.errorDialogData.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(it, childFragmentManager)
        })

        viewModel.loadingData.observe(viewLifecycleOwner, EventObserver {
            // A loading event dismisses any ErrorDialog shown above, looked up by the class's
            // jvmName as its tag.
            val errorDialog = childFragmentManager.findFragmentByTag(ErrorDialog::class.jvmName)
            if (errorDialog is ErrorDialog) errorDialog.dismiss()
        })

        viewModel.locationNotFoundData.observe(viewLifecycleOwner, EventObserver {
            getBaseActivity()?.checkAppUpdates()
        })
    }

    /**
     * Final so every subclass routes ErrorDialog results to the view model; results from other
     * dialog classes reach only the superclass.
     */
    final override fun onChildDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onChildDialogResult(dialogClass, result)
        if (dialogClass == ErrorDialog::class.java) {
            // On API 34 and later the typed overload is used. Older versions use the untyped call
            // with a safe cast, so a missing or non-FenbenixError value becomes null and is ignored.
            val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                result.getParcelable("DISMISSED_ERROR_KEY", FenbenixError::class.java)
            } else {
                result.getParcelable<Parcelable>("DISMISSED_ERROR_KEY") as? FenbenixError
            }

            // A result without BUTTON_CLICKED_KEY is treated as false.
            if (error != null) {
                viewModel.handleFenbenixError(
                    error,
                    result.getBoolean("BUTTON_CLICKED_KEY", false)
                )
            }
        }
    }

    /**
     * Logs the view's extracted text with the view model's screen title; clickType defaults to
     * BUTTON.
     */
    fun logClick(v: View, clickType: CoreAnalytics.ClickType = CoreAnalytics.ClickType.BUTTON) {
        analyticsHelper.logInteractionClick(
            clickType,
            v.extractText(),
            viewModel.screenTitle()
        )
    }
}
