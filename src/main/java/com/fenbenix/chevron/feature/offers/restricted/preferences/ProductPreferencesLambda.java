/*
 * Builds the Compose content for the product-preferences activity and for one sheet inside its
 * screen, with caseIndex choosing among three bodies and capturedValue holding what that body
 * needs. Index 0 applies AppTheme around a remembered lambda built from a new index-1 instance
 * carrying the same activity. Index 1 gathers the loading flag, mode, type, and the content,
 * selection, submit, message, verification and navigation state from the activity's view model. It
 * passes these, plus a remembered activity callback, to ProductPreferencesScreen. Any other index
 * treats the captured value as a Function1 and derives two remembered no-argument callbacks from
 * it for GrownUpVerificationDataRequiredSheet.
 */
package com.fenbenix.chevron.feature.offers.restricted.preferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.offers.restricted.verification.more.GrownUpVerificationDataRequiredSheetKt;
import com.fenbenix.chevron.model.agerestricted.ProductPreferencesType;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ProductPreferencesLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: the activity for indices 0 and 1, a Function1 for any other
     * index. A mismatch fails with a ClassCastException at the cast in invoke.
     */
    public final Object capturedValue;

    public ProductPreferencesLambda(Object obj, int i) {
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Object capturedValue = this.capturedValue;
        boolean z = true;
        switch (caseIndex) {
            case 0:
                ProductPreferencesActivity productPreferencesActivity = (ProductPreferencesActivity) capturedValue;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ProductPreferencesActivity.Companion companion = ProductPreferencesActivity.Companion;
                // The body runs unless the change flags' low two bits equal 2. With intValue 2, 2
                // & 3 = 2, so the first argument is false and the composer may skip the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-965254567, intValue, -1, "com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesActivity.onCreate.<anonymous> (ProductPreferencesActivity.kt:60)");
                    }
                    // The same activity is passed on with index 1, so the themed content reads
                    // this activity's view model.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-281600477, true, new ProductPreferencesLambda(productPreferencesActivity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ProductPreferencesActivity productPreferencesActivity2 = (ProductPreferencesActivity) capturedValue;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ProductPreferencesActivity.Companion companion2 = ProductPreferencesActivity.Companion;
                if (composer2.shouldExecute((intValue2 & 3) == 2 ? false : z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281600477, intValue2, -1, "com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesActivity.onCreate.<anonymous>.<anonymous> (ProductPreferencesActivity.kt:61)");
                    }
                    // getViewModel() is called once per value read here. isLoading is passed as
                    // the mutable flow object itself rather than its current value.
                    MutableStateFlow isLoading = productPreferencesActivity2.getViewModel().isLoading;
                    ProductPreferencesMode mode = productPreferencesActivity2.getViewModel().mode;
                    ProductPreferencesType type = productPreferencesActivity2.getViewModel().type;
                    StateFlow contentState = productPreferencesActivity2.getViewModel().contentState;
                    StateFlow selectionState = productPreferencesActivity2.getViewModel().selectionState;
                    StateFlow submitState = productPreferencesActivity2.getViewModel().submitState;
                    StateFlow messageState = productPreferencesActivity2.getViewModel().messageState;
                    // These three verification flows come from the view model's
                    // verificationDelegate, not from the view model directly.
                    StateFlow verificationState = productPreferencesActivity2.getViewModel().verificationDelegate.verificationState;
                    StateFlow verificationProgress = productPreferencesActivity2.getViewModel().verificationDelegate.verificationProgress;
                    StateFlow verificationError = productPreferencesActivity2.getViewModel().verificationDelegate.verificationError;
                    StateFlow navigationState = productPreferencesActivity2.getViewModel().navigationState;
                    // changedInstance compares by identity, so the
                    // ProductPreferencesActivityAction is rebuilt only for a different activity
                    // object or on first composition.
                    boolean changedInstance = composer2.changedInstance(productPreferencesActivity2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new ProductPreferencesActivityAction(productPreferencesActivity2, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ProductPreferencesScreenKt.ProductPreferencesScreen(isLoading, mode, type, contentState, selectionState, submitState, messageState, verificationState, verificationProgress, verificationError, navigationState, (Function1) rememberedValue, composer2, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any index other than 0 and 1, so whatever creates such an instance must
            // capture a Function1.
            default:
                Function1 function1 = (Function1) capturedValue;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-575571949, intValue3, -1, "com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesScreen.<anonymous>.<anonymous> (ProductPreferencesScreen.kt:196)");
                    }
                    // changed compares function1 against the value stored for it. Both remembered
                    // callbacks below depend on it, so a new function1 rebuilds both of them.
                    boolean changed = composer3.changed(function1);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                        rememberedValue2 = new CallbackLambda(function1, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean changed2 = composer3.changed(function1);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed2 || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                        // Index 2 yields a second callback distinct from the index-1 one. Both
                        // wrap the same function1, and the sheet receives them in this order.
                        rememberedValue3 = new CallbackLambda(function1, 2);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    GrownUpVerificationDataRequiredSheetKt.GrownUpVerificationDataRequiredSheet(function0, (Function0) rememberedValue3, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
