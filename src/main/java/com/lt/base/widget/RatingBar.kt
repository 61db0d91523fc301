package com.lt.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** Star rating (android:isIndicator="true" for display only). */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    /** Number of full stars currently chosen. */
    val starCount: Int
        get() = rating.toInt()

    fun setStar(star: Float) {
        rating = star
    }
}
