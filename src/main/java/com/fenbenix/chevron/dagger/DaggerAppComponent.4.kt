package com.fenbenix.chevron.dagger

import android.app.Application
import com.fenbenix.chevron.BaseChevronApplication
import com.fenbenix.chevron.car.service.ChevronCarService
import com.fenbenix.chevron.feature.home.StoreSelectorDialog
import com.fenbenix.chevron.feature.home.info.AgreeForDialog
import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialog
import com.fenbenix.chevron.feature.pay.PayMethodSelectorDialog
import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledDialog
import com.fenbenix.chevron.feature.pay.inside.PayInsideActivity
import com.fenbenix.chevron.feature.pay.inside.PayQrActivity
import com.fenbenix.chevron.feature.surveys.SurveysActivity
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions

/**
 * Holds one subcomponent implementation per injected Android class. Each one only copies values
 * from AppComponentImpl's providers into the target's fields.
 */
@DaggerGenerated
class DaggerAppComponent {
    /**
     * Activity injectors fill the same seven fields: location, view-model factory, analytics,
     * maintenance mode, InAuth, network client and preferences.
     */
    class PromoCodeActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePromoCodeActivity.PromoCodeActivitySubcomponent {
        override fun inject(activity: PromoCodeActivity?) {
            // Passing null throws NullPointerException here, before any field is touched. This is
            // true of every inject in this class.
            injectPromoCodeActivity(activity!!)
        }

        /**
         * Returns the same instance it was given. inject() ignores the result.
         */
        private fun injectPromoCodeActivity(instance: PromoCodeActivity?): PromoCodeActivity? {
            // Fields are set in the order written. If a provider is null, `!!` throws at that line
            // and leaves the earlier fields set and the later ones unset.
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Same seven fields and order as PromoCodeActivity. Keep them in step when a shared activity
     * field is added.
     */
    class SurveysActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeSurveysActivity.SurveysActivitySubcomponent {
        override fun inject(activity: SurveysActivity?) {
            injectSurveysActivity(activity!!)
        }

        private fun injectSurveysActivity(instance: SurveysActivity?): SurveysActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Same seven fields and order as the other activity injectors.
     */
    class RewardDetailsActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeRewardDetailsActivity.RewardDetailsActivitySubcomponent {
        override fun inject(activity: RewardDetailsActivity?) {
            injectRewardDetailsActivity(activity!!)
        }

        private fun injectRewardDetailsActivity(instance: RewardDetailsActivity?): RewardDetailsActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Dialog injectors set only the view-model factory, analytics and maintenance manager. They
     * never set location, network or preferences fields.
     */
    class AgreeForDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePrivacyPolicyChangedDialog.AgreeForDialogSubcomponent {
        override fun inject(fragment: AgreeForDialog?) {
            injectAgreeForDialog(fragment!!)
        }

        private fun injectAgreeForDialog(instance: AgreeForDialog?): AgreeForDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Same three fields as the other dialog injectors.
     */
    class AchTermsAndConditionsDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeAchTermsAndConditionsDialog.AchTermsAndConditionsDialogSubcomponent {
        override fun inject(fragment: AchTermsAndConditionsDialog?) {
            injectAchTermsAndConditionsDialog(fragment!!)
        }

        private fun injectAchTermsAndConditionsDialog(instance: AchTermsAndConditionsDialog?): AchTermsAndConditionsDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Injects the car service's helpers, its backend, its notifications helper and the
     * application-wide scope.
     */
    class ChevronCarServiceSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeChevronCarServiceInjector.ChevronCarServiceSubcomponent {
        override fun inject(service: ChevronCarService?) {
            injectChevronCarService(service!!)
        }

        /**
         * This is the only injector that reads a value directly from the application instead of
         * from a provider.
         */
        private fun injectChevronCarService(instance: ChevronCarService?): ChevronCarService? {
            instance!!.localUserHelper = appComponentImpl.localUserHelperProvider!!.get()
            instance.backend = appComponentImpl.backendProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.carAnalyticsHelper = appComponentImpl.carAnalyticsHelperProvider!!.get()
            // Unlike the activities and dialogs, the car service gets its maintenance manager from
            // carServiceMaintenanceModeManagerProvider, not the shared
            // maintenanceModeManagerProvider.
            instance.maintenanceModeManager = appComponentImpl.carServiceMaintenanceModeManagerProvider!!.get()
            // The application scope is taken straight from the application instance
            val application: Application = appComponentImpl.application
            // The cast assumes the running Application is a BaseChevronApplication. Any other
            // Application subclass throws ClassCastException here, after the six fields above are
            // already set.
            val applicationScope = (application as BaseChevronApplication).applicationScope
            // The scope goes through this call before it is stored, so appScope is only assigned
            // once that call returns.
            Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(applicationScope)
            instance.appScope = applicationScope
            instance.notificationsHelper = appComponentImpl.notificationsHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Same three fields as the other dialog injectors.
     */
    class PayMethodSelectorDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePayMethodSelectorDialog.PayMethodSelectorDialogSubcomponent {
        override fun inject(fragment: PayMethodSelectorDialog?) {
            injectPayMethodSelectorDialog(fragment!!)
        }

        private fun injectPayMethodSelectorDialog(instance: PayMethodSelectorDialog?): PayMethodSelectorDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Same three fields as the other dialog injectors.
     */
    class TransactionCanceledDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeTransactionCanceledDialog.TransactionCanceledDialogSubcomponent {
        override fun inject(fragment: TransactionCanceledDialog?) {
            injectTransactionCanceledDialog(fragment!!)
        }

        private fun injectTransactionCanceledDialog(instance: TransactionCanceledDialog?): TransactionCanceledDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Same seven fields as the other activity injectors, with no payment helpers, unlike
     * PayInsideActivity.
     */
    class PayQrActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePayQrActivity.PayQrActivitySubcomponent {
        override fun inject(activity: PayQrActivity?) {
            injectPayQrActivity(activity!!)
        }

        private fun injectPayQrActivity(instance: PayQrActivity?): PayQrActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * This is the only activity injector that also sets payment helpers.
     */
    class PayInsideActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePayInsideActivity.PayInsideActivitySubcomponent {
            override fun inject(activity: PayInsideActivity?) {
                injectPayInsideActivity(activity!!)
            }

            private fun injectPayInsideActivity(instance: PayInsideActivity?): PayInsideActivity? {
                instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
                instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
                instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
                instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
                instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
                instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
                instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
                // Google Pay and ACH helpers are set last, after the seven common activity fields.
                instance.gPayHelper = appComponentImpl.gPayHelperProvider!!.get()
                instance.achHelper = appComponentImpl.achHelperProvider!!.get()
                return instance
            }
    }

    /**
     * Same three fields as the other dialog injectors.
     */
    class LoyaltyRegionChangedDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeLoyaltyRegionChangedDialog.LoyaltyRegionChangedDialogSubcomponent {
        override fun inject(fragment: LoyaltyRegionChangedDialog?) {
            injectLoyaltyRegionChangedDialog(fragment!!)
        }

        private fun injectLoyaltyRegionChangedDialog(instance: LoyaltyRegionChangedDialog?): LoyaltyRegionChangedDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Same three fields as the other dialog injectors.
     */
    class StoreSelectorDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeStoreSelectorDialog.StoreSelectorDialogSubcomponent {
            override fun inject(fragment: StoreSelectorDialog?) {
                injectStoreSelectorDialog(fragment!!)
            }

            private fun injectStoreSelectorDialog(instance: StoreSelectorDialog?): StoreSelectorDialog? {
                instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
                instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
                instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
                return instance
            }
    }
}
