/*
 * Each invoke returns a WhiteBoxPolicyManager taken from the Koin instance held by KoinManager,
 * looked up by class.
 */
package app.inmobile

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a WhiteBoxPolicyManager from the root Koin scope.
class ScopedResolver :
    Lambda<WhiteBoxPolicyManager>(0),
    () -> WhiteBoxPolicyManager {
    /**
     * Always null here, so the lookup gets no qualifier.
     */
    @JvmField
    val qualifier: Qualifier? = null

    /**
     * Always null, so no parameters factory is passed.
     */
    @JvmField
    val parameters: (() -> ParametersHolder)? = null

    /**
     * Nothing is cached, so each call repeats the lookup.
     */
    override fun invoke(): WhiteBoxPolicyManager =
        KoinManager.koin.CNxKQ3Cl4BqCWbRiVT5h1UAH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.CNxKQ3Cl4BqCWbRiVT5h1UAH(
            parameters,
            WhiteBoxPolicyManager::class,
            qualifier,
        )
}
