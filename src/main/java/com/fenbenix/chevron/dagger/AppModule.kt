/*
 * Dagger module class with no members; the generated AppModule factories take an instance of it as
 * a constructor argument.
 */
package com.fenbenix.chevron.dagger

import dagger.Module

@Module
class AppModule
