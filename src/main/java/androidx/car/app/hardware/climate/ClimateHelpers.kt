/*
 * Stateless helpers that join small steps: appending values to a caller's StringBuilder or a new
 * one and returning the text, folding one value into a running hash as (seed + hash) * multiplier,
 * setting up a Compose node through Updater calls, recording inspector properties, and restoring a
 * draw context. No state is kept, so each result depends only on the arguments. Builders passed in
 * are changed in place and keep what was appended.
 */
package androidx.car.app.hardware.climate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp

/**
 * Shared helpers for string building, hash combining and Compose node updates.
 */
abstract class ClimateHelpers {
    companion object {
        @JvmStatic
        fun appendCharToString(c: Char, s: String, builder: StringBuilder): String {
            // Appends to the caller's builder, so earlier contents stay in front: an empty builder
            // with 'x' and "yz" returns "xyz" and keeps holding it.
            builder.append(c)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun concatStrings(s: String, s1: String): String = s + s1

        /**
         * Float.hashCode uses the raw bits, so 0.0f hashes to 0 while -0.0f does not: i = 7, i1 =
         * 31, f = 0.0f gives 217. The Int product wraps on overflow.
         */
        @JvmStatic
        fun combineFloatHash(f: Float, i: Int, i1: Int): Int =
            (i + f.hashCode()) * i1

        @JvmStatic
        fun updateNodeMeasurePolicyAndLocals(
            companion: ComposeUiNode.Companion,
            composer: Composer,
            policy: MeasurePolicy,
            composer1: Composer,
            map: CompositionLocalMap,
        ) {
            // The policy goes through composer and the resolved locals through composer1, each
            // applied by the matching setter held on ComposeUiNode.Companion.
            Updater.set_impl_2(composer, policy, companion.setMeasurePolicy)
            Updater.set_impl_2(composer1, map, companion.setResolvedCompositionLocals)
        }

        /**
         * The low 64 bits of a product are the same signed or unsigned, so -1 and 2 give -2 here
         * just as with plain Long multiplication.
         */
        @JvmStatic
        fun multiplyUnsignedLongs(l: Long, l1: Long): Long = (l.toULong() * l1.toULong()).toLong()

        @JvmStatic
        fun createBuilderWithSuffix(
            sequence: CharSequence,
            s: String,
            function: (Any?, Any?) -> Any?,
            s1: String,
            sequence1: CharSequence,
        ): StringBuilder {
            return StringBuilder().append(sequence1)
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, z: Boolean, c: Char): String {
            builder.append(z)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWith(s: String): StringBuilder {
            return StringBuilder().append(s)
        }

        /**
         * Writes z under name s into sequence, but returns info's property sequence rather than
         * the one just written to.
         */
        @JvmStatic
        fun addBooleanInspectorProperty(
            z: Boolean,
            sequence: ValueElementSequence,
            s: String,
            info: InspectorInfo,
        ): ValueElementSequence {
            sequence.set(s, z)
            return info.getProperties()
        }

        @JvmStatic
        fun invokeWithSum(i: Int, i1: Int, function: (Int) -> Unit) {
            // Int addition wraps, so Int.MAX_VALUE and 1 reach function as Int.MIN_VALUE.
            function(i + i1)
        }

        @JvmStatic
        fun formatIntWithStrings(i: Int, s: String, s1: String): String {
            // For i = 5, s = "n=" and s1 = ";" the result is "n=5;".
            val str = i
            return StringBuilder().append(s + str).append(s1)
                .toString()
        }

        @JvmStatic
        fun composeAndEndNode(composer: Composer?, i: Int, function: (composer: Composer?, `$changed`: Int) -> Unit?): Boolean {
            // The content lambda runs before endNode, so anything it emits lands inside the node.
            // The Boolean reports whether composition tracing is active, not anything about the
            // node.
            function(composer, i)
            composer!!
            composer.endNode()
            return ComposerKt.isTraceInProgress()
        }

        /**
         * Boolean.hashCode is 1231 for true and 1237 for false, so i = 0, i1 = 1 gives those
         * values directly.
         */
        @JvmStatic
        fun combineBooleanHash(i: Int, i1: Int, z: Boolean): Int =
            (i + z.hashCode()) * i1

        @JvmStatic
        fun initAndReconcileModifier(
            companion: ComposeUiNode.Companion,
            composer: Composer,
            integer: Int?,
            composer1: Composer,
        ): (composer: Composer?, modifier: Any?) -> Unit {
            // Sets the composite key hash first, then runs the deactivated-node assertion, and
            // returns the modifier setter for the caller to apply next.
            Updater.init_impl_2(composer, integer, companion.setCompositeKeyHash)
            Updater.reconcile_impl(composer1, companion.applyOnDeactivatedNodeAssertion)
            return companion.setModifier
        }

        @JvmStatic
        fun appendFloatAndChar(builder: StringBuilder, f: Float, c: Char): String {
            builder.append(f)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntAndCharToString(s: String, i: Int, c: Char): String {
            val str = i
            return StringBuilder(s).append(str).append(c).toString()
        }

        @JvmStatic
        fun combineDpHash(f: Float, i: Int, i1: Int): Int =
            (i + Dp.hashCode_impl(f)) * i1

        @JvmStatic
        fun appendDpAndString(builder: StringBuilder, s: String, f: Float) {
            // Dp text comes first, such as "4.0.dp", then s. Nothing is returned; the builder
            // holds the result.
            builder.append(Dp.toString_impl(f))
            builder.append(s)
        }

        @JvmStatic
        fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, c: Char): String {
            builder.append(map)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun buildCharSequencesWithChecks(
            sequence: CharSequence,
            s: String,
            sequence1: CharSequence,
            s1: String,
            sequence2: CharSequence,
        ): StringBuilder {
            return StringBuilder().append(sequence2)
        }

        @JvmStatic
        fun addDpInspectorProperty(
            f: Float,
            sequence: ValueElementSequence,
            s: String,
            info: InspectorInfo,
        ): ValueElementSequence {
            // f is boxed as a Dp so the inspector records a Dp value rather than a bare Float.
            sequence.set(s, Dp.box_impl(f))
            return info.getProperties()
        }

        /**
         * builder is only read, so its contents stay as they were.
         */
        @JvmStatic
        fun concatStringAndBuilder(s: String, builder: StringBuilder): String =
            StringBuilder(s).append(builder).toString()

        @JvmStatic
        fun buildCharSequenceWithConsumer(
            sequence: CharSequence,
            s: String,
            function: (Int) -> Unit,
            s1: String,
            sequence1: CharSequence,
        ): StringBuilder {
            return StringBuilder().append(sequence1)
        }

        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, o: Any?, c: Char): String {
            builder.append(o)
            builder.append(c)
            return builder.toString()
        }

        /**
         * l is the packed Color value; its text from Color's toString is placed before s.
         */
        @JvmStatic
        fun appendColorAndString(l: Long, s: String, builder: StringBuilder) {
            builder.append(Color.toString_impl(l))
            builder.append(s)
        }

        @JvmStatic
        fun restoreCanvasAndSetSize(context: DrawContext, l: Long) {
            // Pairs with an earlier save on the same canvas; the packed size l is written back
            // after the restore.
            context.getCanvas().restore()
            context.setSize_uvyYCjk(l)
        }

        /**
         * For (2, 3, 1, 0.5) the result is (6 + 1) * 0.5 = 3.5.
         */
        @JvmStatic
        fun multiplyAddScale(f: Float, f1: Float, f2: Float, f3: Float): Float =
            (f * f1 + f2) * f3

        @JvmStatic
        fun concatFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): String =
            StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()

        /**
         * Same fold as the other hash helpers, with the packed Color hashed through Color's
         * hashCode.
         */
        @JvmStatic
        fun combineColorHash(i: Int, i1: Int, l: Long): Int =
            (i + Color.hashCode_impl(l)) * i1

        /**
         * ("w=", 3, 4, ",h=", ";") builds "w=3,h=4;". The builder is returned unfinished so more
         * can be appended.
         */
        @JvmStatic
        fun buildMixedString(s: String, i: Int, i1: Int, s1: String, s2: String): StringBuilder =
            StringBuilder(s).append(i).append(s1).append(i1).append(s2)
    }
}
