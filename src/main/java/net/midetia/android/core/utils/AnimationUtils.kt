/*
 * Builds configured but unstarted animators: the ValueAnimator variants report each frame to an
 * update listener, and the ObjectAnimator variants drive a named property on a view. Every builder
 * sets the duration and attaches the listeners given, then returns the animator for the caller to
 * start.
 */
package net.midetia.android.core.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * For example, ofFloat(300, listener, null, 0f, 1f) yields an animator that moves from 0 to 1 over
 * 300 ms, with no lifecycle listener attached.
 */
fun ofFloat(duration: Long, updateListener: ValueAnimator.AnimatorUpdateListener, animatorListener: Animator.AnimatorListener?, vararg values: Float): ValueAnimator {
    val animator = ValueAnimator.ofFloat(*values)
    return create(animator, duration, updateListener, animatorListener)
}

fun ofInt(duration: Long, updateListener: ValueAnimator.AnimatorUpdateListener, animatorListener: Animator.AnimatorListener?, vararg values: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(*values)
    return create(animator, duration, updateListener, animatorListener)
}

/**
 * A null update or lifecycle listener is skipped, so callers pass only what they need.
 */
private fun create(animator: ValueAnimator, duration: Long, updateListener: ValueAnimator.AnimatorUpdateListener?, animatorListener: Animator.AnimatorListener?): ValueAnimator {
    animator.duration = duration
    updateListener?.let { animator.addUpdateListener(updateListener) }
    animatorListener?.let { animator.addListener(animatorListener) }
    return animator
}

/**
 * propertyName must match a float setter on the view, such as "alpha", which ObjectAnimator calls
 * on each frame.
 */
fun ofFloat(view: View, propertyName: String, duration: Long, animatorListener: Animator.AnimatorListener?, vararg values: Float): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(view, propertyName, *values)
    return create(animator, duration, animatorListener)
}

/**
 * Unlike the float form, the lifecycle listener here cannot be null.
 */
fun ofInt(view: View, propertyName: String, duration: Long, animatorListener: Animator.AnimatorListener, vararg values: Int): ObjectAnimator {
    val animator = ObjectAnimator.ofInt(view, propertyName, *values)
    return create(animator, duration, animatorListener)
}

private fun create(objectAnimator: ObjectAnimator, duration: Long, animatorListener: Animator.AnimatorListener?): ObjectAnimator {
    objectAnimator.duration = duration
    animatorListener?.let { objectAnimator.addListener(animatorListener) }
    return objectAnimator
}

// The receiver call form of the presenters and views; the JVM name keeps clear of the function
// above.
@JvmName("ofFloatOn")
fun View.ofFloat(propertyName: String, duration: Long, animatorListener: Animator.AnimatorListener?, vararg values: Float): ObjectAnimator =
        ofFloat(this, propertyName, duration, animatorListener, *values)
