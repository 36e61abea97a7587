/*
 * Replays one of eight composable calls from six captured arguments plus a saved changed-flags
 * value, taking the Composer and an int from invoke's two arguments. The general constructor
 * stores its six arguments in slot order with an explicit case index. The second constructor fixes
 * the index at 2 and scatters its arguments across the slots, and case 2 reads them back in the
 * original parameter order. Cases 0 to 3 pass the saved flags and the raw int to the helper being
 * called. Cases 4 and up instead derive the flags passed on themselves and always return
 * Unit.INSTANCE.
 */
package androidx.compose.material3;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.fenbenix.chevron.feature.common.code.CodeScreenKt;
import com.fenbenix.chevron.feature.misc.webcontent.WebContentScreenKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.age.confirmation.AgeConfirmationScreenKt;
import com.fenbenix.chevron.feature.security.pin.create.CreatePinScreenKt;
import com.fenbenix.chevron.model.agerestricted.AgeVerificationData;
import com.fenbenix.chevron.utils.custom.SwitcherController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class KpfB3afiniyW6 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 6 are named cases, and every other value, 7 included, runs
     * the CreatePinScreen default.
     */
    public final int G0vytrwRRbo1xd6re;
    /**
     * The six Object slots mean different things per case; each branch casts them to the types its
     * target expects, so a constructor caller must match the casts of the index it passes.
     */
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Object tulFkGrgn4DKQ8FqA1uZoQwb;
    public final Object LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final Object wpQa9kTwlSeOVL159A98MjIewk;
    public final Object looIJjEj1eb;
    public final Object MmUjBpkBUHKElTMt9g1;
    /**
     * Saved changed flags, passed to the target either as they are (cases 0 to 3) or OR-ed with 1
     * and run through updateChangedFlags (cases 4 and up).
     */
    public final int jb6jPy77g3eOZnnjF1dl;

    /**
     * Fills the slots in argument order 1 to 6; nothing is checked here, so a wrong type shows up
     * only as a ClassCastException inside invoke.
     */
    public KpfB3afiniyW6(final Object capturedArg1, final Object capturedArg2, final Object capturedArg3, final Object capturedArg4, final Object capturedArg5, final Object capturedArg6, final int changedFlags, final int caseIndex) {
        this.G0vytrwRRbo1xd6re = caseIndex;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = capturedArg1;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = capturedArg2;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = capturedArg3;
        this.wpQa9kTwlSeOVL159A98MjIewk = capturedArg4;
        this.looIJjEj1eb = capturedArg5;
        this.MmUjBpkBUHKElTMt9g1 = capturedArg6;
        this.jb6jPy77g3eOZnnjF1dl = changedFlags;
    }

    /**
     * Slot mapping is not positional: firstCallback goes to the fifth slot, properties to the
     * second, callback to the third, secondCallback to the fourth, predictiveBackState to the
     * sixth and content to the first. Case 2 undoes exactly this mapping, so changing one side
     * requires changing the other.
     */
    public KpfB3afiniyW6(final Function0 firstCallback, final ModalWideNavigationRailProperties properties, final Function1 callback, final Function0 secondCallback, final RailPredictiveBackState predictiveBackState, final Function2 content, final int changedFlags) {
        this.G0vytrwRRbo1xd6re = 2;
        this.looIJjEj1eb = firstCallback;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = properties;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = callback;
        this.wpQa9kTwlSeOVL159A98MjIewk = secondCallback;
        this.MmUjBpkBUHKElTMt9g1 = predictiveBackState;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = content;
        this.jb6jPy77g3eOZnnjF1dl = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.G0vytrwRRbo1xd6re;
        // The second invoke argument is unboxed in every case, so a null or non-Integer value
        // fails before any target call.
        switch (caseIndex) {
            case 0: {
                final Function2 function2 = (Function2)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                final Function2 function3 = (Function2)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final Function2 function4 = (Function2)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final Function2 function5 = (Function2)this.wpQa9kTwlSeOVL159A98MjIewk;
                final Function0 function6 = (Function0)this.looIJjEj1eb;
                final SheetState sheetState = (SheetState)this.MmUjBpkBUHKElTMt9g1;
                // The saved flags and the unboxed int are forwarded unchanged; any flag adjustment
                // is left to BottomSheetScaffoldKt.
                return BottomSheetScaffoldKt.SFyoVGDpJvsJu0uwYB3(function2, function3, function4, function5, function6, sheetState, this.jb6jPy77g3eOZnnjF1dl, (Composer)o, (int)o2);
            }
            case 1: {
                final Modifier modifier = (Modifier)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                final TimePickerState timePickerState = (TimePickerState)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final TimePickerColors timePickerColors = (TimePickerColors)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final MeasurePolicy measurePolicy = (MeasurePolicy)this.wpQa9kTwlSeOVL159A98MjIewk;
                final Shape shape = (Shape)this.looIJjEj1eb;
                final Shape shape2 = (Shape)this.MmUjBpkBUHKElTMt9g1;
                return TimePickerKt.Ak7qOycJI7(modifier, timePickerState, timePickerColors, measurePolicy, shape, shape2, this.jb6jPy77g3eOZnnjF1dl, (Composer)o, (int)o2);
            }
            case 2: {
                final Function0 function7 = (Function0)this.looIJjEj1eb;
                final ModalWideNavigationRailProperties modalWideNavigationRailProperties = (ModalWideNavigationRailProperties)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final Function1 function8 = (Function1)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final Function0 function9 = (Function0)this.wpQa9kTwlSeOVL159A98MjIewk;
                final RailPredictiveBackState railPredictiveBackState = (RailPredictiveBackState)this.MmUjBpkBUHKElTMt9g1;
                final Function2 function10 = (Function2)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                // Arguments reach the rail helper in constructor order (firstCallback, properties,
                // callback, secondCallback, predictiveBackState, content), not in slot order.
                return WideNavigationRail_androidKt.oqAr8IszlWkfPkEb(function7, modalWideNavigationRailProperties, function8, function9, railPredictiveBackState, function10, this.jb6jPy77g3eOZnnjF1dl, (Composer)o, (int)o2);
            }
            case 3: {
                final ComposableLambdaImpl composableLambda = (ComposableLambdaImpl)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                // Only the first slot is cast here; the other five go on as plain Objects, so
                // their types are checked only inside the ComposableLambdaImpl helper.
                return ComposableLambdaImpl.gWrvSSA0ZEmJ40q6XHbzTQuQh(composableLambda, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.jb6jPy77g3eOZnnjF1dl, (Composer)o, (int)o2);
            }
            case 4: {
                final StateFlow stateFlow = (StateFlow)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                final String s = (String)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final StateFlow stateFlow2 = (StateFlow)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final StateFlow stateFlow3 = (StateFlow)this.wpQa9kTwlSeOVL159A98MjIewk;
                final Flow flow = (Flow)this.looIJjEj1eb;
                final Function1 function11 = (Function1)this.MmUjBpkBUHKElTMt9g1;
                ((Integer)o2).intValue();
                // Bit 0 is set on the saved flags before updateChangedFlags sees them; for
                // example, saved 6 becomes 7, while 7 stays 7.
                CodeScreenKt.CodeScreen(stateFlow, s, stateFlow2, stateFlow3, flow, function11, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.jb6jPy77g3eOZnnjF1dl | 1));
                // invoke yields Unit.INSTANCE, so the caller gets no value from the screen call.
                return Unit.INSTANCE;
            }
            case 5: {
                final StateFlow stateFlow4 = (StateFlow)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                final StateFlow stateFlow5 = (StateFlow)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final SharedFlow sharedFlow = (SharedFlow)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final WebChromeClient webChromeClient = (WebChromeClient)this.wpQa9kTwlSeOVL159A98MjIewk;
                final WebViewClient webViewClient = (WebViewClient)this.looIJjEj1eb;
                final Function1 function12 = (Function1)this.MmUjBpkBUHKElTMt9g1;
                ((Integer)o2).intValue();
                // Same pattern as case 4: slots become two StateFlows, a SharedFlow, both web
                // clients and a callback, and the flags are adjusted the same way.
                WebContentScreenKt.WebContentScreen(stateFlow4, stateFlow5, sharedFlow, webChromeClient, webViewClient, function12, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.jb6jPy77g3eOZnnjF1dl | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                final StateFlow stateFlow6 = (StateFlow)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                final AgeVerificationData ageVerificationData = (AgeVerificationData)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final StateFlow stateFlow7 = (StateFlow)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final StateFlow stateFlow8 = (StateFlow)this.wpQa9kTwlSeOVL159A98MjIewk;
                final StateFlow stateFlow9 = (StateFlow)this.looIJjEj1eb;
                final Function1 function13 = (Function1)this.MmUjBpkBUHKElTMt9g1;
                ((Integer)o2).intValue();
                // The second slot here holds AgeVerificationData rather than a flow; the flags are
                // adjusted as in case 4.
                AgeConfirmationScreenKt.AgeConfirmationScreen(stateFlow6, ageVerificationData, stateFlow7, stateFlow8, stateFlow9, function13, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.jb6jPy77g3eOZnnjF1dl | 1));
                return Unit.INSTANCE;
            }
            default: {
                final StateFlow stateFlow10 = (StateFlow)this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                final StateFlow stateFlow11 = (StateFlow)this.tulFkGrgn4DKQ8FqA1uZoQwb;
                final StateFlow stateFlow12 = (StateFlow)this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                final StateFlow stateFlow13 = (StateFlow)this.wpQa9kTwlSeOVL159A98MjIewk;
                final SwitcherController switcherController = (SwitcherController)this.looIJjEj1eb;
                final Function1 function14 = (Function1)this.MmUjBpkBUHKElTMt9g1;
                ((Integer)o2).intValue();
                // Reached for index 7 and any other value outside 0 to 6. The fifth slot must be a
                // SwitcherController, and the flags are adjusted as in case 4.
                CreatePinScreenKt.CreatePinScreen(stateFlow10, stateFlow11, stateFlow12, stateFlow13, switcherController, function14, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.jb6jPy77g3eOZnnjF1dl | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
