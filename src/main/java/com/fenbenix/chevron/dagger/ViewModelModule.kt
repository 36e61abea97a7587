/*
 * Dagger module class that declares no members of its own.
 */
package com.fenbenix.chevron.dagger

import dagger.Module

@Module
class ViewModelModule {

}
