package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambda implementation for app bar components in different layouts
 * Implements Function2 for composition
 */
public final class AppBarLambda implements Function2 {
    // Context identifier for different app bar types
    public final int caseId;

    // Core fields for app bar configuration
    public final Object content;          // Content composition or time picker defaults
    /**
     * Holds a Function1 for cases 0 and 1 and a Function0 for the time picker branch. The common
     * kotlin.Function type lets one field serve both.
     */
    public final Function function;       // App bar configuration
    public final int flags;               // Composition flags
    public final Modifier modifier;       // Layout modifier
    public final int changedFlags;        // Composition flags
    public final int defaultFlags;        // Composition flags

    /**
     * Alternative constructor for the time picker dialog configuration
     * @param content Time picker dialog defaults
     * @param function App bar actions
     * @param flags Composition flags
     * @param modifier Layout modifier
     * @param changedFlags Additional composition flags
     * @param defaultFlags Additional composition flags
     */
    public AppBarLambda(TimePickerDialogDefaults content, Function0 function,
                        int flags, Modifier modifier, int changedFlags, int defaultFlags) {
        // Any caseId other than 0 or 1 takes the default branch, so this constructor only ever
        // reaches the time picker branch.
        this.caseId = 2;  // Default app bar type
        this.content = content;
        this.function = function;
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Main constructor for app bar lambda initialization
     * @param content App bar content composition function
     * @param modifier Layout modifier
     * @param flags Composition flags
     * @param function App bar configuration
     * @param changedFlags Additional composition flags
     * @param defaultFlags Additional composition flags
     * @param caseId Context identifier (0=Column, 1=Row, 2=Default)
     */
    public AppBarLambda(Function3 content, Modifier modifier, int flags,
                        Function1 function, int changedFlags, int defaultFlags, int caseId) {
        // Only 0 and 1 work with this constructor. Any other caseId goes to the time picker
        // branch, which casts content to TimePickerDialogDefaults and function to Function0. Those
        // casts throw ClassCastException on the Function3 and Function1 stored here.
        this.caseId = caseId;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.function = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Invokes the app bar composition based on configuration
     * @param arg1 composer for composition
     * @param arg2 changed flags
     * @return Result of the invoked composition
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;

        // Every caseId other than 0 and 1 falls to the time picker branch.
        switch (this.caseId) {
            case 0: {
                // Column app bar
                Function1 function = (Function1) this.function;
                Function3 content = (Function3) this.content;
                Modifier modifier = this.modifier;
                int flags = this.flags;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) arg1;
                // arg2 is unboxed, so a null value throws NullPointerException.
                int differenceFlags = (Integer) arg2;

                // The column and row calls take the same arguments in the same order and differ
                // only in their target.
                result = AppBarColumnKt.oqAr8IszlWkfPkEb(
                    content, modifier, flags, function,
                    changedFlags, defaultFlags, composer, differenceFlags);
                break;
            }

            case 1: {
                // Row app bar
                Function1 function = (Function1) this.function;
                Function3 content = (Function3) this.content;
                Modifier modifier = this.modifier;
                int flags = this.flags;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) arg1;
                int differenceFlags = (Integer) arg2;

                result = AppBarRowKt.oqAr8IszlWkfPkEb(
                    content, modifier, flags, function,
                    changedFlags, defaultFlags, composer, differenceFlags);
                break;
            }

            default: {
                // Time picker dialog defaults
                Function0 function = (Function0) this.function;
                TimePickerDialogDefaults content = (TimePickerDialogDefaults) this.content;
                int flags = this.flags;
                Modifier modifier = this.modifier;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) arg1;
                int differenceFlags = (Integer) arg2;

                // The argument order differs from the column and row calls: function comes second
                // and modifier fourth.
                result = TimePickerDialogDefaults.y9Jg0fNhbOMihXKhUxJ3u3A5vx(
                    content, function, flags, modifier, changedFlags,
                    defaultFlags, composer, differenceFlags);
            }
        }

        return result;
    }
}
