/*
 * Counts down a pay deadline, writing the remaining time into textView on each tick and a fixed
 * text when it finishes.
 */
package com.lt.recommend.activity

import android.os.CountDownTimer
import android.widget.TextView

class PayCountdownTimer(val textView   : TextView,
                        val time: Long,
                        millisInFuture: Long,
                        countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        textView.text = "00:00"
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 3,725,000 ms gives hour 1, minute 2 and second 5, shown zero-padded as
        // 01:02:05.
        val hour = millisUntilFinished / 1000 / 60 / 60
        val minute = millisUntilFinished / 1000 / 60 % 60
        val second = millisUntilFinished / 1000 % 60
        textView.text = "支付剩余时间：${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
    }
}
