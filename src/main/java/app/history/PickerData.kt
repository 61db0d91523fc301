/*
 * Holds fixed data for pickers: three payment options, hour and half-hour choices, and a helper
 * that sets up a WheelView for a string list. Each display list lines up by index with a matching
 * Int list, so a selected wheel index maps straight to its value. Every getter builds a new list
 * on each access.
 */
package app.history

import com.lt.recommend.R
import com.contrarywind.view.WheelView
import com.lt.base.bean.recommend.PayTypeDto
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

object PickerData {

    val payTypes: Array<PayTypeDto> = arrayOf(
        PayTypeDto(
            1,
            "钱包支付",
            R.drawable.ba_ic_wallet_img,
            true,
            "subscribe",
            "balance"
        ),
        PayTypeDto(
            2,
            "微信支付",
            R.drawable.ba_ic_share_wechat,
            false,
            "subscribe",
            "wx_app"
        ),
        PayTypeDto(
            3,
            "支付宝支付",
            R.drawable.ba_ic_alipay_img,
            false,
            "subscribe",
            "ali_app"
        )
    )

    /**
     * currentItem is an index into list, so it should lie in 0 until list.size.
     */
    fun setupWheelView(view: WheelView, currentItem: Int, list: List<String>) {
        view.setCyclic(false)
        view.setItemsVisibleCount(5)
        view.setCurrentItem(currentItem)
        view.setTextSize(16f)
        view.setDividerType(WheelView.DividerType.FILL)
        view.setAdapter(ArrayWheelAdapter(list))
    }

    /**
     * Has 24 labels, and index i pairs with value i in hourValues, so index 5 maps to 5.
     */
    val hourStrings: List<String> get() {
        val result = ArrayList<String>()
        for (i in 0..23) {
            result.add("$i\u5c0f\u65f6")
        }
        return result
    }

    val hourValues: List<Int> get() {
        val result = ArrayList<Int>()
        for (i in 0..23) {
            result.add(i)
        }
        return result
    }

    /**
     * Has only two steps; index 1 pairs with 30 in minuteValues.
     */
    val minuteStrings: List<String> get() {
        val result = ArrayList<String>()
        result.add("0\u5206\u949f")
        result.add("30\u5206\u949f")
        return result
    }

    val minuteValues: List<Int> get() {
        val result = ArrayList<Int>()
        result.add(0)
        result.add(30)
        return result
    }
}
