/*
 * Stores up to ten untyped arguments, a changed-flags int and a case id, and replays them as a
 * recomposition callback: invoke takes a Composer and a boxed int, then picks one of four targets
 * by caseId and casts each field to the type that target expects. Cases 0 and 1 return the
 * target's own result, while cases 2 and 3 call a screen function and return Unit. Each field must
 * hold the type its case casts it to, or invoke throws ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.fenbenix.chevron.feature.common.customdialog.CustomStyledDialogScreenKt;
import com.fenbenix.chevron.feature.storelocator.main.content.StoreLocatorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Lambda implementation dispatching to different composables by case ID
 */
public final class ScreenLambda implements Function2 {
    // Context identifier for different screen types
    public final int caseId;

    // Fields for storing screen parameters (1-10)
    public final Object first;
    /**
     * Like first, second through tenth take their type only from the case that reads them: case 2
     * expects Strings in first, second, third, fifth, seventh and ninth and Function0 in fourth,
     * sixth, eighth and tenth.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    // Changed flags passed on to the target
    public final int changed;

    /**
     * Main constructor
     * @param first..tenth Various screen parameters
     * @param changed Changed flags
     * @param caseId Screen type identifier
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth,
                       Object fifth, Object sixth, Object seventh, Object eighth,
                       Object ninth, Object tenth, int changed, int caseId) {
        // Only 0, 1 and 2 have their own branch; every other value, including 3, reaches the
        // default store locator branch.
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Alternate constructor for the store locator screen
     * @param first..seventh Screen state flows
     * @param fifth, eighth..tenth Callback lambdas
     * @param changed Changed flags
     */
    public ScreenLambda(StateFlow first, StateFlow second,
                       StateFlow third, SharedFlow fourth, StateFlow sixth,
                       StateFlow seventh, Function1 fifth, Function1 eighth,
                       Function1 ninth, Function1 tenth, int changed) {
        // 3 is not a case label, so this object always takes the default branch. Here fifth is a
        // Function1 while sixth and seventh are StateFlows, which matches the order the default
        // branch passes them in.
        caseId = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Invokes the appropriate composition based on case ID
     * @param composerArg Composer for the composition
     * @param changedArg Changed flags
     * @return Result of the invoked composition
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;

        // composerArg must be a Composer and changedArg a non-null Integer; unboxing a null
        // changedArg throws NullPointerException before any target runs.
        switch (this.caseId) {
            case 0: {
                // Date range picker content
                Function2 contentLambda = (Function2) fourth;
                // The call below takes first, second and third before fourth, so contentLambda is
                // read out of field order.
                LazyListState listState = (LazyListState) first;
                Long startDate = (Long) second;
                Long endDate = (Long) third;
                Composer composer = (Composer) composerArg;
                int editModeValue = (Integer) changedArg;

                result = DateRangePickerKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(
                    listState, startDate, endDate, contentLambda,
                    (Function1) fifth, (CalendarModel) sixth,
                    (IntRange) seventh, (DatePickerFormatter) eighth,
                    (SelectableDates) ninth, (DatePickerColors) tenth,
                    changed, composer, editModeValue);
                break;
            }

            // Passes all ten fields through as plain Objects, with only first cast to the
            // ComposableLambdaImpl the helper runs on.
            case 1: {
                // Composable lambda invocation
                Composer composer = (Composer) composerArg;
                int editModeValue = (Integer) changedArg;

                result = ComposableLambdaImpl.QhPqorjKEnWeZCTyt43H51sWMnv(
                    (ComposableLambdaImpl) first, second, third, fourth,
                    fifth, sixth, seventh, eighth, ninth, tenth,
                    changed, composer, editModeValue);
                break;
            }

            // Setting bit 0 before updateChangedFlags marks the call as forced, for example
            // changed 6 becomes 7 and 7 stays 7; cases 0 and 1 pass changed on unmodified.
            case 2: {
                // Custom styled dialog screen
                CustomStyledDialogScreenKt.CustomStyledDialogScreen(
                    (String) first,
                    (String) second,
                    (String) third,
                    (Function0) fourth,
                    (String) fifth,
                    (Function0) sixth,
                    (String) seventh,
                    (Function0) eighth,
                    (String) ninth,
                    (Function0) tenth,
                    (Composer) composerArg,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                // The screen's return value is not used, so Unit is returned to satisfy Function2.
                result = Unit.INSTANCE;
                break;
            }

            default: {
                // Store locator screen
                StoreLocatorScreenKt.StoreLocatorScreen(
                    (StateFlow) first,
                    (StateFlow) second,
                    (StateFlow) third,
                    (SharedFlow) fourth,
                    (StateFlow) sixth,
                    (StateFlow) seventh,
                    (Function1) fifth,
                    (Function1) eighth,
                    (Function1) ninth,
                    (Function1) tenth,
                    (Composer) composerArg,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                result = Unit.INSTANCE;
            }
        }

        // Holds either the target's result from cases 0 and 1 or Unit from cases 2 and 3.
        return result;
    }
}
