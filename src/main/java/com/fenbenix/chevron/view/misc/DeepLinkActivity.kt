/*
 * An activity that takes the URI from its launching intent and passes it to DeepLinkViewModel,
 * after connecting that view model's events to handler objects and starting location observation.
 * onCreate casts the inherited viewModel property to DeepLinkViewModel, so that property must hold
 * the instance built in createViewModel. If the activity was paused before or was relaunched from
 * recents, it goes to HomeActivity instead of handling the link again. If there is no URI, it
 * simply finishes. The companion helpers start a target activity and finish the caller, placing
 * HomeActivity beneath the target when the caller is the task root.
 */
package com.fenbenix.chevron.view.misc

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStartBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.viewModel.misc.DeepLinkAction
import com.fenbenix.chevron.viewModel.misc.DeepLinkViewModel
import com.fenbenix.core.view.base.BaseFenbenixActivity
import com.fenbenix.core.view.base.TransitionAnimation
import event.Event
import handlers.CoroutineBuilders
import handlers.CtaTrackHandler
import handlers.HomeItem
import handlers.HomeNavigationHandler
import handlers.LocationHandler
import handlers.OfferDetailsContent
import handlers.OnboardingViewModel
import handlers.UpdateErrorHandler
import viewmodel.BaseViewModel
import kotlin.reflect.KClass

class DeepLinkActivity : BaseChevronActivity() {

    override fun getBackEnabled(): Boolean = true

    override fun navigateToHome() {

    }

    override fun isHomeRedirectDisabled(): Boolean {
        return false
    }

    override fun shouldRequestSdk(): Boolean = false

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(DeepLinkViewModel::class.java)

        // ANDROID_ID can come back null, so it falls back to an empty string and deviceId is never
        // null.
        viewModel.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        // Each view-model event stream is wrapped in Event with a handler built from this
        // activity, so every handler acts on this screen.
        viewModel.rootedEvent.observe(this, Event(OnboardingViewModel(this, viewModel)))
        viewModel.updateErrorEvent.observe(this, Event(UpdateErrorHandler(this)))
        viewModel.noConnectionEvent.observe(this, Event(OfferDetailsContent(this)))
        viewModel.ctaClickEvent.observe(this, Event(HomeItem(this)))
        viewModel.ctaTrackEvent.observe(this, Event(CtaTrackHandler(this)))
        viewModel.navigateHomeEvent.observe(this, Event(HomeNavigationHandler(this)))

        // The layout is set here rather than in onCreate, and location observation starts only
        // after it is inflated, with both helpers sharing this view model.
        DataBindingUtil.setContentView<ActStartBinding>(this, R.layout.act_start)
            .also {
                observeLocation(CoroutineBuilders(viewModel), LocationHandler(viewModel), true)
            }

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bitwise test is nonzero only when the recents flag is set. Relaunching from recents
        // would hand over the stale link intent again, so the app routes home with the
        // return-to-home extras instead.
        if (wasPaused || intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY > 0) {
            startActivityAndFinish(HomeActivity::class, extras = HomeActivity.IntentExtras.returnToHomeBundle())
            return
        }

        val data = intent.data

        // Without a URI there is nothing to handle, so the activity closes without reaching the
        // view model.
        if (data == null) {
            finish()
            return
        }

        (viewModel as DeepLinkViewModel).handleDeepLink(DeepLinkAction(data, viewModel as DeepLinkViewModel, null))
    }

    companion object {

        /**
         * If the caller is not the task root, it starts the intent directly. If it is the root, it
         * launches the stack [HomeActivity, intent], so pressing back from the target lands on
         * home rather than leaving the app.
         */
        fun openHomeAndFinish(
            activity: BaseFenbenixActivity,
            intent: Intent,
            transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
        ) {

            if (!activity.isTaskRoot) {
                activity.startActivity(intent)

            } else {
                TaskStackBuilder.create(activity)
                    .addNextIntent(Intent(activity, HomeActivity::class.java))
                    .addNextIntent(intent)
                    .startActivities()
            }

            activity.overridePendingTransition(
                transitionAnimation.enterAnimResId,
                transitionAnimation.exitAnimResId
            )
            activity.finish()
        }

        fun BaseFenbenixActivity.startActivityAndFinish(
            clazz: KClass<*>,
            transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
            extras: Bundle? = null
        ) {

            val intent = Intent(this, clazz.java)
            extras?.also { intent.putExtras(it) }

            // Example: called from the task root with some other class, this yields the stack
            // [HomeActivity, target]. With HomeActivity itself, or when not the root, it starts
            // the target directly, so home is never stacked on home.
            if (clazz == HomeActivity::class || !isTaskRoot) {
                startActivity(intent)

            } else {
                TaskStackBuilder.create(this)
                    .addNextIntent(Intent(this, HomeActivity::class.java))
                    .addNextIntent(intent)
                    .startActivities()
            }

            // The transition is applied right after the launch it belongs to, and then this
            // activity is removed.
            overridePendingTransition(transitionAnimation.enterAnimResId, transitionAnimation.exitAnimResId)
            finish()
        }
    }
}
