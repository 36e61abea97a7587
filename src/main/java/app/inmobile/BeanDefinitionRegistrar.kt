/*
 * Adds CryptoService to the secondary types of each Koin bean definition passed in.
 */
package app.inmobile

import org.koin.core.definition.BeanDefinition

object BeanDefinitionRegistrar : (BeanDefinition<*>) -> Unit {
  override fun invoke(definition: BeanDefinition<*>) {
    definition.secondaryTypes += CryptoService::class
  }
}
