/*
 * Holds stateless static helpers, each doing one fixed short sequence: building strings from a
 * prefix, numbers and a trailing char, null-checking Kotlin parameters before starting a builder,
 * mixing values into hashes, and driving a Compose Composer. The composer helpers only work inside
 * composition and rely on callers to balance starts and ends: startGroupsAndGetRemembered,
 * rememberTopStartBoxPolicy and invokeUpdaterThenStartGroup open groups, while endNodeGroups and
 * invokeAndEndNodeGroups close them and report whether tracing is on.
 */
package androidx.car.app.model

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

/** Small shared helpers for string building, hashing and composer group handling. */
object ComposeLayoutUtilsKt {

	@JvmStatic
	fun concatIntAndChar(prefix: String, value: Int, suffix: Char): String {
		// E.g. ("w=", 5, ')') gives "w=5)".
		return StringBuilder(prefix).append(value).append(suffix).toString()
	}

	@JvmStatic
	fun multiplyAddThenScale(value: Float, factor: Float, addend: Float, scale: Float): Float {
		// E.g. value 2, factor 3, addend 1, scale 0.5 gives (6 + 1) * 0.5 = 3.5.
		return (value * factor + addend) * scale
	}

	@JvmStatic
	fun checkedBuilderWithFunction1(
		sequence: CharSequence?,
		sequenceName: String?,
		function: Function1<*, *>?,
		functionName: String?,
		start: CharSequence?
	): StringBuilder {
		// checkNotNullParameter throws naming the parameter when the value is null; a null start
		// is appended as the text "null".
		Intrinsics.checkNotNullParameter(sequence, sequenceName)
		Intrinsics.checkNotNullParameter(function, functionName)
		return StringBuilder().append(start)
	}

	@JvmStatic
	fun invokeUpdaterThenStartGroup(
		changed: Int,
		function: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
		updater: SkippableUpdater<ComposeUiNode>,
		composer: Composer,
		key: Int
	) {
		// The updater lambda runs before the group opens, so its node changes fall outside the
		// group keyed by key, which the caller must end later.
		function.invoke(updater, composer, changed)
		composer.startReplaceableGroup(key)
	}

	@JvmStatic
	fun invokeWithSum(first: Int, second: Int, function: Function1<Int, Unit>) {
		// Int addition wraps, so Int.MAX_VALUE and 1 pass Int.MIN_VALUE.
		function.invoke(first + second)
	}

	@JvmStatic
	fun concatLong(value: Long, prefix: String): String {
		return StringBuilder(prefix).append(value).toString()
	}

	@JvmStatic
	fun builderOf(text: String?): StringBuilder {
		return StringBuilder().append(text)
	}

	@JvmStatic
	fun appendCharAndBuild(suffix: Char, expression: String?, builder: StringBuilder): String {
		builder.append(suffix)
		val result = builder.toString()
		// Throws with expression as message if the result is null; the builder keeps the appended
		// char, so repeated calls accumulate.
		Intrinsics.checkNotNullExpressionValue(result, expression)
		return result
	}

	@JvmStatic
	fun checkedBuilderWithSequences(
		sequence: CharSequence?,
		sequenceName: String?,
		otherSequence: CharSequence?,
		otherSequenceName: String?,
		start: CharSequence?
	): StringBuilder {
		Intrinsics.checkNotNullParameter(sequence, sequenceName)
		Intrinsics.checkNotNullParameter(otherSequence, otherSequenceName)
		// Same checks as checkedBuilderWithFunction1, applied to two sequences.
		return StringBuilder().append(start)
	}

	@JvmStatic
	fun measureIntoList(
		measurable: Measurable,
		constraints: Constraints,
		placeables: ArrayList<Placeable>,
		first: Int,
		second: Int
	): Int {
		// Measures once and appends the Placeable in call order; the returned sum is unrelated,
		// e.g. 3 and 4 return 7.
		placeables.add(measurable.measure(constraints))
		return first + second
	}

	@JvmStatic
	fun setNodePolicyAndLocals(
		companion: ComposeUiNode.Companion,
		policyUpdater: Updater<ComposeUiNode>,
		policy: MeasurePolicy,
		localsUpdater: Updater<ComposeUiNode>,
		locals: CompositionLocalMap
	): ComposeUiNode.(Int) -> Unit {
		// Sets the policy before the locals; the returned SetCompositeKeyHash setter is left for
		// the caller to apply.
		policyUpdater.set(policy, companion.SetMeasurePolicy)
		localsUpdater.set(locals, companion.SetResolvedCompositionLocals)
		return companion.SetCompositeKeyHash
	}

	@JvmStatic
	fun appendFloatCharAndBuild(builder: StringBuilder, value: Float, suffix: Char): String {
		builder.append(value)
		builder.append(suffix)
		return builder.toString()
	}

