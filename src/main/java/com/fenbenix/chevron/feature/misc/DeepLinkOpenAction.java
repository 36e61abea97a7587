/*
 * Wraps a request to open a deep link as a no-argument function. Invoking it starts, through
 * DeepLinkViewModel.launch, one of five blocks built from the view model and the stored link,
 * chosen by $classId.
 */
package com.fenbenix.chevron.feature.misc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeepLinkOpenAction implements Function0 {
    public final int $classId;
    public final DeepLinkViewModel $viewModel;
    /**
     * Holds a String for ids 0 to 3 and a DeepLinkViewModel.DeepLink for any other id; a mismatch
     * throws ClassCastException in invoke.
     */
    public final Object $deepLink;

    public DeepLinkOpenAction(DeepLinkViewModel deepLinkViewModel, Object obj, int i) {
        this.$classId = i;
        this.$viewModel = deepLinkViewModel;
        this.$deepLink = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$classId;
        DeepLinkViewModel deepLinkViewModel = this.$viewModel;
        switch (i) {
            case 0:
                // Each block gets the view model, the link and a null third argument, and Unit is
                // returned as soon as launch returns.
                deepLinkViewModel.launch(new DeepLinkViewModel$openDeepLink$1$5$call$1(deepLinkViewModel, (String) this.$deepLink, null));
                return Unit.INSTANCE;
            case 1:
                deepLinkViewModel.launch(new DeepLinkViewModel$openDeepLink$1$6$call$1(deepLinkViewModel, (String) this.$deepLink, null));
                return Unit.INSTANCE;
            case 2:
                deepLinkViewModel.launch(new DeepLinkViewModel$openDeepLink$1$7$call$1(deepLinkViewModel, (String) this.$deepLink, null));
                return Unit.INSTANCE;
            case 3:
                deepLinkViewModel.launch(new DeepLinkViewModel$openDeepLink$1$call$1(deepLinkViewModel, (String) this.$deepLink, null));
                return Unit.INSTANCE;
            // Every id other than 0 to 3 lands here, so the link must be a DeepLink object rather
            // than a String.
            default:
                deepLinkViewModel.launch(new DeepLinkViewModel$openDeepLink$1$call$2(deepLinkViewModel, (DeepLinkViewModel.DeepLink) this.$deepLink, null));
                return Unit.INSTANCE;
        }
    }
}
