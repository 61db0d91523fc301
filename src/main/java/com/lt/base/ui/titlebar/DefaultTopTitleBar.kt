/*
 * A custom title bar that inflates a shared layout into itself and keeps references to its
 * background, left and right image buttons, left and right texts, centre title and bottom divider.
 * It then styles these views from the BaseTopTitleBar XML attributes. Construction inflates first
 * and reads attributes second, because the attribute step writes into the views that inflation
 * found. After construction, callers change the same views through setters for each side, or batch
 * several setter calls inside applyConfig.
 */
package com.lt.base.ui.titlebar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.lt.base.R.id.bg_rll
import com.lt.base.R.id.img_left
import com.lt.base.R.id.img_right
import com.lt.base.R.id.title_line
import com.lt.base.R.id.tv_left
import com.lt.base.R.id.tv_right
import com.lt.base.R.id.tv_title_center
import com.lt.base.R.layout
import com.lt.base.R.string
import com.lt.base.R.styleable

class DefaultTopTitleBar : RelativeLayout {
    /**
     * Assigned only in initView; touching any of these views before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bgRll: RelativeLayout
    lateinit var imgLeft: ImageButton
    lateinit var imgRight: ImageButton
    lateinit var tvLeft: TextView
    lateinit var tvRight: TextView
    lateinit var tvCenter: TextView
    lateinit var titleLine: View

    /**
     * Code-created bars pass null attrs, so initAttributes is skipped and the views keep whatever
     * the inflated layout defines.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?,
                attrs: AttributeSet?) : super(context, attrs) {
        // Must run before initAttributes, which dereferences the lateinit views this call assigns.
        initView(context)
        if (attrs != null) {
            initAttributes(attrs)
        }
    }

    fun initView(context: Context?) {
        // attachToRoot is true, so the returned view is this bar itself and the lookups below
        // search the inflated children under it.
        val view = LayoutInflater.from(context).inflate(layout.base_top_title_bar, this, true)
        bgRll = view.findViewById(bg_rll)
        imgLeft = view.findViewById(img_left)
        imgRight = view.findViewById(img_right)
        tvLeft = view.findViewById(tv_left)
        tvRight = view.findViewById(tv_right)
        tvCenter = view.findViewById(tv_title_center)
        titleLine = view.findViewById(title_line)
    }

    private fun initAttributes(attrs: AttributeSet) {
        // The TypedArray is read step by step below and recycled only at the end, so no read may
        // be moved after that recycle.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.BaseTopTitleBar)
        //容器背景颜色
        val titleBack = typedArray.getColor(styleable.BaseTopTitleBar_ctb_back, Color.parseColor("#FFFFFF"))
        bgRll.setBackgroundColor(titleBack)
        //容器底部分割线的显示
        val isShowLine = typedArray.getBoolean(styleable.BaseTopTitleBar_ctb_line_show, false)
        titleLine.visibility = if (isShowLine) View.VISIBLE else View.GONE
        //中间标题
        val strTitle = typedArray.getString(styleable.BaseTopTitleBar_ctb_title)
        // Only a missing title falls back to the app name; unlike the side texts, a blank title is
        // kept as given.
        tvCenter.text = strTitle ?: resources.getString(string.ba_main_app_name)
        //中间标题颜色
        val tvCenterColor = typedArray.getColor(styleable.BaseTopTitleBar_ctb_title_color, Color.parseColor("#000000"))
        tvCenter.setTextColor(tvCenterColor)
        //左侧图片是否显示
        val isShowLeftImg = typedArray.getBoolean(styleable.BaseTopTitleBar_ctb_img_left_show, true)
        imgLeft.visibility = if (isShowLeftImg) View.VISIBLE else View.GONE
        //左侧文字是否显示
        val isShowLeftTv = typedArray.getBoolean(styleable.BaseTopTitleBar_ctb_text_left_show, false)
        tvLeft.visibility = if (isShowLeftTv) View.VISIBLE else View.GONE
        //左侧图片
        val drawableLeft = typedArray.getDrawable(styleable.BaseTopTitleBar_ctb_img_left)
        // Without ctb_img_left the button keeps the image from the inflated layout.
        if (drawableLeft != null) {
            imgLeft.setImageDrawable(drawableLeft)
        }
        //左侧文字(如果没有设置就使用默认文字)
        val strLeft = typedArray.getString(styleable.BaseTopTitleBar_ctb_text_left)
        // Blank means empty or whitespace only, so ctb_text_left="  " also shows the default back
        // string.
        if (strLeft == null || strLeft.isBlank()) {
            tvLeft.text = resources.getString(string.ba_back_left_con)
        } else {
            tvLeft.text = strLeft
        }
        //左侧文字颜色
        val colorLeft = typedArray.getColor(styleable.BaseTopTitleBar_ctb_text_left_color, Color.parseColor("#000000"))
        tvLeft.setTextColor(colorLeft)
        //右侧图片是否显示
        val isShowRightImg = typedArray.getBoolean(styleable.BaseTopTitleBar_ctb_img_right_show, false)
        // Defaults differ by side: the left image shows unless turned off, while the right image
        // and both texts stay hidden unless turned on.
        imgRight.visibility = if (isShowRightImg) View.VISIBLE else View.GONE
        //右侧文字是否显示
        val isShowRightTv = typedArray.getBoolean(styleable.BaseTopTitleBar_ctb_text_right_show, false)
        tvRight.visibility = if (isShowRightTv) View.VISIBLE else View.GONE
        //右侧图片
        val drawableRight = typedArray.getDrawable(styleable.BaseTopTitleBar_ctb_img_right)
        if (drawableRight != null) {
            imgRight.setImageDrawable(drawableRight)
        }
        //右侧文字(如果没有设置就使用默认文字)
        val strRight = typedArray.getString(styleable.BaseTopTitleBar_ctb_text_right)
        if (strRight == null || strRight.isBlank()) {
            tvRight.text = resources.getString(string.ba_back_right_con)
        } else {
            tvRight.text = strRight
        }
        //右侧文字颜色
        val colorRight = typedArray.getColor(styleable.BaseTopTitleBar_ctb_text_right_color, Color.parseColor("#000000"))
        tvRight.setTextColor(colorRight)
        // Releases the array for reuse; it must come after the last read above.
        typedArray.recycle()
    }

    /**
     * 左侧按钮的点击
     * 1.左侧文字
     * 2.左侧图片
     */
    fun setLeftClickListener(onClickListener: OnClickListener) {
        // One listener serves both left views, so a handler can tell them apart only by the View
        // argument it receives.
        imgLeft.setOnClickListener(onClickListener)
        tvLeft.setOnClickListener(onClickListener)
    }

