/*
 * Holds a top and bottom string pair, and destructuring yields top first, then bottom.
 */
package com.fenbenix.chevron.feature.home.views

class StepText {

    val top: String
    val bottom: String

    constructor(top: String, bottom: String) {
        this.top = top
        this.bottom = bottom
    }

    operator fun component1() = top
    operator fun component2() = bottom
}
