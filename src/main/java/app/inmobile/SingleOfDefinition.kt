/*
 * Koin definition option applied to a bean definition before it is registered.
 */
package app.inmobile

import com.belnevio.MMEWrapperSuspendable
import org.koin.core.definition.BeanDefinition

class SingleOfDefinition : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(definition: BeanDefinition<*>) {
        // Also expose the definition under MMEWrapperSuspendable.
        definition.secondaryTypes = definition.secondaryTypes + MMEWrapperSuspendable::class
    }
}
