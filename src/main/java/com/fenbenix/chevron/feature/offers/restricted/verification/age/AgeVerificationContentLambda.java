/*
 * Recomposition callback that Compose invokes with a Composer and an int. It calls
 * AgeVerificationScreen again with the arguments captured at construction and the two changed-flag
 * words. The field order differs from the call's argument order, so the mapping in invoke must
 * match the screen's parameter list exactly.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.age;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.utils.compose.textfield.TextFieldHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

// Recomposition callback that calls the age verification screen again with the captured arguments.
public final class AgeVerificationContentLambda implements Function2 {
    /**
     * The only flow typed as mutable. It is passed through first, unchanged.
     */
    public final MutableStateFlow ageState;
    /**
     * Stored as Object but always set from a StateFlow parameter and cast back to StateFlow at the
     * call. The same applies to every Object field below.
     */
    public final Object birthDateFlow;
    public final Object submitEnabledFlow;
    public final Object isSubmittingFlow;
    public final Object validationFlow;
    public final TextFieldHandler dayInput;
    public final TextFieldHandler monthInput;
    public final TextFieldHandler yearInput;
    /**
     * Captured fourth among the handlers but passed as the ninth argument, after yearInput.
     */
    public final TextFieldHandler countryInput;
    public final Object errorFlow;
    public final TextFieldHandler postalInput;
    public final Object loadingFlow;
    public final Function1 onResult;
    /**
     * First changed-flags word from the original call. Only this word gets bit 1 added before
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word. It passes through updateChangedFlags without extra bits.
     */
    public final int changedFlagsAlt;

    public AgeVerificationContentLambda(MutableStateFlow mutableStateFlow, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, TextFieldHandler textFieldHandler, TextFieldHandler textFieldHandler2, TextFieldHandler textFieldHandler3, TextFieldHandler textFieldHandler4, StateFlow stateFlow5, TextFieldHandler textFieldHandler5, StateFlow stateFlow6, Function1 function1, int i, int i1) {
        this.ageState = mutableStateFlow;
        this.birthDateFlow = stateFlow;
        this.submitEnabledFlow = stateFlow2;
        this.isSubmittingFlow = stateFlow3;
        this.validationFlow = stateFlow4;
        this.dayInput = textFieldHandler;
        this.monthInput = textFieldHandler2;
        this.yearInput = textFieldHandler3;
        this.countryInput = textFieldHandler4;
        this.errorFlow = stateFlow5;
        this.postalInput = textFieldHandler5;
        this.loadingFlow = stateFlow6;
        this.onResult = function1;
        this.changedFlags = i;
        this.changedFlagsAlt = i1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer; any other type fails this cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in bit 1, e.g. a stored 0b100 becomes 0b101, then normalizes it with
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextFieldHandler textFieldHandler = this.countryInput;
        Object stateFlow = this.loadingFlow;
        Function1 function1 = this.onResult;
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsAlt);
        Object stateFlow1 = this.birthDateFlow;
        Object stateFlow2 = this.submitEnabledFlow;
        Object stateFlow3 = this.isSubmittingFlow;
        Object stateFlow4 = this.validationFlow;
        TextFieldHandler textFieldHandler2 = this.dayInput;
        TextFieldHandler textFieldHandler3 = this.monthInput;
        TextFieldHandler textFieldHandler4 = this.yearInput;
        Object stateFlow5 = this.errorFlow;
        TextFieldHandler textFieldHandler5 = this.postalInput;
        // Arguments go in screen order: the state, four flows, the day, month, year and country
        // handlers, the error flow, the postal handler, the loading flow, the callback, then the
        // Composer and both flag words.
        AgeVerificationScreenKt.AgeVerificationScreen(this.ageState, (StateFlow) stateFlow1, (StateFlow) stateFlow2, (StateFlow) stateFlow3, (StateFlow) stateFlow4, textFieldHandler2, textFieldHandler3, textFieldHandler4, textFieldHandler, (StateFlow) stateFlow5, textFieldHandler5, (StateFlow) stateFlow, function1, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
