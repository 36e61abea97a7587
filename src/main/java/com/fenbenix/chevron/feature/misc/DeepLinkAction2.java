/*
 * Packages one deferred deep-link step as a no-argument function: the constructor stores a view
 * model, an argument and an action code, and invoke later hands the view model's launch method a
 * new object built from the view model and the argument. Codes 0 to 3 each pick a different launch
 * class and read the argument as a String. Any other code reads it as a DeepLink. invoke always
 * returns Unit.
 */
package com.fenbenix.chevron.feature.misc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeepLinkAction2 implements Function0 {
    /**
     * Chooses the branch in invoke; only 0, 1, 2 and 3 have their own cases, so every other value,
     * negative ones included, falls to the DeepLink branch.
     */
    public final int action;
    public final DeepLinkViewModel viewModel;
    /**
     * Its type must match the action code: a String for codes 0 to 3 and a DeepLink otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object argument;

    public DeepLinkAction2(DeepLinkViewModel deepLinkViewModel, Object obj, int i) {
        this.action = i;
        this.viewModel = deepLinkViewModel;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                String str = (String) this.argument;
                DeepLinkViewModel deepLinkViewModel = this.viewModel;
                deepLinkViewModel.launch(
                        new DeepLinkViewModel$openDeepLink$1$5$call$1(
                                deepLinkViewModel, str, null));
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.argument;
                DeepLinkViewModel deepLinkViewModel = this.viewModel;
                deepLinkViewModel.launch(
                        new DeepLinkViewModel$openDeepLink$1$6$call$1(
                                deepLinkViewModel, str, null));
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) this.argument;
                DeepLinkViewModel deepLinkViewModel = this.viewModel;
                deepLinkViewModel.launch(
                        new DeepLinkViewModel$openDeepLink$1$7$call$1(
                                deepLinkViewModel, str, null));
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) this.argument;
                DeepLinkViewModel deepLinkViewModel = this.viewModel;
                deepLinkViewModel.launch(
                        new DeepLinkViewModel$openDeepLink$1$call$1(
                                deepLinkViewModel, str, null));
                return Unit.INSTANCE;
            }
            // Reached for any code outside 0 to 3, for example 4 or -1.
            default: {
                DeepLinkViewModel.DeepLink deepLink = (DeepLinkViewModel.DeepLink) this.argument;
                DeepLinkViewModel deepLinkViewModel = this.viewModel;
                deepLinkViewModel.launch(
                        new DeepLinkViewModel$openDeepLink$1$call$2(
                                deepLinkViewModel, deepLink, null));
                return Unit.INSTANCE;
            }
        }
    }
}
