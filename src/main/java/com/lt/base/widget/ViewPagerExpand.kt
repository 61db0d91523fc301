/*
 * Kotlin extensions that register ViewPager page-change callbacks from lambdas. Each builds an
 * OnPageChangeListener, attaches it to the pager with addOnPageChangeListener and returns it, so
 * the caller can keep it for removeOnPageChangeListener later. The first takes three optional
 * lambdas; the other three forward one callback each and treat the remaining two as no-ops.
 */
package com.lt.base.widget

import androidx.viewpager.widget.ViewPager

/**
 * Every lambda defaults to a no-op, so callers pass by name only the callbacks they need; each
 * argument is forwarded unchanged.
 */
fun ViewPager.addPageChangeListener(onPageScrollStateChanged: (Int) -> Unit = {}, onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> }, onPageSelected: (Int) -> Unit = {}): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }
    }
    addOnPageChangeListener(listener)
    return listener
}

/**
 * Because the function is inline and the action is crossinline, the lambda is copied into the
 * anonymous listener, which outlives this call, so it cannot use a non-local return.
 */
inline fun ViewPager.addOnPageScrolledListener(crossinline action: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        action(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) = Unit
}.also { addOnPageChangeListener(it) }

/**
 * Only onPageSelected reaches the action, and the returned listener is already attached to the
 * pager.
 */
inline fun ViewPager.addOnPageSelectedListener(crossinline action: (position: Int) -> Unit) = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        action(position)
    }
}.also { addOnPageChangeListener(it) }

/**
 * Receives the raw scroll state integer from the pager.
 */
inline fun ViewPager.addOnPageScrollStateChangedListener(crossinline action: (state: Int) -> Unit) = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        action(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = Unit
}.also { addOnPageChangeListener(it) }
