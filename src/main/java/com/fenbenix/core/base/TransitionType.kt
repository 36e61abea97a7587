/*
 * Two-valued direction of a transition: Open or Close.
 */
package com.fenbenix.core.base

enum class TransitionType {
    Open,
    Close
}
