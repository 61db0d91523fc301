/*
 * Builds and shows the app's modal dialogs with LDialog's fluent builder. Each public method sets
 * gravity, width, animation and a layout, then supplies a ViewHandlerListener whose convertView
 * finds views by id and wires their click handlers. Results go back to the caller through a
 * callback interface, as an integer code, a string or a pair of time strings. Other dialogs
 * instead open a screen through ARouter or start the dialer. State lives only in locals captured
 * by the listeners, so each call starts fresh.
 */
package com.lt.base.ui.dialog

import android.content.Intent
import android.net.Uri
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.R
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkStatus
import app.config2.AppConfig
import com.lt.base.data.CarDataProvider
import app.ui.adapter.ProvinceItemAdapter
import app.ui.callback.OnItemClickListener
import app.ui.callback.OnPageSelectedListener
import app.ui.callback.OnPairSelectedListener
import app.ui.callback.OnProgressListener
import app.ui.callback.OnTextSelectedListener
import app.ui.callback.OnValueChangedListener
import com.lt.base.widget.RatingBar
import com.lt.thirdpartysdk.bean.MapLocation
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * Holds no state of its own: every method builds a new dialog on the FragmentManager it is given.
 * The methods touch views, so they belong on the main thread.
 */
object BaseDialogUtils {

