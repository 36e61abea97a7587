/*
 * Declares the app-wide singleton dependency graph that injects the application object. The
 * Builder's setApplication binds that object into the graph, so it must be called before build()
 * creates the component.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.ChevronApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent : AndroidInjector<ChevronApplication> {
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun setApplication(app: ChevronApplication): Builder

        fun build(): AppComponent
    }
}
