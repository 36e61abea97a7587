/*
 * Gives dialog fragments a generic base that finds a Dagger Android injector when the fragment
 * attaches, injects its @Inject fields, and then turns one-shot events from the view model into
 * navigation and host calls. onAttach injects before it calls super.onAttach, so viewModelFactory
 * and analyticsHelper are set before subclasses use them; CheckMarkDialogFragment.init, for one,
 * reads viewModelFactory. onViewCreated subscribes to the view model's event streams with
 * viewLifecycleOwner, so the observers are removed when the dialog's view is destroyed.
 */
package com.fenbenix.chevron.view.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.viewModel.ViewModelFactory
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.throwInternalException
import com.fenbenix.common.view.base.BaseFenbenixPhoneDialogFragment

import dagger.internal.Preconditions as m

import dagger.android.AndroidInjector as b
import dagger.android.HasAndroidInjector as d_2

import javax.inject.Inject

/**
 * Base dialog fragment whose view model extends [BaseChevronDialogViewModel].
 * Injects its dependencies and handles navigation for all the [BaseChevronDialogViewModel] common cases.
 */
abstract class BaseChevronDialogFragment<VM : BaseChevronDialogViewModel>
    : BaseFenbenixPhoneDialogFragment<VM>() {

    /**
     * Filled in by the injector during onAttach; subclasses pass it to ViewModelProviders in init.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set during onAttach; here it is read only by the trackErrorRequested handler.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper


    override fun onAttach(context: Context) {
        m.checkNotNull(this, "fragment")
        // The search starts at this fragment, so the first loop step looks at its direct parent;
        // the fragment itself is never taken as the injector host.
        var parentFragment: Fragment? = this
        var hasAndroidInjector: d_2? = null
        // Walk up the parent fragments, then the activity and the application, looking for an injector
        while (true) {
            parentFragment = parentFragment!!.getParentFragment()
            if (parentFragment == null) {
                // No ancestor fragment provides an injector, so the search falls back to the host
                // activity and then to its application.
                val activity = getActivity()
                if (activity is d_2) {
                    hasAndroidInjector = activity
                } else {
                    val application = activity!!.getApplication()
                    if (!(application is d_2)) {
                        // Neither the activity nor the application provides an injector, so
                        // attaching fails with the fragment's class name in the message.
                        throw IllegalArgumentException(
                                String.format(
                                        "No injector was found for %s", javaClass.getCanonicalName()
                                )
                        )
                    }
                    hasAndroidInjector = application
                }
                break
            }
            // The nearest ancestor fragment that provides an injector wins, even when the activity
            // provides one too.
            if (parentFragment is d_2) {
                hasAndroidInjector = parentFragment
                break
            }
        }
        // The message is built only when debug logging is enabled for this tag.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d(
                    "dagger.android.support", String.format(
                    "An injector for %s was found in %s",
                    javaClass.getCanonicalName(),
                    (hasAndroidInjector as d_2).javaClass.getCanonicalName()
            )
            )
        }
        // For a fragment nested in one parent fragment that is not an injector host, inside an
        // activity that is one, the loop checks the parent, reaches a null grandparent, and uses
        // the activity's injector here.
        val androidInjector: b<Any> = hasAndroidInjector!!.androidInjector()
        m.checkNotNull(
                androidInjector,
                "%s.androidInjector() returned null",
                hasAndroidInjector.javaClass
        )
        androidInjector.inject(this)
        // Injection comes before super.onAttach, so any attach work done by the base class can
        // already read the injected fields.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dismissRequested.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.contactRequested.observe(viewLifecycleOwner, EventObserver {
            startActivity(ContactActivity::class)
        })
        viewModel.returnToHomeRequested.observe(viewLifecycleOwner, EventObserver {
            // The return-home extras are built by HomeActivity itself, and clearStack is set for
            // this navigation.
            startActivity(HomeActivity::class, extrasBundle = HomeActivity.createReturnHomeExtras(), clearStack = true)
        })
        viewModel.returnToAddCardRequested.observe(viewLifecycleOwner, EventObserver {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an AddCreditCardActivity already in the task and
            // finishes the activities above it, instead of stacking a new copy.
            startActivity(AddCreditCardActivity::class, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        // Only hosts that extend BaseChevronActivity can show the update prompt; for any other
        // host the as? cast yields null, and an UnsupportedOperationException goes to
        // throwInternalException.
        viewModel.appUpdateNeeded.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseChevronActivity<*>)?.showAppUpdateNeeded(it)
                    ?: throwInternalException(
                            this, UnsupportedOperationException(
                                    "Force app update handling is supported only for hosts which extend BaseChevronActivity."
                            )
                    )
        })
        viewModel.trackErrorRequested.observe(viewLifecycleOwner, EventObserver {
            // getString needs the fragment attached to resolve the title and message ids.
            val errorTitle = getString(it.titleResId)
            val errorMsg = getString(it.msgResId)
            analyticsHelper.trackError(it.code, errorTitle, errorMsg)
        })
        // Unlike appUpdateNeeded, a host that is not a BaseChevronActivity ignores this event
        // without an error.
        viewModel.noConnection.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseChevronActivity<*>)?.showNoConnectionAlert(it)
        })
    }

}
