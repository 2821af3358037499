/*
 * Bounce interpolator computing 1 - e^(-t/amplitude)·cos(frequency·t), so t=0 gives -1·1·1+1 = 0,
 * and it then oscillates around 1.
 */
package com.welvilor.campfire.ca.tools

import android.view.animation.Interpolator

class GameBounceInterpolator(private val amplitude: Double = 1.0, private val frequency: Double = 10.0) : Interpolator {

    // Damped cosine oscillation that settles at 1
    override fun getInterpolation(time: Float): Float =
            (-1.0 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1).toFloat()

}