	@JvmStatic
	fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
		// Inclusive at both ends; start above endInclusive, e.g. (3, 2), yields nothing.
		return IntRange(start, endInclusive).iterator()
	}

	@JvmStatic
	fun builderWithTwoInts(prefix: String, middle: String?, first: Int, second: Int, suffix: String?): StringBuilder {
		// E.g. ("(", ", ", 1, 2, ")") gives "(1, 2)"; a null middle or suffix appends "null".
		return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
	}

	@JvmStatic
	fun concatTwoIntsAndChar(prefix: String, first: Int, middle: String?, second: Int, suffix: Char): String {
		return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
	}

	@JvmStatic
	fun multiplyUnsigned(value: Long, factor: Long): Long {
		// Signed and unsigned 64-bit products share the same low bits, so -1 times 2 still gives
		// -2.
		return (value.toULong() * factor.toULong()).toLong()
	}

	@JvmStatic
	fun concat(first: String?, second: String?): String {
		// A null on either side becomes the text "null".
		return first + second
	}

	@JvmStatic
	fun invokeAndEndNodeGroups(composer: Composer, changed: Int, function: Function2<Composer, Int, Unit>): Boolean {
		// Closes a group, a node and two more groups in that order; callers' opening calls must
		// mirror this nesting.
		function.invoke(composer, changed)
		composer.endReplaceableGroup()
		composer.endNode()
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
		return isTraceInProgress()
	}

	@JvmStatic
	fun hashWithBoolean(value: Boolean, hash: Int, multiplier: Int): Int {
		// Boolean.hashCode is 1231 for true, so (true, 0, 31) gives 38161; overflow wraps.
		return (value.hashCode() + hash) * multiplier
	}

	@JvmStatic
	fun endNodeGroups(composer: Composer): Boolean {
		// Like invokeAndEndNodeGroups without a content call and with one more group end before
		// the node.
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
		composer.endNode()
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
		return isTraceInProgress()
	}

	@JvmStatic
	fun hashWithFloat(value: Float, hash: Int, multiplier: Int): Int {
		// Float.hashCode uses the raw bits, so 0.0f and -0.0f hash differently.
		return (value.hashCode() + hash) * multiplier
	}

	@JvmStatic
	fun offsetWithShiftedY(deltaY: Int, x: Int, offset: IntOffset): IntOffset {
		// Drops offset.x; e.g. offset (10, 5), x 2, deltaY 3 gives (2, 8).
		return IntOffset(x, offset.y + deltaY)
	}

	@JvmStatic
	fun appendBooleanCharAndBuild(builder: StringBuilder, value: Boolean, suffix: Char): String {
		builder.append(value)
		builder.append(suffix)
		return builder.toString()
	}

	@JvmStatic
	fun checkedBuilderWithFunction2(
		sequence: CharSequence?,
		sequenceName: String?,
		function: Function2<*, *, *>?,
		functionName: String?,
		start: CharSequence?
	): StringBuilder {
		Intrinsics.checkNotNullParameter(sequence, sequenceName)
		Intrinsics.checkNotNullParameter(function, functionName)
		return StringBuilder().append(start)
	}

	@JvmStatic
	fun concatIntBetween(value: Int, prefix: String, suffix: String?): String {
		return StringBuilder(prefix).append(value).append(suffix).toString()
	}

	@JvmStatic
	fun rememberTopStartBoxPolicy(
		companion: Alignment.Companion,
		propagateMinConstraints: Boolean,
		composer: Composer,
		changed: Int,
		key: Int
	): MeasurePolicy {
		// The policy is remembered before the new group opens, so it belongs to the enclosing
		// group.
		val policy = rememberBoxMeasurePolicy(companion.TopStart, propagateMinConstraints, composer, changed)
		composer.startReplaceableGroup(key)
		return policy
	}

	@JvmStatic
	fun updateRememberedAndApply(value: Int, composer: Composer, applyValue: Int, function: Function2<Any?, Int, Unit>) {
		// Stores value in the current slot, then records function to run on the current node with
		// applyValue.
		composer.updateRememberedValue(value)
		composer.apply(applyValue, function)
	}

	@JvmStatic
	fun invokeAndCheckTrace(composer: Composer, changed: Int, function: Function2<Composer, Int, Unit>): Boolean {
		function.invoke(composer, changed)
		return isTraceInProgress()
	}

	@JvmStatic
	fun startGroupsAndGetRemembered(outerKey: Int, composer: Composer, innerKey: Int): Any? {
		// Outer then inner group open first, so the value read belongs to the inner group; on
		// first composition it is Composer.Empty, and both groups need ending.
		composer.startReplaceableGroup(outerKey)
		composer.startReplaceableGroup(innerKey)
		return composer.rememberedValue()
	}

	@JvmStatic
	fun concatTwoInts(prefix: String, middle: String?, first: Int, second: Int, suffix: String?): String {
		return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
	}
}
