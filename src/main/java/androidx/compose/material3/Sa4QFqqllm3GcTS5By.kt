/*
 * Keeps the lists, measure scope, content lambdas, constraints and integers collected while
 * measuring a tab row. When invoked, it forwards them with the placement scope to a static method
 * on TabRowKt$TabRowWithSubcomposeImpl$1.
 */
package androidx.compose.material3

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

/** Placement callback that hands the captured tab row measurements to the tab row layout. */
class
/**
 * The two ArrayLists and the IntRef are held by reference, so the target sees whatever they
 * contain when invoke runs, including any changes made after this object was built.
 */
Sa4QFqqllm3GcTS5By(
        @JvmField val fLjrh9XKnikiVuyQ6MT2c: ArrayList<*>,
        @JvmField val bXfekG2toe4hHTjvqYy9Yn: SubcomposeMeasureScope,
        @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Function2<*, *, *>,
        @JvmField val LVSsKC2ipJ8i0dMdbF: Ref.IntRef,
        @JvmField val LmRsXqw7MM: Constraints,
        @JvmField val y5xfEWSRrnFiwcnT8dqYc: Int,
        @JvmField val sjtKENYWcg: Function3<*, *, *, *>,
        @JvmField val k3KztDR5f7mxRK3unHtRXRKZ: ArrayList<*>,
        @JvmField val CzAfEvk17E5PlOuTZAxqD: Int) : (Any) -> Any {

    public override fun invoke(p1: Any): Any {
          // The argument is cast to Placeable.PlacementScope and passed after the nine stored
          // fields; any other argument type throws ClassCastException.
          return `TabRowKt$TabRowWithSubcomposeImpl$1`.wST6vN92AveYnL25BxEon(fLjrh9XKnikiVuyQ6MT2c, bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, p1 as androidx.compose.ui.layout.Placeable.PlacementScope)
    }    
}
