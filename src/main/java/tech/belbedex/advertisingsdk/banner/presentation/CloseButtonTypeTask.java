/*
 * Wraps a CloseButtonView and a variant number in a no-argument callback whose invoke hands a
 * coroutine block to a builder in the view's coroutine scope and returns Unit. Only variant 0 is
 * told apart; any other value picks the second block.
 */
package tech.belbedex.advertisingsdk.banner.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import tech.belbedex.advertisingsdk.common.ext.ViewCoroutineScopeKt;

/**
 * Launches one of the close button type coroutines in the view's scope; {@code variant} selects which one.
 */
public final class CloseButtonTypeTask implements Function0 {

    /**
     * Only stores its arguments; no work starts until invoke runs.
     */
    public CloseButtonTypeTask(CloseButtonView closeButtonView, int i) {
        this.variant = i;
        this.closeButtonView = closeButtonView;
    }

    public final int variant;
    public final CloseButtonView closeButtonView;

    @Override
    public final Object invoke() {
        // Variant 1 or -5 both fall to default and use the $4$1 block.
        switch (variant) {
            case 0:
                CloseButtonView closeButtonView = this.closeButtonView;
                KProperty[] kPropertyArr = CloseButtonView.$$delegatedProperties;
                // The scope is looked up from the view on each call, so every invoke passes a
                // fresh block.
                BuildersKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(ViewCoroutineScopeKt.getViewCoroutineScope(closeButtonView), null, null, new CloseButtonView$closeButtonType$2$1(closeButtonView, null), 3);
                return Unit.INSTANCE;
            default:
                CloseButtonView closeButtonView2 = this.closeButtonView;
                KProperty[] kPropertyArr2 = CloseButtonView.$$delegatedProperties;
                BuildersKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(ViewCoroutineScopeKt.getViewCoroutineScope(closeButtonView2), null, null, new CloseButtonView$closeButtonType$4$1(closeButtonView2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
