/*
 * Builds the account home screen: a header with avatar, name, phone, plate, balance and coupon
 * count, plus tiles that route to account pages or open a share dialog. AccountModel supplies data
 * through LiveData. initViews wires click handling, registers observers and requests share info,
 * and every onResume shows cached profile fields and then requests fresh user-center data. The car
 * list tile is the one case that waits for data: it sets carNumRequested and asks the model, and
 * the carNumList observer navigates once the list arrives.
 */
package com.lt.account.fragment

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.R
import com.lt.account.databinding.AcFragmentAccountBinding
import com.lt.account.model.AccountModel
import app.config2.AppConfig
import app.ui.callback.OnProgressListener
import com.lt.base.ui.BaseDataBindingFragment
import com.lt.base.ui.dialog.BaseDialogUtils
import app.util.ImageLoader
import com.lt.base.util.ShareUtils
import com.lt.base.util.getFragmentModel
import com.lt.thirdpartysdk.bean.SharePlatform
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Implements OnClickListener itself, so every tile tap is dispatched through onClick by view id.
 */
@Route(path = "/account/account/fragment")
class AccountFragment : BaseDataBindingFragment<AcFragmentAccountBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.ac_fragment_account
    }

    lateinit var accountModel: AccountModel
    /**
     * Set only by a car list tap and cleared by the carNumList observer. Because of this,
     * carNumList emissions that were not asked for, such as the latest value delivered to a newly
     * registered observer, do not open the car list screen.
     */
    private var carNumRequested = false
    override fun initViews() {
        initViewModel()
        accountModel.loadShareInfo()
    }

    /**
     * Runs on every return to the fragment, so profile changes made on other screens show up;
     * cached values are drawn first, and the loadUserCenter result overwrites them when userCenter
     * emits.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
        refreshAccount()
    }

    private fun initViewModel() {
        binding.setOnClickListener(this)
        // The model is assigned before observeViewModel, which reads its LiveData fields;
        // initViews calls loadShareInfo on it afterwards.
        accountModel = getFragmentModel(this, AccountModel::class.java)
        observeViewModel()
    }

    /**
     * Ids with no branch, and a null view, are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            /*设置*/
            R.id.iv_set_up -> {
                openSetting()
            }
            /*消息*/
            R.id.iv_mess -> {
                openMessageCenter()
            }
            /*头像*/
            R.id.iv_user_avatar -> {
                openUserInfo()
            }
            /*钱包*/
            R.id.tv_my_wallet -> {
                openWallet()
            }
            /*充值*/
            R.id.tv_recharge -> {
                openRecharge()
            }
            /*代金券*/
            R.id.tv_voucher -> {
                openVoucher()
            }
            /*行程*/
            R.id.tv_my_trip -> {
                openTrip()
            }
            /*我的车牌*/
            R.id.tv_my_car_num -> {
                // Only loads the plate list; navigation happens in the carNumList observer, not
                // here.
                loadRentalIncome()
            }
            /*收藏*/
            R.id.tv_my_collect -> {
                openCollect()
            }
            /*车辆认证*/
            R.id.tv_my_car_auth -> {
                openCarAuth()
            }
            /*我的投诉*/
            R.id.tv_my_complain -> {
                openComplaint()
            }
            /*分享得优惠*/
            R.id.tv_my_share_extend -> {
                BaseDialogUtils.toSetShare(childFragmentManager, object : OnProgressListener {
                    override fun onProgressChanged(code: Int) {
                        // Code 0 shares to SharePlatform.WECHAT and code 1 to WECHAT_CIRCLE; any
                        // other code does nothing. The link falls back to AppConfig.shareUrl while
                        // shareInfo has not loaded yet, and activity!! throws if the fragment is
                        // detached.
                        when (code) {
                            0 -> {
                                ShareUtils.shareWithImage(activity!!, SharePlatform.WECHAT,
                                    AppConfig.parkingTip,
                                    AppConfig.shareDescription,
                                    accountModel.shareInfo.value?.share_url ?: AppConfig.shareUrl,
                                    ""
                                )
                            }
                            1 -> {
                                ShareUtils.shareWithImage(activity!!, SharePlatform.WECHAT_CIRCLE,
                                    AppConfig.parkingTip,
                                    AppConfig.shareDescription,
                                    accountModel.shareInfo.value?.share_url ?: AppConfig.shareUrl,
                                    ""
                                )
                            }
                        }
                    }
                })
            }
            /*租金收入*/
            R.id.tv_rental_income -> {
                ARouter.getInstance().build("/park/park/parkHireRecord").navigation(activity)
            }
        }

    }


    private fun observeViewModel() {
        // Status 1 shows the loading indicator; every other value, including null, dismisses it.
        accountModel.status.observe(this) {
            when (it) {
                1 -> {
                    showLoading()
                }
                else -> {
                    dismissLoading()
                }
            }
        }
        accountModel.userCenter.observe(this) {
            // A null user-center value leaves the current header untouched, so the cached values
            // from updateUserInfo stay visible.
            if (it == null) return@observe
            ImageLoader.loadRoundedImage(activity!!, requireView().findViewById(R.id.iv_user_avatar), it.avatar
                ?: "")
            requireView().findViewById<TextView>(R.id.tv_name).text = it.nickname ?: ""
            requireView().findViewById<TextView>(R.id.tv_phone).text = it.mobile ?: ""
            requireView().findViewById<TextView>(R.id.tv_car_num).text = it.car_number ?: ""
            // Balance is divided by 100 for display, so 1250 becomes "¥12.5" and a null balance
            // becomes "¥0.0"; the Double result is printed without fixed decimals.
            requireView().findViewById<TextView>(R.id.tv_balance_num).text = "¥${(it.balance ?: 0.0) / 100}"
            requireView().findViewById<TextView>(R.id.tv_voucher_num).text = "${it.coupon_count}张"
        }
        // An emission that follows a car list request opens myCarNum with whereType 0. A list
        // that is not Serializable is passed as null.
        accountModel.carNumList.observe(this) {
            if (!carNumRequested) return@observe
            carNumRequested = false
            ARouter.getInstance().build("/account/account/myCarNum")
                .withInt("whereType", 0)
                .withSerializable("CAR_NUM_INFO", it as? Serializable)
                .navigation(activity)
        }
    }

    /**
     * 刷新账户信息
     */
    private fun refreshAccount() {
        // Only starts the request; the header updates in the userCenter observer.
        accountModel.loadUserCenter()
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo() {
        // Reads avatar and nickname from accountService so the header is filled before the network
        // request returns.
        ImageLoader.loadRoundedImage(activity!!, requireView().findViewById(R.id.iv_user_avatar), accountService.getAvatar()
            ?: "")
        requireView().findViewById<TextView>(R.id.tv_name).text = accountService.getNickname() ?: ""
    }

    /**
     * 打开用户信息
     */
    private fun openUserInfo() {
        ARouter.getInstance().build("/account/account/userInfo").navigation(activity)
    }

    /**
     * 打开设置中心
     */
    private fun openSetting() {
        ARouter.getInstance().build("/account/account/mySetting").navigation(activity)
    }

    /**
     * 打开消息中心
     */
    private fun openMessageCenter() {
        ARouter.getInstance().build("/account/account/myMessCenter").navigation(activity)
    }

    /**
     * 打开钱包
     */
    private fun openWallet() {
        ARouter.getInstance().build("/account/account/myWallet").navigation(activity)
    }

    /**
     * 打开充值
     */
    private fun openRecharge() {
        ARouter.getInstance().build("/account/account/myRecharge").navigation(activity)
    }

    /**
     * 打开优惠券
     */
    private fun openVoucher() {
        ARouter.getInstance().build("/account/account/myVoucher").navigation(activity)
    }

    /**
     * 打开我的行程
     */
    private fun openTrip() {
        ARouter.getInstance().build("/account/account/myTrip").navigation(activity)
    }

    /**
     * 打开收藏
     */
    private fun openCollect() {
        ARouter.getInstance().build("/account/account/myCollect").navigation(activity)
    }

    /**
     * 加载车牌列表
     */
    private fun loadRentalIncome() {
        // The flag must be set before the request so that the resulting carNumList emission is
        // recognised as the answer to this tap.
        carNumRequested = true
        accountModel.loadCarNumList()
    }

    /**
     * 车辆认证
     */
    private fun openCarAuth() {
        ARouter.getInstance().build("/account/account/myCarAuth").navigation(activity)
    }

    /**
     * 投诉
     */
    private fun openComplaint() {
        ARouter.getInstance().build("/account/account/myComplaint").navigation(activity)
    }

}
