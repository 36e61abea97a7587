/*
 * Turns a stored variant number into one fixed interaction value and passes it to a callback. Many
 * screens can reuse this one no-argument class, each choosing its event by number. The
 * interactions come from several features, including image preview, privacy settings, rewards, PIN
 * creation, store locator, add pay method and chat. Nothing is computed from input: the variant
 * picks the object, the callback receives it, and every branch returns Unit.
 */
package com.fenbenix.chevron.feature.preview.image;

import com.fenbenix.chevron.feature.home.account.help.chat.ChatInteraction;
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodInteractions;
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsInteraction;
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryInteraction;
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterInteractions;
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsInteraction;
import com.fenbenix.chevron.feature.security.pin.create.CreatePinInteraction;
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsInteractions;
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersInteraction;
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetContentInteractions;
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchInteractions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImagePreviewInteractionDispatcher implements Function0 {
    // Selects which fixed interaction is sent to the callback.
    public final int variant;
    /**
     * Receives the chosen interaction. It is called exactly once per invoke.
     */
    public final Function1 onInteraction;

    /**
     * The callback comes first and the variant second in the parameter list, so arguments must
     * follow that order.
     */
    public ImagePreviewInteractionDispatcher(Function1 function1, int variant) {
        this.variant = variant;
        this.onInteraction = function1;
    }

    @Override
    public final Object invoke() {
        // Variants 0 through 15 have their own case, and any other value, including negatives,
        // falls to the default. For example, variant 5 sends CreatePinInteraction.Back, while
        // variant 16 or -1 sends ChatInteraction.SendManuallyTypedMessage.
        switch (this.variant) {
            case 0:
                this.onInteraction.invoke(ImagePreviewInteraction.Delete.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onInteraction.invoke(PrivacySettingsInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onInteraction.invoke(PrivacyCategoryInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onInteraction.invoke(RewardsCenterInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onInteraction.invoke(LinkRewardsInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onInteraction.invoke(CreatePinInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onInteraction.invoke(StoreDetailsInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Unlike most cases, which pass a shared INSTANCE, this one builds a new
                // RefreshLocation on each invoke, so receivers get a distinct object every time.
                this.onInteraction.invoke(new StoreDetailsInteractions.RefreshLocation());
                return Unit.INSTANCE;
            case 8:
                this.onInteraction.invoke(StoreLocatorFiltersInteraction.CloseSelected.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Variants 9, 10, 11 and 12 all send this same singleton, so any of them produces
                // identical behaviour.
                this.onInteraction.invoke(StoreLocatorBottomSheetContentInteractions.UseCurrentLocationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onInteraction.invoke(StoreLocatorBottomSheetContentInteractions.UseCurrentLocationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onInteraction.invoke(StoreLocatorBottomSheetContentInteractions.UseCurrentLocationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onInteraction.invoke(StoreLocatorBottomSheetContentInteractions.UseCurrentLocationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // A new QueryChanged object is created on each invoke, carrying the literal string
                // given here.
                this.onInteraction.invoke(new StoreLocatorBottomSheetSearchInteractions.QueryChanged(""));
                return Unit.INSTANCE;
            case 14:
                this.onInteraction.invoke(AddPayMethodInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onInteraction.invoke(ChatInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onInteraction.invoke(ChatInteraction.SendManuallyTypedMessage.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
