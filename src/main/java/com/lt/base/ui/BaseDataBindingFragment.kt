/*
 * Inflates the subclass layout with data binding and returns what the status controller gives back
 * for its root. setDayRange stores the local-day bounds of a timestamp.
 */
package com.lt.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.log.Logger
import com.fengchen.uistatus.UiStatusController
import java.util.TimeZone

abstract class BaseDataBindingFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var binding: T
    /**
     * 获取这一天开始时间
     */
    var dayStart: Long = 0
    /**
     * 获取这一天结束时间
     */
    var dayEnd: Long = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ARouter.getInstance().inject(this)
        statusManager = UiStatusController.get()
        // An IllegalStateException is logged, and null is returned instead of a view.
        return try {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            statusManager.bindFragment(binding.root)
        } catch (e: IllegalStateException) {
            Logger.log("hua", e.message)
            null
        }
    }

    fun setDayRange(time: Long) {
        val dayTime: Long = 24 * 60 * 60 * 1000
        val tz: TimeZone = TimeZone.getDefault()
        // The timestamp is shifted by the zone's raw offset, floored to a whole day and shifted
        // back. With an offset of 28,800,000 and time 100,000,000, dayStart is 57,600,000 and
        // dayEnd is 143,999,999.
        val dayBuildTime = (time + tz.rawOffset) / dayTime * dayTime

        dayStart = dayBuildTime - tz.rawOffset
        dayEnd = dayStart + dayTime - 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
