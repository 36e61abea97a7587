/*
 * Holds two ints and a long and replays them into one of two dropdown provider methods when
 * invoked with a composer and changed flags. The argument order differs from the constructor
 * order: the constructor takes both ints first and the long near the end, while the calls pass the
 * first int, then the long, then the second int.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Rcmj5gHRKIvLC336Qo implements Function2 {
    public final int id;
    public final int firstArgument;
    public final long packedArgument;
    public final int secondArgument;

    public Rcmj5gHRKIvLC336Qo(int firstArgument, int secondArgument, int id, long packedArgument) {
        this.id = id;
        this.firstArgument = firstArgument;
        this.packedArgument = packedArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Id 0 selects the first method, and every other id selects the second.
        switch (this.id) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.wggd78sqSmKKmDBj1cbhKZ(this.firstArgument, this.packedArgument, this.secondArgument, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.wST6vN92AveYnL25BxEon(this.firstArgument, this.packedArgument, this.secondArgument, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
