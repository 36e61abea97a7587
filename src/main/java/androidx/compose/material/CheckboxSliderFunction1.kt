/*
 * Holds two single-argument callbacks in one Function1 class: a checkbox draw callback and a
 * slider value callback. Each constructor fixes caseIndex and spreads its arguments over the
 * shared fields. invoke reverses that mapping, casting each field back before calling the matching
 * static helper in CheckboxKt or SliderKt along with the one argument. The fields mean different
 * things in each case, so a change to a constructor's field assignments must be matched in invoke.
 */
package androidx.compose.material

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

class CheckboxSliderFunction1 : Function1<Any?, Any?> {
    @JvmField val caseIndex: Int
    @JvmField val target: Any?
    @JvmField val firstState: State<*>
    @JvmField val secondState: State<*>
    @JvmField val thirdState: Any?
    @JvmField val fourthState: Any?
    @JvmField val fifthState: Any?

    constructor(
        cache: CheckDrawingCache,
        alphaAnim: State<*>,
        alphaAnim2: State<*>,
        checkTransition: State<*>,
        checkCenterGravitationShiftAnim: State<*>,
        checkCenterGravitationShiftAnim2: State<*>
    ) {
        this.caseIndex = 0
        this.target = cache
        this.firstState = alphaAnim
        this.secondState = alphaAnim2
        this.thirdState = checkTransition
        this.fourthState = checkCenterGravitationShiftAnim
        this.fifthState = checkCenterGravitationShiftAnim2
    }

    constructor(
        mutableFloatState: MutableFloatState,
        mutableFloatState2: MutableFloatState,
        floatRef: Ref.FloatRef,
        floatRef2: Ref.FloatRef,
        state: State<*>,
        range: ClosedFloatingPointRange<*>
    ) {
        this.caseIndex = 1
        this.target = mutableFloatState
        // In case 1, the State goes into firstState and the second MutableFloatState into
        // secondState, which does not follow the parameter order. invoke hands them back in the
        // order the SliderKt helper takes.
        this.firstState = state
        this.secondState = mutableFloatState2
        this.thirdState = floatRef
        this.fourthState = floatRef2
        this.fifthState = range
    }

    override fun invoke(value: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val fourth = this.fourthState as State<*>
                val fifth = this.fifthState as State<*>
                // In case 0, value must be a DrawScope, and the three remaining animation states
                // are cast back from their untyped fields.
                return CheckboxKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                    this.target as CheckDrawingCache, this.firstState, this.secondState,
                    this.thirdState as State<*>, fourth, fifth, value as DrawScope
                )
            }
            else -> {
                val floatRef = this.thirdState as Ref.FloatRef
                val floatRef2 = this.fourthState as Ref.FloatRef
                // In case 1, value is cast to Float, so the caller must pass the new slider
                // position boxed as a Float or the cast throws.
                return SliderKt.KYUpu9Z1PTFLileNEfLBo(
                    this.target as MutableFloatState, this.secondState as MutableFloatState, floatRef, floatRef2,
                    this.firstState, this.fifthState as ClosedFloatingPointRange<*>, value as Float
                )
            }
        }
    }
}
