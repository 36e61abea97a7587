package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.car.service.ChevronCarService
import com.fenbenix.chevron.feature.home.StoreSelectorDialog
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialog
import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactFragment
import com.fenbenix.chevron.feature.home.account.help.contact.ContactReplyDialog
import com.fenbenix.chevron.feature.home.account.help.contact.ContactRequestTypeFragment
import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopicFragment
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoActivity
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationActivity
import com.fenbenix.chevron.feature.home.info.AgreeForDialog
import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.offers.OfferDetailsActivity
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptActivity
import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialog
import com.fenbenix.chevron.feature.pay.PayMethodSelectorDialog
import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledDialog
import com.fenbenix.chevron.feature.pay.inside.PayInsideActivity
import com.fenbenix.chevron.feature.pay.inside.PayQrActivity
import com.fenbenix.chevron.feature.register.AllDoneActivity
import com.fenbenix.chevron.feature.register.CompleteProfileActivity
import com.fenbenix.chevron.feature.surveys.SurveysActivity
import com.fenbenix.chevron.utils.braintree.BrowserSwitchActivity

import dagger.android.AndroidInjector
import dagger.internal.DaggerGenerated

/**
 * Every factory below keeps only the app component. The object passed to create is never stored or
 * read here, so a subcomponent built by these factories holds no reference to the activity,
 * dialog, fragment or service it was made for.
 */
@DaggerGenerated
class DaggerAppComponent {

    // Each factory rejects a null instance (non-null parameter) and creates the
    // matching subcomponent bound to the app component.

