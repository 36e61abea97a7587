/*
 * Dispatches one Function2 to four different targets chosen by fLjrh9XKnikiVuyQ6MT2c, using seven
 * Object fields and one int whose meaning depends on that index. Case 0, built by the second
 * constructor, is a scaffold layout step that receives a SubcomposeMeasureScope and Constraints.
 * The other cases take a Composer and an Integer. Case 1 forwards to a ComposableLambdaImpl, while
 * case 2 and the default draw the home content and address sheet screens and return Unit. Because
 * every slot is Object, each value must sit in the exact slot and type its branch casts to, or
 * invoke throws a ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.fenbenix.chevron.feature.home.main.content.HomeScrollableContentViewKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.more.address.GrownUpVerificationAddressSheetKt;
import com.fenbenix.chevron.utils.compose.VerticalColumnChildrenVisibilityState;
import com.fenbenix.chevron.utils.compose.textfield.TextFieldHandler;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class PIsUjiyb1H implements Function2 {

    /**
     * Holds the int passed as the fifth scaffold argument in case 0 and the changed flags in the
     * other cases.
     */
    public final int bXfekG2toe4hHTjvqYy9Yn;
    // Selects which call invoke() forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final Object LmRsXqw7MM;
    public final Object y5xfEWSRrnFiwcnT8dqYc;
    public final Object CzAfEvk17E5PlOuTZAxqD;
    public final Object k3KztDR5f7mxRK3unHtRXRKZ;
    public final Object sjtKENYWcg;

    /**
     * Arguments do not map to fields in declaration order. fifth goes to sjtKENYWcg, sixth to
     * k3KztDR5f7mxRK3unHtRXRKZ and seventh to CzAfEvk17E5PlOuTZAxqD, which is the order each
     * branch reads them back.
     */
    public PIsUjiyb1H(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changedFlags, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.HfzOAabAlH0TDoCcfG3Q8f = first;
        this.LVSsKC2ipJ8i0dMdbF = second;
        this.LmRsXqw7MM = third;
        this.y5xfEWSRrnFiwcnT8dqYc = fourth;
        this.sjtKENYWcg = fifth;
        this.k3KztDR5f7mxRK3unHtRXRKZ = sixth;
        this.CzAfEvk17E5PlOuTZAxqD = seventh;
        this.bXfekG2toe4hHTjvqYy9Yn = changedFlags;
    }

    /**
     * Fixes the index at 0 and puts mode in bXfekG2toe4hHTjvqYy9Yn. The trailing arguments are
     * spread over the same slots the first constructor uses, so case 0 passes them back in
     * parameter order.
     */
    public PIsUjiyb1H(WindowInsets windowInsets, Function2 firstContent, Function2 secondContent, Function2 thirdContent, int mode, Function2 fourthContent, _ScaffoldLayout$contentPadding$1$1_ contentPadding, Function2 fifthContent) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.HfzOAabAlH0TDoCcfG3Q8f = windowInsets;
        this.LVSsKC2ipJ8i0dMdbF = firstContent;
        this.LmRsXqw7MM = secondContent;
        this.y5xfEWSRrnFiwcnT8dqYc = thirdContent;
        this.bXfekG2toe4hHTjvqYy9Yn = mode;
        this.sjtKENYWcg = fourthContent;
        this.CzAfEvk17E5PlOuTZAxqD = contentPadding;
        this.k3KztDR5f7mxRK3unHtRXRKZ = fifthContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {

        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ScaffoldKt.KYUpu9Z1PTFLileNEfLBo((WindowInsets) this.HfzOAabAlH0TDoCcfG3Q8f, (Function2) this.LVSsKC2ipJ8i0dMdbF, (Function2) this.LmRsXqw7MM, (Function2) this.y5xfEWSRrnFiwcnT8dqYc, this.bXfekG2toe4hHTjvqYy9Yn, (Function2) this.sjtKENYWcg, (_ScaffoldLayout$contentPadding$1$1_) this.CzAfEvk17E5PlOuTZAxqD, (Function2) this.k3KztDR5f7mxRK3unHtRXRKZ, (SubcomposeMeasureScope) first, (Constraints) second);
            case 1:
                // Here bXfekG2toe4hHTjvqYy9Yn is forwarded as stored along with the raw Integer
                // argument. Case 2 and the default instead set its lowest bit and drop the
                // Integer.
                return ComposableLambdaImpl.yLBikd3YRlA((ComposableLambdaImpl) this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.bXfekG2toe4hHTjvqYy9Yn, (Composer) first, ((Integer) second).intValue());
            case 2:
                HomeScrollableContentViewKt.HomeScrollableContentView((Modifier) this.HfzOAabAlH0TDoCcfG3Q8f, (StateFlow) this.LVSsKC2ipJ8i0dMdbF, (Shimmer) this.LmRsXqw7MM, (LazyListState) this.y5xfEWSRrnFiwcnT8dqYc, (ScrollState) this.sjtKENYWcg, (VerticalColumnChildrenVisibilityState) this.k3KztDR5f7mxRK3unHtRXRKZ, (Function1) this.CzAfEvk17E5PlOuTZAxqD, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.bXfekG2toe4hHTjvqYy9Yn | 1));
                return Unit.INSTANCE;
            default:
                GrownUpVerificationAddressSheetKt.GrownUpVerificationAddressSheet((TextFieldHandler) this.HfzOAabAlH0TDoCcfG3Q8f, (TextFieldHandler) this.LVSsKC2ipJ8i0dMdbF, (Function1) this.LmRsXqw7MM, (TextFieldHandler) this.y5xfEWSRrnFiwcnT8dqYc, (TextFieldHandler) this.sjtKENYWcg, (StateFlow) this.k3KztDR5f7mxRK3unHtRXRKZ, (Function0) this.CzAfEvk17E5PlOuTZAxqD, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.bXfekG2toe4hHTjvqYy9Yn | 1));
                return Unit.INSTANCE;
        }

    }
}
