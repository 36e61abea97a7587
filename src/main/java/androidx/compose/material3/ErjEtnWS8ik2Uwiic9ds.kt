/*
 * Holds values gathered during a measure pass and later replays them to a static method on
 * OutlinedTextFieldMeasurePolicy, together with the placement scope. invoke adds no logic: it
 * passes the fifteen stored fields in declaration order, followed by the argument.
 */
package androidx.compose.material3

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/** Placement callback that hands the captured measure results to [OutlinedTextFieldMeasurePolicy]. */
class
/**
 * The eight Placeable fields are nullable, and absent pieces are forwarded as null.
 * CzAfEvk17E5PlOuTZAxqD is an ObjectRef, so its contents are read when invoke runs.
 */
ErjEtnWS8ik2Uwiic9ds(
        @JvmField val fLjrh9XKnikiVuyQ6MT2c: OutlinedTextFieldMeasurePolicy,
        @JvmField val bXfekG2toe4hHTjvqYy9Yn: Int,
        @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Int,
        @JvmField val LVSsKC2ipJ8i0dMdbF: Placeable?,
        @JvmField val LmRsXqw7MM: Placeable?,
        @JvmField val y5xfEWSRrnFiwcnT8dqYc: Placeable?,
        @JvmField val sjtKENYWcg: Placeable?,
        @JvmField val k3KztDR5f7mxRK3unHtRXRKZ: Placeable?,
        @JvmField val CzAfEvk17E5PlOuTZAxqD: Ref.ObjectRef<*>,
        @JvmField val FnPQXl3BhVZsVnp: Placeable?,
        @JvmField val vxAGtIdideeOi: Placeable?,
        @JvmField val lm33xV0P50rDC6gJjLQ: Placeable?,
        @JvmField val gnMsRVPwMzLQInEPFpIH: MeasureScope,
        @JvmField val qm3GoUIdXM3YOfF6KVrUFm: Boolean,
        @JvmField val sig12Y7Hk0rnWbt: Float) : (Any) -> Any {

    public override fun invoke(p1: Any): Any {
          // An argument that is not a Placeable.PlacementScope makes the cast throw
          // ClassCastException before the policy method is reached.
          return OutlinedTextFieldMeasurePolicy.yLBikd3YRlA(fLjrh9XKnikiVuyQ6MT2c, bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, FnPQXl3BhVZsVnp, vxAGtIdideeOi, lm33xV0P50rDC6gJjLQ, gnMsRVPwMzLQInEPFpIH, qm3GoUIdXM3YOfF6KVrUFm, sig12Y7Hk0rnWbt, p1 as androidx.compose.ui.layout.Placeable.PlacementScope)
    }    
}
