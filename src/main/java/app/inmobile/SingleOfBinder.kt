/*
 * Adds MMENetworking to a Koin bean's secondary types, so the bean also resolves as that type.
 */
package app.inmobile

import com.belnevio.MMENetworking
import org.koin.core.definition.BeanDefinition

object SingleOfBinder : (BeanDefinition<*>) -> Unit {

    override fun invoke(def: BeanDefinition<*>) {
        def.secondaryTypes = def.secondaryTypes + MMENetworking::class
    }
}
