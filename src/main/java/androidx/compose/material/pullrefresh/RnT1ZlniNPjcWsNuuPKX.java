/*
 * Bundles three composable calls behind one Function2, so a single class can serve as the
 * (Composer, Integer) lambda for each of them. The selector picks the target. The long, the two
 * Object fields and the int are stored at construction and handed back by position, with the
 * Object fields cast to the types the chosen target expects. The Composer and the boxed Integer
 * arrive as invoke's arguments and are passed on last.
 */
package androidx.compose.material.pullrefresh;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RnT1ZlniNPjcWsNuuPKX implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final long bXfekG2toe4hHTjvqYy9Yn;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final Object LmRsXqw7MM;
    public final int HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * General constructor, where the selector comes last, after the int that is forwarded. For
     * selector 1, obj must be a TypographyKeyTokens and function a Function2. For any other
     * nonzero value they must be a Shape and a Function0, or invoke fails its casts.
     */
    public RnT1ZlniNPjcWsNuuPKX(long j, Object obj, Function function, int i, int i2) {
        this.fLjrh9XKnikiVuyQ6MT2c = i2;
        this.bXfekG2toe4hHTjvqYy9Yn = j;
        this.LVSsKC2ipJ8i0dMdbF = obj;
        this.LmRsXqw7MM = function;
        this.HfzOAabAlH0TDoCcfG3Q8f = i;
    }

    /**
     * Fixes the selector at 0, so invoke takes the PullRefreshIndicatorKt path. The long and the
     * first Object come in the opposite order to the general constructor.
     */
    public RnT1ZlniNPjcWsNuuPKX(PullRefreshState pullRefreshState, long j, Modifier modifier, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.LVSsKC2ipJ8i0dMdbF = pullRefreshState;
        this.bXfekG2toe4hHTjvqYy9Yn = j;
        this.LmRsXqw7MM = modifier;
        this.HfzOAabAlH0TDoCcfG3Q8f = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        // Selector 0 skips both branches and 1 goes to ListItemKt. Every other value, negatives
        // included, goes to NavigationItemKt.
        if (i != 0) {
            if (i != 1) {
                return NavigationItemKt.wggd78sqSmKKmDBj1cbhKZ(this.bXfekG2toe4hHTjvqYy9Yn, (Shape) this.LVSsKC2ipJ8i0dMdbF, (Function0) this.LmRsXqw7MM, this.HfzOAabAlH0TDoCcfG3Q8f, (Composer) obj, ((Integer) obj2).intValue());
            }
            return ListItemKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (TypographyKeyTokens) this.LVSsKC2ipJ8i0dMdbF, (Function2) this.LmRsXqw7MM, this.HfzOAabAlH0TDoCcfG3Q8f, (Composer) obj, ((Integer) obj2).intValue());
        }
        PullRefreshState pullRefreshState = (PullRefreshState) this.LVSsKC2ipJ8i0dMdbF;
        long j = this.bXfekG2toe4hHTjvqYy9Yn;
        Modifier modifier = (Modifier) this.LmRsXqw7MM;
        return PullRefreshIndicatorKt.KYUpu9Z1PTFLileNEfLBo(pullRefreshState, j, modifier, this.HfzOAabAlH0TDoCcfG3Q8f, (Composer) obj, ((Integer) obj2).intValue());
    }
}
