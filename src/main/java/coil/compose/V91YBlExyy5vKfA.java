/*
 * Restart lambda for an image composable. It captures the modifier, painter, alignment, content
 * scale, float, color filter, flag and change bits of one call. When Compose invokes it with a
 * Composer, it replays that call with the same arguments, and the second invoke argument is
 * ignored. Compose keeps such a lambda so it can recompose that scope on its own later.
 */
package coil.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class V91YBlExyy5vKfA implements Function2 {
    public final Alignment ELE9E4Ynq67kr;
    public final float KFEQZKdPTcPo;
    public final int iXfB7Yjx8e1bl;
    public final boolean tYi7Lc9n3VR2nd;
    public final ColorFilter VYrOG3wxfZIKbujIPoi7;
    public final ContentScale fmbuIYzTtizwh;
    public final Modifier qwt79icTA9878urOlskR9NKL;
    public final AsyncImagePainter LVY0WgbjRqxBYKmDul;

    public V91YBlExyy5vKfA(Modifier modifier, AsyncImagePainter asyncImagePainter, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, boolean z, int i) {
        this.qwt79icTA9878urOlskR9NKL = modifier;
        this.LVY0WgbjRqxBYKmDul = asyncImagePainter;
        this.ELE9E4Ynq67kr = alignment;
        this.fmbuIYzTtizwh = contentScale;
        this.KFEQZKdPTcPo = f;
        this.VYrOG3wxfZIKbujIPoi7 = colorFilter;
        this.tYi7Lc9n3VR2nd = z;
        this.iXfB7Yjx8e1bl = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the force bit of the change flags so the replayed call does not skip
        // itself; updateChangedFlags then adapts the stored bits for the new pass.
        AsyncImageKt.m2vKFMZn6EIjJIYGseN(this.qwt79icTA9878urOlskR9NKL, this.LVY0WgbjRqxBYKmDul, this.ELE9E4Ynq67kr, this.fmbuIYzTtizwh, this.KFEQZKdPTcPo, this.VYrOG3wxfZIKbujIPoi7, this.tYi7Lc9n3VR2nd, composer, RecomposeScopeImplKt.updateChangedFlags(this.iXfB7Yjx8e1bl | 1));
        return Unit.INSTANCE;
    }
}
