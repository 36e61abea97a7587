/*
 * Each instance is a two-argument function taking a Composer and a boxed int that calls one of
 * four composables picked by classId: a context menu popup, a carousel list item, a pay screen
 * header, or a rewards center screen fed by four state flows. Constructors spread their arguments
 * over five untyped slots and two ints, and invoke casts them back per branch. Only branch 0
 * passes the raw ints and the incoming int on to its callee; the others build the change mask
 * themselves and return Unit.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.fenbenix.chevron.feature.home.main.content.carousel.HomeCarouselListItemViewKt;
import com.fenbenix.chevron.feature.pay.commonviews.PayScreenHeaderViewKt;
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterScreenKt;
import com.fenbenix.chevron.model.CarouselItem;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

// Shared composable lambda; what the captured fields hold depends on classId.
public final class ContextMenuPopupLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The two ints swap roles by branch. In branches 0 to 2, firstInt is the change mask and
     * secondInt the defaults mask. For classId 3, firstInt is a plain argument to the screen and
     * secondInt supplies the mask.
     */
    public final int firstInt;
    public final Object fifth;
    public final int secondInt;

    /**
     * Stores the four flows in first to fourth in order, i in firstInt, the callback in fifth and
     * i2 in secondInt.
     */
    public ContextMenuPopupLambda(int i, int i2, Function1 function1, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4) {
        this.classId = 3;
        this.first = stateFlow;
        this.second = stateFlow2;
        this.third = stateFlow3;
        this.fourth = stateFlow4;
        this.firstInt = i;
        this.fifth = function1;
        this.secondInt = i2;
    }

    public ContextMenuPopupLambda(Modifier modifier, State state, String str, String str2, Function0 function0, int i, int i2) {
        this.classId = 2;
        this.third = modifier;
        this.first = state;
        this.fourth = str;
        this.fifth = str2;
        this.second = function0;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public ContextMenuPopupLambda(PopupPositionProvider popupPositionProvider, Function0 function0, Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.classId = 0;
        this.first = popupPositionProvider;
        this.second = function0;
        this.third = modifier;
        this.fourth = contextMenuColors;
        this.fifth = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * The first callback goes into fifth, not third. Branch 1 passes fifth, third and fourth in
     * that order, so the callee receives the callbacks in constructor order.
     */
    public ContextMenuPopupLambda(CarouselItem carouselItem, Shimmer shimmer, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.classId = 1;
        this.first = carouselItem;
        this.second = shimmer;
        this.fifth = function1;
        this.third = function12;
        this.fourth = function13;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both ints are read before the switch so every branch can use them. Note that i holds
        // secondInt and i2 holds firstInt.
        int i = this.secondInt;
        int i2 = this.firstInt;
        switch (this.classId) {
            case 0:
                return ContextMenuUiKt.PLFwAtr02i((PopupPositionProvider) this.first, (Function0) this.second, (Modifier) this.third, (ContextMenuColors) this.fourth, (Function1) this.fifth, i2, i, (Composer) obj, ((Integer) obj2).intValue());
            // Branches 1 and 2 null-check obj2 through getClass and ignore its value. Each passes
            // firstInt | 1 through updateChangedFlags as the mask and secondInt as defaults; for
            // example, firstInt 4 becomes 5 before that adjustment.
            case 1:
                ((Integer) obj2).getClass();
                HomeCarouselListItemViewKt.HomeCarouselListItemView((CarouselItem) this.first, (Shimmer) this.second, (Function1) this.fifth, (Function1) this.third, (Function1) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                PayScreenHeaderViewKt.PayScreenHeaderView((Modifier) this.third, (State) this.first, (String) this.fourth, (String) this.fifth, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
            // Reached for classId 3 and for any value outside 0 to 2. intValue on obj2 serves only
            // as a null check. The mask here comes from secondInt | 1 (secondInt 0 gives 1), and
            // the call takes no defaults argument.
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) this.first;
                RewardsCenterScreenKt.RewardsCenterScreen(stateFlow, (kotlinx.coroutines.flow.StateFlow) this.second, (kotlinx.coroutines.flow.StateFlow) this.third, (kotlinx.coroutines.flow.StateFlow) this.fourth, this.firstInt, (Function1) this.fifth, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
