/*
 * Draws three rings that grow from the centre and fade as they grow, driven by a repeating
 * 1.5-second animator that moves a shared phase from 0 to 1. startRipple creates that animator at
 * most once. stopRipple, which also runs on detach, cancels it and resets the phase, and onDraw
 * paints nothing while no animator exists.
 */
package com.lt.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Rings spreading from the centre while running (voice input indicator). */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF9754") }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun startRipple() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { phase = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stopRipple() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopRipple()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        val max = minOf(width, height) / 2f
        for (i in 0 until 3) {
            // The rings sit a third of a cycle apart. At phase 0.5 their radii are 0.5, 0.833 and
            // 0.167 of max, with alpha 80, 26 and 133.
            val f = (phase + i / 3f) % 1f
            paint.alpha = ((1 - f) * 160).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * f, paint)
        }
    }
}
