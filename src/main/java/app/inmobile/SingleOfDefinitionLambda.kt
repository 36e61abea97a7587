/*
 * A shared one-argument function applied to a Koin bean definition. invoke forwards to a numeric
 * dispatch whose branch 1 widens the definition's list of types.
 */
package app.inmobile

import com.belnevio.MMEControllerSuspendable
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition

class SingleOfDefinitionLambda(arity: Int) : Lambda<Unit?>(arity), Function1<Any?, Unit?> {

    override fun invoke(definition: Any?): Unit? = dispatch(49997, definition)

    companion object {
        @JvmField
        val INSTANCE = SingleOfDefinitionLambda(1)

        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Unit? {
            var unit: Unit? = null
            when (id % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
                1 -> {
                    val definition = args[0] as BeanDefinition<*>
                    // adds MMEControllerSuspendable to the secondary types of the definition
                    definition.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                        definition.VcpzfL661bjXUoMXdDpCvQ + MMEControllerSuspendable::class
                    )
                }
                // Branch 1 leaves unit null, so only this re-dispatching path returns Unit; any
                // other remainder returns null.
                1257 -> {
                    dispatch(182776, args[0] as BeanDefinition<*>)
                    unit = Unit
                }
                else -> return null
            }
            return unit
        }
    }
}
