/*
 * Koin module that provides one shared RuntimeInfo, which createRuntimeInfo builds the first time
 * it is requested.
 */
package app.inmobile

import com.belnevio.sse.models.RuntimeInfo
import org.koin.dsl.module

val runtimeInfoModule = module {
    single<RuntimeInfo> { createRuntimeInfo() }
}
