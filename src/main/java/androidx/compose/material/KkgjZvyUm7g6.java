/*
 * Captures the full argument list of a backdrop scaffold call and replays it later as a Function2
 * of a Composer and an Integer. There is no selector: invoke always calls the same static method
 * on BackdropScaffoldKt. It passes the eighteen captured values in constructor order, then the
 * composer and the unboxed integer, and returns that method's result.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class KkgjZvyUm7g6
    implements Function2 {

  /**
   * The fields are declared in the order the forwarding call needs. Many share a type (five
   * floats, three longs, several Function2 slots), so swapping two of them would still compile but
   * would pass values to the wrong parameters.
   */
  public final Modifier fLjrh9XKnikiVuyQ6MT2c;

  /**
   * Declared as Function2, while the constructor requires a ComposableLambda for it. Anything
   * stored here therefore went through that narrower type.
   */
  public final Function2 bXfekG2toe4hHTjvqYy9Yn;

  public final Function1 HfzOAabAlH0TDoCcfG3Q8f;

  public final float LVSsKC2ipJ8i0dMdbF;

  public final boolean LmRsXqw7MM;

  public final boolean y5xfEWSRrnFiwcnT8dqYc;

  public final BackdropScaffoldState sjtKENYWcg;

  public final AnchoredDraggableState k3KztDR5f7mxRK3unHtRXRKZ;

  public final Shape CzAfEvk17E5PlOuTZAxqD;

  /**
   * The three long values are passed through raw, without conversion.
   */
  public final long FnPQXl3BhVZsVnp;

  public final long vxAGtIdideeOi;

  public final float lm33xV0P50rDC6gJjLQ;

  public final float gnMsRVPwMzLQInEPFpIH;

  public final float qm3GoUIdXM3YOfF6KVrUFm;

  public final float sig12Y7Hk0rnWbt;

  public final Function2 XrlDugdb9XIio1Bll9EVCBTf;

  public final long A1p9pyKA3ZspHyFrgZ1yybzBrcXp;

  public final Function3 lQ1E7Xt3smny86td7KDjzi9QdTMC;

  /**
   * The parameter order must stay in step with the order of arguments in invoke. Same-typed
   * neighbours such as peekHeight and the four later floats are not checked by the compiler.
   */
  public KkgjZvyUm7g6(
      Modifier modifier,
      ComposableLambda bodyContent,
      Function1 onPeekChanged,
      float peekHeight,
      boolean gesturesEnabled,
      boolean persistentAppBar,
      BackdropScaffoldState scaffoldState,
      AnchoredDraggableState anchoredDragState,
      Shape shape,
      long backLayerColor,
      long frontLayerColor,
      float frontLayerElevation,
      float appBarElevation,
      float headerHeight,
      float maxHeight,
      Function2 appBar,
      long contentColor,
      Function3 frontLayerContent) {
    this.fLjrh9XKnikiVuyQ6MT2c = modifier;
    this.bXfekG2toe4hHTjvqYy9Yn = bodyContent;
    this.HfzOAabAlH0TDoCcfG3Q8f = onPeekChanged;
    this.LVSsKC2ipJ8i0dMdbF = peekHeight;
    this.LmRsXqw7MM = gesturesEnabled;
    this.y5xfEWSRrnFiwcnT8dqYc = persistentAppBar;
    this.sjtKENYWcg = scaffoldState;
    this.k3KztDR5f7mxRK3unHtRXRKZ = anchoredDragState;
    this.CzAfEvk17E5PlOuTZAxqD = shape;
    this.FnPQXl3BhVZsVnp = backLayerColor;
    this.vxAGtIdideeOi = frontLayerColor;
    this.lm33xV0P50rDC6gJjLQ = frontLayerElevation;
    this.gnMsRVPwMzLQInEPFpIH = appBarElevation;
    this.qm3GoUIdXM3YOfF6KVrUFm = headerHeight;
    this.sig12Y7Hk0rnWbt = maxHeight;
    this.XrlDugdb9XIio1Bll9EVCBTf = appBar;
    this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = contentColor;
    this.lQ1E7Xt3smny86td7KDjzi9QdTMC = frontLayerContent;
  }

  /**
   * composer must be a Composer and changed a non-null Integer, or the cast or unboxing throws.
   */
  public final Object invoke(Object composer, Object changed) {
    return BackdropScaffoldKt.ywh83LAOEU1r3vTkTp(
        this.fLjrh9XKnikiVuyQ6MT2c,
        this.bXfekG2toe4hHTjvqYy9Yn,
        this.HfzOAabAlH0TDoCcfG3Q8f,
        this.LVSsKC2ipJ8i0dMdbF,
        this.LmRsXqw7MM,
        this.y5xfEWSRrnFiwcnT8dqYc,
        this.sjtKENYWcg,
        this.k3KztDR5f7mxRK3unHtRXRKZ,
        this.CzAfEvk17E5PlOuTZAxqD,
        this.FnPQXl3BhVZsVnp,
        this.vxAGtIdideeOi,
        this.lm33xV0P50rDC6gJjLQ,
        this.gnMsRVPwMzLQInEPFpIH,
        this.qm3GoUIdXM3YOfF6KVrUFm,
        this.sig12Y7Hk0rnWbt,
        this.XrlDugdb9XIio1Bll9EVCBTf,
        this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp,
        this.lQ1E7Xt3smny86td7KDjzi9QdTMC,
        (Composer) composer,
        ((Integer) changed).intValue());
  }
}
