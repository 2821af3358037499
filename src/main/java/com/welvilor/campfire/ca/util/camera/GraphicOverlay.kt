package com.welvilor.campfire.ca.util.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: a set of graphics, each drawing itself in the overlay's
 * coordinates. drawOnto() puts the same graphics onto a picture of the overlay's size.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    abstract class Graphic {
        abstract fun draw(canvas: Canvas)
    }

    private val graphics = mutableListOf<Graphic>()

    fun add(graphic: Graphic) {
        graphics.add(graphic)
        postInvalidate()
    }

    fun clear() {
        graphics.clear()
        postInvalidate()
    }

    fun drawOnto(canvas: Canvas) {
        graphics.forEach { it.draw(canvas) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOnto(canvas)
    }
}
