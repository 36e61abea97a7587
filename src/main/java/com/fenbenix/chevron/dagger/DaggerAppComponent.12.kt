package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.common.MaintenanceModeActivity
import com.fenbenix.chevron.feature.common.SelectorActivity
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodActivity
import com.fenbenix.chevron.feature.gift.AddGiftCardActivity
import com.fenbenix.chevron.feature.gift.GiftCardDetailsActivity
import com.fenbenix.chevron.feature.home.NotAtStationActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.DeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.MenuFragment
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberDialog
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsFiltersActivity
import com.fenbenix.chevron.feature.home.services.PartnerServicesActivity
import com.fenbenix.chevron.feature.home.wallet.WalletFragment
import com.fenbenix.chevron.feature.inbox.MessageCenterActivity
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.misc.WatchPromoActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.chevron.feature.pay.fueling.CarWashDialog
import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.service.PhoneWearableService

import dagger.android.AndroidInjector
import dagger.internal.DaggerGenerated

/**
 * Holds one subcomponent factory for each injectable screen, fragment, dialog and service. Every
 * factory has the same shape: it keeps the app-level component and passes that same object to each
 * subcomponent it builds, so all of them resolve their dependencies from one shared graph. A new
 * injectable type needs both a factory here and a matching ActivitiesInjectorModule_ entry, whose
 * nested Factory interface the new class must implement.
 */
@DaggerGenerated
class DaggerAppComponent {

    /**
     * appComponentImpl is the parent graph for every SelectPhoneNumberDialog injector this factory
     * produces. It is fixed at construction and shared by all of them.
     */
    class SelectPhoneNumberDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSelectPhoneNumberDialog.SelectPhoneNumberDialogSubcomponent.Factory {

