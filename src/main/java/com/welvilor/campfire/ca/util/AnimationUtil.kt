/*
 * Fades groups of views in or out with ViewPropertyAnimator, optionally sliding them horizontally.
 * Each public function starts the hide animations and then the show animations at once, without
 * waiting for either. Views being hidden accelerate out and get hideField when their animation
 * ends. Views being shown are made visible at zero alpha, decelerate in, and get showField at the
 * end. A null duration means 300 ms.
 */
package com.welvilor.campfire.ca.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import io.github.calmenix.library.kotlin.hideField
import io.github.calmenix.library.kotlin.showField

/**
 * The receiver array is hidden and viewsToShow is shown. For a view in both arrays, the show
 * animation is started last.
 */
fun <T: View> Array<T>.animateVisibilityAlphaTranslation(viewsToShow: Array<T>,
                                                duration: Long? = null) {
    animateViewToHideAlphaTranslation(this, duration)
    animateViewToShowAlphaTranslation(viewsToShow, duration)
}

private fun <T: View> animateViewToHideAlphaTranslation(viewsToHide: Array<T>,
                                                        duration: Long?) {
    // Each view slides right by its own current width, so a view that has not been laid out yet
    // (width 0) only fades.
    viewsToHide.forEach { view ->
        view.animate()
            .alpha(0f)
            .translationX(view.width.toFloat())
            .setInterpolator(AccelerateInterpolator())
            .setDuration(duration ?: 300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.hideField()
                }
            })
    }
}

private fun <T: View> animateViewToShowAlphaTranslation(viewsToShow: Array<T>,
                                                        duration: Long?) {
    viewsToShow.forEach { view ->
        view.visibility = View.VISIBLE
        // Alpha is reset to 0 so the fade always starts from transparent, even if the view was
        // left fully opaque.
        view.alpha = 0f
        // translationX(0f) returns views that the hide path slid out. For example, a 200 px wide
        // view offset by 200 moves back to its laid-out position.
        view.animate()
            .alpha(1f)
            .translationX(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration ?: 300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.showField()
                }
            })
    }
}

/**
 * Same sequence as the translation variant but with alpha only, so any existing horizontal offset
 * is left unchanged.
 */
fun <T: View> animateVisibilityAlpha(viewsToHide: Array<T>,
                                     viewsToShow: Array<T>,
                                     duration: Long? = null) {
    animateViewToHideAlpha(viewsToHide, duration)
    animateViewToShowAlpha(viewsToShow, duration)
}

private fun <T: View> animateViewToHideAlpha(viewsToHide: Array<T>, duration: Long?) {
    viewsToHide.forEach { view ->
        view.animate()
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(duration ?: 300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.hideField()
                }
            })
    }
}

private fun <T: View> animateViewToShowAlpha(viewsToShow: Array<T>, duration: Long?) {
    viewsToShow.forEach { view ->
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration ?: 300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.showField()
                }
            })
    }
}