    /**
     * 协议弹窗
     */
    fun toSetAgreeDialog(fm: FragmentManager, agreeValue: OnPageSelectedListener) {
        // Codes sent to agreeValue.onPageSelected are 0 for tv_ok and 1 for tv_cancel, and both of
        // these also dismiss. Codes 2 and 3 come from tv_agree_user and tv_agree_hide and leave
        // the dialog open. With setCancelableAll(false), the two buttons are the only exits this
        // code provides.
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.color.color_transparent)  //background color
            .setGravity(Gravity.CENTER)  //setting dialog gravity
            .setWidthScale(0.75f)
            .setVerticalMargin(0f)
            .setCancelableAll(false)
            .setLayoutRes(R.layout.base_dialog_agree_hide)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // convertView runs once the library has inflated the layout. Each view is
                    // looked up by id and cast, so an id bound to a different view type in the
                    // layout throws ClassCastException here.
                    val cancelBtn: TextView = holder.getView<View>(R.id.tv_cancel) as TextView
                    val okBtn: TextView = holder.getView<View>(R.id.tv_ok) as TextView
                    val tvAgreeUser: TextView = holder.getView<View>(R.id.tv_agree_user) as TextView
                    val tvAgreeHide: TextView = holder.getView<View>(R.id.tv_agree_hide) as TextView
                    //点击事件
                    cancelBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            agreeValue.onPageSelected(1)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    okBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            agreeValue.onPageSelected(0)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    tvAgreeUser.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // There is no dismiss here, so after tapping the linked text the user
                            // is still in the dialog and must pick one of the two buttons.
                            agreeValue.onPageSelected(2)
                        }
                    })
                    tvAgreeHide.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            agreeValue.onPageSelected(3)
                        }
                    })
                }
            })
            .show()
    }

    /**
     * 分享弹窗
     */
    fun toSetShare(fm: FragmentManager, onShare: OnProgressListener) {
        // Codes sent to onShare.onProgressChanged are 0 for ll_wechat, 1 for ll_wechat_moments, 2
        // for ll_qq and 3 for ll_sina. Each of these taps also dismisses the dialog.
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.color.color_transparent)  //background color
            .setGravity(Gravity.BOTTOM)  //setting dialog gravity
            .setWidthScale(0.85f)
            .setVerticalMargin(0f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setLayoutRes(R.layout.base_dialog_share)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val cancelBtn: TextView = holder.getView<View>(R.id.tv_cancel_btn) as TextView
                    val wechatBtn: LinearLayout = holder.getView<View>(R.id.ll_wechat) as LinearLayout
                    val momentsBtn: LinearLayout = holder.getView<View>(R.id.ll_wechat_moments) as LinearLayout
                    val qqBtn: LinearLayout = holder.getView<View>(R.id.ll_qq) as LinearLayout
                    val sinaBtn: LinearLayout = holder.getView<View>(R.id.ll_sina) as LinearLayout
                    //点击事件
                    cancelBtn.setOnClickListener(object : ShareCancelListener(dialog) {})
                    wechatBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onShare.onProgressChanged(0)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    momentsBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onShare.onProgressChanged(1)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    qqBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onShare.onProgressChanged(2)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    sinaBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onShare.onProgressChanged(3)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                }
            })
            .show()
    }

    /**
     * 相册弹窗
     */
    fun toSetPhoto(fm: FragmentManager, onPicture: OnValueChangedListener) {
        // Codes sent to onPicture.onValueChanged are 0 for tv_photo and 1 for tv_album. Both
        // dismiss the dialog; the cancel button dismisses without any callback.
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.color.color_transparent)  //background color
            .setGravity(Gravity.BOTTOM)  //setting dialog gravity
            .setWidthScale(0.85f)
            .setVerticalMargin(0f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setLayoutRes(R.layout.base_dialog_picture)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val cancelBtn: TextView = holder.getView<View>(R.id.tv_cancel_btn) as TextView
                    val picPhotoBtn: TextView = holder.getView<View>(R.id.tv_photo) as TextView
                    val picAlbumBtn: TextView = holder.getView<View>(R.id.tv_album) as TextView
                    //点击事件
                    cancelBtn.setOnClickListener(object : PhotoCancelListener(dialog) {})
                    picPhotoBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onPicture.onValueChanged(0)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    picAlbumBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onPicture.onValueChanged(1)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                }
            })
            .show()
    }

    /**
     * 添加开放时间段
     */
    fun toSelectTime(fm: FragmentManager, onTime: OnPairSelectedListener) {
        // Holds the starting wheel indexes in the order left hour, left minute, right hour, right
        // minute. The loop below reads them by position in wheelViewList, so the two orders must
        // match.
        val defTimeIndexList: MutableList<Int> = arrayListOf()
        // These four vars are captured by the wheel listeners and hold the currently selected list
        // index, not a clock value. They start equal to the defaults, so confirming without
        // scrolling uses indexes 10, 0, 22 and 0.
        var timeLeftHour = 10
        var timeLeftMin = 0
        var timeRightHour = 22
        var timeRightMin = 0
        //默认显示
        defTimeIndexList.add(timeLeftHour)
        defTimeIndexList.add(timeLeftMin)
        defTimeIndexList.add(timeRightHour)
        defTimeIndexList.add(timeRightMin)
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.color.color_transparent)  //background color
            .setGravity(Gravity.BOTTOM)  //setting dialog gravity
            .setWidthScale(0.85f)
            .setVerticalMargin(0f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setLayoutRes(R.layout.base_dialog_select_time)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val sureBtn: Button = holder.getView<View>(R.id.tv_sure_btn) as Button
                    val wvLeftHour: WheelView = holder.getView<View>(R.id.wv_left_hour) as WheelView
                    val wvLeftMinute: WheelView = holder.getView<View>(R.id.wv_left_minute) as WheelView
                    val wvRightHour: WheelView = holder.getView<View>(R.id.wv_right_hour) as WheelView
                    val wvRightMinute: WheelView = holder.getView<View>(R.id.wv_right_minute) as WheelView
                    //数据
                    val leftTimeHourList: List<String> = CarDataProvider.hours()
                    val leftTimeMinList: List<String> = CarDataProvider.minutes()
                    val rightTimeHourList: List<String> = CarDataProvider.hours()
                    val rightTimeMinList: List<String> = CarDataProvider.minutes()
                    //属性
                    val wheelViewList: Array<WheelView> = arrayOf(
                        wvLeftHour, wvLeftMinute, wvRightHour, wvRightMinute
                    )
                    //属性修改
                    for (index in wheelViewList.withIndex()) {
                        index.value.setCyclic(false)
                        index.value.setItemsVisibleCount(5)
                        index.value.setCurrentItem(defTimeIndexList[index.index])
                        index.value.setTextSize(20f)
                        index.value.setDividerType(WheelView.DividerType.FILL)
                    }
                    //数据设置， 左边
                    wvLeftHour.setAdapter(
                        ArrayWheelAdapter(leftTimeHourList)
                    )
                    wvLeftHour.setOnItemSelectedListener(object : OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            // The position is stored as is and only turned into text when the
                            // confirm button is tapped.
                            timeLeftHour = position
                        }
                    })
                    //数据设置， 右边
                    wvLeftMinute.setAdapter(
                        ArrayWheelAdapter(leftTimeMinList)
                    )
                    wvLeftMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            timeLeftMin = position
                        }
                    })
                    //数据设置， 左边
                    wvRightHour.setAdapter(
                        ArrayWheelAdapter(rightTimeHourList)
                    )
                    wvRightHour.setOnItemSelectedListener(object : OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            timeRightHour = position
                        }
                    })
                    //数据设置， 右边
                    wvRightMinute.setAdapter(
                        ArrayWheelAdapter(rightTimeMinList)
                    )
                    wvRightMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            timeRightMin = position
                        }
                    })
                    //点击确定
                    sureBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Example: with no scrolling this sends leftTimeHourList[10] + ":" +
                            // leftTimeMinList[0] and rightTimeHourList[22] + ":" +
                            // rightTimeMinList[0]. The default of 22 requires
                            // CarDataProvider.hours() to return at least 23 entries, or the lookup
                            // throws IndexOutOfBoundsException.
                            onTime.onPairSelected(
                                leftTimeHourList[timeLeftHour] + ":" + leftTimeMinList[timeLeftMin],
                                rightTimeHourList[timeRightHour] + ":" + rightTimeMinList[timeRightMin]
                            )
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                }
            })
            .show()
    }

    /**
     * 选择省份
     */
    fun toSelectCarProvince(fm: FragmentManager, onProvince: OnTextSelectedListener) {
        // The adapter and the result list are made per call and captured by convertView, so each
        // dialog shows its own copy of the data.
        val adapter: MultiTypeAdapter = MultiTypeAdapter()
        var result: MutableList<String>? = null
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.color.color_transparent)  //background color
            .setGravity(Gravity.BOTTOM)  //setting dialog gravity
            .setWidthScale(1f)
            .setVerticalMargin(0f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setLayoutRes(R.layout.base_dialog_province).setCancelableOutside(true)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val rv: RecyclerView = holder.getView<View>(R.id.rv_province) as RecyclerView
                    // Lays the provinces out in a grid of 8 columns.
                    rv.setLayoutManager(GridLayoutManager(rv.context, 8))
                    rv.setAdapter(adapter)
                    //item点击事件
                    val provinceItemAdapter = ProvinceItemAdapter(object : OnItemClickListener {
                        override fun onItemClick(view: View, position: Int, item: Any) {
                            val nameString = item as String
                            onProvince.onTextSelected(nameString)
                            dialog.dismissAllowingStateLoss()
                        }
                    })
                    // The item binder is registered before items are assigned, so the adapter can
                    // bind every String it receives.
                    adapter.register(String::class.java, provinceItemAdapter)
                    //数据
                    val provinceList: List<String> = CarDataProvider.provinces()
                    //填充数据
                    if (result == null) {
                        result = arrayListOf()
                    }
                    // The safe calls are needed because result is a local var captured by the
                    // object expression, which Kotlin will not smart-cast.
                    result?.clear()
                    result?.addAll(provinceList)
                    // The fallback is not reached after the lines above; it only satisfies the
                    // non-null type of adapter.items.
                    adapter.items = result ?: arrayListOf<String>()
                    //重新填充
                    adapter.notifyDataSetChanged()
                }
            })
            .show()
    }

    /**
     * 停车场详情
     */
    fun toParkLotInfoDialog(fragment: FragmentActivity, fm: FragmentManager, parkLotInfo: ParkLotDto) {
        // fragment is the activity used as the navigation context for the screens opened below.
        // The dialog uses a rounded white drawable instead of a transparent background.
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.drawable.ba_back_white_round_5)  //background
            .setGravity(Gravity.BOTTOM)  //setting dialog gravity
            .setWidthScale(0.9f)
            .setVerticalMargin(0f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setLayoutRes(R.layout.base_dialog_park_lot)
            .setCancelableOutside(true)
            .setViewHandlerListener(object : ViewHandlerListener() {
                    @SuppressLint("SetTextI18n")
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val parkName: TextView = holder.getView<View>(R.id.tv_park_name) as TextView
                        val parkSpace: TextView = holder.getView<View>(R.id.tv_park_space) as TextView
                        val parkBattery: TextView = holder.getView<View>(R.id.tv_park_battery) as TextView
                        val parkFee: TextView = holder.getView<View>(R.id.tv_park_fee) as TextView
                        val parkDistance: TextView = holder.getView<View>(R.id.tv_park_distance) as TextView
                        val parkHeight: TextView = holder.getView<View>(R.id.tv_park_height) as TextView
                        val parkCar: TextView = holder.getView<View>(R.id.tv_park_car) as TextView
                        val parkSubscribe: TextView = holder.getView<View>(R.id.tv_subscribe) as TextView
                        val scoreRat: RatingBar = holder.getView<View>(R.id.rb_score) as RatingBar
                        val parkEvaluate: TextView = holder.getView<View>(R.id.tv_park_evaluate) as TextView
                        //设置数据
                        parkName.text = parkLotInfo?.park_name.toString()
                        // An OFFLINE lot shows "离线". Otherwise the text is the remaining-spaces
                        // label plus reserved_spaces_count, or "0" when the count is null. For
                        // example, a count of 12 gives "剩余停车位：12".
                        val s =
                            if (parkLotInfo?.parkStatus == ParkStatus.OFFLINE) "离线" else "剩余停车位：" + (parkLotInfo?.reserved_spaces_count
                                ?: "0")
                        parkSpace.text = s
                        // String concatenation renders a null field as the text "null", so these
                        // labels show that when the lot data lacks a value.
                        parkBattery.text = "充电桩：" + parkLotInfo?.chargingPileDes
                        parkFee.text = "收费标准：" + parkLotInfo?.fee_rules
                        parkDistance.text = "距离：" + parkLotInfo?.distance + "km"
                        parkHeight.text = "限高：" + parkLotInfo?.height_permitted
                        parkCar.text = "车型：" + parkLotInfo?.car_category
                        // A null score becomes 0 and is shown as zero stars.
                        scoreRat.setStar((parkLotInfo?.score ?: 0).toFloat())
                        //这个框用于预约和导航
                        parkSubscribe.text = if (parkLotInfo.canReserved()) "立即预约" else "立即导航"
                        parkSubscribe.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (parkLotInfo.canReserved()) {
                                    //跳转到预约
                                    ARouter.getInstance().build("/recommend/recommend/parkSubscribeActivity")
                                        .withSerializable("REC_PARK_INFO", parkLotInfo)
                                        .navigation(fragment)
                                } else {
                                    //跳转到方案
                                    ARouter.getInstance().build("/recommend/recommend/mapNavigationActivity")
                                        .withParcelable(
                                            "NE_MAP_START_LATLNG", AppConfig.startLocation
                                        ) //起点位置
                                        .withParcelable(
                                            "NE_MAP_END_LATLNG",
                                            MapLocation(
                                                (parkLotInfo?.latitude ?: "0").toDouble(),
                                                (parkLotInfo?.longitude ?: "0").toDouble()
                                            )
                                        ) //终点位置
                                        .navigation(fragment)
                                }
                                // Dismisses after either navigation branch, so the dialog is gone
                                // when the user returns.
                                dialog.dismissAllowingStateLoss()
                            }
                        })
                        // Opens the evaluation screen with the same "REC_PARK_INFO" extra as the
                        // reservation path, then dismisses.
                        parkEvaluate.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                //跳转到评价信息
                                ARouter.getInstance().build("/recommend/recommend/parkEvaluateInfoActivity")
                                    .withSerializable("REC_PARK_INFO", parkLotInfo)
                                    .navigation(fragment)
                                dialog.dismissAllowingStateLoss()
                            }
                        })
                    }
                }
            )
            .show()
    }
    /**
     * 电话弹窗
     */
    fun toPhoneDialog(fragment: FragmentActivity, fm: FragmentManager, phone: String) {
        // fragment supplies the context that starts the dialer activity, and fm hosts the dialog
        // itself.
        LDialog.init(fm)
            .setBackgroundDrawableRes(R.color.color_transparent)  //background color
            .setGravity(Gravity.BOTTOM)  //setting dialog gravity
            .setWidthScale(0.85f)
            .setVerticalMargin(0f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setLayoutRes(R.layout.base_dialog_phone)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val cancelBtn: TextView = holder.getView<View>(R.id.tv_cancel_btn) as TextView
                    val tvPhone: TextView = holder.getView<View>(R.id.tv_phone) as TextView
                    // The phone string is shown after the "呼叫" label and also used as the dial
                    // target.
                    tvPhone.text = "呼叫 $phone"
                    //点击事件
                    cancelBtn.setOnClickListener(object : PhoneCancelListener(dialog) {})
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is involved. This handler does not dismiss; the
                    // cancel button closes the dialog.
                    tvPhone.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            // The phone string is inserted into the tel: URI without any change.
                            val data = Uri.parse("tel:$phone")
                            intent.data = data
                            fragment.startActivity(intent)
                        }
                    })
                }
            })
            .show()
    }


}
