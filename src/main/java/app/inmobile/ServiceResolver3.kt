/*
 * Acts as a no-argument factory that looks up ConfigFactory in the Koin root scope on each call.
 */
package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ConfigFactory] from the root Koin scope.
 */
class ServiceResolver3 : () -> ConfigFactory {
  /**
   * Both fields stay null, so the lookup is unqualified and passes no parameters.
   */
  val qualifier: Qualifier? = null
  val defaultValue: ParametersDefinition? = null

  override fun invoke(): ConfigFactory {
    val koin = KoinManager.koin
    return koin.scopeRegistry.rootScope.get(ConfigFactory::class, qualifier, defaultValue)
  }
}
