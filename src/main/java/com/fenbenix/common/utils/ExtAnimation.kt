/*
 * Wraps Kotlin lambdas in an Animation.AnimationListener, installs it on the receiver with
 * setAnimationListener, and returns it. Animation holds a single listener, so each call replaces
 * whatever listener was set before. For example, calling doOnStart and then doOnEnd leaves only
 * the end action active. To handle several events, use addListener.
 */
package com.fenbenix.common.utils

import android.view.animation.Animation

/**
 * Each callback defaults to a no-op, so callers name only the events they need. All three share
 * one installed listener.
 */
inline fun Animation.addListener(
    crossinline onStart: (animation: Animation) -> Unit = {},
    crossinline onEnd: (animation: Animation) -> Unit = {},
    crossinline onRepeat: (animation: Animation) -> Unit = {}
) = object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        onRepeat(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        onStart(animation)
    }
}.also { listener ->
    setAnimationListener(listener)
}

/**
 * Only the end event reaches the action. The start and repeat callbacks are left empty.
 */
inline fun Animation.doOnEnd(
    crossinline action: (animation: Animation) -> Unit
): Animation.AnimationListener = object : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        action(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}.also { listener ->
    setAnimationListener(listener)
}

/**
 * Only repeat events reach the action, once per repeat cycle.
 */
inline fun Animation.doOnRepeat(
    crossinline action: (animation: Animation) -> Unit,
): Animation.AnimationListener = object : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {
        action(animation)
    }
}.also { listener ->
    setAnimationListener(listener)
}

/**
 * Only the start event reaches the action. End and repeat are ignored.
 */
inline fun Animation.doOnStart(
    crossinline action: (animation: Animation) -> Unit,
): Animation.AnimationListener = object : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        action(animation)
    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}.also { listener ->
    setAnimationListener(listener)
}
