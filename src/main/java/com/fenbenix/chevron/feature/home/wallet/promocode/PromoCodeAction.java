/*
 * Packs either a promo-code view model or a callback into a no-argument function. invoke() casts
 * target according to variant, so the int passed in must match the object's real type or the cast
 * throws ClassCastException.
 */
package com.fenbenix.chevron.feature.home.wallet.promocode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoCodeAction implements Function0 {
    // 0: submit the promo code through the view model; otherwise: close via the callback.
    public final int variant;
    public final Object target;

    public PromoCodeAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    PromoCodeViewModel model = (PromoCodeViewModel) target;
                    // Logs the submit event and raises the loading flag before launching the
                    // redemption job, so the loading state is already set when the coroutine
                    // starts.
                    model.analytics.tracker.logEvent("promo_code_submit", null);
                    model.isLoading.setValue(Boolean.TRUE);
                    model.launch(new PromoCodeViewModel$redeemPromoCode$1(model, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0 sends the CloseSelected singleton to the callback.
                    PromoCodeInteraction.CloseSelected selected = PromoCodeInteraction.CloseSelected.INSTANCE;
                    ((Function1) target).invoke(selected);
                    return Unit.INSTANCE;
                }
        }
    }
}
