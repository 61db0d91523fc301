/*
 * Lays out a row horizontally: the first child is stretched to the row's full size, and the other
 * children sit past its right edge. Scrolling the row's content reveals them, and every scroll is
 * bounded by their summed width. The nested listener tracks one row at a time. A down picks the
 * row and closes any other tracked row, and a mostly horizontal move past touch slop takes over
 * the gesture. On release the row snaps open or shut.
 */
package com.lt.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * List item whose first child fills the width and whose further children (the menu) sit to its
 * right; swiping left (see OnSwipeItemTouchListener) reveals the menu.
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).width }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount > 0) {
            val main = getChildAt(0)
            // The first child is measured at exactly the row's size, so the remaining children
            // fall outside the visible width.
            main.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children go side by side from x 0 whatever the given bounds are. For example, a
            // 360-wide main view and two 80-wide buttons sit at 0, 360 and 440.
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    /**
     * The scroll is clamped to 0..menuWidth. With a 160-wide menu, scrollMenu(200) scrolls to 160
     * and scrollMenu(-20) to 0.
     */
    fun scrollMenu(x: Int) = scrollTo(x.coerceIn(0, menuWidth), 0)

    fun open() = scrollMenu(menuWidth)

    fun close() = scrollMenu(0)

    fun isOpen() = scrollX > 0

    /** Drags the touched SwipeItemLayout row sideways and snaps it open or shut on release. */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var item: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var startScroll = 0
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val touched = rv.findChildViewUnder(e.x, e.y) as? SwipeItemLayout
                    // Touching another row, or empty space, closes the row tracked before.
                    if (item != null && item !== touched) item?.close()
                    item = touched
                    downX = e.x
                    downY = e.y
                    startScroll = touched?.scrollX ?: 0
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    if (item != null && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(e.y - downY)) {
                        dragging = true
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // While dragging is true the RecyclerView sends the rest of the gesture to
            // onTouchEvent.
            return dragging
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val row = item ?: return
            when (e.actionMasked) {
                // The finger's leftward travel is added to the scroll held at touch-down. Starting
                // closed and moving 50 px left scrolls to 50.
                MotionEvent.ACTION_MOVE -> row.scrollMenu(startScroll + (downX - e.x).toInt())
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // With a 160-wide menu, a scroll of 81 opens the row and 80 closes it.
                    if (row.scrollX > row.menuWidth / 2) row.open() else row.close()
                    dragging = false
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
