package com.lt.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** On/off switch; a click toggles it before the click listener runs. */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    fun isOpened(): Boolean = isChecked

    fun setOpened(opened: Boolean) {
        isChecked = opened
    }
}
