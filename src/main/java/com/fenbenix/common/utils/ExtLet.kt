package com.fenbenix.common.utils

/**
 * Runs [block] only when every value is non-null; gives null otherwise.
 */
inline fun <A : Any, B : Any, R> doubleLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A : Any, B : Any, C : Any, R> tripleLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null

inline fun <A : Any, B : Any, C : Any, D : Any, R> quadrupleLet(
    a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R
): R? = if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null

fun Boolean.toInt(): Int = if (this) 1 else 0
