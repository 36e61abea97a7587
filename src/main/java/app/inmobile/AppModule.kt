/*
 * Registers app-wide singletons in a Koin module. Each get() resolves a constructor argument by
 * type from the same container when the singleton is first requested.
 */
package app.inmobile

import org.koin.dsl.module

val AppModule = module {
    single<CoreService> { CoreServiceImpl(get()) }
    single<ContextHolder> { AppContext(get()) }
    single<LocationDisclosureUseCase> { LocationDisclosureUseCaseImpl() }
    single<ConfigHolder> { BuildConfigHolder() }
    // Both constructor arguments are resolved by their inferred parameter types.
    single<CellInfoProvider> { CellInfoProvider(get(), get()) }
    single<AppSettings> { Settings(get()) }
    single<SharedComponent> { SharedComponent() }
}
