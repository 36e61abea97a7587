/*
 * Base fragment for Chevron screens that injects its dependencies on attach, logs a screen view on
 * each resume, and wires the view model's LiveData events to navigation, dialogs, analytics and
 * host-activity alerts once the view exists. While the view is started, it collects the
 * maintenance-mode flow and, when the flag is true, cancels the children of the view model's two
 * jobs. Error dialogs shown here report back through onDialogResult, which passes the dismissed
 * error and the button-click flag to the view model. Companion helpers log button clicks for two
 * specific fragment types.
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
import com.fenbenix.chevron.feature.home.account.help.contact.ContactFragment
import com.fenbenix.chevron.feature.home.wallet.WalletFragment
import com.fenbenix.chevron.utils.extractText
import com.fenbenix.core.base.BaseFenbenixPhoneFragment
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class BaseChevronFragment<VM : BaseChevronViewModel> : BaseFenbenixPhoneFragment<VM>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var maintenanceModeManager: MaintenanceModeManager

    /**
     * The as? cast yields null when the host is not a BaseChevronActivity, so every caller must
     * handle null.
     */
    final override val fenbenixActivity: BaseChevronActivity<*>?
        get() = activity as? BaseChevronActivity<*>

    // region LIFE CYCLE METHODS
    final override fun forwardToActivity() {
        // Forwarding is skipped entirely while the view model reports biometric mode.
        if (!viewModel.isBiometric()) {
            super.forwardToActivity()
        }
    }

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before the base
        // class or later lifecycle steps read them; reading them earlier throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        analyticsHelper.logScreenView(viewModel.createScreenData(), null)
    }

    @Suppress("USELESS_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            returnToHomeData.observe(viewLifecycleOwner, EventObserver {
                startActivity(
                    this@BaseChevronFragment,
                    HomeActivity::class,
                    args = HomeActivity.createReturnHomeExtras(),
                    flushHistory = true
                )
            })

            addCardData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // With FLAG_ACTIVITY_CLEAR_TOP, an AddCreditCardActivity already in the task
                    // is brought forward and the activities above it are finished, rather than a
                    // second copy being stacked.
                    startActivity(this@BaseChevronFragment, AddCreditCardActivity::class, intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )

            // If the host cannot show the update prompt, nothing is shown, and the exception is
            // only handed to NonFatalLogger.handler when a handler is set; it is never thrown.
            forceUpgradeData.observe(viewLifecycleOwner, EventObserver {
                (fenbenixActivity as? BaseChevronActivity<*>)
                    ?.showAppUpdateNeeded(it)
                    ?: NonFatalLogger.handler?.invoke(
                        UnsupportedOperationException(
                            "Force app update handling is supported only for hosts which extend BaseChevronActivity."
                        )
                    )
            })

            errorToTrackData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // The title and message are turned into strings with requireContext(), so the
                    // fragment must still be attached when the event is delivered.
                    analyticsHelper.trackError(
                        errorCode = it.code,
                        title = it.title.toString(requireContext()),
                        msg = it.msg.toString(requireContext())
                    )
                }
            )

            // No alert appears when the host is not a BaseChevronActivity.
            noConnectionData.observe(viewLifecycleOwner, EventObserver {
                (fenbenixActivity as? BaseChevronActivity<*>)?.showNoConnectionAlert(it)
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop
            // and starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                maintenanceModeManager.maintenanceMode.collect {
                    // Maintenance mode stops the view model's running work
                    if (it) {
                        // cancelChildren stops the running child coroutines but leaves both parent
                        // jobs active, so the view model can launch new work afterwards.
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
            // A loading event dismisses any ErrorDialog found under the class's JVM name as tag;
            // if none is showing, it does nothing.
            val dialog = childFragmentManager.findFragmentByTag(ErrorDialog::class.jvmName) as? ErrorDialog
            dialog?.dismiss()
        })
        viewModel.locationNotFoundData.observe(viewLifecycleOwner, EventObserver {
            // The update check is skipped when fenbenixActivity is null.
            fenbenixActivity?.checkAppUpdates()
        })
    }

    @Suppress("DEPRECATION")
    final override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onDialogResult(dialogClass, result)
        // Only ErrorDialog results are handled here; results from other dialog classes reach only
        // super.
        when (dialogClass) {
            ErrorDialog::class.java -> {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.getParcelable("DISMISSED_ERROR_KEY", FenbenixError::class.java)
                } else {
                    result.getParcelable<Parcelable>("DISMISSED_ERROR_KEY")
                } as? FenbenixError)?.let { error ->
                    viewModel.handleFenbenixError(
                        error,
                        result.getBoolean("BUTTON_CLICKED_KEY", false)
                    )
                }
            }
        }
    }

    // endregion

    companion object {

        @JvmStatic
        fun trackClick(fragment: ContactFragment, view: View) {
            // The label is the visible text pulled from the clicked view, and it is reported
            // against the fragment's screen title.
            fragment.analyticsHelper.logInteractionClick(
                CoreAnalytics.ClickType.BUTTON,
                view.extractText(),
                fragment.viewModel.screenTitle()
            )
        }

        @JvmStatic
        fun trackCtaClick(fragment: WalletFragment, ctaText: String) {
            // Same logging as trackClick, but the caller supplies the CTA text directly.
            fragment.analyticsHelper.logInteractionClick(
                CoreAnalytics.ClickType.BUTTON,
                ctaText,
                fragment.viewModel.screenTitle()
            )
        }
    }
}
