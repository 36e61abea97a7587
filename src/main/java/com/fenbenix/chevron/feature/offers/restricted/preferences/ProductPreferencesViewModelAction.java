/*
 * Wraps two view-model actions as no-argument functions: index 0 starts loading preferences, and
 * any other index starts proceedEditing. Each one sets isLoading to true before launching its
 * coroutine, so observers see the loading state before the work starts, and then returns Unit.
 */
package com.fenbenix.chevron.feature.offers.restricted.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductPreferencesViewModelAction implements Function0 {
    public final int caseIndex;
    /**
     * The view model whose isLoading flag and launch method both branches use.
     */
    public final ProductPreferencesViewModel model;

    public ProductPreferencesViewModelAction(ProductPreferencesViewModel productPreferencesViewModel, int i) {
        this.caseIndex = i;
        this.model = productPreferencesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.caseIndex) {
            case 0:
                ProductPreferencesViewModel productPreferencesViewModel = this.model;
                productPreferencesViewModel.isLoading.setValue(Boolean.TRUE);
                productPreferencesViewModel.launch(new ProductPreferencesViewModel$loadPreferences$1(productPreferencesViewModel, null));
                unit = Unit.INSTANCE;
                break;
            default:
                ProductPreferencesViewModel productPreferencesViewModel2 = this.model;
                productPreferencesViewModel2.isLoading.setValue(Boolean.TRUE);
                productPreferencesViewModel2.launch(new ProductPreferencesViewModel$proceedEditing$1(productPreferencesViewModel2, null));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
