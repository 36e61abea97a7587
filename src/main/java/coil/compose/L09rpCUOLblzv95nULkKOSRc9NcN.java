/*
 * Holds every argument of one AsyncImageKt composable call so that the call can be replayed. The
 * Compose runtime invokes it with a Composer and a boxed int; the int is ignored. The same
 * function is then called again with the stored modifier, painter, alignment, content scale,
 * alpha, color filter and boolean, plus adjusted change flags.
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

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Function2 {
    public final Alignment bsD6Bl94Kc39Ol5THrdQO9kh9um;
    public final float IsPuUx1ceRGJN;
    public final int aADuvnGb9iPF1EyNVyJ;
    public final ColorFilter CIzIrcJLjt4tWSA;
    public final ContentScale x18t8mgLMqd1U9IMD05D2xS7l0;
    public final boolean z93rXkLTNZ;
    public final Modifier D9RyQpPNz3q8ts9navwjP6p;
    public final AsyncImagePainter GYSDx2gg06iQJ8PLMuLEnYF;

    public L09rpCUOLblzv95nULkKOSRc9NcN(Modifier modifier, AsyncImagePainter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean filterOn, int changed) {
        this.D9RyQpPNz3q8ts9navwjP6p = modifier;
        this.GYSDx2gg06iQJ8PLMuLEnYF = painter;
        this.bsD6Bl94Kc39Ol5THrdQO9kh9um = alignment;
        this.x18t8mgLMqd1U9IMD05D2xS7l0 = contentScale;
        this.IsPuUx1ceRGJN = alpha;
        this.CIzIrcJLjt4tWSA = colorFilter;
        this.z93rXkLTNZ = filterOn;
        this.aADuvnGb9iPF1EyNVyJ = changed;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        Composer composer = (Composer) object;
        ((Integer) obj).intValue();
        // The low bit is set on the stored flags before updateChangedFlags adjusts them; for
        // example, a stored 6 becomes 7 first. The adjusted result, not the raw stored value, is
        // passed as the last argument.
        int toUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.aADuvnGb9iPF1EyNVyJ | 1);
        AsyncImagePainter painter = this.GYSDx2gg06iQJ8PLMuLEnYF;
        ColorFilter colorFilter = this.CIzIrcJLjt4tWSA;
        boolean filterOn = this.z93rXkLTNZ;
        AsyncImageKt.EYWHJCCaRy2yc6axQ8(this.D9RyQpPNz3q8ts9navwjP6p, painter, this.bsD6Bl94Kc39Ol5THrdQO9kh9um, this.x18t8mgLMqd1U9IMD05D2xS7l0, this.IsPuUx1ceRGJN, colorFilter, filterOn, composer, toUpdateChangedFlags);
        // Function2 must return a value, so the block returns Unit once the composable call is
        // done.
        return Unit.INSTANCE;
    }
}