        /**
         * Each call constructs a new subcomponent, and nothing is cached, so two injections of the
         * same dialog get two separate injector objects. The subcomponent is built from
         * appComponentImpl alone, so it can supply only what the app graph can reach.
         */
        override fun create(instance: SelectPhoneNumberDialog): AndroidInjector<SelectPhoneNumberDialog> {
            return DaggerAppComponent.SelectPhoneNumberDialogSubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * MenuFragment is a fragment, yet its entry sits in ActivitiesInjectorModule beside the
     * activities. Fragments, dialogs and activities all use the same factory shape.
     */
    class MenuFragmentSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMenuFragmentInjector.MenuFragmentSubcomponent.Factory {

        override fun create(instance: MenuFragment): AndroidInjector<MenuFragment> {
            return DaggerAppComponent.MenuFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class PartnerServicesActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePartnerServicesActivityInjector.PartnerServicesActivitySubcomponent.Factory {

        override fun create(instance: PartnerServicesActivity): AndroidInjector<PartnerServicesActivity> {
            return DaggerAppComponent.PartnerServicesActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * CarWashDialog, ErrorDialog, SelectPhoneNumberDialog and LoyaltyDialog are dialogs, and they
     * are wired exactly like the activities. The only difference between the factories is the type
     * argument of AndroidInjector.
     */
    class CarWashDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCarWashDialogInjector.CarWashDialogSubcomponent.Factory {

        override fun create(instance: CarWashDialog): AndroidInjector<CarWashDialog> {
            return DaggerAppComponent.CarWashDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class ErrorDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeErrorDialogInjector.ErrorDialogSubcomponent.Factory {

        override fun create(instance: ErrorDialog): AndroidInjector<ErrorDialog> {
            return DaggerAppComponent.ErrorDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class StoreDetailsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory {

        override fun create(instance: StoreDetailsActivity): AndroidInjector<StoreDetailsActivity> {
            return DaggerAppComponent.StoreDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class NotAtStationActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeNotAtStationActivityInjector.NotAtStationActivitySubcomponent.Factory {

        override fun create(instance: NotAtStationActivity): AndroidInjector<NotAtStationActivity> {
            return DaggerAppComponent.NotAtStationActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class WalletFragmentSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeWalletFragmentInjector.WalletFragmentSubcomponent.Factory {

        override fun create(instance: WalletFragment): AndroidInjector<WalletFragment> {
            return DaggerAppComponent.WalletFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class WebContentActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeWebContentActivityInjector.WebContentActivitySubcomponent.Factory {

        override fun create(instance: WebContentActivity): AndroidInjector<WebContentActivity> {
            return DaggerAppComponent.WebContentActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class DeleteAccountActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeDeleteAccountActivityInjector.DeleteAccountActivitySubcomponent.Factory {

        override fun create(instance: DeleteAccountActivity): AndroidInjector<DeleteAccountActivity> {
            return DaggerAppComponent.DeleteAccountActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class WatchPromoActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeWatchPromoActivityInjector.WatchPromoActivitySubcomponent.Factory {

        override fun create(instance: WatchPromoActivity): AndroidInjector<WatchPromoActivity> {
            return DaggerAppComponent.WatchPromoActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * PhoneWearableService is a service, not an activity. Its module entry is named
     * InjectWearableService rather than following the Contribute…Injector form, so search for that
     * name when tracing where this binding is declared.
     */
    class PhoneWearableServiceSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_InjectWearableService.PhoneWearableServiceSubcomponent.Factory {

        override fun create(instance: PhoneWearableService): AndroidInjector<PhoneWearableService> {
            return DaggerAppComponent.PhoneWearableServiceSubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * The module entry for FilterSelectPeriodActivity is named InjectReceiptBySelectedPeriod,
     * which does not follow the activity's name. Renaming either side means updating this
     * factory's supertype by hand.
     */
    class FilterSelectPeriodActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_InjectReceiptBySelectedPeriod.FilterSelectPeriodActivitySubcomponent.Factory {

        override fun create(instance: FilterSelectPeriodActivity): AndroidInjector<FilterSelectPeriodActivity> {
            return DaggerAppComponent.FilterSelectPeriodActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * ReceiptsFiltersActivity and FilterSelectPeriodActivity have separate factories and separate
     * subcomponents. Neither shares injector state with the other beyond what appComponentImpl
     * holds.
     */
    class ReceiptsFiltersActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeReceiptsFiltersActivityInjector.ReceiptsFiltersActivitySubcomponent.Factory {

        override fun create(instance: ReceiptsFiltersActivity): AndroidInjector<ReceiptsFiltersActivity> {
            return DaggerAppComponent.ReceiptsFiltersActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class MaintenanceModeActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMaintenanceModeActivityInjector.MaintenanceModeActivitySubcomponent.Factory {

        override fun create(instance: MaintenanceModeActivity): AndroidInjector<MaintenanceModeActivity> {
            return DaggerAppComponent.MaintenanceModeActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AddPaymentMethodActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAddPaymentMethodActivityInjector.AddPaymentMethodActivitySubcomponent.Factory {

        override fun create(instance: AddPaymentMethodActivity): AndroidInjector<AddPaymentMethodActivity> {
            return DaggerAppComponent.AddPaymentMethodActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AddCreditCardActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAddCreditCardActivityInjector.AddCreditCardActivitySubcomponent.Factory {

        override fun create(instance: AddCreditCardActivity): AndroidInjector<AddCreditCardActivity> {
            return DaggerAppComponent.AddCreditCardActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class GiftCardDetailsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeGiftCardDetailsInjector.GiftCardDetailsActivitySubcomponent.Factory {

        override fun create(instance: GiftCardDetailsActivity): AndroidInjector<GiftCardDetailsActivity> {
            return DaggerAppComponent.GiftCardDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AddGiftCardActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAddGiftCardActivityInjector.AddGiftCardActivitySubcomponent.Factory {

        override fun create(instance: AddGiftCardActivity): AndroidInjector<AddGiftCardActivity> {
            return DaggerAppComponent.AddGiftCardActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class LinkRewardsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLinkRewardsActivityInjector.LinkRewardsActivitySubcomponent.Factory {

        override fun create(instance: LinkRewardsActivity): AndroidInjector<LinkRewardsActivity> {
            return DaggerAppComponent.LinkRewardsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class RewardsListActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeRewardsListActivityInjector.RewardsListActivitySubcomponent.Factory {

        override fun create(instance: RewardsListActivity): AndroidInjector<RewardsListActivity> {
            return DaggerAppComponent.RewardsListActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class SelectorActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSelectorActivityInjector.SelectorActivitySubcomponent.Factory {

        override fun create(instance: SelectorActivity): AndroidInjector<SelectorActivity> {
            return DaggerAppComponent.SelectorActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class MessageCenterActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMessageCenterActivityInjector.MessageCenterActivitySubcomponent.Factory {

        override fun create(instance: MessageCenterActivity): AndroidInjector<MessageCenterActivity> {
            return DaggerAppComponent.MessageCenterActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class DeepLinkActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeDeepLinkActivityInjector.DeepLinkActivitySubcomponent.Factory {

        override fun create(instance: DeepLinkActivity): AndroidInjector<DeepLinkActivity> {
            return DaggerAppComponent.DeepLinkActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * As with every other factory here, the returned AndroidInjector is typed to the exact class
     * (ChevronCardsActivity). A subclass of that class needs its own entry to be injected as
     * itself.
     */
    class ChevronCardsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeChevronCardsActivityInjector.ChevronCardsActivitySubcomponent.Factory {

        override fun create(instance: ChevronCardsActivity): AndroidInjector<ChevronCardsActivity> {
            return DaggerAppComponent.ChevronCardsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class ReceiptsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeReceiptsActivityInjector.ReceiptsActivitySubcomponent.Factory {

        override fun create(instance: ReceiptsActivity): AndroidInjector<ReceiptsActivity> {
            return DaggerAppComponent.ReceiptsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class LoyaltyDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLoyaltyDialogInjector.LoyaltyDialogSubcomponent.Factory {

        override fun create(instance: LoyaltyDialog): AndroidInjector<LoyaltyDialog> {
            return DaggerAppComponent.LoyaltyDialogSubcomponentImpl(appComponentImpl)
        }
    }
}
