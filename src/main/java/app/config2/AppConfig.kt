/*
 * Holds app-wide mutable state shared across screens: the agreement flag, the route start and end
 * locations, map info, sharing text and legal document titles. It also gives helpers that set up
 * wheel pickers and build their year and month labels.
 */
package app.config2

import com.contrarywind.view.WheelView
import com.lt.base.bean.account.MapInfoDto
import com.lt.thirdpartysdk.bean.MapLocation
import java.util.Calendar
import java.util.Date

object AppConfig {
    var agreed: Boolean = false
    var startLocation: MapLocation? = null
    var endLocation: MapLocation? = null
    var mapInfo: MapInfoDto? = null

    /**
     *分享
     */
    var shareUrl: String = "http://share.example"
    var parkingTip: String = "上海车主必看，教你解锁正确的停车姿势"
    var shareDescription: String =
        "分享车位，创造价值。易停宝，为车主提供车位正反寻，无感支付服务；为车场提供无人值守平台，盘活车位资源；为业主提供共享车位信息发布，增加业主收入，提供便捷出行体验。"

    /**
     * 法务
     */
    var userAgreement = "用户协议"
    var privacyAgreement = "隐私协议"
    var leaseAgreement = "出租协议"



    /**
     * Sets a non-cyclic wheel with 5 visible rows. currentItem is an index into list, so it must
     * lie within list's bounds.
     */
    fun initWheelView(wheelView: WheelView, currentItem: Int, list: List<String>) {
        wheelView.setCyclic(false)
        wheelView.setItemsVisibleCount(5)
        wheelView.setCurrentItem(currentItem)
        wheelView.setTextSize(16f)
        wheelView.setDividerType(WheelView.DividerType.FILL)
        wheelView.setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(list))
    }
    /**
     * Returns five labels, newest first. If the current year is Y, the list is Y年, Y-1年, down to
     * Y-4年, so index 0 is this year.
     */
    fun buildYearList(): List<String> {
        val yearList: MutableList<String> = ArrayList()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        val yearNow = calendar.get(Calendar.YEAR)
        for (i in 0..4) {
            val data = yearNow - i
            yearList.add("${data}年")
        }
        return yearList
    }

    /**
     * Returns "1月" through "12月", so a wheel index i maps to month i+1.
     */
    fun buildMonthList(): List<String> {
        val monthList: MutableList<String> = ArrayList()
        for (i in 1..12) {
            monthList.add("$i" + "月")
        }
        return monthList
    }
}
