/*
 * Shows a swipeable onboarding pager of three bundled images and ends onboarding either from the
 * guide button or from the pager's scroll callback. Both paths go through completeGuide. It stores
 * the firstReadGuide flag, routes to the login-code screen and closes this activity. The splash
 * screen reads the same flag, so later launches skip this guide. HeaderAdapter creates one
 * ImageView per image resource and uses the view itself as the page key.
 */
package com.lt.bimazhuang.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.PrefsHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lt.base.ui.BaseToolbarActivity
import com.lt.bimazhuang.R
import com.lt.bimazhuang.databinding.ActivityGuideBinding

/**
 * 引导页
 */
@Route(path = "/app/mainGuideActivity")
class GuideActivity : BaseToolbarActivity<ActivityGuideBinding>(), View.OnClickListener {

    /**
     * List order is the page order, and the adapter's page count equals this list's size.
     */
    val guideImages = listOf(R.mipmap.app_pic_guide_1, R.mipmap.app_pic_guide_2, R.mipmap.app_pic_guide_3)
    override fun onPreLoad() {
    }

    override fun getTitleText(): String 
            = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPaddingVisible(false)
        setContentView(R.layout.activity_guide)
    }

    override fun initView() {
        // Hands click handling to onClick, where only btn_guide reacts and every other view id is
        // ignored.
        binding.clickListener = this
        binding.vpGuide.adapter = HeaderAdapter(guideImages, this)
        binding.vpGuide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position > binding.vpGuide.childCount) {
                    completeGuide()
                }
            }

            override fun onPageSelected(position: Int) {

            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_guide -> completeGuide()
            else -> Unit
        }
    }

    /**
     * Saving the flag before routing means any later launch already sees firstReadGuide as true.
     * Finishing removes the guide from the back stack, so pressing back on the login screen does
     * not return here.
     */
    private fun completeGuide() { //引导页结束
        PrefsHelper.getInstance().putBoolean("firstReadGuide", true)
        ARouter.getInstance().build("/account/account/loginCode").navigation(this@GuideActivity)
        finish()
    }

    class HeaderAdapter(private val bannerList: List<Int>, private val activity: Activity)
        : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page is a new ImageView stretched to fill the pager, with Glide loading the
            // image resource into it.
            val iv = ImageView(activity)
            iv.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(activity)
                    .load(bannerList[position])
                    .into(iv)
            container.addView(iv)
            return iv
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // This comparison works because instantiateItem returns the added view itself as the
            // page key.
            return view == obj
        }

        override fun getCount(): Int {
            return bannerList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the same view that instantiateItem added for this page.
            container.removeView(obj as View)
        }
    }
}
