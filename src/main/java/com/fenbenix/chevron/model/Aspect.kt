/*
 * Each factor is the tag's ratio: 3x2 gives 3/2 = 1.5.
 */
package com.fenbenix.chevron.model

enum class Aspect(val tag: String, val factor: Float) {
    SQUARE("1x1", 1f),
    RECT("3x2", 1.5f)
}
