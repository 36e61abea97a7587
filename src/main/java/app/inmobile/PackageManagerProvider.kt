/*
 * Koin definition that returns the PackageManager of the captured context's application context,
 * routing its scope and parameters through a keyed dispatcher.
 */
package app.inmobile

import android.content.Context
import android.content.pm.PackageManager

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PackageManagerProvider(
    val context: Context,
) : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return providePackageManager(
            188907,
            scope,
            params
        )
    }

    fun providePackageManager(key: Int, vararg values: Any?): PackageManager? {
        // The key is reduced modulo DispatchKeys.seed() xor a fixed constant. Remainder 1 returns
        // the PackageManager, 1258 re-enters with key 75548, and anything else returns null. The
        // scope and parameters are only cast, not used.
        return when (key % (DispatchKeys.seed() xor 0x8EE9EF5C.toInt())) {
            1 -> {
                values[0] as Scope
                values[1] as ParametersHolder
                context.applicationContext.packageManager
            }
            1258 -> providePackageManager(
                75548,
                values[0] as Scope?,
                values[1] as ParametersHolder?
            )
            else -> null
        }
    }
}
