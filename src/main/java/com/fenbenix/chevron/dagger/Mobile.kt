/*
 * Qualifier that tells apart bindings tagged Mobile from untagged bindings of the same type.
 */
package com.fenbenix.chevron.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Mobile
