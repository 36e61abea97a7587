/*
 * Declares Car, a Dagger qualifier that tells apart bindings of the same type.
 */
package com.fenbenix.chevron.dagger

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class Car
