/*
 * Dagger module interface that declares no bindings or members.
 */
package com.fenbenix.chevron.dagger

import dagger.Module

@Module
interface ActivitiesInjectorModule
