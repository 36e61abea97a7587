package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialog
import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactFragment
import com.fenbenix.chevron.feature.home.account.help.contact.ContactReplyDialog
import com.fenbenix.chevron.feature.home.account.help.contact.ContactRequestTypeFragment
import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopicFragment
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoActivity
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationActivity
import com.fenbenix.chevron.feature.offers.OfferDetailsActivity
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptActivity
import com.fenbenix.chevron.feature.register.AllDoneActivity
import com.fenbenix.chevron.utils.braintree.BrowserSwitchActivity
import dagger.internal.DaggerGenerated

// Member injectors for activities, dialogs and fragments, each filling its fields
// from the application component's providers.
@DaggerGenerated
class DaggerAppComponent {
  /**
   * This injector fills seven fields: location, view-model factory, analytics, maintenance mode,
   * inAuth, network client and preferences. The same set is repeated for SelectStation,
   * EnterContactInfo, CaDeleteAccount, PermissionsPrompt, OfferDetails and AllDone. A field added
   * to one of these activities must be assigned in each injector that serves it.
   */
  class CallSynchronyActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeCallSynchronyActivity.CallSynchronyActivitySubcomponent {

    // The parameter is typed Any? but is cast straight to CallSynchronyActivity, so a null or an
    // instance of any other class throws before any field is set. Only an instance of the named
    // class can be passed here.
    override fun inject(callSynchronyActivity: Any?) {
      (callSynchronyActivity as CallSynchronyActivity).let {
        // Each field is filled from a fresh get() on the app component's provider. Whether two
        // activities share one instance depends on how that provider is scoped, not on this
        // method.
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        // The field is named prefs here, but it draws from the same preferencesHelperProvider that
        // BrowserSwitchActivity stores as preferencesHelper.
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  class SelectStationActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeSelectStationActivity.SelectStationActivitySubcomponent {

    override fun inject(selectStationActivity: Any?) {
      (selectStationActivity as SelectStationActivity).let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  class EnterContactInfoActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeEnterContactInfoActivity.EnterContactInfoActivitySubcomponent {

    override fun inject(enterContactInfoActivity: Any?) {
      (enterContactInfoActivity as EnterContactInfoActivity).let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  class ContactReplyDialogSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactReplyDialog.ContactReplyDialogSubcomponent {

    // Dialogs and fragments receive only the view-model factory, analytics and maintenance-mode
    // manager. Location, inAuth, network client and preferences stay unset unless they are
    // assigned here too.
    override fun inject(contactReplyDialog: Any?) {
      (contactReplyDialog as ContactReplyDialog).let {
        // The fields are written one by one, so each needs a settable member on the target.
        // Nothing here reads them back or checks for nulls after assignment.
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  class ContactRequestTypeFragmentSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactMessageTypeFragment.ContactRequestTypeFragmentSubcomponent {

    override fun inject(contactRequestTypeFragment: Any?) {
      (contactRequestTypeFragment as ContactRequestTypeFragment).let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  class ContactTopicFragmentSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactTopicFragment.ContactTopicFragmentSubcomponent {

    override fun inject(contactTopicFragment: Any?) {
      (contactTopicFragment as ContactTopicFragment).let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  class ContactFragmentSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactFragment.ContactFragmentSubcomponent {

    override fun inject(contactFragment: Any?) {
      (contactFragment as ContactFragment).let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  class CaDeleteAccountConfirmDialogSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeCaDeleteAccountConfirmDialog.CaDeleteAccountConfirmDialogSubcomponent {

    override fun inject(caDeleteAccountConfirmDialog: Any?) {
      (caDeleteAccountConfirmDialog as CaDeleteAccountConfirmDialog).let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  class CaDeleteAccountActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeCaDeleteAccountActivity.CaDeleteAccountActivitySubcomponent {

    // The cast target is CaDeleteAccountActivity, which is the type this subcomponent is
    // registered for. Passing any other activity fails the cast.
    override fun inject(deleteAccountActivity: Any?) {
      (deleteAccountActivity as CaDeleteAccountActivity).let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  class PermissionsPromptActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributePermissionsPromptActivity.PermissionsPromptActivitySubcomponent {

    override fun inject(permissionsPromptActivity: Any?) {
      (permissionsPromptActivity as PermissionsPromptActivity).let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * BrowserSwitchActivity takes a different pair of dependencies from every other injector: the
   * Braintree helper and the preferences helper. It gets no view-model factory, analytics or
   * maintenance-mode manager.
   */
  class BrowserSwitchActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeBrowserSwitchActivity.BrowserSwitchActivitySubcomponent {

    override fun inject(browserSwitchActivity: Any?) {
      (browserSwitchActivity as BrowserSwitchActivity).let {
        // This is the only injector shown that reads brainTreeHelperProvider.
        it.brainTreeHelper = appComponent.brainTreeHelperProvider.get()
        it.preferencesHelper = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  class OfferDetailsActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeOfferDetailsActInjector.OfferDetailsActivitySubcomponent {

    // OfferDetailsActivity receives the same seven fields as the other full activity injectors.
    override fun inject(offerDetailsActivity: Any?) {
      (offerDetailsActivity as OfferDetailsActivity).let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  class AllDoneActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeAllDoneActivityInjector.AllDoneActivitySubcomponent {

    // AllDoneActivity receives the same seven fields as the other full activity injectors. Its
    // module binding ends in ActivityInjector rather than repeating the class name.
    override fun inject(allDoneActivity: Any?) {
      (allDoneActivity as AllDoneActivity).let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }
}