    /**
     * 设置左侧的图片
     * 只会显示左侧图片 不会显示左侧文字
     */
    fun setLeftImg(leftImg: Drawable) {
        // Forces the image visible even when ctb_img_left_show hid it.
        imgLeft.visibility = View.VISIBLE
        imgLeft.setImageDrawable(leftImg)
    }

    /**
     * 设置左侧图片
     * 只会显示左侧图片  不会显示左侧文字
     */
    fun setLeftImg(leftImg: Int) {
        imgLeft.visibility = View.VISIBLE
        imgLeft.setImageResource(leftImg)
    }

    /**
     * 设计左侧的文字
     */
    fun setLeftText(leftTitle: String) {
        tvLeft.text = leftTitle
    }

    /**
     * 设计左侧文字颜色
     */
    fun setLeftTextColor(color: Int) {
        tvLeft.setTextColor(color)
    }

    /**
     * 设置左侧图片显示
     */
    fun setLeftImgVisible(visible: Boolean) {
        imgLeft.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置左侧文字显示
     */
    fun setLeftTextVisible(visible: Boolean) {
        tvLeft.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置文字以及图片[位置]
     * 默认位于左侧
     */
    fun setTextWithDrawable(title: String, imgId: Int, left: Boolean? = true) {
        // left is nullable and only true picks the left side, so both false and null go to the
        // right; for example, setTextWithDrawable("Share", icon, null) fills tvRight.
        if (left == true) {
            tvLeft.text = title
            // Zeros clear the other three drawable slots, so passing 0 as imgId removes any icon;
            // the right branch uses the end slot instead of the start slot.
            tvLeft.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0)
        } else {
            tvRight.text = title
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgId, 0)
        }
    }

    /**
     * 右侧按钮的点击
     * 1.右侧文字
     * 2.右侧图片
     */
    fun setRightClickListener(onClickListener: OnClickListener) {
        imgRight.setOnClickListener(onClickListener)
        tvRight.setOnClickListener(onClickListener)
    }

    /**
     * 设置右侧显示的图片
     * 会显示右侧图片 不会显示右侧文字
     */
    fun setRightImg(rightImg: Drawable) {
        imgRight.visibility = View.VISIBLE
        imgRight.setImageDrawable(rightImg)
    }

    /**
     * 设置右侧显示的图片
     * 会显示右侧图片  不会显示右侧文字
     */
    fun setRightImg(leftImg: Int) {
        imgRight.visibility = View.VISIBLE
        imgRight.setImageResource(leftImg)
    }

    /**
     * 设置右侧的文字
     */
    fun setRightText(rightTitle: String) {
        tvRight.text = rightTitle
    }

    /**
     * 设置右侧文字颜色
     */
    fun setRightTextColor(color: Int) {
        tvRight.setTextColor(color)
    }

    /**
     * 设置右侧图片显示
     */
    fun setRightImgVisible(visible: Boolean) {
        imgRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置右侧文字显示
     */
    fun setRightTextVisible(visible: Boolean) {
        tvRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置中间标题文字
     */
    fun setCtbTitle(string: String) {
        tvCenter.text = string
    }

    /**
     * 设置中间标题文字颜色
     */
    fun setCtbTitleColor(color: Int) {
        tvCenter.setTextColor(color)
    }

    fun getCenterTitleText(): String {
        var title = ""
        if (tvCenter != null) {
            val text = tvCenter.text.toString()
            // Trims surrounding whitespace, so a title of " Home " comes back as "Home".
            title = text.trim()
        }
        return title
    }

    /**
     * 设置容器颜色
     */
    fun setBackColor(backId: Int) {
        // backId is applied as a packed ARGB colour, not a resource id; use setBackDrawable for a
        // resource.
        bgRll.setBackgroundColor(backId)
    }

    /**
     * 设置容器背景
     */
    fun setBackDrawable(drawableId: Int) {
        bgRll.setBackgroundResource(drawableId)
    }

    /**
     * 设置容器底部的分割线显示
     */
    fun setTitleLineVisible(isShow: Boolean) {
        titleLine.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Runs the block with this bar as receiver, so callers can write bar.applyConfig {
     * setCtbTitle("Home"); setRightTextVisible(false) } to group setters.
     */
    fun applyConfig(func: DefaultTopTitleBar.() -> Unit) {
        func(this@DefaultTopTitleBar)
    }

}
