/*
 * Declares a field-only marker annotation, kept at runtime so reflection can find it on fields.
 */
package com.belnevio.sse.serialization.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