    class PromoCodeActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePromoCodeActivity.PromoCodeActivitySubcomponent.Factory {
        /**
         * A new subcomponent is built on each call and nothing is cached. Injecting the same
         * activity twice yields two separate subcomponents that both point to the same
         * appComponentImpl.
         */
        override fun create(instance: PromoCodeActivity): AndroidInjector<PromoCodeActivity> {
            return PromoCodeActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class SurveysActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSurveysActivity.SurveysActivitySubcomponent.Factory {
        /**
         * Keep the create parameter type and the AndroidInjector type argument the same, as every
         * factory here does. A factory that returns an injector for a different type would not fit
         * the nested Factory it implements.
         */
        override fun create(instance: SurveysActivity): AndroidInjector<SurveysActivity> {
            return SurveysActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class RewardDetailsActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeRewardDetailsActivity.RewardDetailsActivitySubcomponent.Factory {
        override fun create(instance: RewardDetailsActivity): AndroidInjector<RewardDetailsActivity> {
            return RewardDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * The contributing interface here is named ContributePrivacyPolicyChangedDialog, not after
     * AgreeForDialog. When renaming or moving the dialog, find this factory by the AgreeForDialog
     * type rather than by that name.
     */
    class AgreeForDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePrivacyPolicyChangedDialog.AgreeForDialogSubcomponent.Factory {
        override fun create(instance: AgreeForDialog): AndroidInjector<AgreeForDialog> {
            return AgreeForDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class AchTermsAndConditionsDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAchTermsAndConditionsDialog.AchTermsAndConditionsDialogSubcomponent.Factory {
        override fun create(instance: AchTermsAndConditionsDialog): AndroidInjector<AchTermsAndConditionsDialog> {
            return AchTermsAndConditionsDialogSubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * ChevronCarService is bound through ActivitiesInjectorModule like the activities, dialogs and
     * fragments, and its factory follows the same create contract.
     */
    class ChevronCarServiceSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeChevronCarServiceInjector.ChevronCarServiceSubcomponent.Factory {
        override fun create(instance: ChevronCarService): AndroidInjector<ChevronCarService> {
            return ChevronCarServiceSubcomponentImpl(appComponentImpl)
        }
    }

    class PayMethodSelectorDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePayMethodSelectorDialog.PayMethodSelectorDialogSubcomponent.Factory {
        override fun create(instance: PayMethodSelectorDialog): AndroidInjector<PayMethodSelectorDialog> {
            return PayMethodSelectorDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class TransactionCanceledDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeTransactionCanceledDialog.TransactionCanceledDialogSubcomponent.Factory {
        override fun create(instance: TransactionCanceledDialog): AndroidInjector<TransactionCanceledDialog> {
            return TransactionCanceledDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class PayQrActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePayQrActivity.PayQrActivitySubcomponent.Factory {
        override fun create(instance: PayQrActivity): AndroidInjector<PayQrActivity> {
            return PayQrActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class PayInsideActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePayInsideActivity.PayInsideActivitySubcomponent.Factory {
        override fun create(instance: PayInsideActivity): AndroidInjector<PayInsideActivity> {
            return PayInsideActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class LoyaltyRegionChangedDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLoyaltyRegionChangedDialog.LoyaltyRegionChangedDialogSubcomponent.Factory {
        override fun create(instance: LoyaltyRegionChangedDialog): AndroidInjector<LoyaltyRegionChangedDialog> {
            return LoyaltyRegionChangedDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class StoreSelectorDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStoreSelectorDialog.StoreSelectorDialogSubcomponent.Factory {
        override fun create(instance: StoreSelectorDialog): AndroidInjector<StoreSelectorDialog> {
            return StoreSelectorDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class CallSynchronyActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCallSynchronyActivity.CallSynchronyActivitySubcomponent.Factory {
        override fun create(instance: CallSynchronyActivity): AndroidInjector<CallSynchronyActivity> {
            return CallSynchronyActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class SelectStationActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSelectStationActivity.SelectStationActivitySubcomponent.Factory {
        override fun create(instance: SelectStationActivity): AndroidInjector<SelectStationActivity> {
            return SelectStationActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class EnterContactInfoActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeEnterContactInfoActivity.EnterContactInfoActivitySubcomponent.Factory {
        override fun create(instance: EnterContactInfoActivity): AndroidInjector<EnterContactInfoActivity> {
            return EnterContactInfoActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class ContactReplyDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactReplyDialog.ContactReplyDialogSubcomponent.Factory {
        override fun create(instance: ContactReplyDialog): AndroidInjector<ContactReplyDialog> {
            return ContactReplyDialogSubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * The contributing interface is named ContributeContactMessageTypeFragment, while the fragment
     * is ContactRequestTypeFragment. Search for this factory by the fragment type.
     */
    class ContactRequestTypeFragmentSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactMessageTypeFragment.ContactRequestTypeFragmentSubcomponent.Factory {
        override fun create(instance: ContactRequestTypeFragment): AndroidInjector<ContactRequestTypeFragment> {
            return ContactRequestTypeFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class ContactTopicFragmentSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactTopicFragment.ContactTopicFragmentSubcomponent.Factory {
        override fun create(instance: ContactTopicFragment): AndroidInjector<ContactTopicFragment> {
            return ContactTopicFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * Fragments and dialogs use the same one-argument factory shape as activities. Nothing here
     * depends on the host activity, so each of them gets its own subcomponent tied only to the app
     * component.
     */
    class ContactFragmentSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactFragment.ContactFragmentSubcomponent.Factory {
        override fun create(instance: ContactFragment): AndroidInjector<ContactFragment> {
            return ContactFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class CaDeleteAccountConfirmDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCaDeleteAccountConfirmDialog.CaDeleteAccountConfirmDialogSubcomponent.Factory {
        override fun create(instance: CaDeleteAccountConfirmDialog): AndroidInjector<CaDeleteAccountConfirmDialog> {
            return CaDeleteAccountConfirmDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class CaDeleteAccountActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCaDeleteAccountActivity.CaDeleteAccountActivitySubcomponent.Factory {
        override fun create(instance: CaDeleteAccountActivity): AndroidInjector<CaDeleteAccountActivity> {
            return CaDeleteAccountActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class PermissionsPromptActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePermissionsPromptActivity.PermissionsPromptActivitySubcomponent.Factory {
        override fun create(instance: PermissionsPromptActivity): AndroidInjector<PermissionsPromptActivity> {
            return PermissionsPromptActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * BrowserSwitchActivity lives under utils.braintree rather than a feature package, but it is
     * bound exactly like the feature activities. Moving it only changes the import above.
     */
    class BrowserSwitchActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeBrowserSwitchActivity.BrowserSwitchActivitySubcomponent.Factory {
        override fun create(instance: BrowserSwitchActivity): AndroidInjector<BrowserSwitchActivity> {
            return BrowserSwitchActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * The contributing interface is named ContributeOfferDetailsActInjector, a shortened form that
     * does not match OfferDetailsActivity. Look this factory up by the activity type.
     */
    class OfferDetailsActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeOfferDetailsActInjector.OfferDetailsActivitySubcomponent.Factory {
        override fun create(instance: OfferDetailsActivity): AndroidInjector<OfferDetailsActivity> {
            return OfferDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AllDoneActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAllDoneActivityInjector.AllDoneActivitySubcomponent.Factory {
        override fun create(instance: AllDoneActivity): AndroidInjector<AllDoneActivity> {
            return AllDoneActivitySubcomponentImpl(appComponentImpl)
        }
    }

    /**
     * The contributing interface is named ContributeCompleteYourProfileActivityInjector, while the
     * activity is CompleteProfileActivity. A search on either name alone will miss the other.
     */
    class CompleteProfileActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCompleteYourProfileActivityInjector.CompleteProfileActivitySubcomponent.Factory {
        override fun create(instance: CompleteProfileActivity): AndroidInjector<CompleteProfileActivity> {
            return CompleteProfileActivitySubcomponentImpl(appComponentImpl)
        }
    }
}
